/*
 * Forwards clinical-service catalog reads, patient clinical-service records, and links between
 * patients and medical users to one PatientClinicalServiceDAO. Each method passes its arguments
 * through unchanged and returns the DAO's list, and PLMExceptions from the DAO propagate. The
 * three catalog reads narrow step by step: service types first, then the services of a type by its
 * id, then the parameters of a service by its id.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PatientClinicalServiceDAO;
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

public class ManagerPatientClinicalService {
	/**
	 * Package-private and not final; a null DAO fails only on the first forwarded call, with a
	 * NullPointerException.
	 */
	PatientClinicalServiceDAO IPatientClinicalServiceDAO;
	public ManagerPatientClinicalService( PatientClinicalServiceDAO IPatientClinicalServiceDAO ) {
		this.IPatientClinicalServiceDAO = IPatientClinicalServiceDAO;
	}
	
	public List<ClinicalServiceType> getClinicalServiceTypes() throws PLMExceptions {
		return IPatientClinicalServiceDAO.getClinicalServiceTypes();
	}
	
	public List<ClinicalService> getClinicalServicesByType( int clinical_service_type_id ) throws PLMExceptions {
		return IPatientClinicalServiceDAO.getClinicalServicesByType( clinical_service_type_id );
	}
	
	public List<ServiceParameter> getServiceParametersByClinicalService( int clinical_service_id )  throws PLMExceptions {
		return IPatientClinicalServiceDAO.getServiceParametersByClinicalService(clinical_service_id);
	}
	
	public List<PatientClinicalService> addPatientClinicalService( AddPatientClinicalServiceInfo addPatientClinicalServiceInfo ) throws PLMExceptions {
		return IPatientClinicalServiceDAO.addPatientClinicalService(addPatientClinicalServiceInfo);
	}
	
	/**
	 * Keyed by medical_patient_id, not patient_id; that is the same id that updateMedicalPatient
	 * takes.
	 */
	public List<PatientParticularService> addPatientParticularService( int medical_patient_id , int clinical_service_id ) throws PLMExceptions {
		return IPatientClinicalServiceDAO.addPatientParticularService(medical_patient_id, clinical_service_id);
	}
	
	/**
	 * Looks services up by a String key rather than by the int clinical_service_id used in the
	 * other methods.
	 */
	public List<PatientServiceDetail> getPatientsByClinicalServiceKey( String clinical_service_key ) throws PLMExceptions {
		return IPatientClinicalServiceDAO.getPatientsByClinicalServiceKey(clinical_service_key);
	}
	
	/**
	 * curp, patient_id and parent_id are forwarded in that order; the two ints are adjacent, so
	 * swapping them still compiles.
	 */
	public List<MedicalPatient> addMedicalPatient( String curp , int patient_id , int parent_id ) throws PLMExceptions{
		return IPatientClinicalServiceDAO.addMedicalPatient( curp , patient_id , parent_id );
	}
	
	/**
	 * close_permission_date is passed as an unparsed String.
	 */
	public List<MedicalPatient> updateMedicalPatient( int medical_patient_id , String close_permission_date ) throws PLMExceptions{
		return IPatientClinicalServiceDAO.updateMedicalPatient( medical_patient_id , close_permission_date );
	}
	
	public List<MedicalsByPatient> getMedicalsByPatient( int patient_id  ) throws PLMExceptions{
		return IPatientClinicalServiceDAO.getMedicalsByPatient( patient_id  );
	}
	
	
	/**
	 * Get patients by medical user
	 * @param curp
	 * @return
	 * @throws PLMExceptions
	 */
	public List<Patient> getPatientsByMedicalUser( String curp ) throws PLMExceptions{
		return IPatientClinicalServiceDAO.getPatientsByMedicalUser( curp  );
	}
}
