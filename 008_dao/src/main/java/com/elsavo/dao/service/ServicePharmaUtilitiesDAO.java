/*
 * Calls a remote pharmaceutical catalog service over HTTP GET, with one endpoint per method, and
 * turns each response body into a list of model objects. Every method follows the same path. It
 * encodes the query values, appends them to the configured base URL and the endpoint name, and
 * sends the request through the RestTemplate supplied by the shared configuration. It then returns
 * the inner list from the response wrapper. A 5xx reply whose body the configuration can parse is
 * rethrown as a PLMExceptions built from the first two strings extracted from it. Callers get null
 * rather than an empty list when the service returns nothing.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PharmaUtilitiesDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAdministrationRoutesResult;
import com.elsavo.model.GetPhysiologicalContraindicationsResult;
import com.elsavo.model.GetPresentationsByProductInfo;
import com.elsavo.model.GetPresentationsByProductResult;
import com.elsavo.model.GetProductsCatalogByActiveSubstanceResult;
import com.elsavo.model.GetSubstancesByProductResult;
import com.elsavo.model.catalog.GetAdministrationRoutesByProductResult;
import com.elsavo.model.catalog.GetICDCatalogByKeyResult;
import com.elsavo.model.catalog.GetICDCatalogByTextResult;
import com.elsavo.model.catalog.GetPhysiologicalConditionsResult;
import com.elsavo.model.catalog.GetProductsCatalogByEditionByTextResult;
import com.elsavo.model.catalog.GetSubstancesCatalogByTextResult;
import com.elsavo.result.GetAdministrationRoutesByProductResponse;
import com.elsavo.result.GetAdministrationRoutesResponse;
import com.elsavo.result.GetICDCatalogByKeyResponse;
import com.elsavo.result.GetICDCatalogByTextResponse;
import com.elsavo.result.GetPhysiologicalConditionsResponse;
import com.elsavo.result.GetPhysiologicalContraindicationsResponse;
import com.elsavo.result.GetPresentationsByProductResponse;
import com.elsavo.result.GetProductsCatalogByActiveSubstanceResponse;
import com.elsavo.result.GetProductsCatalogByEditionByTextResponse;
import com.elsavo.result.GetSubstancesByProductResponse;
import com.elsavo.result.GetSubstancesCatalogByTextResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Implements the lookups of PharmaUtilitiesDAO. The eleven overriding methods differ only in
 * endpoint name, query parameters and response type, so any change to the error or empty-list
 * handling has to be repeated in each of them.
 */
public class ServicePharmaUtilitiesDAO implements PharmaUtilitiesDAO{

	/**
	 * Source of the base URL, the RestTemplate and the error-body parser for every request. It is
	 * set once in the constructor, and each call reads the base URL and template from it again.
	 */
	private EMRServicesConfig emrServicesConfig;
	
	/**
	 * The constructor does no null check, so a null configuration only fails with a
	 * NullPointerException at the first request.
	 */
	public ServicePharmaUtilitiesDAO(EMRServicesConfig emrServicesConfig) {
		this.emrServicesConfig = emrServicesConfig;
	}

