/*
 * Implements PatientClinicalDataDAO as a client of a remote HTTP service, with one endpoint per
 * clinical-data operation. Every URL is the base URL from EMRServicesConfig with the operation
 * name appended. Reads are GET requests that pass identifiers as custom request headers and unwrap
 * a typed response wrapper. Writes are POST requests whose JSON body is built by string
 * concatenation, by Jackson, or with escapeJson for embedded text, and most return the list the
 * service sends back. Every call catches HttpServerErrorException and asks
 * emrServicesConfig.clearMessageError to decode the body; when that yields a list, the first two
 * entries become a PLMExceptions, otherwise the original exception is rethrown. The config
 * reference is the only field, so calls can be made in any order.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PatientClinicalDataDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.ActiveSubstanceInfo;
import com.elsavo.model.AddPatientGynecologicConditionsInfo;
import com.elsavo.model.AddPatientLactationInfo;
import com.elsavo.model.AddPatientPregnancyInfo;
import com.elsavo.model.Lactation;
import com.elsavo.model.PatientActiveSubstanceAllergy;
import com.elsavo.model.PatientAllergy;
import com.elsavo.model.PatientChronicDisease;
import com.elsavo.model.PatientFamiliarDisease;
import com.elsavo.model.PatientGynecologicCondition;
import com.elsavo.model.PatientLactation;
import com.elsavo.model.PatientLactationDetail;
import com.elsavo.model.PatientPhysiologicalCondition;
import com.elsavo.model.PatientPhysiologicalConditionDisease;
import com.elsavo.model.PatientPregnancy;
import com.elsavo.model.PatientPregnancyDetail;
import com.elsavo.model.PatientPregnancyPeriod;
import com.elsavo.model.PatientPregnancyPeriodInfo;
import com.elsavo.model.PregnancyPeriod;
import com.elsavo.model.UpdatePatientPregnancyInfo;
import com.elsavo.result.GetPregnancyPeriodResponse;
import com.elsavo.result.LactationsResponse;
import com.elsavo.result.PatientActiveSubstanceAllergiesResponse;
import com.elsavo.result.PatientAllergiesResponse;
import com.elsavo.result.PatientChronicDiseasesResponse;
import com.elsavo.result.PatientFamiliarDiseasesResponse;
import com.elsavo.result.PatientGynecologicConditionsResponse;
import com.elsavo.result.PatientLactationDetailsResponse;
import com.elsavo.result.PatientLactationsResponse;
import com.elsavo.result.PatientPhysiologicalConditionDiseasesResponse;
import com.elsavo.result.PatientPhysiologicalConditionsResponse;
import com.elsavo.result.PatientPregnanciesResponse;
import com.elsavo.result.PatientPregnancyDetailsResponse;
import com.elsavo.result.PatientPregnancyPeriodsResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Each public method maps onto the remote endpoint whose name is the string appended to the base
 * URL, not onto the Java method name. Renaming a method leaves the wire call unchanged; editing
 * the appended suffix changes which endpoint is hit.
 */
public class ServicePatientClinicalDataDAO implements PatientClinicalDataDAO {

	/**
	 * Supplies the base URL, the shared RestTemplate used by the GET readers, and
	 * clearMessageError for server error bodies. It is assigned only in the constructor and read
	 * by every method.
	 */
	private EMRServicesConfig emrServicesConfig;
	
	/**
	 * The argument is not checked here; a null config first fails with NullPointerException when a
	 * method reads the base URL.
	 */
	public ServicePatientClinicalDataDAO(EMRServicesConfig emrServicesConfig) {
		this.emrServicesConfig= emrServicesConfig;
	}

	/**
	 * Fetches the full lactation catalogue, with no patient filter and no custom headers, through
	 * getForObject, which returns the deserialised body directly. The result is null when the
	 * service sends an empty body; otherwise it is the wrapper's list as the service sent it.
	 */
	public List<Lactation> getLactation() throws PLMExceptions {
		// No separator is inserted, so the configured base must already end with the path
		// delimiter. A base ending in "/svc/" yields ".../svc/getLactation", while a base ending
		// in "/svc" would give ".../svcgetLactation".
		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getLactation";		
		// This is the template from the config, so whatever converters or settings it carries
		// apply to this call.
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		LactationsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.getForObject(url, LactationsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// A non-null list must hold at least two entries, because indices 0 and 1 are read
			// next; a shorter list would throw IndexOutOfBoundsException instead of PLMExceptions.
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			// Reached when clearMessageError returns null. The original exception is rethrown with
			// its status and body intact. It is unchecked, which is why the throws clause names
			// only PLMExceptions.
			throw httpServerErrorException;
		}
		
		// getForObject yields null for an empty body, and this check turns that into a null return
		// rather than a NullPointerException.
		if (result != null) {
			return result.getLactations();
		}
		return null;
	}

