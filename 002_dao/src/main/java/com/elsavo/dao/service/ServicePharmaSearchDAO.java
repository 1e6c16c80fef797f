/*
 * Acts as a remote client for a pharmaceutical search web service. Each lookup method encodes its
 * free-text arguments, appends them as a query string to the configured base URL plus an operation
 * name, sends an asynchronous GET that it immediately waits on, and unwraps one field of the typed
 * response body. The injected configuration object supplies the base URL, a response-retrieval
 * step, and the parser that turns a server error body into a two-part message. Every lookup
 * returns the unwrapped value or null, or throws PLMExceptions. Two composite methods call several
 * lookups in a fixed order and bundle the results into one info object.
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

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * No state changes after construction; each call builds its own template and future, so requests
 * do not share client objects.
 */
public class ServicePharmaSearchDAO implements PharmaSearchDAO {
	/**
	 * Set once by the constructor and read by every lookup for the base URL, response retrieval
	 * and error parsing.
	 */
	private PT4ServicesConfig pt4ServicesConfig;
	/**
	 * Filled by Spring field injection after the constructor has run, so it is still null inside
	 * the constructor.
	 */
	@Autowired ServicePLMClientsDAO servicePLMClientsDAO;

	/**
	 * Receives the configuration as a constructor argument, so it is set before the first call
	 * regardless of field injection.
	 */
	public ServicePharmaSearchDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * Converts any value to text with String.valueOf and form-encodes it in UTF-8, so a null
	 * argument is sent as the text null. For example, a search text of "a b&c" becomes "a+b%26c",
	 * which keeps spaces and ampersands from splitting the query string.
	 */
	private static String encodeQueryValue(Object value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must provide, so this branch only rethrows
			// the checked exception as an unchecked one and keeps callers' signatures free of it.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Fetches one drug's short information. The seven arguments map one-to-one to query
	 * parameters, and a missing body or a null result field both yield null rather than an
	 * exception.
	 */
	@Override
	public GetDrugShortInformationResult getDrugShortInformation(
			String code, int countryId, int editionId, int divisionId, int categoryId, 
			int pharmaFormId, int drugId) throws PLMExceptions {
		// Only the text code is encoded; the int ids are appended directly, because their decimal
		// form uses only URL-safe characters, minus sign included. For example, countryId -1
		// becomes "&countryId=-1".
		String parameters = "?code="+encodeQueryValue(code)+"&countryId="+countryId+
				"&editionId="+editionId+"&divisionId="+divisionId+"&categoryId="+categoryId+
				"&pharmaFormId="+pharmaFormId+"&drugId="+drugId;
		// The operation name is appended straight after the configured base URL with no separator
		// added, so that base must already end where the operation name should start.
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugShortInformation"+parameters;

		// Writes the full request URL, encoded query included, to standard output on every call.
		System.out.println(url);

		// A new template per call means no client object carries over between requests.
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetDrugShortInformationResponse>> futureEntity = null;

		try {
			// URI.create takes the already-encoded string as is. An ill-formed URL throws
			// IllegalArgumentException, which none of the catch blocks below handle, so it reaches
			// the caller unchanged.
			futureEntity = restTemplate.getForEntity(URI.create(url), GetDrugShortInformationResponse.class);
			// Only whether the helper's result has a body is checked here. The value itself is
			// read from the same future, whose repeated get() calls return the one completed
			// response rather than sending the request again.
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetDrugShortInformationResult()!=null)
					return futureEntity.get().getBody().getGetDrugShortInformationResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			// A server error carries the service's own error text in its body, which is handed to
			// the configuration parser to split into a message pair.
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// The parsed list is read at indexes 0 and 1 as the two PLMExceptions arguments. When
			// the parser returns null, control falls through to the generic exception at the end
			// of the method.
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			// Interruption and execution failures are printed and not rethrown as they are; they
			// also end in the generic exception below, so these checked failures reach the caller
			// as PLMExceptions.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Reached only when neither a return nor the parsed-error throw happened; the message ends
		// with this object's toString().
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Lists short drug details for one substance. Request building, waiting and error handling
	 * follow the same pattern as getDrugShortInformation.
	 */
	@Override
	public List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstance(
			String code, int countryId, int editionId, int substanceId) throws PLMExceptions {
		String parameters = "?code="+encodeQueryValue(code)+"&countryId="+countryId+
				"&editionId="+editionId+"&substanceId="+substanceId;
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsShortDetailBySubstance"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetDrugsShortDetailBySubstanceResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetDrugsShortDetailBySubstanceResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				// An empty list is reported as null, so callers get null both when the body is
				// missing and when the substance matches nothing, and never receive an empty list
				// from this method.
				if(futureEntity.get().getBody().getGetDrugsShortDetailBySubstanceResult().size()!=0)
					return futureEntity.get().getBody().getGetDrugsShortDetailBySubstanceResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Same flow keyed by labId; an empty match list is likewise turned into null.
	 */
	@Override
	public List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLab(
			String code, int countryId, int editionId, int labId) throws PLMExceptions {
		String parameters = "?code="+encodeQueryValue(code)+"&countryId="+countryId+
				"&editionId="+editionId+"&labId="+labId;
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsShortDetailByLab"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetDrugsShortDetailByLabResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetDrugsShortDetailByLabResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetDrugsShortDetailByLabResult().size()!=0)
					return futureEntity.get().getBody().getGetDrugsShortDetailByLabResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Same flow keyed by icdId, with the empty-list-to-null rule of the substance and lab lookups.
	 */
	@Override
	public List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICD(
			String code, int countryId, int editionId, int icdId) throws PLMExceptions {
		String parameters = "?code="+encodeQueryValue(code)+"&countryId="+countryId+
				"&editionId="+editionId+"&icdId="+icdId;
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsShortDetailByICD"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetDrugsShortDetailByICDResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetDrugsShortDetailByICDResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetDrugsShortDetailByICDResult().size()!=0)
					return futureEntity.get().getBody().getGetDrugsShortDetailByICDResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Same flow keyed by therapeuticId, again mapping an empty list to null.
	 */
	@Override
	public List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeutic(
			String code, int countryId, int editionId, int therapeuticId) throws PLMExceptions {
		String parameters = "?code="+encodeQueryValue(code)+"&countryId="+countryId+
				"&editionId="+editionId+"&therapeuticId="+therapeuticId;
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getDrugsDetailByTherapeutic"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetDrugsDetailByTherapeuticResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetDrugsDetailByTherapeuticResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetDrugsDetailByTherapeuticResult().size()!=0)
					return futureEntity.get().getBody().getGetDrugsDetailByTherapeuticResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Runs a free-text search; the search text is encoded along with the code because it can hold
	 * any characters.
	 */
	@Override
	public GetResultsDetailResult getResultsDetail(
			String code, int countryId, int editionId, String searchText) throws PLMExceptions {
		// For example, a searchText of "ibu 400" ends the query as "&searchText=ibu+400".
		String parameters = "?code="+encodeQueryValue(code)+"&countryId="+countryId+
				"&editionId="+editionId+"&searchText="+encodeQueryValue(searchText);
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getResultsDetail"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetResultsDetailResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetResultsDetailResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetResultsDetailResult()!=null)
					return futureEntity.get().getBody().getGetResultsDetailResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Combines three searches on the same text into one info object, calling them one after
	 * another in the order below. A PLMExceptions from any of them stops the method before the
	 * later calls run, so no partly filled object is returned.
	 */
	@Override
	public GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(
			String code, int countryId, int editionId, String searchText, String prefix) throws PLMExceptions {
		GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo
			= new GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo();
		// Builds a clients DAO from this DAO's configuration, so the guideline lookup uses the
		// same service settings as the searches here.
		ServicePLMClientsDAO servicePLMClientsDAO = new ServicePLMClientsDAO(pt4ServicesConfig);

		// The search text goes to the result-detail search first.
		getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo
			.setGetResultsDetailResult(getResultsDetail(code, countryId, editionId, searchText));
		// Guidelines are looked up with the extra prefix argument and the same search text; prefix
		// is used only by this call.
		getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo
			.setListGetMedicalGuidelinesByTextResult(servicePLMClientsDAO.getMedicalGuidelinesByText(prefix, searchText));
		// The same text is passed as the therapeutics description, so all three parts answer one
		// query; a null from any part is stored as is.
		getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo
			.setListGetTherapeuticsResult(getTherapeutics(code, countryId, editionId, searchText));

		return getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo;
	}

	/**
	 * Searches therapeutic entries by description. Unlike the substance, lab, ICD and
	 * therapeutic-id lookups, only a null list becomes null here, so an empty list is returned to
	 * the caller unchanged.
	 */
	@Override
	public List<GetTherapeuticsResult> getTherapeutics(
			String code, int countryId, int editionId, String description) throws PLMExceptions {
		String parameters = "?code="+encodeQueryValue(code)+"&countryId="+countryId+
				"&editionId="+editionId+"&description="+encodeQueryValue(description);
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getTherapeutics"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetTherapeuticsResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetTherapeuticsResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetTherapeuticsResult()!=null)
					return futureEntity.get().getBody().getGetTherapeuticsResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Lists ICD entries linked to one product and sends no countryId. As with getTherapeutics, an
	 * empty list is passed through and only a null list becomes null.
	 */
	@Override
	public List<GetICDByDrugsResult> getICDByDrugs(
			String code, int editionId, int productId) throws PLMExceptions {
		String parameters = "?code="+encodeQueryValue(code)+"&editionId="+editionId+"&productId="+productId;
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getICDByDrugs"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetICDByDrugsResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetICDByDrugsResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetICDByDrugsResult()!=null)
					return futureEntity.get().getBody().getGetICDByDrugsResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Reads every query value from the supplied info object, which therefore must not be null;
	 * otherwise the request is handled like the other single-result lookups.
	 */
	@Override
	public GetAllAttributesByProductResult getAllAttributesByProduct(
			GetAllAttributesByProductInfo getAllAttributesByProductInfo) throws PLMExceptions {
		// Code and resolutionKey are encoded as free text, while the id getters are appended as
		// their string form without encoding.
		String parameters = "?code="+encodeQueryValue(getAllAttributesByProductInfo.getCode())+
				"&countryId="+getAllAttributesByProductInfo.getCountryId()+
				"&editionId="+getAllAttributesByProductInfo.getEditionId()+
				"&divisionId="+getAllAttributesByProductInfo.getDivisionId()+
				"&categoryId="+getAllAttributesByProductInfo.getCategoryId()+
				"&productId="+getAllAttributesByProductInfo.getProductId()+
				"&pharmaFormId="+getAllAttributesByProductInfo.getPharmaFormId()+
				"&resolutionKey="+encodeQueryValue(getAllAttributesByProductInfo.getResolutionKey());
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getAllAttributesByProduct"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetAllAttributesByProductResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetAllAttributesByProductResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetAllAttributesByProductResult()!=null)
					return futureEntity.get().getBody().getGetAllAttributesByProductResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Fetches one ICD entry by id; only code and icdId are sent.
	 */
	@Override
	public GetICDResult getICD(String code, int icdId) throws PLMExceptions {
		String parameters = "?code="+encodeQueryValue(code)+"&icdId="+icdId;
		String url = pt4ServicesConfig.getUrlPharmaSearchService()+"getICD"+parameters;

		System.out.println(url);

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetICDResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetICDResponse.class);
			if(pt4ServicesConfig.getResponse(futureEntity).getBody()!=null) {
				if(futureEntity.get().getBody().getGetICDResult()!=null)
					return futureEntity.get().getBody().getGetICDResult();
				else
					return null;
			}
			else
				return null;
		} catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		} catch(InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}

	/**
	 * Pairs an ICD entry with the ICD list for a product, using the same code for both requests.
	 */
	@Override
	public GetICDByDrugsAndGetICDInfo getICDByDrugsAndGetICD(
			String code, int editionId, int productId, int icdId)
					throws PLMExceptions {
		GetICDByDrugsAndGetICDInfo getICDByDrugsAndGetICDInfo = new GetICDByDrugsAndGetICDInfo();
		// The ICD entry is fetched first; if that call throws PLMExceptions, the drug-linked list
		// is never requested.
		getICDByDrugsAndGetICDInfo.setGetICDResult(getICD(code, icdId));
		// Runs second, with editionId and productId, which the single ICD lookup does not use.
		getICDByDrugsAndGetICDInfo.setGetICDByDrugsResults(getICDByDrugs(code, editionId, productId));
		return getICDByDrugsAndGetICDInfo;
	}
}
