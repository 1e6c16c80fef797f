/*
 * Fetches supplier-guide data (brands, category trees, clients, products, product contents and
 * combined results) from a remote HTTP engine whose base address comes from MedicalDevicesConfig.
 * Each method builds a query string and appends it, after an endpoint name, to that base. It then
 * issues a GET through a new AsyncRestTemplate and takes the typed result out of the response
 * body. Server errors become PLMExceptions when MedicalDevicesConfig.clearMessageError can parse
 * their body, and execution failures are wrapped the same way. The only state the methods share is
 * the config given to the constructor, so they can be called in any order.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.SuppliersGuideEngineDAO;
import com.elsavo.dao.config.MedicalDevicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetBrandsByEditionByTextResult;
import com.elsavo.model.GetCategoriesThreeByEditionByTextResult;
import com.elsavo.model.GetClientDetailResult;
import com.elsavo.model.GetClientsByEditionByBrandResult;
import com.elsavo.model.GetClientsByEditionByClientTypeByTextResult;
import com.elsavo.model.GetClientsWithAddressByEditionByClientTypeResult;
import com.elsavo.model.GetCommercialClientsByEditionByTextResult;
import com.elsavo.model.GetContentsByProductResult;
import com.elsavo.model.GetProductsByEditionByClientResult;
import com.elsavo.model.GetProductsByEditionByLeafCategoryResult;
import com.elsavo.model.GetResultsResult;
import com.elsavo.result.GetBrandsByEditionByTextResponse;
import com.elsavo.result.GetCategoriesThreeByEditionByTextResponse;
import com.elsavo.result.GetClientDetailResponse;
import com.elsavo.result.GetClientsByEditionByBrandResponse;
import com.elsavo.result.GetClientsByEditionByClientTypeByTextResponse;
import com.elsavo.result.GetClientsWithAddressByEditionByClientTypeResponse;
import com.elsavo.result.GetCommercialClientsByEditionByTextResponse;
import com.elsavo.result.GetContentsByProductResponse;
import com.elsavo.result.GetProductsByEditionByClientResponse;
import com.elsavo.result.GetProductsByEditionByLeafCategoryResponse;
import com.elsavo.result.GetResultsResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Every public method follows one pattern: build the URL, start the request, read the response
 * through the config, then translate failures. Changes to error handling usually have to be
 * repeated in each method.
 */
public class HealthSuppliersGuideDAO implements SuppliersGuideEngineDAO {

	/**
	 * Supplies the engine's base URL, the getResponse step that reads each future, and the
	 * clearMessageError parser used for server error bodies.
	 */
	private MedicalDevicesConfig medicalDevicesConfig;

	/**
	 * Stores the config as given; no request is made until a lookup method is called.
	 */
	public HealthSuppliersGuideDAO(MedicalDevicesConfig medicalDevicesConfig) {
		super();
		this.medicalDevicesConfig = medicalDevicesConfig;
	}

