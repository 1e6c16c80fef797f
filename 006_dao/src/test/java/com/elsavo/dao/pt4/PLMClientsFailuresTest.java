package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerPLMClients;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetInformationByPrefixByKeywordRequest;

import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The asynchronous services' failure paths: the stand-in knows none of the operations, so every call
 * is answered with a PLM error. The events and comments read it (clearMessageError: the code without
 * "PLM()") and throw it; the keyword search, which has no handler for it, gives null.
 */
public class PLMClientsFailuresTest extends StandInTest {

	@Override
	protected String data() {
		return "plm-clients-failures.json";
	}

	@Test
	public void aPLMErrorReachesTheEventAndCommentCallersAndTheKeywordSearchGivesNull() throws PLMExceptions {
		ManagerPLMClients clients = bean(ManagerPLMClients.class);
		for (ThrowingRunnable call : List.<ThrowingRunnable>of(() -> clients.getSpecialityEvents("MEDPLM", "2"),
				() -> clients.getCommentTypesByPrefixResult(2, "MEDPLM"),
				() -> clients.addClientComment(1, 1, 1, 3, 1, 2, "Buen servicio", "MEDPLM"))) {
			// The folio's "PLM(...)" wrapper is gone here: a folio of PLM(400) is reported as
			// "400". ManagerSelectedDrugs keeps the full folio.
			assertEquals("400: Operacion desconocida", assertThrows(PLMExceptions.class, call).getMessage());
		}
		// Null stands for both an error and no result, so a caller cannot tell them apart.
		assertNull(clients.getInformationByPrefixByKeyword(new GetInformationByPrefixByKeywordRequest()));
	}
}
