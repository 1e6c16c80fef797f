package com.elsavo.dao.emr;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Builds the EMR tests' inputs and reads their results as the services send them (JSON with ' for "). */
final class MedicalJson {

	private static final ObjectMapper JSON = new ObjectMapper();

	private MedicalJson() {
	}

	static <T> T model(Class<T> type, String json) {
		try {
			return JSON.readValue(json.replace('\'', '"'), type);
		} catch (JsonProcessingException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A model object's JSON fields. */
	static Map<?, ?> json(Object model) {
		return JSON.convertValue(model, Map.class);
	}

	static Object field(Object model, String name) {
		return json(model).get(name);
	}

	static List<Object> fields(List<?> models, String name) {
		return models.stream().map(model -> field(model, name)).collect(Collectors.toList());
	}
}
