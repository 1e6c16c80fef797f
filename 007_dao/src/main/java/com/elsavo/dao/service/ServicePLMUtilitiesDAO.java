/*
 * Sends medical prescription data to a remote PLM utilities service over HTTP and turns its
 * replies into booleans or result lists. Each call builds its URL from the base address held by
 * the shared PT4ServicesConfig, posts with a new RestTemplate and, on a server error, passes the
 * response body to the config's error parser. When that parser returns a list, its first two
 * entries become a PLMExceptions; otherwise the original HTTP exception is rethrown. The two query
 * methods post hand-built JSON and report an empty result as null rather than as an empty list.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.result.GetMedicalPrescriptionsByDateResponse;

import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServicePLMUtilitiesDAO implements PLMUtilitiesDAO{

	private PT4ServicesConfig pt4ServicesConfig;
	
	public ServicePLMUtilitiesDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	// Escapes a value so it can be placed inside a JSON string literal
	private static String escapeJson(String value) {
		// Backslashes are doubled before quotes are escaped, so the backslash added in front of a
		// quote is not doubled again; for example a"b becomes a\"b. A null value becomes the text
		// null through String.valueOf.
		return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	@Override
	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription) throws PLMExceptions {

		// codeString is passed as a URI variable so it gets encoded
		String params = "?codeString={codeString}";
		
		String url  = pt4ServicesConfig.getUrlPLMUtilitiesService()
				+ "saveMedicalPrescription"
				+ params;
		
		RestTemplate restTemplate = new RestTemplate();
		String result = null;	

		try {
			// The trailing codeString argument fills the {codeString} placeholder, and the
			// prescription object itself is the request body.
			result = restTemplate.postForObject(url, medicalPrescription, String.class, codeString);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {
				// The parsed list is read by position: entry 0 and entry 1 become the two
				// arguments of PLMExceptions.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// Success is judged only by a non-empty response body; its content is not inspected.
		if (result == null || result.length() == 0) {
			return false;
		}
		return true;
	}


	@Override
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String finalDate)
			throws PLMExceptions {
		
		String url  = pt4ServicesConfig.getUrlPLMUtilitiesService()
				+ "getMedicalPrescriptionsByDate";
		
		
		// The JSON is assembled by hand, so each value is escaped to keep the quotes balanced;
		// codeString 1 and finalDate d give {"codeString":"1","finalDate":"d"}.
		String jsonInString = new StringBuilder("{\"codeString\":\"")
								.append(escapeJson(codeString)).append("\",")
								.append("\"finalDate\":\"").append(escapeJson(finalDate)).append("\"")
								.append("}")
								.toString();
		
		HttpHeaders headers = new HttpHeaders();
		// The explicit JSON content type makes the service read the string body as JSON rather
		// than plain text.
		headers.set("Content-Type","application/json; charset=utf-8");
		HttpEntity<String>entity = new HttpEntity<String>(jsonInString, headers);
          
		RestTemplate restTemplate = new RestTemplate();
		GetMedicalPrescriptionsByDateResponse result = null;
		
		try {
			result = restTemplate.postForObject(url, entity, GetMedicalPrescriptionsByDateResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		

		// Both a missing response and a zero-length list give null, so callers must check for null
		// rather than for emptiness.
		if(result == null || result.getGetMedicalPrescriptionsByDateResult().size() == 0){
			return null;
		}

		return result.getGetMedicalPrescriptionsByDateResult();

	}


	@Override
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString, String initialDate, String finalDate) throws PLMExceptions {
	
		
		// This request goes to the same getMedicalPrescriptionsByDate endpoint as the single-date
		// query and differs from it only by the extra initialDate field in the body.
		String url  = pt4ServicesConfig.getUrlPLMUtilitiesService()
				+ "getMedicalPrescriptionsByDate";
		
		
		String jsonInString = new StringBuilder("{\"codeString\":\"")
								.append(escapeJson(codeString)).append("\",")
								.append("\"initialDate\":\"").append(escapeJson(initialDate)).append("\",")
								.append("\"finalDate\":\"").append(escapeJson(finalDate)).append("\"")
								.append("}")
								.toString();
		
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type","application/json; charset=utf-8");
		HttpEntity<String>entity = new HttpEntity<String>(jsonInString, headers);
          
		RestTemplate restTemplate = new RestTemplate();
		GetMedicalPrescriptionsByDateResponse result = null;
		
		try {
			result = restTemplate.postForObject(url, entity, GetMedicalPrescriptionsByDateResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		

		// As in the single-date query, an absent or empty result is returned as null.
		if(result == null || result.getGetMedicalPrescriptionsByDateResult().size() == 0){
			return null;
		}

		return result.getGetMedicalPrescriptionsByDateResult();
	}
}
