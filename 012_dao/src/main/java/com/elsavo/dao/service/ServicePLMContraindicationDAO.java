/*
 * Sends contraindication queries to a remote REST service and maps the JSON replies into model
 * objects. Each method builds its URL from the configured base address plus an operation name;
 * three of them also append a path suffix. Each method then turns its arguments into a JSON body
 * with Jackson, sometimes rewriting the text or wrapping it in a hand-built envelope, and POSTs it
 * with RestTemplate. Server-side (5xx) error bodies are handed to the config to be turned into
 * PLMExceptions. A missing or empty result comes back as null. The config is the only state kept
 * between calls, so the methods can be called in any order.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PLMContraindicationDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetClinicalContraindicationBetweenJSONProductsResult;
import com.elsavo.model.GetContraindicationsClinicalReferencesByJSONProductsResult;
import com.elsavo.model.GetJSONProductICDContraindicationsResult;
import com.elsavo.model.GetJSONProductPhysConditionContraindicationsResult;
import com.elsavo.model.GetJSONProductPhysiologicalContraindicationsResult;
import com.elsavo.model.GetProductICDContraindicationsResult;
import com.elsavo.model.JSONProductICDContraindications;
import com.elsavo.model.JSONProductPhysiologicalContraindications;
import com.elsavo.model.ProductICDContraindicationsInfo;
import com.elsavo.result.ContraindicationResponse;
import com.elsavo.result.FindOutContraindicationsByJSONProductsResponse;
import com.elsavo.result.GetClinicalContraindicationBetweenJSONProductsResponse;
import com.elsavo.result.GetContraindicationsByJSONProductsResponse;
import com.elsavo.result.GetContraindicationsClinicalReferencesByJSONProductsByICDkeysResponse;
import com.elsavo.result.GetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResponse;
import com.elsavo.result.GetContraindicationsClinicalReferencesByJSONProductsResponse;
import com.elsavo.result.GetJSONProductICDContraindicationsResponse;
import com.elsavo.result.GetJSONProductPhysiologicalContraindicationsResponse;
import com.elsavo.result.GetProductICDContraindicationsResponse;
import com.elsavo.result.JSONProductPhysConditionContraindicationsResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Each public method maps to one remote operation whose name is appended to the configured base
 * URL as it stands, so the base must already end with whatever separator the service expects.
 */
public class ServicePLMContraindicationDAO implements PLMContraindicationDAO {
	
	/**
	 * Supplies the base URL and parses server error bodies. Every method creates its own
	 * ObjectMapper and RestTemplate, so calls share nothing else.
	 */
	private EMRServicesConfig emrServicesConfig;
	
	/**
	 * There is no null check here; a null config surfaces as a NullPointerException the first time
	 * a method builds its URL.
	 */
	public ServicePLMContraindicationDAO (EMRServicesConfig emrServicesConfig) {
		this.emrServicesConfig = emrServicesConfig;
	}

	// Escapes a value for use inside a JSON string literal; null stays null
	private static String escapeJson(String value) {
		// Callers put the quotes around the result themselves. A null code therefore ends up as
		// the quoted text "null", because StringBuilder.append writes a null String as those four
		// letters. Quotes and backslashes are escaped, so a"b becomes a\"b.
		if (value == null) return null;
		return new String(JsonStringEncoder.getInstance().quoteAsString(value));
	}