	/**
	 * String.valueOf runs first, so a null argument is sent as the text "null" rather than causing
	 * an error. URLEncoder applies form encoding in UTF-8, for example "blood pressure" becomes
	 * "blood+pressure" and "a&b" becomes "a%26b", which keeps user text from splitting or adding
	 * query parameters.
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	/**
	 * Searches brands in one edition by free text and returns the engine's list, or null when that
	 * list is empty.
	 */
	@Override
	public List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int editionId, String text) throws PLMExceptions {

		List<GetBrandsByEditionByTextResult> listBrandsByText = null;

		// With code "A1", edition 5 and text "x ray", this yields
		// "?code=A1&editionId=5&text=x+ray". The int edition needs no encoding because its decimal
		// form is always URL-safe.
		final String parameters = "?code=" + encodeQueryValue(codeString) + "&editionId=" + editionId + "&text=" + encodeQueryValue(text);
		// The endpoint name is appended directly to the configured base, so that base must already
		// end where a path segment can follow.
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getBrandsByEditionByText" + parameters;

		// A new template is created for each call and not reused, so no connection state is kept
		// between calls.
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetBrandsByEditionByTextResponse>> futureEntity = null;
		try {
			// Passing a URI rather than a String stops the template from treating the URL as a URI
			// template and percent-encoding it again, which would turn the "%26" from
			// encodeQueryValue into "%2526".
			futureEntity = restTemplate.getForEntity(URI.create(url), GetBrandsByEditionByTextResponse.class);
			// An empty list leaves the result null, so callers see null rather than an empty list.
			// The second read uses futureEntity.get(), and once a future has completed it returns
			// the same response each time.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetBrandsByEditionByTextResult().size() > 0)
				listBrandsByText = futureEntity.get().getBody().getGetBrandsByEditionByTextResult();

		} catch (HttpServerErrorException httpException) {
			// The raw server error body is handed to the config for parsing.
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				// A non-null list is read as two entries, a code and a message, so it must hold at
				// least two items or get(1) throws IndexOutOfBoundsException.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			// When the body cannot be parsed, the original HttpServerErrorException propagates
			// unchanged, and it is unchecked, so it needs no throws clause.
			throw httpException;

		} catch (InterruptedException e) {
			// After an interruption, execution continues to the return, which yields whatever the
			// result variable holds, null unless it was already set.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			// The failure recorded by the future is its cause; that cause's message becomes the
			// PLMExceptions message, under the fixed label "PLMExceptions".
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return listBrandsByText;
	}

	/**
	 * Same flow as the brand search, against the getCategoriesThreeByEditionByText endpoint,
	 * returning category entries that match the text.
	 */
	@Override
	public List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions {

		List<GetCategoriesThreeByEditionByTextResult> listCategoriesThreeByText = null;

		// Code and text are encoded here for the same reason as in the brand search; the URI form
		// used below keeps that encoding intact.
		final String parameters = "?code=" + encodeQueryValue(codeString) + "&editionId=" + editionId + "&text=" + encodeQueryValue(text);
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getCategoriesThreeByEditionByText" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetCategoriesThreeByEditionByTextResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetCategoriesThreeByEditionByTextResponse.class);
			// Again, only a non-empty list is returned, so an empty match and an interrupted call
			// both end as null.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetCategoriesThreeByEditionByTextResult().size() > 0)
				listCategoriesThreeByText = futureEntity.get().getBody().getGetCategoriesThreeByEditionByTextResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return listCategoriesThreeByText;
	}

	/**
	 * Fetches the detail of one client in an edition and returns a single object rather than a
	 * list.
	 */
	@Override
	public GetClientDetailResult getClientDetailResponse(String codeString, int editionId, int clientId) throws PLMExceptions {

		GetClientDetailResult getClientDetailResultService = null;

		// These values are appended without encodeQueryValue. Because the URL goes to the String
		// overload below, the template expands and encodes it itself, so a code containing '&' or
		// '{' would change the request.
		final String parameters = "?code=" + codeString + "&editionId=" + editionId + "&clientId=" + clientId;
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getClientDetail" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetClientDetailResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(url, GetClientDetailResponse.class);
			// Here the test is only that the body is present. A body with a null inner result is
			// still read, and null is returned in that case too.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody() != null)
				getClientDetailResultService = futureEntity.get().getBody().getGetClientDetailResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return getClientDetailResultService;		
	}

	/**
	 * Lists the clients linked to one brand in an edition, or returns null when there are none.
	 */
	@Override
	public List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int editionId, int brandId) throws PLMExceptions {

		List<GetClientsByEditionByBrandResult> listClientsByEditionByBrandService = null;

		// All three values are passed straight through; with code "A1", edition 5 and brand 12 the
		// query is "?code=A1&editionId=5&brandId=12".
		final String parameters = "?code=" + codeString + "&editionId=" + editionId + "&brandId=" + brandId;
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getClientsByEditionByBrand" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetClientsByEditionByBrandResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(url, GetClientsByEditionByBrandResponse.class);
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetClientsByEditionByBrandResult().size() > 0)
				listClientsByEditionByBrandService = futureEntity.get().getBody().getGetClientsByEditionByBrandResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return listClientsByEditionByBrandService;
	}

	/**
	 * Text search over clients, narrowed to one client type within an edition.
	 */
	@Override
	public List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions {

		List<GetClientsByEditionByClientTypeByTextResult> listClientsByEditionByClient = null;

		// Both the code and the free text are encoded, while the two int ids are appended as plain
		// decimals.
		final String parameters = "?code=" + encodeQueryValue(codeString) + "&editionId=" + editionId + "&clientTypeId=" + clientTypeId + "&text=" + encodeQueryValue(text);
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getClientsByEditionByClientTypeByText" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetClientsByEditionByClientTypeByTextResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetClientsByEditionByClientTypeByTextResponse.class);
			// A non-empty list is required, as in the other list lookups; the config's getResponse
			// step decides how the future is read before the body is examined.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetClientsByEditionByClientTypeByTextResult().size() > 0)
				listClientsByEditionByClient = futureEntity.get().getBody().getGetClientsByEditionByClientTypeByTextResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return listClientsByEditionByClient;
	}

	/**
	 * Text search limited to commercial clients, with the same encoding and null-on-empty rules as
	 * the brand search.
	 */
	@Override
	public List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions {
		List<GetCommercialClientsByEditionByTextResult> listGetCommercialClientsByText = null;

		final String parameters = "?code=" + encodeQueryValue(codeString) + "&editionId=" + editionId + "&text=" + encodeQueryValue(text);
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getCommercialClientsByEditionByText" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetCommercialClientsByEditionByTextResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetCommercialClientsByEditionByTextResponse.class);
			// Only when this list has at least one entry does the method return a value; otherwise
			// it returns null.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetCommercialClientsByEditionByTextResult().size() > 0)
				listGetCommercialClientsByText = futureEntity.get().getBody().getGetCommercialClientsByEditionByTextResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return listGetCommercialClientsByText;
	}

	/**
	 * Fetches the contents of one product for a client. The resolutionKey is forwarded to the
	 * engine as given.
	 */
	@Override
	public GetContentsByProductResult getContentsByProductResult(String codeString, int editionId, int clientId, int productId, String resolutionKey) throws PLMExceptions {

		GetContentsByProductResult getContentsByProductResult = null;

		// resolutionKey is concatenated raw, so a null key is sent as "null", and any reserved
		// characters in it are handled only by the template's own encoding of the String URL.
		final String parameters = "?code=" + codeString + "&editionId=" + editionId + "&clientId=" + clientId + "&productId=" + productId + "&resolutionKey=" + resolutionKey;
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getContentsByProduct" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetContentsByProductResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(url, GetContentsByProductResponse.class);
			// A present body is enough; its inner result may still be null, and null is then
			// returned.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody() != null)
				getContentsByProductResult = futureEntity.get().getBody().getGetContentsByProductResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return getContentsByProductResult;
	}

	/**
	 * Lists the products one client has in an edition, or returns null when that list is empty.
	 */
	@Override
	public List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int editionId, int clientId) throws PLMExceptions {
		List<GetProductsByEditionByClientResult> listProductsByEditionByClient = null;

		// The values here are unencoded, like the client-detail query, and the URL goes to the
		// String overload below.
		final String parameters = "?code=" + codeString + "&editionId=" + editionId + "&clientId=" + clientId;
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getProductsByEditionByClient" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetProductsByEditionByClientResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(url, GetProductsByEditionByClientResponse.class);
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetProductsByEditionByClientResult().size() > 0)
				listProductsByEditionByClient = futureEntity.get().getBody().getGetProductsByEditionByClientResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return listProductsByEditionByClient;
	}

	/**
	 * Lists the products filed under one leaf category of an edition.
	 */
	@Override
	public List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(String codeString, int editionId, int leafCategoryId) throws PLMExceptions {
		List<GetProductsByEditionByLeafCategoryResult> listProductsByLeafCategory = null;

		final String parameters = "?code=" + codeString + "&editionId=" + editionId + "&leafCategoryId=" + leafCategoryId;
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getProductsByEditionByLeafCategory" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetProductsByEditionByLeafCategoryResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(url, GetProductsByEditionByLeafCategoryResponse.class);
			// The leafCategoryId is not checked locally; an unknown id shows up only as an empty
			// list, turned into null here, or as a server error.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetProductsByEditionByLeafCategoryResult().size() > 0)
				listProductsByLeafCategory = futureEntity.get().getBody().getGetProductsByEditionByLeafCategoryResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return listProductsByLeafCategory;
	}

	/**
	 * Runs the combined results search for a client type and text, returning one aggregate object
	 * instead of a list.
	 */
	@Override
	public GetResultsResult getResultsResult(String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions {
		GetResultsResult results = null;

		final String parameters = "?code=" + encodeQueryValue(codeString) + "&editionId=" + editionId + "&clientTypeId=" + clientTypeId + "&text=" + encodeQueryValue(text);
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getResults" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetResultsResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(URI.create(url), GetResultsResponse.class);
			// The check is for a non-null inner result rather than a list size, so an aggregate
			// with empty contents is still returned.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetResultsResult() != null)
				results = futureEntity.get().getBody().getGetResultsResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		return results;
	}

	/**
	 * Lists clients of one type with their addresses, sending the given coordinates to the engine
	 * as the origin point.
	 */
	@Override
	public List<GetClientsWithAddressByEditionByClientTypeResult> getClientsWithAddressByEditionByClientTypeResult(String codeString, int editionId, int clientTypeId, double latitude,
			double longitude) throws PLMExceptions {
		List<GetClientsWithAddressByEditionByClientTypeResult> listClientWithAddress = null;

		// Doubles are turned into text with Double.toString, so 19.43 stays "19.43" and -99.13
		// stays "-99.13", but 0.00001 becomes "1.0E-5". The engine therefore receives scientific
		// notation for very small magnitudes.
		final String parameters = "?code=" + codeString + "&editionId=" + editionId + "&clientTypeId=" + clientTypeId + "&originLatitude=" +latitude + "&originLongitude=" + longitude;
		final String url = medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getClientsWithAddressByEditionByClientType" + parameters;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetClientsWithAddressByEditionByClientTypeResponse>> futureEntity = null;
		try {
			futureEntity = restTemplate.getForEntity(url, GetClientsWithAddressByEditionByClientTypeResponse.class);
			// A non-empty list is again required, so a search around the given point that finds no
			// clients returns null.
			if(medicalDevicesConfig.getResponse(futureEntity).getBody().getGetClientsWithAddressByEditionByClientTypeResult().size() > 0)
				listClientWithAddress = futureEntity.get().getBody().getGetClientsWithAddressByEditionByClientTypeResult();

		} catch (HttpServerErrorException httpException) {
			String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
			List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpException;

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
			throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
		}

		// Null is returned on an empty list and after an interruption alike, so callers cannot
		// tell those two cases apart from the return value.
		return listClientWithAddress;
	}

}