	@Override
	public List<PatientFamiliarDisease> addPatientFamiliarDisease(int patientId, String jsonIcd) throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientFamiliarDisease";
		
		String jsonInString = "";
		// Escaping keeps the embedded quotes from closing the jsonFormat literal early. If jsonIcd
		// is null, escapeJson returns null and concatenation writes the four letters null between
		// the quotes, so the service receives the string "null".
		jsonInString = escapeJson(jsonIcd);
		jsonInString = "{\"patientId\":" + patientId + ",\"jsonFormat\":\"" + jsonInString + "\"}";

		// A fresh default RestTemplate is used here rather than the one from emrServicesConfig, so
		// settings carried by the configured template do not apply to this POST. The same holds
		// for every POST in this class.
		RestTemplate restTemplate = new RestTemplate();
		PatientFamiliarDiseasesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			// The String body is written as-is by the String message converter. No Content-Type
			// header is set here, so the converter's default text/plain type goes out with the
			// JSON text.
			result = restTemplate.postForObject(url, jsonInString, PatientFamiliarDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		// The result is not null-checked: an empty response body leaves result null and this line
		// throws NullPointerException. Every POST in the class has this shape except the
		// int-returning delete.
		return result.getPatientFamiliarDiseases();
	}

	@Override
	public List<PatientFamiliarDisease> deletePatientFamiliarDisease(int patientFamiliarDiseaseId, int patientId)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "deletePatientFamiliarDisease";

