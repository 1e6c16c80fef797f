package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.service.ServiceMedicalDiagnosticDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.Diagnostic;
import com.elsavo.model.DiagnosticNote;
import com.elsavo.model.DiagnosticNoteTypeClinimetric;
import com.elsavo.model.PatientDiagnostic;
import com.elsavo.model.SaveDiagnosticInfo;

import java.util.List;

import org.junit.Test;

/** The diagnostics' jobs (ServiceMedicalDiagnosticDAO), through the program's context, against the stand-in. */
public class MedicalDiagnosticTest extends StandInTest {

	@Override
	protected String data() {
		return "medical-diagnostic.json";
	}

	/** The service sends a list of notes (or clinimetrics) as repeated fields of one object; brackets in their values stay. */
	@Test
	public void recordsDiagnosticsWithTheirNotesAndClinimetricsForAPatient() throws PLMExceptions {
		ServiceMedicalDiagnosticDAO diagnostics = bean(ServiceMedicalDiagnosticDAO.class);
		assertEquals(List.of("Subjetivo", "Objetivo"), fields(diagnostics.getNoteTypes(), "NoteType"));
		assertEquals(List.of("Dolor", "Fiebre"), fields(diagnostics.getNotesByNoteType(1), "Note"));
		assertEquals(List.of("Peso", "Talla"), fields(diagnostics.getClinimetricsByNoteType(2), "Clinimetric"));
		assertEquals(List.of("Aguda", "Crónica"), fields(diagnostics.getSicknessTypes(), "SicknessType"));

		// The save answers with ids 10 to 12; 12 is the new Migraña diagnostic used by every later
		// step.
		assertEquals(List.of(10, 11, 12), fields(diagnostics.saveDiagnostic(model(SaveDiagnosticInfo.class, "{'PatientId':7,'Diagnostic':'Migraña'}")), "DiagnosticId"));
		diagnostics.updateDiagnostic(12, "2024-06-01");
		// The date range covers all of 2024; the second item is Migraña, whose end date the update
		// just set.
		List<Diagnostic> ofThePatient = diagnostics.getDiagnosticNotesByPatientByDate(7, "2024-01-01", "2024-12-31");
		assertEquals(List.of("Gastritis", "Migraña"), fields(ofThePatient, "Diagnostic"));
		assertEquals("2024-06-01", field(ofThePatient.get(1), "diagnosticEndDate"));

		assertEquals(List.of(1, 2), fields(diagnostics.addDiagnosticNotes(List.of(
				model(DiagnosticNote.class, "{'DiagnosticId':12,'PatientId':7,'NoteId':1,'Value':'Pulsátil [frontal]'}"),
				model(DiagnosticNote.class, "{'DiagnosticId':12,'PatientId':7,'NoteId':2,'Value':'37.8'}"))), "NoteId"));
		assertEquals(List.of(1, 2), fields(diagnostics.addDiagnosticNoteTypeClinimetrics(List.of(
				model(DiagnosticNoteTypeClinimetric.class, "{'DiagnosticId':12,'PatientId':7,'NoteTypeId':2,'ClinimetricId':1,'Value':'70 [kg]'}"),
				model(DiagnosticNoteTypeClinimetric.class, "{'DiagnosticId':12,'PatientId':7,'NoteTypeId':2,'ClinimetricId':2,'Value':'1.75'}"))), "ClinimetricId"));
		// The value Epigástrico from the data comes first, followed by the two notes and the two
		// clinimetrics just added, in that order.
		assertEquals(List.of("Epigástrico", "Pulsátil [frontal]", "37.8", "70 [kg]", "1.75"), fields(diagnostics.getDiagnosticNotesByPatient(7), "Value"));

		// The JSON text, with its newline, is read back unchanged from the second remaining item.
		assertEquals(List.of(1, 2, 3, 4), fields(diagnostics.addPatientDiagnostic(12, 2, "{\n\"Severidad\":\"Alta\"}"), "PatientDiagnosticId"));
		// Removing patient diagnostic 1 leaves ids 2 and 4 for patient 7 below.
		diagnostics.deletePatientDiagnostic(1, 7, 10);
		List<PatientDiagnostic> patientDiagnostics = diagnostics.getPatientDiagnostics(7);
		assertEquals(List.of(2, 4), fields(patientDiagnostics, "PatientDiagnosticId"));
		assertEquals("{\n\"Severidad\":\"Alta\"}", field(patientDiagnostics.get(1), "jsonFormat"));
		assertEquals(List.of(7, 9), fields(diagnostics.getPatientDiagnosticsByDiagnostic(10), "PatientId"));
	}
}
