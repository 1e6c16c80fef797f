/*
 * Forwards patient clinical-history operations to one PatientClinicalDataDAO. These cover familiar
 * and chronic diseases, allergies by name or by active substance, physiological conditions and
 * their diseases, gynecologic conditions, lactation, and pregnancies with their periods, plus two
 * reads that take no patient. Each method hands its arguments to the DAO method of the same name
 * and returns the result unchanged. Every add, update, delete and disable call returns a list of
 * record objects rather than a count, except deletePatientPhysiologicalConditionDisease, which
 * returns an int. No state is held apart from the DAO reference.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PatientClinicalDataDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.ActiveSubstanceInfo;
import com.elsavo.model.AddPatientGynecologicConditionsInfo;
import com.elsavo.model.AddPatientLactationInfo;
import com.elsavo.model.AddPatientPregnancyInfo;
import com.elsavo.model.Lactation;
import com.elsavo.model.PatientActiveSubstanceAllergy;
import com.elsavo.model.PatientAllergy;
import com.elsavo.model.PatientChronicDisease;
import com.elsavo.model.PatientFamiliarDisease;
import com.elsavo.model.PatientGynecologicCondition;
import com.elsavo.model.PatientLactation;
import com.elsavo.model.PatientLactationDetail;
import com.elsavo.model.PatientPhysiologicalCondition;
import com.elsavo.model.PatientPhysiologicalConditionDisease;
import com.elsavo.model.PatientPregnancy;
import com.elsavo.model.PatientPregnancyDetail;
import com.elsavo.model.PatientPregnancyPeriod;
import com.elsavo.model.PatientPregnancyPeriodInfo;
import com.elsavo.model.PregnancyPeriod;
import com.elsavo.model.UpdatePatientPregnancyInfo;

import java.util.List;

public class ManagerPatientClinicalData {
    
	/**
	 * Package-private and not final; a null value here only shows up as a NullPointerException on
	 * the first forwarded call.
	 */
	PatientClinicalDataDAO IPatientClinicalDataDAO;
	
	/**
	 * Declares PLMExceptions although it only stores the reference, so every caller that
	 * constructs this manager must catch or rethrow that checked exception.
	 */
	public ManagerPatientClinicalData( PatientClinicalDataDAO IPatientClinicalDataDAO ) throws PLMExceptions {
		this.IPatientClinicalDataDAO = IPatientClinicalDataDAO;
	}
	
	/**
	 * Takes no arguments, unlike the per-patient reads below; getPregnancyPeriods is the only
	 * other method like it.
	 */
	public List<Lactation> getLactation() throws PLMExceptions {
		return IPatientClinicalDataDAO.getLactation();
	}
	
	/**
	 * The JSON text is neither parsed nor checked here; it reaches the DAO exactly as received.
	 */
	public List<PatientFamiliarDisease> addPatientFamiliarDisease( int patient_id , String jsonIcd ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientFamiliarDisease( patient_id, jsonIcd );
	}
	
	/**
	 * The record id comes first and the patient id second, the same order as the other record
	 * deletes except deletePatientChronicDisease.
	 */
	public List<PatientFamiliarDisease> deletePatientFamiliarDisease( int patient_familiar_disease_id , int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.deletePatientFamiliarDisease(patient_familiar_disease_id, patient_id);
	}
	
	public List<PatientFamiliarDisease> getFamiliarDiseasesByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getFamiliarDiseasesByPatient(patient_id);
	}
	
	public List<PatientChronicDisease> addPatientChronicDisease( int patient_id , String jsonIcd ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientChronicDisease( patient_id , jsonIcd );
	}
	
	/**
	 * The argument order is reversed compared with the other deletes: patient id first, then the
	 * chronic-disease record id. Swapping them still compiles because both are int, so call sites
	 * need care.
	 */
	public List<PatientChronicDisease> deletePatientChronicDisease( int patient_id , int patient_chronic_disease_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.deletePatientChronicDisease(patient_id, patient_chronic_disease_id);
	}
	
	public List<PatientChronicDisease> getChronicDiseasesByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getChronicDiseasesByPatient( patient_id );
	}
	
	/**
	 * Takes a single ActiveSubstanceInfo rather than a patient id and a JSON string, so its inputs
	 * are whatever that model class carries.
	 */
	public List<PatientActiveSubstanceAllergy> addPatientActiveSubstanceAllergy( ActiveSubstanceInfo activeSubstanceInfo ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientActiveSubstanceAllergy(activeSubstanceInfo);
	}
	
	public List<PatientActiveSubstanceAllergy> deletePatientActiveSubstanceAllergy( int patient_active_substance_allergy_id , int patientId ) throws PLMExceptions {
		return IPatientClinicalDataDAO.deletePatientActiveSubstanceAllergy(patient_active_substance_allergy_id, patientId);
	}
	
	public List<PatientActiveSubstanceAllergy> getActiveSubstanceAllergiesByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getActiveSubstanceAllergiesByPatient(patient_id);
	}
	
	/**
	 * As with jsonIcd above, jsonFormat is forwarded as raw text without validation at this layer.
	 */
	public List<PatientPhysiologicalCondition> addPatientPhysiologicalCondition( int patientId , String jsonFormat ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientPhysiologicalCondition( patientId, jsonFormat );
	}
	
	public List<PatientPhysiologicalCondition> deletePatientPhysiologicalCondition( int patient_physiological_condition_id , int patientId ) throws PLMExceptions {
		return IPatientClinicalDataDAO.deletePatientPhysiologicalCondition(patient_physiological_condition_id, patientId);
	}
	
	public List<PatientPhysiologicalCondition> getPhysiologicalConditionsByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getPhysiologicalConditionsByPatient(patient_id);
	}
	
	/**
	 * Adding and updating take the same AddPatientGynecologicConditionsInfo type. Which operation
	 * runs depends only on the method called, not on the object's contents.
	 */
	public List<PatientGynecologicCondition> addPatientGynecologicConditions( AddPatientGynecologicConditionsInfo addPatientGynecologicConditionsInfo ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientGynecologicConditions( addPatientGynecologicConditionsInfo );
	}
	
	public List<PatientGynecologicCondition> updatePatientGynecologicConditions( AddPatientGynecologicConditionsInfo addPatientGynecologicConditionsInfo ) throws PLMExceptions {
		return IPatientClinicalDataDAO.updatePatientGynecologicConditions( addPatientGynecologicConditionsInfo );
	}
	
	public List<PatientGynecologicCondition> getGynecologicConditionsByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getGynecologicConditionsByPatient(patient_id);
	}
	
	/**
	 * Adding returns PatientLactation, while the per-patient read below returns
	 * PatientLactationDetail, so the two calls yield different types.
	 */
	public List<PatientLactation> addPatientLactation( AddPatientLactationInfo addPatientLactationInfo ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientLactation( addPatientLactationInfo );
	}
	
	public List<PatientLactationDetail> getLactationDetailByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getLactationDetailByPatient( patient_id );
	}
	
	public List<PregnancyPeriod> getPregnancyPeriods() throws PLMExceptions {
		return IPatientClinicalDataDAO.getPregnancyPeriods();
	}
	
	/**
	 * Adding and updating a pregnancy take different input types, AddPatientPregnancyInfo and
	 * UpdatePatientPregnancyInfo, but both return PatientPregnancy lists.
	 */
	public List<PatientPregnancy> addPatientPregnancy( AddPatientPregnancyInfo addPatientPregnancyInfo ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientPregnancy(addPatientPregnancyInfo);
	}
	
	public List<PatientPregnancy> updatePatientPregnancy( UpdatePatientPregnancyInfo updatePatientPregnancyInfo ) throws PLMExceptions {
		return IPatientClinicalDataDAO.updatePatientPregnancy(updatePatientPregnancyInfo);
	}
	
	/**
	 * Both ids are int and sit next to each other, so a swapped pair still compiles. Keep
	 * patient_pregnancy_id first and pregnancy_id second.
	 */
	public List<PatientPregnancyPeriod> addPatientPregnancyPeriod( int patient_pregnancy_id , int pregnancy_id , String description ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientPregnancyPeriod(patient_pregnancy_id, pregnancy_id, description);
	}
	
	/**
	 * Needs both the patient id and the patient pregnancy id, whereas the other pregnancy reads
	 * take only the patient id.
	 */
	public List<PatientPregnancyDetail> getPregnancyDetailByPatient( int patient_id , int patient_pregnancy_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getPregnancyDetailByPatient(patient_id, patient_pregnancy_id);
	}
	
	/**
	 * Returns the same type as getPregnanciesByPatient. Which records each method returns is
	 * decided entirely by the DAO.
	 */
	public List<PatientPregnancy> getPendingPregnanciesByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getPendingPregnanciesByPatient(patient_id);
	}
	
	public List<PatientPregnancy> getPregnanciesByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getPregnanciesByPatient(patient_id);
	}
	
	public List<PatientPregnancyPeriod> updatePatientPregnancyPeriod( PatientPregnancyPeriodInfo patientPregnancyPeriodInfo ) throws PLMExceptions {
		return IPatientClinicalDataDAO.updatePatientPregnancyPeriod(patientPregnancyPeriodInfo);
	}
	
	/**
	 * start_allergy_date is a String, so no date parsing or format check happens at this layer.
	 */
	public List<PatientAllergy> addPatientAllergy( int patient_id , String allergy , String start_allergy_date ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientAllergy(patient_id, allergy, start_allergy_date);
	}
	
	public List<PatientAllergy> deletePatientAllergy( int patient_allergy_id , int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.deletePatientAllergy(patient_allergy_id, patient_id);
	}
	
	public List<PatientAllergy> getAllergiesByPatient( int patient_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getAllergiesByPatient( patient_id );
	}
	
	public List<PatientPhysiologicalConditionDisease> addPatientPhysiologicalConditionDisease( int patient_physiological_condition_id , String icdJSONFormat ) throws PLMExceptions {
		return IPatientClinicalDataDAO.addPatientPhysiologicalConditionDisease( patient_physiological_condition_id , icdJSONFormat );
	}
	
	/**
	 * The only delete here that returns an int and takes no patient id; the int is whatever the
	 * DAO reports.
	 */
	public int deletePatientPhysiologicalConditionDisease( int patient_physiological_condition_disease_id ) throws PLMExceptions {
		return IPatientClinicalDataDAO.deletePatientPhysiologicalConditionDisease( patient_physiological_condition_disease_id );
	}
	
	public List<PatientPhysiologicalConditionDisease> getPhysiologicalConditionDiseasesByPatient( int patient_id  ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getPhysiologicalConditionDiseasesByPatient( patient_id );
	}
	
	/**
	 * The allergy id comes before the patient id, matching deletePatientAllergy; allergy and
	 * start_allergy_date follow in the same order as in addPatientAllergy.
	 */
	public List<PatientAllergy> updatePatientAllergy( int patient_allergy_id , int patient_id , String allergy , String start_allergy_date ) throws PLMExceptions {
		return IPatientClinicalDataDAO.updatePatientAllergy( patient_allergy_id , patient_id , allergy , start_allergy_date );
	}
	
	public List<PatientPhysiologicalConditionDisease> getPhysiologicalConditionDiseasesByPatientByCondition( int patientId , int patientPhysiologicalConditionId ) throws PLMExceptions {
		return IPatientClinicalDataDAO.getPhysiologicalConditionDiseasesByPatientByCondition(patientId, patientPhysiologicalConditionId);
	}
	
	/**
	 * Disabling is a separate DAO call from deletePatientPhysiologicalCondition, and the two
	 * methods take their arguments in the same order. How their effects differ is decided by the
	 * DAO.
	 */
	public List<PatientPhysiologicalCondition> disablePatientPhysiologicalCondition( int patientPhysiologicalConditionId , int patientId ) throws PLMExceptions {
		return IPatientClinicalDataDAO.disablePatientPhysiologicalCondition( patientPhysiologicalConditionId , patientId );
	}
	
	/**
	 * Removes chronic diseases by patient id plus JSON text rather than by record id, as an
	 * alternative to deletePatientChronicDisease.
	 */
	public List<PatientChronicDisease> deletePatientChronicDiseaseByPatientByICD( int patientId , String jsonFormat ) throws PLMExceptions {
		return IPatientClinicalDataDAO.deletePatientChronicDiseaseByPatientByICD( patientId , jsonFormat );
	}
}
