package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.elsavo.dao.StandInTest;
import com.elsavo.exception.PLMExceptions;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.function.ThrowingRunnable;

/** The EMR tests' helpers: models' JSON fields read back as text, PLM errors expected. */
abstract class EmrStandInTest extends StandInTest {

	/** Each model's field as text (ids come back as int or long, as the model declares them). */
	static List<String> texts(List<?> models, String field) {
		// String.valueOf lets an id typed as int and one typed as long compare alike; a missing
		// field reads as "null".
		return models.stream().map(m -> String.valueOf(field(m, field))).collect(Collectors.toList());
	}

	static void assertPLMError(String code, String message, ThrowingRunnable call) {
		PLMExceptions e = assertThrows(PLMExceptions.class, call);
		// getErrorMessage holds the text alone, and getMessage prefixes the code and ": ".
		assertEquals(message, e.getErrorMessage());
		assertEquals(code + ": " + message, e.getMessage());
	}
}
