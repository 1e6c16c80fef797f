/*
 * Queries a remote pharmaceutical search HTTP service and turns each response wrapper into the
 * model object the callers expect. Each single-endpoint method builds a query string, appends it
 * to the configured base URL plus the endpoint name, prints the URL, sends a GET with a new
 * RestTemplate and unwraps the result field of the response. A 5xx reply is passed to the config's
 * error parser and rethrown as PLMExceptions when the parser yields a list. Two composite methods
 * call the single-endpoint methods one after another and bundle their results into one info
 * object. The only state the methods read is the config given to the constructor.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PharmaSearchDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAllAttributesByProductInfo;
import com.elsavo.model.GetAllAttributesByProductResult;
import com.elsavo.model.GetDrugShortInformationResult;
import com.elsavo.model.GetDrugsDetailByTherapeuticResult;
import com.elsavo.model.GetDrugsShortDetailByICDResult;
import com.elsavo.model.GetDrugsShortDetailByLabResult;
import com.elsavo.model.GetDrugsShortDetailBySubstanceResult;
import com.elsavo.model.GetICDByDrugsAndGetICDInfo;
import com.elsavo.model.GetICDByDrugsResult;
import com.elsavo.model.GetICDResult;
import com.elsavo.model.GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo;
import com.elsavo.model.GetResultsDetailResult;
import com.elsavo.model.GetTherapeuticsResult;
import com.elsavo.result.GetAllAttributesByProductResponse;
import com.elsavo.result.GetDrugShortInformationResponse;
import com.elsavo.result.GetDrugsDetailByTherapeuticResponse;
import com.elsavo.result.GetDrugsShortDetailByICDResponse;
import com.elsavo.result.GetDrugsShortDetailByLabResponse;
import com.elsavo.result.GetDrugsShortDetailBySubstanceResponse;
import com.elsavo.result.GetICDByDrugsResponse;
import com.elsavo.result.GetICDResponse;
import com.elsavo.result.GetResultsDetailResponse;
import com.elsavo.result.GetTherapeuticsResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Any method fails with a NullPointerException if the config passed to the constructor is null,
 * because every URL and every error parse starts from it.
 */
public class ServicePharmaSearchDAO implements PharmaSearchDAO {

	/**
	 * Supplies the base URL of the search service and the parser that splits a server error body
	 * into code and message; it is set only by the constructor.
	 */
	private PT4ServicesConfig pt4ServicesConfig;

	/**
	 * Filled by Spring field injection, so it stays null when the class is built directly with
	 * new.
	 */
	@Autowired
	ServicePLMClientsDAO servicePLMClientsDAO;

	public ServicePharmaSearchDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * String.valueOf turns a null argument into the text "null", which is then sent as that
	 * literal value; URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c". Integer ids are
	 * appended raw because their digits and minus sign need no escaping.
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	@Override
	public GetDrugShortInformationResult getDrugShortInformation(String code, int countryId, int editionId,
			int divisionId, int categoryId, int pharmaFormId, int drugId) throws PLMExceptions {

		// With code "a b", countryId 11 and the rest 0, this gives
		// "?code=a+b&countryId=11&editionId=0&divisionId=0&categoryId=0&pharmaFormId=0&drugId=0";
		// only code is escaped.
		String parameters = new StringBuilder("?").append("code=").append(encodeQueryValue(code)).append("&countryId=").append(countryId)
				.append("&editionId=").append(editionId).append("&divisionId=").append(divisionId)
				.append("&categoryId=").append(categoryId).append("&pharmaFormId=").append(pharmaFormId)
				.append("&drugId=").append(drugId).toString();

		// No separator is inserted, so the configured base URL must already end with one for the
		// endpoint name to form its own path segment.
		String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugShortInformation"
				+ parameters;

		// Writes the full request URL, including the encoded code value, to standard output on
		// every call.
		System.out.println(url);

		// A new client with default settings is created per call, so no connection settings or
		// state are shared between requests.
		RestTemplate restTemplate = new RestTemplate();
		GetDrugShortInformationResponse result = null;

		try {

			// Passing a URI instead of a String keeps RestTemplate from treating the text as a URI
			// template and encoding the already encoded values a second time; a malformed URL
			// makes URI.create throw IllegalArgumentException, which is not caught here.
			result = restTemplate.getForObject(URI.create(url), GetDrugShortInformationResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			// Only 5xx replies land here; 4xx replies and I/O failures propagate to the caller as
			// Spring exceptions.
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			// The parser's first entry becomes the first and its second entry the second
			// PLMExceptions argument, so any non-null list it returns needs at least two entries.
			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			// When the parser returns null the server error is dropped, result stays null and the
			// method ends by returning null.
			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		// Null is returned both when the body mapped to nothing and when the wrapper has no inner
		// result, so callers cannot tell those apart.
		if (result != null) {

			if (result.getGetDrugShortInformationResult() == null) {
				return null;
			}
			return result.getGetDrugShortInformationResult();

		}

		return null;
	}

	@Override
	public List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstance(String code, int countryId,
			int editionId, int substanceId) throws PLMExceptions {

		// Same request pattern as the drug lookup, with substanceId as the only filter beyond
		// code, country and edition.
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&countryId=")
				.append(countryId).append("&editionId=").append(editionId).append("&substanceId=").append(substanceId)
				.toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService()
				+ "getDrugsShortDetailBySubstance" + parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetDrugsShortDetailBySubstanceResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetDrugsShortDetailBySubstanceResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// An empty match list is turned into null, so callers get null for no response and for
			// no matches and never receive an empty list from this method.
			if (result.getGetDrugsShortDetailBySubstanceResult().size() == 0) {
				return null;
			}
			return result.getGetDrugsShortDetailBySubstanceResult();

		}

		return null;
	}

	@Override
	public List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLab(String code, int countryId, int editionId,
			int labId) throws PLMExceptions {

		// Builds code, countryId, editionId and labId in that order; only code is escaped.
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&countryId=")
				.append(countryId).append("&editionId=").append(editionId).append("&labId=").append(labId).toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugsShortDetailByLab"
				+ parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetDrugsShortDetailByLabResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetDrugsShortDetailByLabResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// As with the substance search, an empty lab result list is reported as null.
			if (result.getGetDrugsShortDetailByLabResult().size() == 0) {
				return null;
			}
			return result.getGetDrugsShortDetailByLabResult();

		}

		return null;
	}

