/*
 * Saves and updates a doctor's medical prescriptions and reports through ManagerPLMUtilities
 * against pt4-utilities.json, and reads each change back. The data already holds Ana Ruiz's
 * prescription 1 and reports 1 and 2, so new entries appear beside them.
 */
package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerPLMUtilities;
import com.elsavo.model.GetReportsByCodeResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.model.SaveReportInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** A doctor's medical prescriptions and reports, kept by PLM's utilities service. */
public class UtilitiesTest extends StandInTest {

	@Override
	protected String data() {
		return "pt4-utilities.json";
	}

	@Test
	public void aSavedPrescriptionShowsAmongTheDoctorsPrescriptions() throws Exception {
		ManagerPLMUtilities utilities = bean(ManagerPLMUtilities.class);
		// The saved prescription joins Ana Ruiz's stored one for DOC1, on the date read back
		// below.
		assertTrue(utilities.saveMedicalPrescription("DOC1", model(MedicalPrescription.class, "{'Patient':'Eva Sol'}")));

		List<Object> expected = List.of("Ana Ruiz", "Eva Sol");
		assertEquals(expected, fields(utilities.getMedicalPrescriptionsByDate("DOC1", "2024-05-01"), "Patient"));
		// The range from "2024-04-01" to "2024-05-01" includes its end date, since both
		// prescriptions dated "2024-05-01" are found.
		assertEquals(expected, fields(utilities.getMedicalPrescriptionsByRangeDate("DOC1", "2024-04-01", "2024-05-01"), "Patient"));
		assertEquals("Ana Ruiz", utilities.getMedicalPrescription(1).getAdditionalProperties().get("Patient"));
	}

	@Test
	public void aSavedAndAnUpdatedReportShowInTheDoctorsReports() throws Exception {
		ManagerPLMUtilities utilities = bean(ManagerPLMUtilities.class);
		assertTrue(utilities.saveReport(model(SaveReportInfo.class, "{'Code':'DOC1','Description':'Error de dosis'}"), "DOC1", 1));
		// Report 1 already exists, so the update replaces its description. The saved report gets
		// id 3, after the stored reports 1 and 2.
		assertTrue(utilities.updateReport(model(SaveReportInfo.class, "{'ReportId':1,'Description':'Reacción grave'}"), "DOC1", 1));

		assertEquals(List.of("1 Reacción grave", "3 Error de dosis"), utilities.getReportsByCode("DOC1").stream()
				.map(GetReportsByCodeResult::getAdditionalProperties)
				.map(r -> r.get("ReportId") + " " + r.get("Description")).collect(Collectors.toList()));
		// Company 5's reports are 1 and 2. Report 2 is not among DOC1's reports above.
		assertEquals(List.of(1, 2), fields(utilities.getReportsByCompany(5), "ReportId"));
		assertEquals("Falla terapéutica", utilities.getReportById(2).getAdditionalProperties().get("Description"));
	}
}