		String jsonInString = "";
		jsonInString = "{\"patientFamiliarDiseaseId\":" + patientFamiliarDiseaseId + ",\"patientId\":" + patientId
							+ "}";

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientFamiliarDiseasesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientFamiliarDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientFamiliarDiseases();
	}

	@Override
	public List<PatientFamiliarDisease> getFamiliarDiseasesByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getFamiliarDiseasesByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		// The JSON Accept header asks the service for JSON, which the template's converter then
		// maps onto PatientFamiliarDiseasesResponse.
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		// The entity carries headers only and no body; String is just its declared body type.
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientFamiliarDiseasesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientFamiliarDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		// On success exchange returns a non-null ResponseEntity, so only its body needs checking.
		// An empty body yields null rather than an empty list, and callers must handle both.
		if (result.getBody() != null) {
			return result.getBody().getPatientFamiliarDiseases();
		}
		return null;
	}

	@Override
	public List<PatientChronicDisease> addPatientChronicDisease(int patientId, String jsonIcd) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientChronicDisease";
		
		String jsonInString = "";
		jsonInString = escapeJson(jsonIcd);
		// For patientId 3 and jsonIcd [{"id":5}] the body is
		// {"patientId":3,"jsonFormat":"[{\"id\":5}]"}.
		jsonInString = "{\"patientId\":" + patientId + ",\"jsonFormat\":\"" + jsonInString + "\"}";

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientChronicDiseasesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientChronicDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientChronicDiseases();
	}

	@Override
	public List<PatientChronicDisease> deletePatientChronicDisease(int patientId, int patientChronicDiseaseId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "deletePatientChronicDisease";
		
		String jsonInString = "";
		// For patientId 3 and row id 40 the body is {"patientId":3,"patientChronicDiseaseId":40}.
		jsonInString = "{\"patientId\":" + patientId + ",\"patientChronicDiseaseId\":" + patientChronicDiseaseId + "}";

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientChronicDiseasesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientChronicDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientChronicDiseases();
	}

	@Override
	public List<PatientChronicDisease> getChronicDiseasesByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getChronicDiseasesByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientChronicDiseasesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientChronicDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientChronicDiseases();
		}
		return null;
	}

	@Override
	public List<PatientActiveSubstanceAllergy> addPatientActiveSubstanceAllergy(ActiveSubstanceInfo activeSubstanceInfo)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientActiveSubstanceAllergy";
		
		String jsonInString = "";
		
		// A new default ObjectMapper is built on each call; with default settings, null-valued
		// properties are written as JSON null.
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(activeSubstanceInfo);
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientActiveSubstanceAllergiesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientActiveSubstanceAllergiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientActiveSubstanceAllergies();
	}

	@Override
	public List<PatientActiveSubstanceAllergy> deletePatientActiveSubstanceAllergy(int patientActiveSubstanceAllergyId,
			int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "deletePatientActiveSubstanceAllergy";

		String jsonInString = "";
		jsonInString = "{\"patientActiveSubstanceAllergyId\":" + patientActiveSubstanceAllergyId + ",\"patientId\":" + patientId + "}";

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientActiveSubstanceAllergiesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientActiveSubstanceAllergiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientActiveSubstanceAllergies();
	}

	@Override
	public List<PatientActiveSubstanceAllergy> getActiveSubstanceAllergiesByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getActiveSubstanceAllergiesByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientActiveSubstanceAllergiesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			// The response wrapper type must match what the endpoint returns. A mismatch surfaces
			// as a RestClientException from the converter, which the catch below does not handle.
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientActiveSubstanceAllergiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientActiveSubstanceAllergies();
		}
		return null;
	}

	@Override
	public List<PatientPhysiologicalCondition> addPatientPhysiologicalCondition(int patientId,
			String jsonFormat) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientPhysiologicalCondition";
		
		String jsonInString = "";
		jsonInString = escapeJson(jsonFormat);
		jsonInString = "{\"patientId\":" + patientId + ",\"jsonFormat\":\"" + jsonInString + "\"}";

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientPhysiologicalConditionsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPhysiologicalConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPhysiologicalConditions();
	}

	@Override
	public List<PatientPhysiologicalCondition> deletePatientPhysiologicalCondition(int patientPhysiologicalConditionId,
			int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "deletePatientPhysiologicalCondition";
		
		String jsonInString = "";
		jsonInString = "{\"patientPhysiologicalConditionId\":" + patientPhysiologicalConditionId + ",\"patientId\":" + patientId + "}";

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientPhysiologicalConditionsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPhysiologicalConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPhysiologicalConditions();
	}

	@Override
	public List<PatientPhysiologicalCondition> getPhysiologicalConditionsByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getPhysiologicalConditionsByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientPhysiologicalConditionsResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientPhysiologicalConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientPhysiologicalConditions();
		}
		return null;
	}

	@Override
	public List<PatientGynecologicCondition> addPatientGynecologicConditions(
			AddPatientGynecologicConditionsInfo addPatientGynecologicConditionsInfo) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientGynecologicConditions";
		
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(addPatientGynecologicConditionsInfo);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();
		PatientGynecologicConditionsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientGynecologicConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientGynecologicConditions();
	}

	@Override
	public List<PatientGynecologicCondition> updatePatientGynecologicConditions(
			AddPatientGynecologicConditionsInfo addPatientGynecologicConditionsInfo) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "updatePatientGynecologicConditions";
		
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(addPatientGynecologicConditionsInfo);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();
		PatientGynecologicConditionsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientGynecologicConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientGynecologicConditions();
	}

	@Override
	public List<PatientGynecologicCondition> getGynecologicConditionsByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getGynecologicConditionsByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientGynecologicConditionsResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientGynecologicConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientGynecologicConditions();
		}
		return null;
	}

	@Override
	public List<PatientLactation> addPatientLactation(AddPatientLactationInfo addPatientLactationInfo)
			throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientLactation";
		
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(addPatientLactationInfo);
			// If writeValueAsString throws, this print is skipped and the empty body is posted
			// anyway.
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();
		PatientLactationsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientLactationsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientLactations();
	}

	@Override
	public List<PatientLactationDetail> getLactationDetailByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getLactationDetailByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientLactationDetailsResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientLactationDetailsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientLactationDetails();
		}
		return null;
	}

	@Override
	public List<PregnancyPeriod> getPregnancyPeriods() throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getPregnancyPeriods";		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetPregnancyPeriodResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.getForObject(url, GetPregnancyPeriodResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		if (result != null) {
			return result.getPregnancyPeriods();
		}
		return null;
	}

	@Override
	public List<PatientPregnancy> addPatientPregnancy(AddPatientPregnancyInfo addPatientPregnancyInfo)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientPregnancy";
		
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(addPatientPregnancyInfo);
			// The serialised JSON is printed here and again just after the try block, so a
			// successful call writes it twice.
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientPregnanciesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPregnanciesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPregnancies();
	}

	@Override
	public List<PatientPregnancy> updatePatientPregnancy(UpdatePatientPregnancyInfo updatePatientPregnancyInfo)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "updatePatientPregnancy";
		
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(updatePatientPregnancyInfo);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();
		PatientPregnanciesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPregnanciesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPregnancies();
	}

	@Override
	public List<PatientPregnancyPeriod> addPatientPregnancyPeriod(int patientPregnancyId, int pregnancyId,
			String description) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientPregnancyPeriod";
		
		String jsonInString = "";
		// Without escapeJson a quote or newline in the free-text description would break the JSON.
		// A null description is sent as the string "null".
		jsonInString = "{\"patientPregnancyId\":" + patientPregnancyId + ",\"pregnancyId\":" + pregnancyId + ",\"description\":\"" + escapeJson(description) + "\"}";

		System.out.println(jsonInString);
		RestTemplate restTemplate = new RestTemplate();
		PatientPregnancyPeriodsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPregnancyPeriodsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPregnancyPeriods();
	}

	@Override
	public List<PatientPregnancyDetail> getPregnancyDetailByPatient(int patientId, int patientPregnancyId)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getPregnancyDetailByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.add("patientPregnancyId",String.valueOf(patientPregnancyId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientPregnancyDetailsResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientPregnancyDetailsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientPregnancyDetails();
		}
		return null;
	}

	@Override
	public List<PatientPregnancy> getPendingPregnanciesByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getPendingPregnanciesByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientPregnanciesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientPregnanciesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientPregnancies();
		}
		return null;
	}

	@Override
	public List<PatientPregnancy> getPregnanciesByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getPregnanciesByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientPregnanciesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientPregnanciesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientPregnancies();
		}
		return null;
	}

	@Override
	public List<PatientPregnancyPeriod> updatePatientPregnancyPeriod(
			PatientPregnancyPeriodInfo patientPregnancyPeriodInfo) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "updatePatientPregnancyPeriod";
		
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(patientPregnancyPeriodInfo);
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();
		PatientPregnancyPeriodsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPregnancyPeriodsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPregnancyPeriods();
	}

	@Override
	public List<PatientAllergy> addPatientAllergy(int patientId, String allergy, String startAllergyDate)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientAllergy";
		
		String jsonInString = "";
		// For patient 7, allergy Pollen and date 2-1 the body is
		// {"patientId":7,"allergy":"Pollen","startAllergyDate":"2-1"}; null for either text
		// argument is sent as the string "null".
		jsonInString = "{\"patientId\":" + patientId + ",\"allergy\":\"" + escapeJson(allergy) + "\"," +
					   "\"startAllergyDate\":\"" + escapeJson(startAllergyDate) + "\"}";

		RestTemplate restTemplate = new RestTemplate();
		PatientAllergiesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientAllergiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientAllergies();
	}

	@Override
	public List<PatientAllergy> deletePatientAllergy(int patientAllergyId, int patientId) throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "deletePatientAllergy";
		
		String jsonInString = "";
		jsonInString = "{\"patientAllergyId\":" + patientAllergyId + ",\"patientId\":" + patientId + "}";

		RestTemplate restTemplate = new RestTemplate();
		PatientAllergiesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientAllergiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientAllergies();
	}

	@Override
	public List<PatientAllergy> getAllergiesByPatient(int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getAllergiesByPatient";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientAllergiesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientAllergiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientAllergies();
		}
		return null;
	}

	@Override
	public List<PatientPhysiologicalConditionDisease> addPatientPhysiologicalConditionDisease(
			int patientPhysiologicalConditionId, String icdJSONFormat) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "addPatientPhysiologicalConditionDisease";
		
		String jsonInString = "";
		jsonInString = escapeJson(icdJSONFormat);
		// For condition 15 and ICD text {"c":"B2"} the body is
		// {"patientPhysiologicalConditionId":15,"icdJSONFormat":"{\"c\":\"B2\"}"}.
		jsonInString = "{\"patientPhysiologicalConditionId\":" + patientPhysiologicalConditionId +
				",\"icdJSONFormat\":\"" + jsonInString + "\"}";
		
		RestTemplate restTemplate = new RestTemplate();
		PatientPhysiologicalConditionDiseasesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPhysiologicalConditionDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPhysiologicalConditionDiseases();
	}

	@Override
	public int deletePatientPhysiologicalConditionDisease(int patientPhysiologicalConditionDiseaseId)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "deletePatientPhysiologicalConditionDisease";
		
		String jsonInString = "";
		int result = 0;
		
		jsonInString = "{\"patientPhysiologicalConditionDiseaseId\":" + patientPhysiologicalConditionDiseaseId + "}";
		
		RestTemplate restTemplate = new RestTemplate();
		String response = null;
		int beginIndex;
		int endIndex;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			response = restTemplate.postForObject(url, jsonInString, String.class);
			// beginIndex marks the start of the marker text, and the parsed number is taken from
			// 43 characters past it up to the first closing brace anywhere in the response.
			beginIndex = response.indexOf("PatientPhysiologicalConditionDiseaseId=");
			// This is the first '}' in the whole response, not the first one after the marker. If
			// that brace comes before the computed start, substring throws
			// StringIndexOutOfBoundsException.
			endIndex = response.indexOf("}");
			// If the marker is absent, indexOf gives -1 and the substring starts at index 42. Text
			// that is not a plain integer raises NumberFormatException, and a null response raises
			// NullPointerException. None of these is caught, because the catch covers only
			// HttpServerErrorException.
			result = Integer.parseInt(response.substring(beginIndex + 43, endIndex));
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result;
	}

	@Override
	public List<PatientPhysiologicalConditionDisease> getPhysiologicalConditionDiseasesByPatient(int patientId)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "getPhysiologicalConditionDiseasesByPatient";

		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId",String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientPhysiologicalConditionDiseasesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			// The call is split over two lines but is the same header-based GET exchange as the
			// other readers.
			result = restTemplate.exchange(url, HttpMethod.GET, entity,
					PatientPhysiologicalConditionDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientPhysiologicalConditionDiseases();
		}
		return null;
	}

	@Override
	public List<PatientAllergy> updatePatientAllergy(int patientAllergyId, int patientId, String allergy,
			String startAllergyDate) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "updatePatientAllergy";
		
		String jsonInString = "";
		// For row 9, patient 7, allergy Dust and date 3-4 the body is
		// {"patientAllergyId":9,"patientId":7,"allergy":"Dust","startAllergyDate":"3-4"}.
		jsonInString = "{\"patientAllergyId\":" + patientAllergyId + ",\"patientId\":" + patientId + ",\"allergy\":\"" + escapeJson(allergy) + "\",\"startAllergyDate\":\"" + escapeJson(startAllergyDate) + "\"}";

		RestTemplate restTemplate = new RestTemplate();
		PatientAllergiesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientAllergiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientAllergies();
	}

	@Override
	public List<PatientPhysiologicalConditionDisease> getPhysiologicalConditionDiseasesByPatientByCondition(
			int patientId, int patientPhysiologicalConditionId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService()
				+ "getPhysiologicalConditionDiseasesByPatientByCondition";

		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId", String.valueOf(patientId));
		headers.add("patientPhysiologicalConditionId", String.valueOf(patientPhysiologicalConditionId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientPhysiologicalConditionDiseasesResponse> result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity,
					PatientPhysiologicalConditionDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getPatientPhysiologicalConditionDiseases();
		}
		return null;
	}
	
	@Override
	public List<PatientPhysiologicalCondition> disablePatientPhysiologicalCondition(int patientPhysiologicalConditionId,
			int patientId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "disablePatientPhysiologicalCondition";
		
		String jsonInString = "";
		jsonInString = "{\"patientPhysiologicalConditionId\":" + patientPhysiologicalConditionId + ",\"patientId\":" + patientId + "}";

		RestTemplate restTemplate = new RestTemplate();
		PatientPhysiologicalConditionsResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientPhysiologicalConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientPhysiologicalConditions();
	}

	@Override
	public List<PatientChronicDisease> deletePatientChronicDiseaseByPatientByICD(int patientId, String jsonFormat)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlPatientClinicalDataService() + "deletePatientChronicDiseaseByPatientByICD";
		
		String jsonInString = "";
		// The parameter is overwritten with its escaped form before concatenation; the caller's
		// own string is not affected, since Java passes the reference by value.
		jsonFormat = escapeJson(jsonFormat);
		jsonInString = "{\"patientId\":" + patientId + ",\"jsonFormat\":\"" + jsonFormat + "\"}";

		RestTemplate restTemplate = new RestTemplate();
		PatientChronicDiseasesResponse result = null;
		String httpServerErrorExceptionInString;
		List<String> listPLMExceptions;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientChronicDiseasesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		return result.getPatientChronicDiseases();
	}

	// Escapes quotes, backslashes and control characters so free text can sit inside a JSON string literal
	private static String escapeJson(String value) {
		// A null input is returned as null rather than as an empty string. Each caller
		// concatenates the result, so a null ends up on the wire as the text null inside quotes.
		if (value == null) {
			return null;
		}
		// quoteAsString returns the escaped characters without surrounding quotes, and each caller
		// adds its own. For example, a"b becomes a\"b, a backslash is doubled, and a newline
		// becomes \n.
		return new String(JsonStringEncoder.getInstance().quoteAsString(value));
	}
}
