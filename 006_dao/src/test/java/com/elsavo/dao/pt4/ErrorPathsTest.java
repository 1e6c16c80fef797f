/*
 * Drives the PT4 manager beans into their failure paths: PLM errors that carry a Folio and a
 * Message, a gateway page that is not JSON, empty bodies on saves, and empty results. Tests that
 * call answerEveryRequestWith set the status and body every later call in them receives, and the
 * rest read pt4-error-paths.json. Two failure forms are fixed here. One is PLMExceptions, whose
 * getMessage joins Folio and Message and whose getErrorMessage keeps only the Message. The other
 * is the raw HttpServerErrorException that the selected-drugs service passes on for a body that is
 * not a PLM error.
 */
package com.elsavo.dao.pt4;

import static com.elsavo.dao.pt4.DrugChecksTest.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerDoseEngine;
import com.elsavo.dao.manager.ManagerIncompatibilitiesService;
import com.elsavo.dao.manager.ManagerMetadata;
import com.elsavo.dao.manager.ManagerPLMClients;
import com.elsavo.dao.manager.ManagerPLMContraindications;
import com.elsavo.dao.manager.ManagerPLMInteractions;
import com.elsavo.dao.manager.ManagerPLMUtilities;
import com.elsavo.dao.manager.ManagerPharmaSearch;
import com.elsavo.dao.manager.ManagerPregnancyRisk;
import com.elsavo.dao.manager.ManagerSelectedDrugs;
import com.elsavo.dao.manager.ManagerTherapeuticDoubleness;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.DefinedDailyDoseByDrug;
import com.elsavo.model.GetContraindicationsByProductsInfo;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.model.SaveReportInfo;
import com.elsavo.model.SelectedDrugs;

import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.web.client.HttpServerErrorException;

/** What the PT4 services give when PLM answers an error or nothing; the data knows only the reads below. */
public class ErrorPathsTest extends StandInTest {

	@Override
	protected String data() {
		return "pt4-error-paths.json";
	}

	@Test
	public void aPLMErrorReachesTheSelectedDrugsCallerWithItsFolioAndMessage() {
		ManagerSelectedDrugs selected = bean(ManagerSelectedDrugs.class);
		// Save and delete both meet the same 400 error in the data. The loop checks that each one
		// surfaces it with the same two messages.
		for (ThrowingRunnable call : List.<ThrowingRunnable>of(() -> selected.saveSelectedDrugs(new SelectedDrugs()),
				() -> selected.deleteSelectedDrugs("1-6-10"))) {
			PLMExceptions e = assertThrows(PLMExceptions.class, call);
			// The Folio comes first, then ": " and the Message. getErrorMessage on the next line
			// has the Message alone.
			assertEquals("PLM(400): Operacion desconocida", e.getMessage());
			assertEquals("Operacion desconocida", e.getErrorMessage());
		}
	}

	/** The asynchronous template delivers PLM's error inside an ExecutionException: the services read it out and throw it. */
	@Test
	public void aPLMErrorReachesTheAsynchronousServicesCallerWithItsFolioAndMessage() throws Exception {
		// The message takes its code from the body's Folio, not from the HTTP status. Status 500
		// with Folio "PLM(503)" and Message "Servicio no disponible" gives "PLM(503): Servicio no
		// disponible".
		answerEveryRequestWith(500, "{\"Folio\":\"PLM(503)\",\"Message\":\"Servicio no disponible\"}");
		ManagerPLMInteractions interactions = bean(ManagerPLMInteractions.class);
		// Most requests here are empty lists or blank models because every call meets the same
		// error answer, so request content has no effect on the result.
		for (ThrowingRunnable call : List.<ThrowingRunnable>of(
				() -> bean(ManagerDoseEngine.class).getDefinedDailyDoseByDrugs("DOC1", 1, 30, items(DefinedDailyDoseByDrug.class, "DrugId", 10)),
				() -> bean(ManagerIncompatibilitiesService.class).getSubstanceIncompatibilitiesByProducts("DOC1", 1, 30, List.of()),
				() -> bean(ManagerPregnancyRisk.class).getPregnancyRisksByDrugs("DOC1", 1, 30, List.of()),
				() -> bean(ManagerTherapeuticDoubleness.class).getTherapeuticDoublenessByDrugs("DOC1", 1, 30, List.of()),
				() -> bean(ManagerPLMContraindications.class).getContraindicationsByProducts("DOC1", 1, 30, List.of()),
				() -> interactions.getIMDDIProductInteractionSubstances("DOC1", 1, 30, List.of()),
				() -> interactions.getInteractionsByEditionProducts("DOC1", 1, 30, List.of()),
				() -> interactions.getMealInteractionsByProducts("DOC1", 1, 30, List.of()),
				() -> bean(ManagerMetadata.class).getScientificArticles("DOC1", "ibuprofeno", 10),
				() -> bean(ManagerPharmaSearch.class).getICD("DOC1", 51),
				() -> bean(ManagerPLMUtilities.class).saveReport(new SaveReportInfo(), "DOC1", 1),
				() -> bean(ManagerPLMClients.class).getCountries())) {
			assertEquals("PLM(503): Servicio no disponible", assertThrows(PLMExceptions.class, call).getMessage());
		}
	}

