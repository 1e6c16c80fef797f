/*
 * Wraps a MedicalPrescriptionDAO and exposes the same prescription operations. Each method
 * forwards its arguments unchanged to the DAO and returns its result as is. The DAO is supplied
 * once through the constructor and held in a single field that every method reads. The class adds
 * no caching, validation or exception handling, so any PLMExceptions thrown by the DAO reaches the
 * caller directly.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.MedicalPrescriptionDAO;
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

public class ManagerMedicalPrescription {
	
	/**
	 * Package-private and not final, so other code in com.elsavo.dao.manager could reassign it;
	 * within this class it is set only by the constructor.
	 */
	MedicalPrescriptionDAO IMedicalPrescriptionDAO;
	
	/**
	 * No null check is made: a null argument is stored, and the first method call then throws
	 * NullPointerException.
	 */
	public ManagerMedicalPrescription(MedicalPrescriptionDAO IMedicalPrescriptionDAO) {
		this.IMedicalPrescriptionDAO = IMedicalPrescriptionDAO;
	}
	
	/**
	 * Some methods reach the field through this and others name it directly; both read the same
	 * field, so the behaviour is identical.
	 */
	public List<UnitTime> getUnitTimes() throws PLMExceptions{
		return this.IMedicalPrescriptionDAO.getUnitTimes();
	}

	public List<UseFrequency> getUseFrequencies() throws PLMExceptions{
		return this.IMedicalPrescriptionDAO.getUseFrequencies();
	}
	
	public List<PatientChronicPrescriptionBrandDetail> getPatientChronicPrescriptionBrands(int patientId)
			throws PLMExceptions{
		
		return IMedicalPrescriptionDAO.getPatientChronicPrescriptionBrands(patientId);
	}
	public List<PatientPrescription> getPatientPrescriptionBrands(int patientId)
			throws PLMExceptions{
		
		return IMedicalPrescriptionDAO.getPatientPrescriptionBrands(patientId);
	}
	
	/**
	 * Arguments keep the DAO's order; noPharmacology and jsonDoctorInformation are both String, so
	 * swapping them would compile and send each value in the other's place.
	 */
	public List<PatientPrescription> addPatientPrescription(int diagnosticId,
			String noPharmacology, String jsonDoctorInformation) throws PLMExceptions {
		
		return IMedicalPrescriptionDAO.addPatientPrescription(diagnosticId, noPharmacology, jsonDoctorInformation);
	}
	
	public List<PatientChronicPrescriptionBrand> addPatientChronicPrescriptionBrands(List<PatientChronicPrescriptionBrand> addPatientChronicPrescriptionBrands)
			throws PLMExceptions{
		
		return IMedicalPrescriptionDAO.addPatientChronicPrescriptionBrands(addPatientChronicPrescriptionBrands);
	}
	
	public List<PatientPrescriptionBrand> addPatientPrescriptionBrands(AddPatientPrescriptionBrandsResult addPatientPrescriptionBrandsResult) throws PLMExceptions{
		
		return IMedicalPrescriptionDAO.addPatientPrescriptionBrands(addPatientPrescriptionBrandsResult);
	}
	
	/**
	 * Same forwarding as addPatientPrescription, but the int identifies an existing prescription
	 * rather than a diagnostic.
	 */
	public List<PatientPrescription> updatePatientPrescription(int patientPrescriptionId,String noPharmacology,
			String jsonDoctorInformation) throws PLMExceptions {
		return IMedicalPrescriptionDAO.updatePatientPrescription(patientPrescriptionId,noPharmacology,jsonDoctorInformation);
	}
	
	public List<QuantityUnitType> getQuantityUnitTypes() throws PLMExceptions{
		return this.IMedicalPrescriptionDAO.getQuantityUnitTypes();
	}
	public List<QuantityUnit> getQuantityUnitsByType(int qtyUnitTypeId) throws PLMExceptions{
		return this.IMedicalPrescriptionDAO.getQuantityUnitsByType(qtyUnitTypeId);
	}

	public List<QuantityUnit> getQuantityUnits() throws PLMExceptions {
		return this.IMedicalPrescriptionDAO.getQuantityUnits();
	}
	
/**
 * The two dates stay raw Strings with no parsing or range check here, so their format and ordering
 * must suit the DAO implementation.
 */
public List<PatientPrescription> getPatientPrescriptionBrandsByDate(int patientId,String initialDate,String finalDate)
		throws PLMExceptions {
	
	return IMedicalPrescriptionDAO.getPatientPrescriptionBrandsByDate(patientId, initialDate, finalDate);
}

}