	@Override
	public List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICD(String code, int countryId, int editionId,
			int icdId) throws PLMExceptions {

		// The ICD filter is sent as icdId; the other parameters match the lab and substance
		// searches.
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&countryId=")
				.append(countryId).append("&editionId=").append(editionId).append("&icdId=").append(icdId).toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugsShortDetailByICD"
				+ parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetDrugsShortDetailByICDResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetDrugsShortDetailByICDResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// An empty ICD match list is reported as null, the same rule as the other list
			// searches.
			if (result.getGetDrugsShortDetailByICDResult().size() == 0) {
				return null;
			}
			return result.getGetDrugsShortDetailByICDResult();

		}

		return null;
	}

	@Override
	public List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeutic(String code, int countryId,
			int editionId, int therapeuticId) throws PLMExceptions {

		// therapeuticId is the only filter beyond code, country and edition.
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&countryId=")
				.append(countryId).append("&editionId=").append(editionId).append("&therapeuticId=")
				.append(therapeuticId).toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService()
				+ "getDrugsDetailByTherapeutic" + parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetDrugsDetailByTherapeuticResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetDrugsDetailByTherapeuticResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// An empty therapeutic match list is reported as null.
			if (result.getGetDrugsDetailByTherapeuticResult().size() == 0) {
				return null;
			}
			return result.getGetDrugsDetailByTherapeuticResult();

		}

		return null;
	}

	@Override
	public GetResultsDetailResult getResultsDetail(String code, int countryId, int editionId, String searchText)
			throws PLMExceptions {

		// searchText is free text, so it is escaped like code; "pain & fever" is sent as
		// "pain+%26+fever".
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&countryId=")
				.append(countryId).append("&editionId=").append(editionId).append("&searchText=").append(encodeQueryValue(searchText))
				.toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getResultsDetail"
				+ parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetResultsDetailResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetResultsDetailResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// Unlike the list searches, this only checks for null, since the result is a single
			// object.
			if (result.getGetResultsDetailResult() == null) {
				return null;
			}
			return result.getGetResultsDetailResult();

		}

		return null;

	}

	@Override
	public GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo
	getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(String code, int countryId, int editionId,
			String searchText, String prefix) throws PLMExceptions {

		// The three lookups below fill the bundle one by one; the bundle is returned even if some
		// of them came back null.
		GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo results
		= new GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo();

		// A separate client DAO is built from the same config on each call to fetch the medical
		// guidelines.
		ServicePLMClientsDAO servicePLMClientsDAO = new ServicePLMClientsDAO(pt4ServicesConfig);

		// The calls run in sequence; a PLMExceptions from any of them aborts the whole method and
		// the results already fetched are discarded.
		results.setGetResultsDetailResult(getResultsDetail(code, countryId, editionId, searchText));
		// Guidelines are searched by prefix and the same searchText used for the results detail.
		results.setListGetMedicalGuidelinesByTextResult(servicePLMClientsDAO.getMedicalGuidelinesByText(prefix,
				searchText));
		// The search text doubles as the therapeutic description filter, so all three parts of the
		// bundle are driven by the same text.
		results.setListGetTherapeuticsResult(getTherapeutics(code, countryId, editionId, searchText));

		return results;
	}

	@Override
	public List<GetTherapeuticsResult> getTherapeutics(String code, int countryId, int editionId, String description)
			throws PLMExceptions {

		// description is free text and is escaped along with code.
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&countryId=")
				.append(countryId).append("&editionId=").append(editionId).append("&description=")
				.append(encodeQueryValue(description)).toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getTherapeutics"
				+ parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetTherapeuticsResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetTherapeuticsResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// Only a null list is mapped to null here; an empty list from the service is returned
			// as it is, unlike the list searches above.
			if (result.getGetTherapeuticsResult() == null) {
				return null;
			}
			return result.getGetTherapeuticsResult();

		}

		return null;
	}

	@Override
	public List<GetICDByDrugsResult> getICDByDrugs(String code, int editionId, int productId) throws PLMExceptions {

		// This endpoint takes no countryId; products are looked up by edition and productId only.
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&editionId=")
				.append(editionId).append("&productId=").append(productId).toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getICDByDrugs"
				+ parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetICDByDrugsResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetICDByDrugsResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// An empty ICD list is passed through unchanged; only a missing list becomes null.
			if (result.getGetICDByDrugsResult() == null) {
				return null;
			}
			return result.getGetICDByDrugsResult();

		}

		return null;

	}

	@Override
	public GetAllAttributesByProductResult getAllAttributesByProduct(GetAllAttributesByProductInfo
			getAllAttributesByProductInfo)
					throws PLMExceptions {

		// All values come from the info object, which must be non-null; code and resolutionKey are
		// escaped, the numeric ids are appended through their getters as they are.
		String parameters = new StringBuilder().append("?")
				.append("code=").append(encodeQueryValue(getAllAttributesByProductInfo.getCode()))
				.append("&countryId=").append(getAllAttributesByProductInfo.getCountryId())
				.append("&editionId=").append(getAllAttributesByProductInfo.getEditionId())
				.append("&divisionId=").append(getAllAttributesByProductInfo.getDivisionId())
				.append("&categoryId=").append(getAllAttributesByProductInfo.getCategoryId())
				.append("&productId=").append(getAllAttributesByProductInfo.getProductId())
				.append("&pharmaFormId=").append(getAllAttributesByProductInfo.getPharmaFormId())
				.append("&resolutionKey=").append(encodeQueryValue(getAllAttributesByProductInfo.getResolutionKey())).toString();

		// Endpoint name and query are joined to the base URL in the same way as the other lookups.
		String url = pt4ServicesConfig.getUrlPharmaSearchService()
				+ "getAllAttributesByProduct"
				+ parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetAllAttributesByProductResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetAllAttributesByProductResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// A single attributes object is returned, or null when the wrapper or its inner result
			// is missing.
			if (result.getGetAllAttributesByProductResult() == null) {
				return null;
			}
			return result.getGetAllAttributesByProductResult();

		}

		return null;
	}

	@Override
	public GetICDResult getICD(String code, int icdId) throws PLMExceptions {

		// Only code and icdId are sent; country and edition play no part in this lookup.
		String parameters = new StringBuilder().append("?").append("code=").append(encodeQueryValue(code)).append("&icdId=").append(icdId)
				.toString();

		String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getICD" + parameters;

		System.out.println(url);

		RestTemplate restTemplate = new RestTemplate();
		GetICDResponse result = null;

		try {

			result = restTemplate.getForObject(URI.create(url), GetICDResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {

			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();

			List<String> listPLMExceptions = pt4ServicesConfig
					.clearPLMMessageError(httpServerErrorExceptionInString);

			if (listPLMExceptions != null) {

				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}

		if (result != null) {

			// Null is returned when the wrapper or its inner ICD record is missing.
			if (result.getGetICDResult() == null) {
				return null;
			}
			return result.getGetICDResult();

		}

		return null;

	}

	@Override
	public GetICDByDrugsAndGetICDInfo getICDByDrugsAndGetICD(String code, int editionId, int productId, int icdId)
			throws PLMExceptions {

		// getICD runs first, so a PLMExceptions from it stops the method before the drug list is
		// requested; either part may be null in the returned bundle.
		GetICDByDrugsAndGetICDInfo result = new GetICDByDrugsAndGetICDInfo();

		result.setGetICDResult(getICD(code, icdId));
		// editionId and productId are used only by this second call, while code is shared by both.
		result.setGetICDByDrugsResults(getICDByDrugs(code, editionId, productId));

		return result;
	}
}
