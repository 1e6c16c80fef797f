/*
 * Declares data-access operations for prescriptions. These include catalogs of unit times, use
 * frequencies and quantity units, and reads of a patient's regular and chronic prescription
 * brands. They also include writes that add or update prescriptions and their brands. Every method
 * returns a list and declares PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.PatientChronicPrescriptionBrand;
import com.elsavo.model.PatientChronicPrescriptionBrandDetail;
import com.elsavo.model.PatientPrescription;
import com.elsavo.model.PatientPrescriptionBrand;
import com.elsavo.model.QuantityUnit;
import com.elsavo.model.QuantityUnitType;
import com.elsavo.model.catalog.UnitTime;
import com.elsavo.model.catalog.UseFrequency;
import com.elsavo.result.AddPatientPrescriptionBrandsResult;

import java.util.List;

public interface MedicalPrescriptionDAO {
	
	public List<UnitTime> getUnitTimes() throws PLMExceptions;
	public List<UseFrequency> getUseFrequencies() throws PLMExceptions;
	/**
	 * Returns detail records, a different type from the PatientChronicPrescriptionBrand list that
	 * addPatientChronicPrescriptionBrands accepts.
	 */
	public List<PatientChronicPrescriptionBrandDetail> getPatientChronicPrescriptionBrands(int patientId)  throws PLMExceptions;
	public List<PatientPrescription> getPatientPrescriptionBrands(int patientId) throws PLMExceptions;
	/**
	 * Takes a diagnostic id and two free-form strings. updatePatientPrescription takes the same
	 * two strings keyed by a prescription id instead.
	 */
	public List<PatientPrescription> addPatientPrescription(int diagnosticId,String noPharmacology,String jsonDoctorInformation) throws PLMExceptions;
	public List<PatientChronicPrescriptionBrand> addPatientChronicPrescriptionBrands(List<PatientChronicPrescriptionBrand> patientChronicprescriptionBrandsList) throws PLMExceptions;
	/**
	 * Unlike the other writes, this takes an AddPatientPrescriptionBrandsResult from the result
	 * package as its input.
	 */
	public List<PatientPrescriptionBrand> addPatientPrescriptionBrands(AddPatientPrescriptionBrandsResult addPatientPrescriptionsResult) throws PLMExceptions;
	public List<PatientPrescription> updatePatientPrescription(int patientPrescriptionId,String noPharmacology,String jsonDoctorInformation) throws PLMExceptions;
	public List<QuantityUnitType> getQuantityUnitTypes() throws PLMExceptions;
	/**
	 * getQuantityUnits reads without a filter, while this narrows by a QuantityUnitType id.
	 */
	public List<QuantityUnit> getQuantityUnitsByType(int quantityUnitTypeId)  throws PLMExceptions;
	public List<QuantityUnit> getQuantityUnits() throws PLMExceptions;
	/**
	 * The date range bounds are Strings whose format the signature does not fix.
	 */
	public List<PatientPrescription> getPatientPrescriptionBrandsByDate(int patientId,String initialDate,String finalDate) throws PLMExceptions;
	
}
