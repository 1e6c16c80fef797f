/*
 * Declares data-access operations linking patients to clinical services and to medical users. It
 * covers catalogs of service types, services and service parameters, and adds of patient clinical
 * and particular services. It also covers the medical-patient link, with lookups from patient to
 * medicals and from curp to patients. Every method returns a list and declares PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddPatientClinicalServiceInfo;
import com.elsavo.model.ClinicalService;
import com.elsavo.model.MedicalPatient;
import com.elsavo.model.MedicalsByPatient;
import com.elsavo.model.Patient;
import com.elsavo.model.PatientClinicalService;
import com.elsavo.model.PatientParticularService;
import com.elsavo.model.PatientServiceDetail;
import com.elsavo.model.ServiceParameter;
import com.elsavo.model.catalog.ClinicalServiceType;

import java.util.List;

public interface PatientClinicalServiceDAO {

	public List<ClinicalServiceType> getClinicalServiceTypes() throws PLMExceptions;
	/**
	 * Filters by a clinical service type id; getServiceParametersByClinicalService narrows one
	 * level further by clinical service id.
	 */
	public List<ClinicalService> getClinicalServicesByType(int clinicalServiceTypeId) throws PLMExceptions;
	public List<ServiceParameter> getServiceParametersByClinicalService(int clinicalServiceId) throws PLMExceptions;
	public List<PatientClinicalService> addPatientClinicalService(AddPatientClinicalServiceInfo info) throws PLMExceptions;
	/**
	 * Keyed by a medicalPatientId rather than a patientId, with the service given by its int id.
	 */
	public List<PatientParticularService> addPatientParticularService(int medicalPatientId,int clinicalServiceId) throws PLMExceptions;
	public List<PatientServiceDetail> getPatientsByClinicalServiceKey(String clinicalServiceKey) throws PLMExceptions;
	/**
	 * patientId and parentId are both int, so their order must match this signature.
	 */
	public List<MedicalPatient> addMedicalPatient(String curp,int patientId,int parentId) throws PLMExceptions;
	/**
	 * closePermissionDate is a String whose format the signature does not fix.
	 */
	public List<MedicalPatient> updateMedicalPatient(int medicalPatientId, String closePermissionDate) throws PLMExceptions;
	public List<MedicalsByPatient> getMedicalsByPatient(int patientId) throws PLMExceptions;
	/**
	 * Keyed by curp, the same string the appointment queries take for the medical user.
	 */
	public List<Patient> getPatientsByMedicalUser(String curp) throws PLMExceptions;
}