	@Override
	public ContraindicationResponse[] getContraindicationsByProducts(
			List<String> listProductByEditionInfo, String code, int countryId,
			int editionId) throws PLMExceptions {
		// Builds the path suffix as a slash followed by code, countryId and editionId, separated
		// by commas. For example, code "MX", countryId 1 and editionId 3 give "/MX,1,3". The code
		// is appended with no encoding.
		String parameters = new StringBuilder("/")
			.append(code)
			.append(",")
			.append(countryId)
			.append(",")
			.append(editionId).toString();
		
		String url = emrServicesConfig.getUrlPLMContraindicationService()
			+ "getContraindicationsByProducts"
			+ parameters;
						
		
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Each list element is already JSON object text, so Jackson first writes an array of
			// quoted strings whose inner quotes are escaped.
			jsonInString = mapper.writeValueAsString(listProductByEditionInfo);
			// Turn the list of JSON strings into a JSON array of objects
			jsonInString = jsonInString.replace("\"", "");
			// Every backslash then becomes a quote, giving [{"a":1}]. Any other backslash in an
			// element is turned into a quote as well.
			jsonInString = jsonInString.replace("\\", "\"");
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    
		// A fresh RestTemplate with default settings is built for each call; nothing is reused
		// between requests.
		RestTemplate restTemplate = new RestTemplate();
	    ContraindicationResponse[] result = null;
		try {
			// Only 5xx replies are caught below. 4xx replies and I/O failures propagate as
			// Spring's unchecked RestClientException subtypes.
			result = restTemplate.postForObject(url, entity, ContraindicationResponse[].class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// The config reduces the service's error body to a list. When it yields one, its first
			// two entries become the PLMExceptions arguments, so it must hold at least two. When
			// it yields null, the error is swallowed, result stays null and the method returns
			// null.
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
	    
		// Callers never see an empty array: both no reply and a zero-length reply come back as
		// null.
		if (result==null || result.length==0) return null;
		return result;
	}

	@Override
	public List<GetProductICDContraindicationsResult> getProductICDContraindications(
			ProductICDContraindicationsInfo productICDContraindicationsInfo) throws PLMExceptions {
		// There are no path parameters here; all input travels in the body.
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getProductICDContraindications";
		String jsonInString = "";		
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			// The info object carries entries as JSON object text inside string lists, which
			// Jackson writes as quoted strings with escaped quotes.
			jsonInString = mapper.writeValueAsString(productICDContraindicationsInfo);
			// Unwrap the embedded JSON strings into plain JSON objects
			jsonInString = jsonInString.replace("[\"{", "[{");
			jsonInString = jsonInString.replace("}\"]", "}]");
			jsonInString = jsonInString.replace("}\",\"{", "},{");
			// This replacement runs over the whole text, so escaped quotes inside any other string
			// field of the info object are unescaped as well.
			jsonInString = jsonInString.replace("\\\"", "\"");
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    
		RestTemplate restTemplate = new RestTemplate();
		GetProductICDContraindicationsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetProductICDContraindicationsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		
		// A wrapper whose list is empty is reported the same as no wrapper at all, so callers only
		// need to test for null.
		if (result!=null) {
			if (result.getGetProductICDContraindicationsResult().size()==0) return null;
			return result.getGetProductICDContraindicationsResult();
		}
		return null;
	}

	@Override
	public GetContraindicationsByJSONProductsResponse[] getContraindicationsByJSONProducts(
			List<String> listProduct, String code, int countryId, int editionId) throws PLMExceptions {
		// Same path-suffix format as getContraindicationsByProducts, for example "/MX,1,3".
		String parameters = new StringBuilder("/")
				.append(code)
				.append(",")
				.append(countryId)
				.append(",")
				.append(editionId).toString();		
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getContraindicationsByJSONProducts"
				+ parameters;
		
		String jsonInString = "";		
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Unlike getContraindicationsByProducts, the list is sent exactly as Jackson writes
			// it: a JSON array of strings, each holding a product's escaped JSON text, e.g.
			// ["{\"a\":1}"].
			jsonInString = mapper.writeValueAsString(listProduct);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsByJSONProductsResponse[] result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetContraindicationsByJSONProductsResponse[].class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result==null || result.length==0) return null;
		return result;	
	}

	@Override
	public List<GetJSONProductICDContraindicationsResult> getJSONProductICDContraindications(
			JSONProductICDContraindications jsonProductICDContraindications)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getJSONProductICDContraindications";
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			// The request object is serialized with no rewriting, so the property names Jackson
			// derives for it are the names the service receives.
			jsonInString = mapper.writeValueAsString(jsonProductICDContraindications);
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetJSONProductICDContraindicationsResponse result = null;
		try {
			// The reply is mapped into a wrapper object, not an array; its list is unpacked below.
			result = restTemplate.postForObject(url, entity, GetJSONProductICDContraindicationsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// A non-null wrapper with an empty list gives null, the same as no wrapper.
		if (result!=null) {
			if (result.getGetJSONProductICDContraindicationsResult().size()==0) return null;
			return result.getGetJSONProductICDContraindicationsResult();
		}
		return null;
	}

	@Override
	public List<GetJSONProductPhysiologicalContraindicationsResult> getJSONProductPhysiologicalContraindications(
			JSONProductPhysiologicalContraindications jsonProductPhysiologicalContraindications)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getJSONProductPhysiologicalContraindications";
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Serialized with no rewriting, like getJSONProductICDContraindications.
			jsonInString = mapper.writeValueAsString(jsonProductPhysiologicalContraindications);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		RestTemplate restTemplate = new RestTemplate();
		GetJSONProductPhysiologicalContraindicationsResponse result = null;
		try {
			// Same error handling as the other methods: a 5xx body becomes a PLMExceptions only
			// when the config can parse it.
			result = restTemplate.postForObject(url, entity, GetJSONProductPhysiologicalContraindicationsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// An empty list is turned into null, so callers never receive an empty list.
		if (result!=null) {
			if (result.getGetJSONProductPhysiologicalContraindicationsResult().size() == 0) return null;
			else return result.getGetJSONProductPhysiologicalContraindicationsResult();
		}
		return null;
	}

	@Override
	public FindOutContraindicationsByJSONProductsResponse[] findOutContraindicationsByJSONProducts(
			List<String> listProduct, String code, int countryId, int editionId) throws PLMExceptions {
		// Same "/code,countryId,editionId" suffix as the other path-parameter methods.
		String parameters = new StringBuilder("/")
				.append(code)
				.append(",")
				.append(countryId)
				.append(",")
				.append(editionId).toString();		
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "findOutContraindicationsByJSONProducts"
				+ parameters;
		
		String jsonInString = "";		
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProduct);
			// Send each object as an escaped JSON string and correct the misspelled key
			jsonInString = jsonInString.replace("CategotyId", "CategoryId");
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    FindOutContraindicationsByJSONProductsResponse[] result = null;
		try {
			result = restTemplate.postForObject(url, entity, FindOutContraindicationsByJSONProductsResponse[].class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// Null and zero-length replies both become null.
		if (result==null || result.length==0) return null;
		return result;	
	}

	@Override
	public List<GetJSONProductPhysConditionContraindicationsResult> getJSONProductPhysConditionContraindications(
			String code, int countryId, int editionId,
			List<String> jsonProducts, List<String> jsonPhysiologicalConditions)
			throws PLMExceptions {
		// There are no path parameters here; code, countryId and editionId go into a hand-built
		// JSON envelope instead.
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getJSONProductPhysConditionContraindications";
		String jsonInString = "";
		String jsonInStringAux = "";
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Both lists become JSON arrays of escaped strings and are spliced into the envelope
			// unchanged. Jackson writes a null list as null, which lands in the envelope as a JSON
			// null.
			jsonInString = mapper.writeValueAsString(jsonProducts);
			System.out.println(jsonInString);
			jsonInStringAux = mapper.writeValueAsString(jsonPhysiologicalConditions);
			System.out.println(jsonInStringAux);
			// Only the code is escaped; countryId and editionId are written as bare numbers.
			// Example: code "MX", countryId 1, editionId 3 and an empty conditions list give
			// {"code":"MX","countryId":1,"editionId":3,"jsonProducts":[...],
			// "jsonPhysiologicalConditions":[]}.
			StringBuilder JSON = new StringBuilder();
			JSON.append("{");
			JSON.append("\"code\":\"").append(escapeJson(code)).append("\",");
			JSON.append("\"countryId\":").append(countryId).append(",");
			JSON.append("\"editionId\":").append(editionId).append(",");
			JSON.append("\"jsonProducts\":").append(jsonInString).append(", ");
			JSON.append("\"jsonPhysiologicalConditions\":").append(jsonInStringAux);
			JSON.append("}");
			// The envelope replaces the products text in jsonInString, so the body posted below is
			// the whole object. If the second serialization throws, jsonInString still holds only
			// the products array.
			jsonInString = JSON.toString();
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    JSONProductPhysConditionContraindicationsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, JSONProductPhysConditionContraindicationsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetJSONProductPhysConditionContraindicationsResult().size()==0) return null;
			else return result.getGetJSONProductPhysConditionContraindicationsResult();
		}
		return null;
	}

	@Override
	public List<GetClinicalContraindicationBetweenJSONProductsResult> getClinicalContraindicationBetweenJSONProducts(
			String code, int countryId, int editionId, List<String> jsonProducts)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getClinicalContraindicationBetweenJSONProducts";
		String jsonInString = "";
		// The builder is filled after the try block, so the envelope is assembled whether or not
		// serialization succeeded.
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
		} catch (IOException e) {
			e.printStackTrace();
		}
		JSON.append("{");
		// Same layout as getJSONProductPhysConditionContraindications, without the conditions
		// field. Example: {"code":"MX","countryId":1,"editionId":3,"jsonProducts":["{\"a\":1}"]}.
		JSON.append("\"code\":\"").append(escapeJson(code)).append("\",");
		JSON.append("\"countryId\":").append(countryId).append(",");
		JSON.append("\"editionId\":").append(editionId).append(",");
		JSON.append("\"jsonProducts\":").append(jsonInString);
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		// The body here is the builder's text, not jsonInString.
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetClinicalContraindicationBetweenJSONProductsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetClinicalContraindicationBetweenJSONProductsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// An empty list in the wrapper is reported as null.
		if (result!=null) {
			if (result.getGetClinicalContraindicationBetweenJSONProductsResult().size()==0) return null;
			else return result.getGetClinicalContraindicationBetweenJSONProductsResult();
		}
		return null;
	}

