/*
 * Declares data-access operations for a patient's clinical history. It covers familiar and chronic
 * diseases, active-substance and free-text allergies, and physiological conditions with the
 * diseases linked to them. It also covers gynecologic conditions, lactation, and pregnancies with
 * their periods. Most areas follow an add, delete and get-by-patient pattern, with writes
 * returning a list of records. Lactation and pregnancy periods also have catalog reads. Every
 * method declares PLMExceptions, and all but deletePatientPhysiologicalConditionDisease return
 * lists.
 */
package com.elsavo.dao;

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

public interface PatientClinicalDataDAO {
	
	/**
	 * A catalog read with no parameters, unlike getLactationDetailByPatient, which is keyed by
	 * patient.
	 */
	public List<Lactation> getLactation() throws PLMExceptions;
	/**
	 * Disease entries arrive as a jsonIcd string whose format is agreed with the implementation.
	 */
	public List<PatientFamiliarDisease> addPatientFamiliarDisease(int patientId,String jsonIcd) throws PLMExceptions;
	public List<PatientFamiliarDisease> deletePatientFamiliarDisease(int patientFamiliarDiseaseId,int patientId) throws PLMExceptions;
	public List<PatientFamiliarDisease> getFamiliarDiseasesByPatient(int patientId) throws PLMExceptions;
	public List<PatientChronicDisease> addPatientChronicDisease(int patientId,String jsonIcd) throws PLMExceptions;
	/**
	 * Argument order here is patientId first, then the record id, the reverse of
	 * deletePatientFamiliarDisease. Both are int, so swapped arguments still compile.
	 */
	public List<PatientChronicDisease> deletePatientChronicDisease(int patientId,int patientChronicDiseaseId) throws PLMExceptions;
	public List<PatientChronicDisease> getChronicDiseasesByPatient(int patientId) throws PLMExceptions;
	/**
	 * Takes an ActiveSubstanceInfo object rather than the patientId and string pair used by the
	 * disease additions.
	 */
	public List<PatientActiveSubstanceAllergy> addPatientActiveSubstanceAllergy(ActiveSubstanceInfo info) throws PLMExceptions;
	public List<PatientActiveSubstanceAllergy> deletePatientActiveSubstanceAllergy(int patientActiveSubstanceAllergyId,int patientId) throws PLMExceptions;
	public List<PatientActiveSubstanceAllergy> getActiveSubstanceAllergiesByPatient(int patientId) throws PLMExceptions;
	public List<PatientPhysiologicalCondition> addPatientPhysiologicalCondition(int patientId,String jsonFormat) throws PLMExceptions;
	public List<PatientPhysiologicalCondition> deletePatientPhysiologicalCondition(int patientPhysiologicalConditionId,int patientId) throws PLMExceptions;
	public List<PatientPhysiologicalCondition> getPhysiologicalConditionsByPatient(int patientId) throws PLMExceptions;
	/**
	 * Add and update share the same AddPatientGynecologicConditionsInfo input type.
	 */
	public List<PatientGynecologicCondition> addPatientGynecologicConditions(AddPatientGynecologicConditionsInfo info) throws PLMExceptions;
	public List<PatientGynecologicCondition> updatePatientGynecologicConditions(AddPatientGynecologicConditionsInfo info) throws PLMExceptions;
	public List<PatientGynecologicCondition> getGynecologicConditionsByPatient(int patientId) throws PLMExceptions;
	public List<PatientLactation> addPatientLactation(AddPatientLactationInfo info) throws PLMExceptions;
	public List<PatientLactationDetail> getLactationDetailByPatient(int patientId) throws PLMExceptions;
	public List<PregnancyPeriod> getPregnancyPeriods() throws PLMExceptions;
	public List<PatientPregnancy> addPatientPregnancy(AddPatientPregnancyInfo info) throws PLMExceptions;
	public List<PatientPregnancy> updatePatientPregnancy(UpdatePatientPregnancyInfo info) throws PLMExceptions;
	/**
	 * Links a period by two int ids plus a description. Because patientPregnancyId and pregnancyId
	 * are both int, their order must follow this signature.
	 */
	public List<PatientPregnancyPeriod> addPatientPregnancyPeriod(int patientPregnancyId,int pregnancyId,String description) throws  PLMExceptions;
	/**
	 * Needs both the patient id and the pregnancy id.
	 */
	public List<PatientPregnancyDetail> getPregnancyDetailByPatient(int patientId,int patientPregnancyId) throws PLMExceptions;
	/**
	 * Has the same parameter and return type as getPregnanciesByPatient; how the returned records
	 * differ is decided by the implementation.
	 */
	public List<PatientPregnancy> getPendingPregnanciesByPatient(int patientId) throws PLMExceptions;
	public List<PatientPregnancy> getPregnanciesByPatient(int patientId) throws PLMExceptions;
	public List<PatientPregnancyPeriod> updatePatientPregnancyPeriod(PatientPregnancyPeriodInfo info) throws PLMExceptions;
	public List<PatientAllergy> addPatientAllergy(int patientId,String allergy,String startAllergyDate) throws PLMExceptions;
	public List<PatientAllergy> deletePatientAllergy(int patientAllergyId,int patientId) throws PLMExceptions;
	public List<PatientAllergy> getAllergiesByPatient(int patientId) throws PLMExceptions;
	public List<PatientPhysiologicalConditionDisease> addPatientPhysiologicalConditionDisease(int patientPhysiologicalConditionId, String icdJSONFormat) throws PLMExceptions;
	/**
	 * The only method here returning an int instead of a list. It takes the record id alone, with
	 * no patientId.
	 */
	public int deletePatientPhysiologicalConditionDisease(int patientPhysiologicalConditionDiseaseId) throws PLMExceptions;
	public List<PatientPhysiologicalConditionDisease> getPhysiologicalConditionDiseasesByPatient(int patientId) throws PLMExceptions;
	/**
	 * Takes the same allergy and start-date strings as addPatientAllergy, plus the record id and
	 * patient id.
	 */
	public List<PatientAllergy> updatePatientAllergy(int patientAllergyId,int patientId,String allergy,String startAllergyDate) throws PLMExceptions;
	public List<PatientPhysiologicalConditionDisease> getPhysiologicalConditionDiseasesByPatientByCondition(int patientId,int patientPhysiologicalConditionId) throws PLMExceptions;
	/**
	 * Has the same parameters and return type as deletePatientPhysiologicalCondition, so callers
	 * choose between the two by name only.
	 */
	public List<PatientPhysiologicalCondition> disablePatientPhysiologicalCondition(int patientPhysiologicalConditionId,int patientId) throws PLMExceptions;
	/**
	 * Keyed by patientId and a jsonFormat string rather than by record id as in
	 * deletePatientChronicDisease.
	 */
	public List<PatientChronicDisease> deletePatientChronicDiseaseByPatientByICD(int patientId, String jsonFormat) throws PLMExceptions;
}
