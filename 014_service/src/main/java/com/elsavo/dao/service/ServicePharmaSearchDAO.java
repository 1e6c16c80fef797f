/*
 * Turns each pharma search request into an HTTP GET against a remote service and unwraps the
 * response wrapper into the model value the caller asked for. Every method joins the configured
 * base URL, an operation name and a query template, and RestTemplate fills the template's
 * placeholders from the arguments in order. A 5xx reply becomes a PLMExceptions when the config
 * can parse a code and message from its body, and is rethrown unchanged otherwise. One combined
 * method runs the results-detail lookup, a medical-guidelines lookup on ServicePLMClientsDAO and
 * the therapeutics lookup in turn, and bundles all three results.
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
import com.elsavo.model.GetICDByDrugsResult;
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
import com.elsavo.result.GetResultsDetailResponse;
import com.elsavo.result.GetTherapeuticsResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServicePharmaSearchDAO implements PharmaSearchDAO {

	/**
	 * Supplies both the base URL for every request and the parser for server error bodies; it is
	 * set only by the constructor and must not be null, since every method dereferences it.
	 */
	private PT4ServicesConfig pt4ServicesConfig;
	
	@Autowired
	ServicePLMClientsDAO servicePLMClientsDAO;
	
	public ServicePharmaSearchDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}
	
	@Override
	public GetDrugShortInformationResult getDrugShortInformation(String code, int countryId, int editionId,
			int divisionId, int categoryId, int pharmaFormId, int drugId) throws PLMExceptions {
		
		// These {name} placeholders are URI template variables that getForObject expands
		// positionally from its varargs, so the argument order in the call below must match this
		// order: code, countryId, editionId, divisionId, categoryId, pharmaFormId, drugId.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&divisionId={divisionId}&categoryId={categoryId}&pharmaFormId={pharmaFormId}&drugId={drugId}";
		// The operation name is appended with no separator, so the configured base must already
		// end with one; a base ending in "/" gives ".../getDrugShortInformation?code={code}&...".
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugShortInformation"+param;
		// Prints the template with its braces still in place, because the values are substituted
		// only inside getForObject.
		System.out.println(url);
		// A new RestTemplate is built on each call, so each request uses the default converters
		// and settings.
		RestTemplate restTemplate = new RestTemplate();
		GetDrugShortInformationResponse result = null;
		
		try {
			// Only server errors are caught below; a 4xx status or a connection failure escapes as
			// Spring's own unchecked exception.
			result = restTemplate.getForObject(url, GetDrugShortInformationResponse.class, code, countryId, editionId, divisionId, categoryId, pharmaFormId, drugId);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// A non-null list is read as holding at least two entries, the first two becoming the
			// PLMExceptions arguments.
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			// A null list means the body was not recognised as a service error, so the original
			// exception propagates unchanged.
			throw httpServerErrorException;
		}
				
		// A missing response body and a body without the inner result both end as null, so callers
		// cannot tell the two apart.
		if(result != null){
			if (result.getGetDrugShortInformationResult() == null){
				 return null;
			}
			return result.getGetDrugShortInformationResult();
		}
		return null;
	}

	@Override
	public List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstance(String code, int countryId,
			int editionId, int substanceId) throws PLMExceptions {
		
		// Four variables, filled from code, countryId, editionId and substanceId in that order.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&substanceId={substanceId}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsShortDetailBySubstance"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetDrugsShortDetailBySubstanceResponse result = null;
		
		try {
			result = restTemplate.getForObject(url, GetDrugsShortDetailBySubstanceResponse.class, code, countryId, editionId, substanceId);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
				
		if(result != null){
			// An empty list is mapped to null, so callers see null rather than an empty list when
			// nothing matches.
			if (result.getGetDrugsShortDetailBySubstanceResult().size() == 0){
				 return null;
			}
			return result.getGetDrugsShortDetailBySubstanceResult();
		}
		return null;
	}

	@Override
	public List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLab(String code, int countryId, int editionId,
			int labId) throws PLMExceptions {
		
		// Same shape as the substance lookup, keyed by labId instead.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&labId={labId}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsShortDetailByLab"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetDrugsShortDetailByLabResponse result = null;
		
		try {
			result = restTemplate.getForObject(url, GetDrugsShortDetailByLabResponse.class, code, countryId, editionId, labId);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
				
		if(result != null){
			// As with the substance lookup, no matches returns null instead of an empty list.
			if (result.getGetDrugsShortDetailByLabResult().size() == 0){
				 return null;
			}
			return result.getGetDrugsShortDetailByLabResult();
		}
		return null;
	}

	@Override
	public List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICD(String code, int countryId, int editionId,
			int icdId) throws PLMExceptions {
		
		// Keyed by icdId; the rest of the flow matches the other list lookups.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&icdId={icdId}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsShortDetailByICD"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetDrugsShortDetailByICDResponse result = null;
		
		try {
			result = restTemplate.getForObject(url, GetDrugsShortDetailByICDResponse.class, code, countryId, editionId, icdId);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
				
		if(result != null){
			// Empty results are again reported as null.
			if (result.getGetDrugsShortDetailByICDResult().size() == 0){
				 return null;
			}
			return result.getGetDrugsShortDetailByICDResult();
		}
		return null;
	}

	@Override
	public List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeutic(String code, int countryId,
			int editionId, int therapeuticId) throws PLMExceptions {
		
		// Keyed by therapeuticId.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&therapeuticId={therapeuticId}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsDetailByTherapeutic"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetDrugsDetailByTherapeuticResponse result = null;
		
		try {
			result = restTemplate.getForObject(url, GetDrugsDetailByTherapeuticResponse.class, code, countryId, editionId, therapeuticId);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
				
		if(result != null){
			// Empty results are again reported as null.
			if (result.getGetDrugsDetailByTherapeuticResult().size() == 0){
				 return null;
			}
			return result.getGetDrugsDetailByTherapeuticResult();
		}
		return null;
	}

	@Override
	public GetResultsDetailResult getResultsDetail(String code, int countryId, int editionId, String searchText) throws PLMExceptions {
		
		// searchText travels as a template variable, so RestTemplate substitutes it into the query
		// rather than it being concatenated into the URL string.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&searchText={searchText}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getResultsDetail"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetResultsDetailResponse result = null;
		
		try {
			result = restTemplate.getForObject(url, GetResultsDetailResponse.class, code, countryId, editionId, searchText);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
				
		if(result != null){
			// This method returns a single object, so only null is checked here.
			if (result.getGetResultsDetailResult() == null){
				 return null;
			}
			return result.getGetResultsDetailResult();
		}
		return null;
	}
	
	@Override
	public GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(
			String code, int countryId, int editionId, String searchText, String prefix) throws PLMExceptions {
		
		// Holds the three independent results; each setter below receives whatever its lookup
		// returned, including null.
		GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo results = new GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo();
		
		// A local instance is built from the same config so the guidelines lookup uses the same
		// settings as this DAO.
		ServicePLMClientsDAO servicePLMClientsDAO = new ServicePLMClientsDAO(pt4ServicesConfig);
		
		// The three lookups run one after another; a PLMExceptions or server error from any of
		// them aborts the whole method and discards results already fetched.
		results.setGetResultsDetailResult(getResultsDetail(code, countryId, editionId, searchText));
		// The guidelines lookup takes only prefix and searchText, not the country or edition.
		results.setListGetMedicalGuidelinesByTextResult(servicePLMClientsDAO.getMedicalGuidelinesByText(prefix, searchText));
		// searchText is reused as the therapeutics description filter.
		results.setListGetTherapeuticsResult(getTherapeutics(code, countryId, editionId, searchText));
		
		return results;
	}

	@Override
	public List<GetTherapeuticsResult> getTherapeutics(String code, int countryId, int editionId, String description)
			throws PLMExceptions {
		
		// description fills the last placeholder; the other three follow the code, countryId,
		// editionId order.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&description={description}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getTherapeutics"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetTherapeuticsResponse result = null;
		
		try {
			result = restTemplate.getForObject(url, GetTherapeuticsResponse.class, code, countryId, editionId, description);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		if(result != null){
			// Unlike the substance, lab, ICD and therapeutic-detail lookups, only null is checked,
			// so an empty list is returned as it is.
			if (result.getGetTherapeuticsResult() == null){
				 return null;
			}
			return result.getGetTherapeuticsResult();
		}
		return null;
	}

	@Override
	public List<GetICDByDrugsResult> getICDByDrugs(String code, int editionId, int productId) throws PLMExceptions {
		
		// No countryId here; the three variables are code, editionId and productId.
		String param = "?code={code}&editionId={editionId}&productId={productId}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getICDByDrugs"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetICDByDrugsResponse result = null;
		
		try {
			result = restTemplate.getForObject(url, GetICDByDrugsResponse.class, code, editionId, productId);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		if(result != null){
			// Like getTherapeutics, an empty list passes through unchanged.
			if (result.getGetICDByDrugsResult() == null){
				 return null;
			}
			return result.getGetICDByDrugsResult();
		}
		return null;
	}

	@Override
	public GetAllAttributesByProductResult getAllAttributesByProduct(GetAllAttributesByProductInfo getAllAttributesByProductInfo)
			throws PLMExceptions {
		
		// Eight placeholders; productId comes before pharmaFormId, and the getters in the call
		// below must keep that same order.
		String param = "?code={code}&countryId={countryId}&editionId={editionId}&divisionId={divisionId}&categoryId={categoryId}&productId={productId}&pharmaFormId={pharmaFormId}&resolutionKey={resolutionKey}";
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getAllAttributesByProduct"+param;
		System.out.println(url);
		RestTemplate restTemplate = new RestTemplate();
		GetAllAttributesByProductResponse result = null;
		
		try {
			// All values are read from the info object at call time; a null
			// getAllAttributesByProductInfo would fail here before any request is sent.
			result = restTemplate.getForObject(url, GetAllAttributesByProductResponse.class,
					getAllAttributesByProductInfo.getCode(), getAllAttributesByProductInfo.getCountryId(),
					getAllAttributesByProductInfo.getEditionId(), getAllAttributesByProductInfo.getDivisionId(),
					getAllAttributesByProductInfo.getCategoryId(), getAllAttributesByProductInfo.getProductId(),
					getAllAttributesByProductInfo.getPharmaFormId(), getAllAttributesByProductInfo.getResolutionKey());
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
				
		if(result != null){
			// A body without the attributes result yields null, the same as a missing body.
			if (result.getGetAllAttributesByProductResult() == null){
				 return null;
			}
			return result.getGetAllAttributesByProductResult();
		}
		return null;
	}

}
