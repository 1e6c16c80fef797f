package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerPLMClients;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetInformationByPrefixByKeywordRequest;

import org.junit.Test;

/**
 * The asynchronous services' failure path where it returns instead of throwing: the stand-in knows
 * none of the operations, so every call is answered with a PLM error.
 */
public class PLMClientsFailuresTest extends StandInTest {

	@Override
	protected String data() {
		return "plm-clients-failures.json";
	}

	@Test
	public void failedEventCommentAndKeywordCallsGiveNullOrZero() throws PLMExceptions {
		ManagerPLMClients clients = bean(ManagerPLMClients.class);
		assertNull(clients.getSpecialityEvents("MEDPLM", "2"));
		assertEquals(0L, clients.addClientComment(1, 1, 1, 3, 1, 2, "Buen servicio", "MEDPLM"));
		assertNull(clients.getInformationByPrefixByKeyword(new GetInformationByPrefixByKeywordRequest()));
	}
}
