/*
 * Declares the data-access contract for prescription data. It has catalog reads (unit times, use
 * frequencies, quantity units and their types), per-patient reads of chronic and regular
 * prescription brands, and writes that add or update prescriptions and add brand lists. Every
 * method declares the checked PLMExceptions, and ManagerMedicalPrescription forwards each of its
 * calls to an implementation of this interface.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddPatientPrescriptionBrandsResult;
import com.elsavo.model.PatientChronicPrescriptionBrand;
import com.elsavo.model.PatientChronicPrescriptionBrandDetail;
import com.elsavo.model.PatientPrescription;
import com.elsavo.model.PatientPrescriptionBrand;
import com.elsavo.model.QuantityUnit;
import com.elsavo.model.QuantityUnitType;
import com.elsavo.model.catalog.UnitTime;
import com.elsavo.model.catalog.UseFrequency;

import java.util.List;

public interface MedicalPrescriptionDAO {
	
	public List<UnitTime> getUnitTimes() throws PLMExceptions;
	public List<UseFrequency> getUseFrequencies() throws PLMExceptions;	
	
	//Prescripcion chronica
	List<PatientChronicPrescriptionBrandDetail> getPatientChronicPrescriptionBrands(int patientId) throws PLMExceptions;
	/**
	 * Returns PatientPrescription items rather than a brand type, the same element type as
	 * getPatientPrescriptionBrandsByDate below.
	 */
	List<PatientPrescription> getPatientPrescriptionBrands(int patientId) throws PLMExceptions;
	
	/**
	 * Keys on a diagnostic id rather than a patient id and returns a list rather than one record;
	 * jsonDoctorInformation is a plain String, so its content is not checked by the type.
	 */
	List<PatientPrescription> addPatientPrescription(int diagnosticId,String noPharmacology,
			String jsonDoctorInformation) throws PLMExceptions;
	
	List<PatientChronicPrescriptionBrand> addPatientChronicPrescriptionBrands(List<PatientChronicPrescriptionBrand> addPatientChronicPrescriptionBrands)
			throws PLMExceptions;
	
	/**
	 * Takes one AddPatientPrescriptionBrandsResult object, unlike the chronic variant above, which
	 * takes and returns a list of brands.
	 */
	List<PatientPrescriptionBrand> addPatientPrescriptionBrands(AddPatientPrescriptionBrandsResult addPatientPrescriptionBrandsResult) 
			throws PLMExceptions;
	
	/**
	 * Mirrors addPatientPrescription's two String parameters and return type, but identifies the
	 * record by patientPrescriptionId.
	 */
	List<PatientPrescription> updatePatientPrescription(int patientPrescriptionId,String noPharmacology,
			String jsonDoctorInformation) throws PLMExceptions;
	
	List<QuantityUnitType> getQuantityUnitTypes() throws PLMExceptions;
	List<QuantityUnit> getQuantityUnitsByType(int qtyUnitTypeId) throws PLMExceptions;
	List<QuantityUnit> getQuantityUnits() throws PLMExceptions;
	
	List<PatientPrescription> getPatientPrescriptionBrandsByDate(int patientId,String initialDate,String finalDate) throws PLMExceptions;
	
}
