/*
 * Sends drug-interaction, meal-interaction, substance and allergy queries to a remote HTTP service
 * and maps its JSON replies onto response arrays or a result list. Each method follows the same
 * path: it builds the target URL from the configured base address and an operation name,
 * serializes the product strings with Jackson, POSTs them with a fresh RestTemplate, and turns
 * server-side failures into PLMExceptions through the config's error parser. The only shared state
 * is the injected EMRServicesConfig, since the mapper and RestTemplate are created per call, so
 * the methods can be called in any order. Empty or missing replies come back as null rather than
 * as empty arrays or lists.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PLMInteractionDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.CheckSubstanceAllergiesByJSONProductsResult;
import com.elsavo.result.CheckSubstanceAllergiesByJSONProductsResponse;
import com.elsavo.result.GetInteractionsByEditionJSONProductsResponse;
import com.elsavo.result.GetMealInteractionsByJSONProductsResponse;
import com.elsavo.result.IMDDIJSONProductInteractionSubstancesResponse;
import com.elsavo.result.IMDDIProductInteractionSubstanceResponse;
import com.elsavo.result.InteractionsByEditionProductsResponse;
import com.elsavo.result.MealInteractionsByProductResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Implements PLMInteractionDAO by passing every lookup to the remote service, and holds no data
 * between calls.
 */
public class ServicePLMInteractionDAO implements PLMInteractionDAO {
	/**
	 * Supplies the service base URL and clearPLMMessageError, which splits a server error body
	 * into the two values used to build PLMExceptions; it is set only in the constructor.
	 */
	private EMRServicesConfig emrServicesConfig;

	public ServicePLMInteractionDAO(EMRServicesConfig emrServicesConfig) {
		this.emrServicesConfig = emrServicesConfig;
	}

	/**
	 * Posts a JSON array of product objects to getInteractionsByEditionProducts and returns the
	 * decoded interactions, or null when the service sends nothing back.
	 */
	@Override
	public InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(List<String> listProducts, String code,
			int countryId, int editionId) throws PLMExceptions {

		// Path suffix made of a slash followed by the three values joined by commas; with code
		// "AB", countryId 3 and editionId 12 it is "/AB,3,12".
		String parameters = new StringBuilder().append("/").append(code)
				.append(",").append(countryId).append(",").append(editionId)
				.toString();
		// The operation name is appended directly after the base URL with no separator, so the
		// configured base must already end with the separator the service expects.
		String url = new StringBuilder()
				.append(emrServicesConfig.getUrlPLMInteractionService())
				.append("getInteractionsByEditionProducts").append(parameters)
				.toString();
		// If serialization throws, the stack trace is printed and this initial value is still
		// posted as the body.
		String jsonInString = "";

		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProducts);
			// Each item is already a JSON object: drop the string quotes and unescape the inner ones
			jsonInString = jsonInString.replace("\"", "");
			// Traced for one item {"id":1}: Jackson writes ["{\"id\":1}"], removing the quotes
			// gives [{\id\:1}], and turning each backslash into a quote gives [{"id":1}]. The
			// order matters, since swapping the two replaces would strip the quotes just restored.
			jsonInString = jsonInString.replace("\\", "\"");
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpHeaders headers = new HttpHeaders();
		// The body is declared as JSON and only JSON replies are accepted, which lets
		// RestTemplate's Jackson converter decode the reply into the array type.
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity(jsonInString, headers);

		// A new RestTemplate with default settings is built on each call, so nothing is shared
		// between calls.
		RestTemplate restTemplate = new RestTemplate();

		InteractionsByEditionProductsResponse[] result = null;
		try {
			// Decodes the reply body straight into an array; 4xx responses and connection failures
			// are not caught here and reach the caller as Spring's own exceptions.
			result = restTemplate.postForObject(url, entity,
					InteractionsByEditionProductsResponse[].class);
		} catch (HttpServerErrorException httpServerErrorException) {
			// A 5xx response carries the service's error text in its body, and that text is handed
			// to the config to be split into parts.
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// Only a non-null list is turned into a PLMExceptions built from its first two
			// entries; when the parser returns null the error is dropped, result stays null and
			// the method returns null below.
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}

		// Empty and missing results both map to null, so callers need a null check rather than a
		// length check.
		if (result == null || result.length == 0) {
			return null;
		}

