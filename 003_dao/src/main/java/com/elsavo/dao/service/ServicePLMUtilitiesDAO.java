/*
 * Saves and fetches medical prescriptions by calling the PLM utilities REST service through the
 * base URL held in PT4ServicesConfig. Each method appends an operation name to that base, calls
 * the service with a new default RestTemplate, and converts a 5xx error body into PLMExceptions
 * carrying folio and message via clearPLMMessageError. Missing or empty results come back as false
 * or null rather than an empty list, so callers must check for null.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionResult;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.result.GetMedicalPrescriptionResponse;
import com.elsavo.result.GetMedicalPrescriptionsByDateResponse;

import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServicePLMUtilitiesDAO implements PLMUtilitiesDAO {

	/**
	 * Supplies the base URL and parses error bodies. Its urlPLMUtilitiesService must be set before
	 * any call here.
	 */
	private PT4ServicesConfig pt4ServicesConfig;

	public ServicePLMUtilitiesDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	// Escapa un valor para incluirlo dentro de una cadena JSON
	private static String escapeJson(String value) {
		if (value == null) {
			return null;
		}
		return new String(JsonStringEncoder.getInstance().quoteAsString(value));
	}
	
	@Override
	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription) throws PLMExceptions {
		// codeString is appended to the query exactly as given.
		String params = "?" + "codeString=" + codeString;
		final String url = pt4ServicesConfig.getUrlPLMUtilitiesService()
				+"saveMedicalPrescription" + params;
		// This is a plain RestTemplate with default converters, not the Jackson-only one from
		// getRestTemplate.
		RestTemplate restTemplate = new RestTemplate();
		String result = null;
		try {
			result = restTemplate.postForObject( url, medicalPrescription, String.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// Any non-empty response body counts as success; its content is not inspected.
		if (result == null || result.length() == 0) {
			return false;
		}
		return true;
	}

	@Override
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(
			String codeString, String date) throws PLMExceptions {
		final String url = pt4ServicesConfig.getUrlPLMUtilitiesService()
				+"getMedicalPrescriptionsByDate" ;
		// Only finalDate is sent. For codeString X and date Y the body is
		// {"codeString":"X","finalDate":"Y"}.
		String jsonInString = "{\"codeString\":\"" + escapeJson(codeString) + "\","
				+ "\"finalDate\":\"" + escapeJson(date) + "\""
				+ "}";
		// The body is a String, so the JSON content type must be set explicitly; otherwise the
		// string would go out as plain text.
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
	    HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		RestTemplate restTemplate = new RestTemplate();
		GetMedicalPrescriptionsByDateResponse result = null;
		try {
			result = restTemplate.postForObject( url, entity, GetMedicalPrescriptionsByDateResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}		
		}
		// A null response and an empty list both map to null.
		if (result == null || result.getGetMedicalPrescriptionsByDateResult().size() == 0) {
			return null;
		}
		return result.getGetMedicalPrescriptionsByDateResult();
	}

	@Override
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(
			String codeString, String initialDate, String finalDate) throws PLMExceptions {
		// This uses the same endpoint as the single-date query. The range is marked only by the
		// extra initialDate field.
		final String url = pt4ServicesConfig.getUrlPLMUtilitiesService()
				+"getMedicalPrescriptionsByDate" ;
		String jsonInString = "{\"codeString\":\"" + escapeJson(codeString) + "\","
				+ "\"finalDate\":\"" + escapeJson(finalDate) + "\","
				+ "\"initialDate\":\"" + escapeJson(initialDate) + "\""
				+ "}";
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
	    HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		RestTemplate restTemplate = new RestTemplate();
		GetMedicalPrescriptionsByDateResponse result = null;
		try {
			result = restTemplate.postForObject( url, entity, GetMedicalPrescriptionsByDateResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}		
		}
		if (result == null || result.getGetMedicalPrescriptionsByDateResult().size() == 0) {
			return null;
		}
		return result.getGetMedicalPrescriptionsByDateResult();
	}

	@Override
	public GetMedicalPrescriptionResult getMedicalPrescription(int prescriptionId)
			throws PLMExceptions {
		// An int needs no escaping in the query.
		String params = "?" + "prescriptionId=" + prescriptionId;
		final String url = pt4ServicesConfig.getUrlPLMUtilitiesService()
				+"getMedicalPrescription" + params;
		RestTemplate restTemplate = new RestTemplate();
		GetMedicalPrescriptionResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetMedicalPrescriptionResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}			
		}		
		// Returns null when the response or its wrapped prescription is absent.
		if (result == null || result.getGetMedicalPrescriptionResult() == null) {
			return null;
		}
		return result.getGetMedicalPrescriptionResult();
	}

}