	@Override
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> getContraindicationsClinicalReferencesByJSONProducts(
			String code, int countryId, int editionId, List<String> jsonProducts)
			throws PLMExceptions {
		// Same envelope and body as getClinicalContraindicationBetweenJSONProducts; only the
		// operation name and the response type differ.
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getContraindicationsClinicalReferencesByJSONProducts";
		String jsonInString = "";
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
		} catch (IOException e) {
			e.printStackTrace();
		}
		JSON.append("{");
		JSON.append("\"code\":\"").append(escapeJson(code)).append("\",");
		JSON.append("\"countryId\":").append(countryId).append(",");
		JSON.append("\"editionId\":").append(editionId).append(",");
		JSON.append("\"jsonProducts\":").append(jsonInString);
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsClinicalReferencesByJSONProductsResponse result = null;
		try {
			// The reply wrapper is specific to this operation, though its list holds the same
			// element type that the two keyed variants below also return.
			result = restTemplate.postForObject(url, entity, GetContraindicationsClinicalReferencesByJSONProductsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetContraindicationsClinicalReferencesByJSONProductsResult().size()==0) return null;
			else return result.getGetContraindicationsClinicalReferencesByJSONProductsResult();
		}
		return null;
	}

	@Override
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> getContraindicationsClinicalReferencesByJSONProductsByICDkeys(
			String code, int countryId, int editionId,
			List<String> jsonProducts, List<String> icdKeys)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getContraindicationsClinicalReferencesByJSONProductsByICDkeys";
		String jsonInString = "";
		// The keys are plain strings, so Jackson writes them as an ordinary JSON string array,
		// e.g. ["k1","k2"], with no embedded object text.
		String JSONicds = "";
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
			JSONicds = mapper.writeValueAsString(icdKeys);
		} catch (IOException e) {
			e.printStackTrace();
		}
		JSON.append("{");
		JSON.append("\"code\":\"").append(escapeJson(code)).append("\",");
		JSON.append("\"countryId\":").append(countryId).append(",");
		JSON.append("\"editionId\":").append(editionId).append(",");
		// The products field ends with a comma because icdKeys follows; icdKeys comes last, so it
		// has no trailing comma.
		JSON.append("\"jsonProducts\":").append(jsonInString).append(",");
		JSON.append("\"icdKeys\":").append(JSONicds);
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsClinicalReferencesByJSONProductsByICDkeysResponse result = null;
		try {
			// Although this response type differs, its list holds the same element type as
			// getContraindicationsClinicalReferencesByJSONProducts, which the declared return type
			// relies on.
			result = restTemplate.postForObject(url, entity, GetContraindicationsClinicalReferencesByJSONProductsByICDkeysResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// An empty list is turned into null, as in the other list-returning methods.
		if (result!=null) {
			if (result.getGetContraindicationsClinicalReferencesByJSONProductsByICDkeysResult().size()==0) return null;
			else return result.getGetContraindicationsClinicalReferencesByJSONProductsByICDkeysResult();
		}
		return null;
	}

	@Override
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> getContraindicationsClinicalReferencesByJSONProductsByPhysContraindication(
			String code, int countryId, int editionId,
			List<String> jsonProducts, List<String> jsonPhysiologicalContraindications)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlPLMContraindicationService()
				+ "getContraindicationsClinicalReferencesByJSONProductsByPhysContraindication";
		String jsonInString = "";
		String jsonPhysString = "";
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
			// The contraindication entries are strings like the products, so they are written as
			// an array of escaped strings.
			jsonPhysString = mapper.writeValueAsString(jsonPhysiologicalContraindications);			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		JSON.append("{");
		JSON.append("\"code\":\"").append(escapeJson(code)).append("\",");
		JSON.append("\"countryId\":").append(countryId).append(",");
		JSON.append("\"editionId\":").append(editionId).append(",");
		JSON.append("\"jsonProducts\":").append(jsonInString).append(",");
		// The key here is jsonPhysiologicalContraindications, not the jsonPhysiologicalConditions
		// key used by getJSONProductPhysConditionContraindications, so the two envelopes cannot be
		// swapped.
		JSON.append("\"jsonPhysiologicalContraindications\":").append(jsonPhysString);
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// Both a missing wrapper and an empty list come back as null.
		if (result!=null) {
			if (result.getGetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResult().size()==0) return null;
			else return result.getGetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResult();
		}
		return null;
	}
	
}