		return result;
	}

	/**
	 * Same flow as getInteractionsByEditionProducts, including the quote rewriting, but sent to
	 * getMealInteractionsByProducts and decoded into meal-interaction responses.
	 */
	@Override
	public MealInteractionsByProductResponse[] getMealInteractionsByProducts(List<String> listProduct, String code,
			int countryId, int editionId) throws PLMExceptions {

		String parameters = new StringBuilder().append("/").append(code)
				.append(",").append(countryId).append(",").append(editionId)
				.toString();
		String url = new StringBuilder()
				.append(emrServicesConfig.getUrlPLMInteractionService())
				.append("getMealInteractionsByProducts").append(parameters)
				.toString();
		String jsonInString = "";

		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProduct);
			// Each item is already a JSON object: drop the string quotes and unescape the inner ones
			jsonInString = jsonInString.replace("\"", "");
			jsonInString = jsonInString.replace("\\", "\"");
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity(jsonInString, headers);

		RestTemplate restTemplate = new RestTemplate();

		MealInteractionsByProductResponse[] result = null;

		try {
			result = restTemplate.postForObject(url, entity,
					MealInteractionsByProductResponse[].class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}

		if (result == null || result.length == 0) {
			return null;
		}

		return result;
	}

	/**
	 * Same flow again, sent to getIMDDIProductInteractionSubstances; the product strings are
	 * rewritten into embedded JSON objects before posting.
	 */
	@Override
	public IMDDIProductInteractionSubstanceResponse[] getIMDDIProductInteractionSubstances(List<String> listProduct,
			String code, int countryId, int editionId) throws PLMExceptions {

		String parameters = new StringBuilder().append("/").append(code)
				.append(",").append(countryId).append(",").append(editionId)
				.toString();
		String url = new StringBuilder()
				.append(emrServicesConfig.getUrlPLMInteractionService())
				.append("getIMDDIProductInteractionSubstances")
				.append(parameters).toString();
		String jsonInString = "";

		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProduct);
			// Each item is already a JSON object: drop the string quotes and unescape the inner ones
			jsonInString = jsonInString.replace("\"", "");
			jsonInString = jsonInString.replace("\\", "\"");
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity(jsonInString, headers);

		RestTemplate restTemplate = new RestTemplate();

		IMDDIProductInteractionSubstanceResponse[] result = null;
		try {
			result = restTemplate.postForObject(url, entity,
					IMDDIProductInteractionSubstanceResponse[].class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}

		if (result == null || result.length == 0) {
			return null;
		}

		return result;
	}

	/**
	 * Unlike the three methods above, this one posts the product strings as a plain JSON array of
	 * strings with no quote rewriting, so each product reaches the service as a string value
	 * rather than as an object.
	 */
	@Override
	public GetInteractionsByEditionJSONProductsResponse[] getInteractionsByEditionJSONProducts(
			List<String> listProduct, String code, int countryId, int editionId) throws PLMExceptions {

		String parameters = new StringBuilder().append("/").append(code)
				.append(",").append(countryId).append(",").append(editionId)
				.toString();
		String url = new StringBuilder()
				.append(emrServicesConfig.getUrlPLMInteractionService())
				.append("getInteractionsByEditionJSONProducts")
				.append(parameters).toString();
		String jsonInString = "";

		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProduct);
			// Writes the full request body to standard output on every call.
			System.out.println(jsonInString);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity(jsonInString, headers);

		RestTemplate restTemplate = new RestTemplate();

		GetInteractionsByEditionJSONProductsResponse[] result = null;
		try {
			result = restTemplate
					.postForObject(
							url,
							entity,
							GetInteractionsByEditionJSONProductsResponse[].class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if (result == null || result.length == 0) {
			return null;
		}

		return result;
	}

	/**
	 * Meal-interaction counterpart of getInteractionsByEditionJSONProducts: the strings are posted
	 * unchanged as a JSON string array to getMealInteractionsByJSONProducts, with the same error
	 * and empty-result handling.
	 */
	@Override
	public GetMealInteractionsByJSONProductsResponse[] getMealInteractionsByJSONProducts(
			List<String> listProduct, String code, int countryId, int editionId) throws PLMExceptions {

		String parameters = new StringBuilder().append("/").append(code)
				.append(",").append(countryId).append(",").append(editionId)
				.toString();
		String url = new StringBuilder()
				.append(emrServicesConfig.getUrlPLMInteractionService())
				.append("getMealInteractionsByJSONProducts")
				.append(parameters).toString();
		String jsonInString = "";

		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProduct);
			System.out.println(jsonInString);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity(jsonInString, headers);

		RestTemplate restTemplate = new RestTemplate();

		GetMealInteractionsByJSONProductsResponse[] result = null;
		try {
			result = restTemplate.postForObject(url, entity,
					GetMealInteractionsByJSONProductsResponse[].class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}

		if (result == null || result.length == 0) {
			return null;
		}

		return result;
	}

	/**
	 * Substance lookup that sends the same string-array body as the other JSON variants; the list
	 * parameter supplies the strings that are serialized as the body.
	 */
	@Override
	public IMDDIJSONProductInteractionSubstancesResponse[] getIMDDIJSONProductInteractionSubstances(
			List<String> IMDDIJSONProductInteractionSubstances, String code, int countryId, int editionId) throws PLMExceptions {

		String parameters = new StringBuilder().append("/").append(code)
				.append(",").append(countryId).append(",").append(editionId)
				.toString();
		String url = new StringBuilder()
				.append(emrServicesConfig.getUrlPLMInteractionService())
				.append("getIMDDIJSONProductInteractionSubstances")
				.append(parameters).toString();
		String jsonInString = "";

		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper
					.writeValueAsString(IMDDIJSONProductInteractionSubstances);
			System.out.println(jsonInString);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity(jsonInString, headers);

		RestTemplate restTemplate = new RestTemplate();

		IMDDIJSONProductInteractionSubstancesResponse[] result = null;

		try {
			result = restTemplate
					.postForObject(
							url,
							entity,
							IMDDIJSONProductInteractionSubstancesResponse[].class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}

		if (result == null || result.length == 0) {
			return null;
		}

		return result;
	}

	/**
	 * Unlike the other methods, this one carries code, countryId and editionId in the request body
	 * instead of the URL, and the reply is a single wrapper object whose inner list is returned.
	 */
	@Override
	public List<CheckSubstanceAllergiesByJSONProductsResult> checkSubstanceAllergiesByJSONProducts(
			String code, int countryId, int editionId,
			List<String> jsonProducts, List<String> jsonAllergySubstances) throws PLMExceptions {
		// No path parameters are added, so the URL is just the base address plus the operation
		// name.
		String url = new StringBuilder()
				.append(emrServicesConfig.getUrlPLMInteractionService())
				.append("checkSubstanceAllergiesByJSONProducts").toString();
		String jsonInString = "";
		String jsonInStringAux = "";

		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
			System.out.println(jsonInString);

			// Both lists are serialized as JSON string arrays before being spliced into the outer
			// object below. If this second serialization throws, jsonInString keeps only the bare
			// product array, and that array is what gets posted.
			jsonInStringAux = mapper.writeValueAsString(jsonAllergySubstances);
			System.out.println(jsonInStringAux);

			// The outer object is built by hand; with code "AB", countryId 3, editionId 12, one
			// product "p" and no substances it becomes
			// {"code":"AB","countryId":3,"editionId":12,"jsonProducts":["p"],"jsonAllergySubstances":[]}.
			// The code value is inserted between quotes as raw text, not through Jackson.
			jsonInString = new StringBuilder().append("{\"code\":\"")
					.append(code).append("\",").append("\"countryId\":").append(countryId).append(",")
					.append("\"editionId\":").append(editionId).append(",")
					.append("\"jsonProducts\":").append(jsonInString)
					.append(",").append("\"jsonAllergySubstances\":")
					.append(jsonInStringAux).append("}").toString();
			System.out.println(jsonInString);
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		HttpEntity<String> entity = new HttpEntity(jsonInString, headers);

		RestTemplate restTemplate = new RestTemplate();

		// The reply is decoded as one object, not as an array.
		CheckSubstanceAllergiesByJSONProductsResponse result = null;

		try {
			result = restTemplate
					.postForObject(
							url,
							entity,
							CheckSubstanceAllergiesByJSONProductsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}

		// A missing reply or an empty inner list both yield null; otherwise the list from the
		// wrapper is returned as it is.
		if (result != null) {
			if (result.getCheckSubstanceAllergiesByJSONProductsResult()
					.size() == 0) {
				return null;
			} else {
				return result.getCheckSubstanceAllergiesByJSONProductsResult();
			}
		} else {
			return null;
		}
	}

}