	/** A gateway's error page holds no PLM error: the asynchronous services end in their generic error, the selected drugs in the server error. */
	@Test
	public void aServerErrorWithoutAPLMErrorEndsInTheGenericErrorOrTheServerError() throws Exception {
		// An HTML body cannot be read as a PLM error, which is why the two services end
		// differently below.
		answerEveryRequestWith(502, "<html><body><h1>502 Bad Gateway</h1></body></html>");
		PLMExceptions generic = assertThrows(PLMExceptions.class, () -> bean(ManagerPharmaSearch.class).getICD("DOC1", 51));
		// Only the prefix is checked because the generic message goes on with text this test does
		// not fix.
		assertTrue(generic.getErrorMessage().startsWith("Error en la clase: "));
		ManagerSelectedDrugs selected = bean(ManagerSelectedDrugs.class);
		for (ThrowingRunnable call : List.<ThrowingRunnable>of(selected::getSelectedDrugs,
				() -> selected.saveSelectedDrugs(new SelectedDrugs()), () -> selected.deleteSelectedDrugs("1-6-10"))) {
			// Unlike the JSON 400 error in the first test, a 502 with an HTML body reaches the
			// caller of getSelectedDrugs, save and delete as HttpServerErrorException, with the
			// status kept.
			assertEquals(502, assertThrows(HttpServerErrorException.class, call).getRawStatusCode());
		}
	}

	/** PLM answers a save with an empty body: nothing was saved. */
	@Test
	public void anEmptyAnswerToASaveGivesFalse() throws Exception {
		// A 200 status with nothing in the body makes each of the three saves return false rather
		// than throw.
		answerEveryRequestWith(200, "");
		ManagerPLMUtilities utilities = bean(ManagerPLMUtilities.class);
		assertFalse(utilities.saveMedicalPrescription("DOC1", new MedicalPrescription()));
		assertFalse(utilities.saveReport(new SaveReportInfo(), "DOC1", 1));
		assertFalse(utilities.updateReport(new SaveReportInfo(), "DOC1", 1));
	}

	@Test
	public void emptyResultsGiveNullOrTheEmptyList() throws Exception {
		// Product 2 has no contraindications in this data, so the answer is null, not an empty
		// array.
		assertNull(bean(ManagerPLMContraindications.class).getContraindicationsByProducts("DOC1", 1, 30,
				items(GetContraindicationsByProductsInfo.class, "ProductId", 2)));
		assertNull(bean(ManagerPharmaSearch.class).getDrugsShortDetailBySubstance("DOC1", 1, 30, 8));
		assertNull(bean(ManagerMetadata.class).getScientificArticles("DOC1", "ibuprofeno", 10));
		ManagerPLMUtilities utilities = bean(ManagerPLMUtilities.class);
		assertNull(utilities.getMedicalPrescriptionsByDate("DOC2", "2024-05-01"));
		// getReportsByCompany is the one read here that gives an empty list, not null, when
		// nothing is found.
		assertEquals(List.of(), utilities.getReportsByCompany(6));
		assertNull(bean(ManagerSelectedDrugs.class).getSelectedDrugs());
	}
}
