package com.elsavo.dao.client;

import static org.junit.Assert.assertTrue;

import com.elsavo.dao.StandInTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest extends StandInTest {

	@Override
	protected String data() {
		return "app.json";
	}

	/** checkBlockCode is a licence check: the stand-in refuses it and App ends in PLMExceptions. */
	@Test
	public void appEndsInTheLicenceRefusal() {
		// The real streams are kept so the finally block restores them even when main throws.
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
		try {
			App.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(printed.toString(), printed.toString().contains("PLM(403)"));
		assertTrue(printed.toString(), printed.toString().contains("Error en la clase: com.elsavo.dao.service.ServicePLMClientsDAO"));
	}
}