	/**
	 * Converts any value to form-encoded UTF-8 text. String.valueOf maps null to the text "null",
	 * and URLEncoder turns spaces into "+" and reserved characters into percent escapes. For
	 * example, "a b&c" becomes "a+b%26c", so a value cannot split into extra parameters.
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	@Override
	public List<GetSubstancesCatalogByTextResult> getSubstancesCatalogByText(
			String code, String searchText) throws PLMExceptions {
		
		// The parameters are code then searchText, each passed through encodeQueryValue. A search
		// text of "100 mg" is sent as searchText=100+mg.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&searchText=").append(encodeQueryValue(searchText))
				.toString();
		// The base URL is joined to the endpoint name with no separator added, so the configured
		// base must already end with whatever separator the service path needs.
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getSubstancesCatalogByText")
				.append(params)
				.toString();
		
		// The template is fetched from the configuration on every call, so any converters or
		// settings on it apply to this request.
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		// Stays null when a 5xx body cannot be parsed into a list, which leads to the final null
		// return.
		GetSubstancesCatalogByTextResponse result = null;
		try {
			// URI.create passes the already-encoded string through unchanged. Passing a String to
			// getForObject would treat it as a URI template and encode the percent signs a second
			// time. Only HttpServerErrorException is caught: 4xx errors and connection failures
			// propagate as Spring exceptions.
			result = restTemplate.getForObject(URI.create(url), GetSubstancesCatalogByTextResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			// Reads the body the service sent with its 5xx status as text for the configuration's
			// parser.
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			// A non-null list is read at indexes 0 and 1, so it needs at least two entries, or
			// get(1) throws IndexOutOfBoundsException.
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			// With a null list the catch block ends without throwing, and the method falls through
			// to return null, the same value callers get for an empty result.
			if (listPLMExceptions != null) {
				// The first and second extracted strings become the two PLMExceptions constructor
				// arguments, in the order the parser returned them.
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			// An empty list is mapped to null, so callers must test for null and never receive an
			// empty list from this method.
			if(result.getGetSubstancesCatalogByTextResult().size() == 0)
				return null;
			return result.getGetSubstancesCatalogByTextResult();
		}
		return null;		
	}

	@Override
	public List<GetAdministrationRoutesByProductResult> getAdministrationRoutesByProduct(
			String code, int productId, int pharmaFormId) throws PLMExceptions {
		
		// The ids are ints appended as decimal text without encoding, since digits and a leading
		// minus sign need none. Only code goes through encodeQueryValue. Zero or negative ids are
		// sent as given, with no local check.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&productId=").append(productId)
				.append("&pharmaFormId=").append(pharmaFormId)
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getAdministrationRoutesByProduct")
				.append(params)
				.toString();
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetAdministrationRoutesByProductResponse result = null;
		try {
			// Errors are handled exactly as in getSubstancesCatalogByText: only a parsable 5xx
			// body becomes a PLMExceptions.
			result = restTemplate.getForObject(URI.create(url), GetAdministrationRoutesByProductResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			// An empty route list is mapped to null, matching the other lookups.
			if(result.getGetAdministrationRoutesByProductResult().size() == 0)
				return null;
			return result.getGetAdministrationRoutesByProductResult();
		}
		return null;		
	}

	@Override
	public List<GetProductsCatalogByEditionByTextResult> getProductsCatalogByEditionByText(
			String code, int editionId, String brand) throws PLMExceptions {
		
		// brand is free text and is encoded, while editionId is appended directly. Brand "Dr X"
		// and edition 5 give ?code=...&editionId=5&brand=Dr+X.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&editionId=").append(editionId)
				.append("&brand=").append(encodeQueryValue(brand))
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getProductsCatalogByEditionByText")
				.append(params)
				.toString();
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetProductsCatalogByEditionByTextResponse result = null;
		try {
			// Uses the same fetch-and-catch sequence; a null response or an unparsable 5xx body
			// leads to the null return below.
			result = restTemplate.getForObject(URI.create(url), GetProductsCatalogByEditionByTextResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			if(result.getGetProductsCatalogByEditionByTextResult().size() == 0)
				return null;
			return result.getGetProductsCatalogByEditionByTextResult();
		}
		return null;		
	}

	@Override
	public List<GetICDCatalogByKeyResult> getICDCatalogByKey(
			String code, String icdKey) throws PLMExceptions {
		
		// icdKey is encoded like free text, so a key containing "/" or "&" arrives as one
		// parameter value, with "/" sent as %2F.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&icdKey=").append(encodeQueryValue(icdKey))
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getICDCatalogByKey")
				.append(params)
				.toString();
		// Writes the complete request URL, including the encoded code value, to standard output on
		// each call.
		System.out.println(url);
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetICDCatalogByKeyResponse result = null;
		try {
			result = restTemplate.getForObject(URI.create(url), GetICDCatalogByKeyResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			// An empty ICD match list is returned as null, not as an empty list.
			if(result.getGetICDCatalogByKeyResult().size() == 0)
				return null;
			return result.getGetICDCatalogByKeyResult();
		}
		return null;		
	}

	@Override
	public List<GetICDCatalogByTextResult> getICDCatalogByText(String code,
			String searchText) throws PLMExceptions {
		
		// Uses the same parameter names and encoding as getSubstancesCatalogByText; only the
		// endpoint and response type differ.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&searchText=").append(encodeQueryValue(searchText))
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getICDCatalogByText")
				.append(params)
				.toString();
		// Prints the full request URL to standard output, as getICDCatalogByKey does.
		System.out.println(url);
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetICDCatalogByTextResponse result = null;
		try {
			result = restTemplate.getForObject(URI.create(url), GetICDCatalogByTextResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			if(result.getGetICDCatalogByTextResult().size() == 0)
				return null;
			return result.getGetICDCatalogByTextResult();
		}
		return null;		
	}

	@Override
	public List<GetPhysiologicalContraindicationsResult> getPhysiologicalContraindications(
			String code) throws PLMExceptions {

		// Takes only the code parameter, so the query string is ?code= followed by its encoded
		// value.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getPhysiologicalContraindications")
				.append(params)
				.toString();
		// Prints the request URL to standard output before sending it.
		System.out.println(url);
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetPhysiologicalContraindicationsResponse result = null;
		try {
			result = restTemplate.getForObject(URI.create(url), GetPhysiologicalContraindicationsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			if(result.getGetPhysiologicalContraindicationsResult().size() == 0)
				return null;
			return result.getGetPhysiologicalContraindicationsResult();
		}
		return null;			
	}

	@Override
	public List<GetPhysiologicalConditionsResult> getPhysiologicalConditions(
			String code, String gender) throws PLMExceptions {
		// Gender is upper-cased before encoding, so "f" is sent as "F". A null gender throws
		// NullPointerException here, before any request is made.
		gender = gender.toUpperCase();
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&gender=").append(encodeQueryValue(gender))
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getPhysiologicalConditions")
				.append(params)
				.toString();
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetPhysiologicalConditionsResponse result = null;
		try {
			result = restTemplate.getForObject(URI.create(url), GetPhysiologicalConditionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			// An empty condition list for the given gender is returned as null.
			if(result.getGetPhysiologicalConditionsResult().size() == 0)
				return null;
			return result.getGetPhysiologicalConditionsResult();
		}
		return null;			
	}

	@Override
	public List<GetPresentationsByProductResult> getPresentationsByProduct(
			GetPresentationsByProductInfo getPresentationsByProductInfo)
			throws PLMExceptions {
		
		// All six values come from getters on the info object, and only getCode is encoded. The
		// others go through StringBuilder.append as returned. A null info argument throws
		// NullPointerException at the first getter, before any URL is built.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(getPresentationsByProductInfo.getCode()))
				.append("&editionId=").append(getPresentationsByProductInfo.getEditionId())
				.append("&divisionId=").append(getPresentationsByProductInfo.getDivisionId())
				.append("&categoryId=").append(getPresentationsByProductInfo.getCategoryId())
				.append("&productId=").append(getPresentationsByProductInfo.getProductId())
				.append("&pharmaFormId=").append(getPresentationsByProductInfo.getPharmaFormId())
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getPresentationsByProduct")
				.append(params)
				.toString();
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetPresentationsByProductResponse result = null;
		try {
			// Same request and 5xx handling as the other methods, with
			// GetPresentationsByProductResponse as the body type.
			result = restTemplate.getForObject(URI.create(url), GetPresentationsByProductResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			// An empty presentation list becomes null.
			if(result.getGetPresentationsByProductResult().size() == 0)
				return null;
			return result.getGetPresentationsByProductResult();
		}
		return null;		
	}

	@Override
	public List<GetSubstancesByProductResult> getSubstancesByProduct(
			String code, int editionId, int productId) throws PLMExceptions {
		// Code "A1", editionId 3 and productId 7 give the query ?code=A1&editionId=3&productId=7.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&editionId=").append(editionId)
				.append("&productId=").append(productId)
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getSubstancesByProduct")
				.append(params)
				.toString();
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetSubstancesByProductResponse result = null;
		try {
			// A null response body or an unparsable 5xx body leaves result null and ends in the
			// null return.
			result = restTemplate.getForObject(URI.create(url), GetSubstancesByProductResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			if(result.getGetSubstancesByProductResult().size() == 0)
				return null;
			return result.getGetSubstancesByProductResult();
		}
		return null;		
	}

	@Override
	public List<GetProductsCatalogByActiveSubstanceResult> getProductsCatalogByActiveSubstance(
			String code, int editionId, int activeSubstanceId)
			throws PLMExceptions {

		// Code "A1", editionId 3 and activeSubstanceId 12 give
		// ?code=A1&editionId=3&activeSubstanceId=12; the two ints need no encoding.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.append("&editionId=").append(editionId)
				.append("&activeSubstanceId=").append(activeSubstanceId)
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getProductsCatalogByActiveSubstance")
				.append(params)
				.toString();
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetProductsCatalogByActiveSubstanceResponse result = null;
		try {
			result = restTemplate.getForObject(URI.create(url), GetProductsCatalogByActiveSubstanceResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			// An empty product list for the substance is returned as null.
			if(result.getGetProductsCatalogByActiveSubstanceResult().size() == 0)
				return null;
			return result.getGetProductsCatalogByActiveSubstanceResult();
		}
		return null;		
	}

	@Override
	public List<GetAdministrationRoutesResult> getAdministrationRoutes(
			String code) throws PLMExceptions {
		// Like getPhysiologicalContraindications, this sends only the code parameter.
		String params = new StringBuilder()
				.append("?code=").append(encodeQueryValue(code))
				.toString();
		String url = new StringBuilder()
				.append(this.emrServicesConfig.getUrlPharmaUtilitiesService())
				.append("getAdministrationRoutes")
				.append(params)
				.toString();
		
		RestTemplate restTemplate = this.emrServicesConfig.getRestTemplate();
		GetAdministrationRoutesResponse result = null;
		try {
			// Uses the same URI-based GET and 5xx translation as every other method here.
			result = restTemplate.getForObject(URI.create(url), GetAdministrationRoutesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException
					.getResponseBodyAsString();
			List<String> listPLMExceptions = this.emrServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0),
						listPLMExceptions.get(1));
			}
		}
		if(result != null){
			// An empty route list becomes null, matching the other lookups.
			if(result.getGetAdministrationRoutesResult().size() == 0)
				return null;
			return result.getGetAdministrationRoutesResult();
		}
		return null;		
	}
	
}
