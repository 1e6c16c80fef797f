/*
 * Checks ManagerPatientClinicalData's writes and reads of a patient's clinical history. It covers
 * familiar and chronic diseases, allergies as free text and as active substances, physiological
 * conditions and their diseases, gynecologic conditions, lactations, pregnancies and their
 * periods. Each test first changes records of patient 7 and then reads the list back, so each
 * expected list shows those adds, updates and deletes in order. Disease entries go in and come
 * back as JSON text under JsonFormat. Values are compared as strings through texts, so ids and
 * booleans appear as "2" or "false".
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.manager.ManagerPatientClinicalData;
import com.elsavo.model.ActiveSubstanceInfo;
import com.elsavo.model.AddPatientGynecologicConditionsInfo;
import com.elsavo.model.AddPatientLactationInfo;
import com.elsavo.model.AddPatientPregnancyInfo;
import com.elsavo.model.PatientPregnancyPeriodInfo;
import com.elsavo.model.UpdatePatientPregnancyInfo;

import java.util.List;

import org.junit.Test;

public class PatientClinicalDataJobsTest extends EmrStandInTest {

	@Override
	protected String data() {
		return "emr-patient-clinical-data.json";
	}

	@Test
	public void addsListsAndDeletesFamiliarAndChronicDiseases() throws Exception {
		ManagerPatientClinicalData clinical = bean(ManagerPatientClinicalData.class);
		clinical.addPatientFamiliarDisease(7, "[{\"ICDKey\":\"C18\"}]");
		// Argument order differs between the two deletes: here the record id comes first and the
		// patient second, while deletePatientChronicDisease below takes the patient first.
		clinical.deletePatientFamiliarDisease(1, 7);
		// After the add of C18 and the delete of record 1, the patient's list reads I10 then the
		// new C18.
		assertEquals(List.of("[{\"ICDKey\":\"I10\"}]", "[{\"ICDKey\":\"C18\"}]"),
				texts(clinical.getFamiliarDiseasesByPatient(7), "JsonFormat"));

		clinical.addPatientChronicDisease(7, "[{\"ICDKey\":\"K21\"}]");
		clinical.deletePatientChronicDisease(7, 1);
		// Chronic diseases can also be removed by their ICD JSON instead of by id; after both
		// deletes the list is exactly J45 and the new K21.
		clinical.deletePatientChronicDiseaseByPatientByICD(7, "[{\"ICDKey\":\"I10\"}]");
		assertEquals(List.of("[{\"ICDKey\":\"J45\"}]", "[{\"ICDKey\":\"K21\"}]"),
				texts(clinical.getChronicDiseasesByPatient(7), "JsonFormat"));
	}

	@Test
	public void addsUpdatesListsAndDeletesAllergies() throws Exception {
		ManagerPatientClinicalData clinical = bean(ManagerPatientClinicalData.class);
		// The allergy text carries a tab, a newline and an accented letter, and the listing below
		// compares it character for character.
		clinical.addPatientAllergy(7, "Mariscos:\tcamarón\nlangosta", "2020-06-01");
		// The update takes the record id, then the patient, then the new text and date.
		clinical.updatePatientAllergy(2, 7, "Polen de pasto", "2012-04-01");
		clinical.deletePatientAllergy(1, 7);
		assertEquals(List.of("Polen de pasto", "Mariscos:\tcamarón\nlangosta"), texts(clinical.getAllergiesByPatient(7), "Allergy"));

		clinical.addPatientActiveSubstanceAllergy(model(ActiveSubstanceInfo.class, "{'PatientId':7,'ActiveSubstanceId':400,'Description':'Ketorolaco'}"));
		clinical.deletePatientActiveSubstanceAllergy(1, 7);
		// Substance 200 remains and the new 400 follows it, both read back as text.
		assertEquals(List.of("200", "400"), texts(clinical.getActiveSubstanceAllergiesByPatient(7), "ActiveSubstanceId"));
	}

	@Test
	public void keepsPhysiologicalConditionsTheirDiseasesAndGynecologicConditions() throws Exception {
		ManagerPatientClinicalData clinical = bean(ManagerPatientClinicalData.class);
		clinical.addPatientPhysiologicalCondition(7, "[{\"PhysiologicalConditionId\":3}]");
		clinical.deletePatientPhysiologicalCondition(1, 7);
		// Disabling, unlike deleting, leaves the condition in the list: record 2 is still listed
		// but reads Active false.
		clinical.disablePatientPhysiologicalCondition(2, 7);
		List<?> conditions = clinical.getPhysiologicalConditionsByPatient(7);
		assertEquals(List.of("2", "4"), texts(conditions, "PatientPhysiologicalConditionId"));
		assertEquals(List.of("false", "true"), texts(conditions, "Active"));

		clinical.addPatientPhysiologicalConditionDisease(2, "[{\"ICDKey\":\"O10\"}]");
		// This delete returns 1 here.
		assertEquals(1, clinical.deletePatientPhysiologicalConditionDisease(1));
		assertEquals(List.of("2", "4"), texts(clinical.getPhysiologicalConditionDiseasesByPatient(7), "PatientPhysiologicalConditionDiseaseId"));
		// Filtering by condition 1 gives ids 10 and 11, a different pair from the patient's full
		// list above.
		assertEquals(List.of("10", "11"), texts(clinical.getPhysiologicalConditionDiseasesByPatientByCondition(7, 1), "PatientPhysiologicalConditionDiseaseId"));

		clinical.addPatientGynecologicConditions(model(AddPatientGynecologicConditionsInfo.class, "{'PatientId':7,'Menarche':11,'Gestations':0}"));
		// The update names its record by PatientGynecologicConditionId 2. The three records then
		// read 0, 2 and 0 gestations, the middle one carrying the updated value.
		clinical.updatePatientGynecologicConditions(model(AddPatientGynecologicConditionsInfo.class, "{'PatientGynecologicConditionId':2,'PatientId':7,'Gestations':2}"));
		assertEquals(List.of("0", "2", "0"), texts(clinical.getGynecologicConditionsByPatient(7), "Gestations"));
	}

	@Test
	public void keepsLactationsPregnanciesAndTheirPeriods() throws Exception {
		ManagerPatientClinicalData clinical = bean(ManagerPatientClinicalData.class);
		assertEquals(List.of("Exclusiva", "Mixta"), texts(clinical.getLactation(), "Description"));
		clinical.addPatientLactation(model(AddPatientLactationInfo.class, "{'PatientId':7,'LactationId':2,'StartDate':'2024-02-01'}"));
		// After the add, the patient's lactation details read ids 1 and 2.
		assertEquals(List.of("1", "2"), texts(clinical.getLactationDetailByPatient(7), "LactationId"));

		// The pregnancy period catalog holds three entries.
		assertEquals(3, clinical.getPregnancyPeriods().size());
		clinical.addPatientPregnancy(model(AddPatientPregnancyInfo.class, "{'PatientId':7,'StartDate':'2024-03-01'}"));
		clinical.updatePatientPregnancy(model(UpdatePatientPregnancyInfo.class, "{'PatientPregnancyId':3,'ExpectedDate':'2024-12-06'}"));
		List<?> pregnancies = clinical.getPregnanciesByPatient(7);
		assertEquals(List.of("1", "3"), texts(pregnancies, "PatientPregnancyId"));
		// Record 3, the one updated, reads Pending true and carries the new ExpectedDate; record 1
		// reads false.
		assertEquals(List.of("false", "true"), texts(pregnancies, "Pending"));
		assertEquals("2024-12-06", field(pregnancies.get(1), "ExpectedDate"));
		// Pending pregnancies are asked for another patient, 9, whose records are 4 and 5.
		assertEquals(List.of("4", "5"), texts(clinical.getPendingPregnanciesByPatient(9), "PatientPregnancyId"));

		// The detail of patient 7's pregnancy 1 then reads three descriptions: the first as it
		// was, the second renamed by the update, and this new one last.
		clinical.addPatientPregnancyPeriod(1, 3, "Tercer trimestre");
		clinical.updatePatientPregnancyPeriod(model(PatientPregnancyPeriodInfo.class, "{'PatientPregnancyPeriodId':2,'Description':'Segundo trimestre'}"));
		assertEquals(List.of("Control inicial", "Segundo trimestre", "Tercer trimestre"),
				texts(clinical.getPregnancyDetailByPatient(7, 1), "Description"));
	}
}
