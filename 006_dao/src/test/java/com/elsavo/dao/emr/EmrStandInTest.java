package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.elsavo.dao.StandInTest;
import com.elsavo.exception.PLMExceptions;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.function.ThrowingRunnable;

/** The EMR tests' helpers: models built from JSON, their JSON fields read back, PLM errors expected. */
abstract class EmrStandInTest extends StandInTest {

	private static final ObjectMapper JSON = new ObjectMapper();

	static <T> T model(String json, Class<T> type) throws Exception {
		return JSON.readValue(json.replace('\'', '"'), type);
	}

	/** A model's JSON field, declared or carried in its additional properties. */
	static Object value(Object model, String field) {
		return JSON.convertValue(model, Map.class).get(field);
	}

	/** Each model's field as text (ids come back as int or long, as the model declares them). */
	static List<String> texts(List<?> models, String field) {
		return models.stream().map(m -> String.valueOf(value(m, field))).collect(Collectors.toList());
	}

	static void assertPLMError(String code, String message, ThrowingRunnable call) {
		PLMExceptions e = assertThrows(PLMExceptions.class, call);
		assertEquals(message, e.getErrorMessage());
		assertEquals(code + ": " + message, e.getMessage());
	}
}
