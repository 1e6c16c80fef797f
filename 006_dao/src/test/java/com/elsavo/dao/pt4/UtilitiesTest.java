package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerPLMUtilities;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.GetReportsByCodeResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.model.SaveReportInfo;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

/** A doctor's medical prescriptions and reports, kept by PLM's utilities service. */
public class UtilitiesTest extends StandInTest {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	@Override
	protected String data() {
		return "pt4-utilities.json";
	}

	@Test
	public void aSavedPrescriptionShowsAmongTheDoctorsPrescriptions() throws Exception {
		ManagerPLMUtilities utilities = bean(ManagerPLMUtilities.class);
		assertTrue(utilities.saveMedicalPrescription("DOC1", MAPPER.convertValue(Map.of("Patient", "Eva Sol"), MedicalPrescription.class)));

		List<Object> expected = List.of("Ana Ruiz", "Eva Sol");
		assertEquals(expected, patients(utilities.getMedicalPrescriptionsByDate("DOC1", "2024-05-01")));
		assertEquals(expected, patients(utilities.getMedicalPrescriptionsByRangeDate("DOC1", "2024-04-01", "2024-05-01")));
		assertEquals("Ana Ruiz", utilities.getMedicalPrescription(1).getAdditionalProperties().get("Patient"));
	}

	@Test
	public void aSavedAndAnUpdatedReportShowInTheDoctorsReports() throws Exception {
		ManagerPLMUtilities utilities = bean(ManagerPLMUtilities.class);
		assertTrue(utilities.saveReport(report(Map.of("Code", "DOC1", "Description", "Error de dosis")), "DOC1", 1));
		assertTrue(utilities.updateReport(report(Map.of("ReportId", 1, "Description", "Reacción grave")), "DOC1", 1));

		assertEquals(List.of("1 Reacción grave", "3 Error de dosis"), utilities.getReportsByCode("DOC1").stream()
				.map(GetReportsByCodeResult::getAdditionalProperties)
				.map(r -> r.get("ReportId") + " " + r.get("Description")).collect(Collectors.toList()));
		assertEquals(List.of(1, 2), utilities.getReportsByCompany(5).stream()
				.map(r -> r.getAdditionalProperties().get("ReportId")).collect(Collectors.toList()));
		assertEquals("Falla terapéutica", utilities.getReportById(2).getAdditionalProperties().get("Description"));
	}

	private static SaveReportInfo report(Map<String, Object> fields) {
		return MAPPER.convertValue(fields, SaveReportInfo.class);
	}

	private static List<Object> patients(List<GetMedicalPrescriptionsByDateResult> prescriptions) {
		return prescriptions.stream().map(p -> p.getAdditionalProperties().get("Patient")).collect(Collectors.toList());
	}
}
