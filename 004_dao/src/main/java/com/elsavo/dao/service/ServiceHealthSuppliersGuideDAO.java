/*
 * Calls a remote suppliers-guide web service over HTTP GET, one service operation per method, and
 * unwraps each typed response into the model object or list that the SuppliersGuideEngineDAO
 * interface returns. Each method builds a query string in which the access code, and the free text
 * where there is one, are URI template placeholders, while numeric ids are appended as literal
 * digits. It then prefixes the operation name with the base URL held by the injected
 * MedicalDevicesConfig. The request goes through a new AsyncRestTemplate, the future is handed to
 * the config's getResponse, and the body is then read again with get(). Server errors become
 * PLMExceptions through the config's clearMessageError, and execution failures are rewrapped with
 * their cause's message.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.SuppliersGuideEngineDAO;
import com.elsavo.dao.config.MedicalDevicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetBrandClientsByEditionResult;
import com.elsavo.model.GetBrandsByEditionByClientResult;
import com.elsavo.model.GetBrandsByEditionByTextResult;
import com.elsavo.model.GetCategoriesThreeByEditionByCategoryResult;
import com.elsavo.model.GetCategoriesThreeByEditionByTextResult;
import com.elsavo.model.GetClientDetailResult;
import com.elsavo.model.GetClientsByEditionByBrandResult;
import com.elsavo.model.GetClientsByEditionByClientTypeByTextResult;
import com.elsavo.model.GetClientsWithAddressByEditionByClientTypeResult;
import com.elsavo.model.GetCommercialClientsByEditionByTextResult;
import com.elsavo.model.GetContentByProductResult;
import com.elsavo.model.GetLeafCategoryProductsByEditionResult;
import com.elsavo.model.GetProductsByEditionByClientResult;
import com.elsavo.model.GetProductsByEditionByLeafCategoryResult;
import com.elsavo.model.GetResultsResult;
import com.elsavo.result.GetBrandClientsByEditionResponse;
import com.elsavo.result.GetBrandsByEditionByClientResponse;
import com.elsavo.result.GetBrandsByEditionByTextResponse;
import com.elsavo.result.GetCategoriesThreeByEditionByCategoryResponse;
import com.elsavo.result.GetCategoriesThreeByEditionByTextResponse;
import com.elsavo.result.GetClientDetailResponse;
import com.elsavo.result.GetClientsByEditionByBrandResponse;
import com.elsavo.result.GetClientsByEditionByClientTypeByTextResponse;
import com.elsavo.result.GetClientsWithAddressByEditionByClientTypeResponse;
import com.elsavo.result.GetCommercialClientsByEditionByTextResponse;
import com.elsavo.result.GetContentByProductResponse;
import com.elsavo.result.GetLeafCategoryProductsByEditionResponse;
import com.elsavo.result.GetProductsByEditionByClientResponse;
import com.elsavo.result.GetProductsByEditionByLeafCategoryResponse;
import com.elsavo.result.GetResultsResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

public class ServiceHealthSuppliersGuideDAO implements SuppliersGuideEngineDAO {
	/**
	 * Holds the base URL and the two helpers, getResponse and clearMessageError, used around every
	 * request; it is the only state the methods share and is set once by the constructor.
	 */
	private MedicalDevicesConfig medicalDevicesConfig;
	
	/**
	 * Stores the configuration that every request method reads for its base URL and error
	 * handling; nothing else is initialized.
	 */
	public ServiceHealthSuppliersGuideDAO(MedicalDevicesConfig medicalDevicesConfig){
		this.medicalDevicesConfig = medicalDevicesConfig;
	}
	
	/**
	 * Searches brands of an edition by free text. The query has two placeholders, {code} and
	 * {text}, which getForEntity fills by position from codeString and text and URL-encodes during
	 * expansion. Only editionId is inserted as raw digits.
	 */
	@Override
	public List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int editionId, String text) throws PLMExceptions {
		List<GetBrandsByEditionByTextResult> listBrandsByText = null;
	    // With editionId 12 this becomes "?code={code}&editionId=12&text={text}", and the braces
	    // stay until the template is expanded.
	    String parameters = "?code={code}&editionId=" + editionId + "&text={text}";
	    // The base URL and the operation name are joined with no separator, so the configured
	    // value must already end where the operation name begins.
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getBrandsByEditionByText" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetBrandsByEditionByTextResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	// Prints the URL before template expansion, so the console shows the literal {code}
	    	// and {text} markers rather than the values sent.
	    	System.out.println(url);
	    	 // URI variables bind by position, not by name, so swapping codeString and text would
	    	 // send each value under the other's key.
	    	 futureEntity = restTemplate.getForEntity(url, GetBrandsByEditionByTextResponse.class, codeString, text);
	    	 // Only a non-empty list is kept; an empty list from the service leaves the result
	    	 // null, so callers see null for "no matches".
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetBrandsByEditionByTextResult().size() > 0){
	    		 // get() blocks until the future completes and, once it has, returns the same
	    		 // response entity each time, so this reads the list from the one request already
	    		 // sent.
	    		 listBrandsByText =  (futureEntity.get().getBody()).getGetBrandsByEditionByTextResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	// The raw response body of the server error is the input that clearMessageError
	    	// parses.
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		// A non-null list from clearMessageError must hold at least two entries: the first
	     		// and second become the two PLMExceptions arguments.
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	// When no message can be extracted, the original HTTP exception propagates to the
	     	// caller unchanged.
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         // Execution failures are rewrapped with the fixed label "PLMExceptions" as the first
	         // argument and the cause's message as the second.
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return listBrandsByText;
	}
	
	/**
	 * Searches the categories of an edition by free text. It binds the same two placeholders in
	 * the same order as the brand text search. For editionId 4 the path ends in
	 * "getCategoriesThreeByEditionByText?code={code}&editionId=4&text={text}" before expansion.
	 */
	@Override
	public List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(String codeString, int editionId, String text)	throws PLMExceptions {
		List<GetCategoriesThreeByEditionByTextResult> listCategoriesThreeByText = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&text={text}";
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getCategoriesThreeByEditionByText" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetCategoriesThreeByEditionByTextResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetCategoriesThreeByEditionByTextResponse.class, codeString, text);
	    	 // An empty category list is returned as null; a list with one or more entries is
	    	 // returned as received.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetCategoriesThreeByEditionByTextResult().size() > 0){
	    		 listCategoriesThreeByText =  (futureEntity.get().getBody()).getGetCategoriesThreeByEditionByTextResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return listCategoriesThreeByText;
	}

	/**
	 * Fetches one client's detail record. The query has only the {code} placeholder, so codeString
	 * is the sole URI variable, and editionId and clientId are literal digits. With editionId 2
	 * and clientId 35 the query is "?code={code}&editionId=2&clientId=35".
	 */
	@Override
	public GetClientDetailResult getClientDetailResponse(String codeString, int editionId, int clientId) throws PLMExceptions { 
		GetClientDetailResult getClientDetailResultService = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&clientId=" + clientId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getClientDetail" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetClientDetailResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetClientDetailResponse.class, codeString);
	    	 // This guard tests the body itself rather than a list size. A present body whose
	    	 // inner result is null therefore still returns null, through the assignment below.
	    	 if (this.medicalDevicesConfig.getResponse(futureEntity).getBody() != null){
	    		 // The single detail object is unwrapped from the response wrapper; no copy is
	    		 // made here.
	    		 getClientDetailResultService =(futureEntity.get().getBody()).getGetClientDetailResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return getClientDetailResultService;
	}

	/**
	 * Lists the clients that carry a given brand in an edition. brandId and editionId go in as
	 * digits, so editionId 2 and brandId 9 give "?code={code}&editionId=2&brandId=9", and only
	 * codeString is expanded.
	 */
	@Override
	public List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int editionId, int brandId)	throws PLMExceptions {
		List<GetClientsByEditionByBrandResult> listClientsByEditionByBrandService = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&brandId=" + brandId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getClientsByEditionByBrand" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetClientsByEditionByBrandResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 // Exactly one URI variable is passed because the query contains only the {code}
	    	 // placeholder.
	    	 futureEntity = restTemplate.getForEntity(url, GetClientsByEditionByBrandResponse.class, codeString);
	    	 // The size check reads the list directly from the body, and an empty list again maps
	    	 // to a null return.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetClientsByEditionByBrandResult().size() > 0){
	    		 listClientsByEditionByBrandService =  (futureEntity.get().getBody()).getGetClientsByEditionByBrandResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return listClientsByEditionByBrandService;
	}

	/**
	 * Searches clients of an edition, restricted to one client type, by free text. clientTypeId is
	 * literal while text is a placeholder, so editionId 1 and clientTypeId 3 give
	 * "?code={code}&editionId=1&clientTypeId=3&text={text}", with codeString and then text bound
	 * in that order.
	 */
	@Override
	public List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(String codeString, int editionId, int clientTypeId, String text)	throws PLMExceptions { 
		List<GetClientsByEditionByClientTypeByTextResult> listClientsByEditionByClient = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&clientTypeId=" + clientTypeId + "&text={text}";
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getClientsByEditionByClientTypeByText" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetClientsByEditionByClientTypeByTextResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 // The two variables follow the order of the placeholders in the query: code first,
	    	 // text second.
	    	 futureEntity = restTemplate.getForEntity(url, GetClientsByEditionByClientTypeByTextResponse.class, codeString, text);
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetClientsByEditionByClientTypeByTextResult().size() > 0){
	    		 listClientsByEditionByClient =  (futureEntity.get().getBody()).getGetClientsByEditionByClientTypeByTextResult();
	     	}
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }		      
	    // Null here covers both an empty match list and the interrupted path; a list with entries
	    // is returned as received.
	    return listClientsByEditionByClient;
	}

	/**
	 * Searches commercial clients of an edition by free text, with the same code-then-text binding
	 * as the other text searches. Text with spaces or ampersands is encoded during template
	 * expansion and is not split into extra parameters.
	 */
	@Override
	public List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(String codeString, int editionId, String text)	throws PLMExceptions {
		List<GetCommercialClientsByEditionByTextResult> listGetCommercialClientsByText = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&text={text}";
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getCommercialClientsByEditionByText" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetCommercialClientsByEditionByTextResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetCommercialClientsByEditionByTextResponse.class, codeString, text);
	    	 // As in the other list lookups, only a non-empty list replaces the initial null.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetCommercialClientsByEditionByTextResult().size() > 0){
	    		 listGetCommercialClientsByText =  (futureEntity.get().getBody()).getGetCommercialClientsByEditionByTextResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return listGetCommercialClientsByText;
	}

	/**
	 * Fetches the content of one product for a client in an edition. The resolutionKey parameter
	 * is always present in the query, but its value depends on whether the key is zero. Only
	 * codeString is a URI variable; every id is literal.
	 */
	@Override
	public GetContentByProductResult getContentsByProductResult(String codeString, int editionId, int clientId, int productId, int resolutionKey) throws PLMExceptions {  
		GetContentByProductResult getContentsByProductResult = null;
	    String parameters = "";
	    // A non-zero key is sent as digits: editionId 3, clientId 7, productId 11 and
	    // resolutionKey 2 give "...&productId=11&resolutionKey=2".
	    if (resolutionKey != 0){
	    	parameters = "?code={code}&editionId=" + editionId + "&clientId=" + clientId + "&productId=" + productId + "&resolutionKey=" + resolutionKey;
	    } else {
	    	// Zero is treated as "no key" and sent as an empty value, so the same ids with
	    	// resolutionKey 0 end in "&productId=11&resolutionKey=". Negative keys take the
	    	// non-zero branch and are sent with their sign.
	    	parameters = "?code={code}&editionId=" + editionId + "&clientId=" + clientId + "&productId=" + productId + "&resolutionKey=";
	    }
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getContentByProduct" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetContentByProductResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetContentByProductResponse.class, codeString);
	    	 // Like the client detail lookup, this checks only that a body exists before
	    	 // unwrapping the single content result.
	    	 if (this.medicalDevicesConfig.getResponse(futureEntity).getBody() != null){
	    		 getContentsByProductResult =(futureEntity.get().getBody()).getGetContentByProductResult();
	     	}
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return getContentsByProductResult;
	}

	/**
	 * Lists the products a client has in an edition. editionId and clientId are literal digits,
	 * codeString fills the single placeholder, and an empty product list is returned as null.
	 */
	@Override
	public List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int editionId, int clientId) throws PLMExceptions { 
		List<GetProductsByEditionByClientResult> listProductsByEditionByClient = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&clientId=" + clientId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getProductsByEditionByClient" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetProductsByEditionByClientResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetProductsByEditionByClientResponse.class, codeString);
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetProductsByEditionByClientResult().size() > 0){
	    		 // The list reference comes straight from the deserialized body, so changes made
	    		 // by the caller affect that response object only.
	    		 listProductsByEditionByClient =  (futureEntity.get().getBody()).getGetProductsByEditionByClientResult();
	     	}
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return listProductsByEditionByClient;
	}

	/**
	 * Lists the products under one leaf category of an edition. With editionId 6 and
	 * leafCategoryId 40 the query is "?code={code}&editionId=6&leafCategoryId=40".
	 */
	@Override
	public List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(String codeString, int editionId, int leafCategoryId)	throws PLMExceptions { 
		List<GetProductsByEditionByLeafCategoryResult> listProductsByLeafCategory = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&leafCategoryId=" + leafCategoryId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getProductsByEditionByLeafCategory" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetProductsByEditionByLeafCategoryResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetProductsByEditionByLeafCategoryResponse.class, codeString);
	    	 // An empty list from the service yields null, matching the other list-returning
	    	 // lookups.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetProductsByEditionByLeafCategoryResult().size() > 0){
	    		 listProductsByLeafCategory =  (futureEntity.get().getBody()).getGetProductsByEditionByLeafCategoryResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return listProductsByLeafCategory;
	}

	/**
	 * Runs the combined results search for an edition, client type and free text, and returns a
	 * single result object rather than a list. It binds codeString and text to the two
	 * placeholders in query order, with clientTypeId as literal digits.
	 */
	@Override
	public GetResultsResult getResultsResult(String codeString, int editionId, int clientTypeId, String text)	throws PLMExceptions { 
		GetResultsResult results = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&clientTypeId=" + clientTypeId + "&text={text}";
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getResults" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetResultsResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetResultsResponse.class, codeString, text);
	    	 // The guard tests the inner result for null, not a list size, so any non-null result
	    	 // object is returned, even one that holds no entries.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetResultsResult() != null){
	    		 results = (futureEntity.get().getBody()).getGetResultsResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return results;
	}

	/**
	 * Lists the clients of a type in an edition that have addresses, passing an origin point. The
	 * latitude and longitude go out as Java's default double text, so 19.4326 and -99.1332 appear
	 * as written. Magnitudes below 0.001 switch to exponent form, e.g. 0.0001 becomes "1.0E-4".
	 */
	@Override
	public List<GetClientsWithAddressByEditionByClientTypeResult> getClientsWithAddressByEditionByClientTypeResult(String codeString, int editionId, int clientTypeId, double latitude, double longitude) throws PLMExceptions { 
		List<GetClientsWithAddressByEditionByClientTypeResult> listClientWithAddress = null;
	    // The coordinates are sent as originLatitude and originLongitude, and only codeString is
	    // expanded through the {code} placeholder.
	    String parameters = "?code={code}&editionId=" + editionId + "&clientTypeId=" + clientTypeId + "&originLatitude=" + latitude +"&originLongitude=" + longitude;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getClientsWithAddressByEditionByClientType" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetClientsWithAddressByEditionByClientTypeResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetClientsWithAddressByEditionByClientTypeResponse.class, codeString);
	    	 // An empty client list is reported as null rather than as an empty list.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetClientsWithAddressByEditionByClientTypeResult().size() > 0){
	    		 listClientWithAddress = (futureEntity.get().getBody()).getGetClientsWithAddressByEditionByClientTypeResult();
	     	}
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return listClientWithAddress;
	}
	
	/**
	 * Fetches the brand-to-client data for one brand in an edition as a single result object. Here
	 * the access code parameter is named code, but it binds to the {code} placeholder exactly as
	 * codeString does elsewhere.
	 */
	@Override
	public GetBrandClientsByEditionResult getBrandClientsByEditionResult(String code, int editionId, int brandId) throws PLMExceptions {
		GetBrandClientsByEditionResult results = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&brandId=" + brandId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getBrandClientsByEdition" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetBrandClientsByEditionResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetBrandClientsByEditionResponse.class, code);
	    	 // A non-null inner result is returned as is; a null one leaves the method's result
	    	 // null.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetBrandClientsByEditionResult() != null){
	    		 results = (futureEntity.get().getBody()).getGetBrandClientsByEditionResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return results;
	}

	/**
	 * Lists the category entries reached from one category of an edition. With editionId 5 and
	 * categoryId 14 the query is "?code={code}&editionId=5&categoryId=14", and only the code is
	 * expanded.
	 */
	@Override
	public List<GetCategoriesThreeByEditionByCategoryResult> getCategoriesThreeByEditionByCategoryResult( String code, int editionId, int categoryId) throws PLMExceptions {
		List<GetCategoriesThreeByEditionByCategoryResult> results = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&categoryId=" + categoryId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getCategoriesThreeByEditionByCategory" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetCategoriesThreeByEditionByCategoryResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetCategoriesThreeByEditionByCategoryResponse.class, code);
	    	 // Only a list with at least one entry is returned; an empty list gives null.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetCategoriesThreeByEditionByCategoryResult().size() > 0){
	    		 results = (futureEntity.get().getBody()).getGetCategoriesThreeByEditionByCategoryResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return results;
	}

	/**
	 * Fetches the products of a leaf category as one result object, unlike the list-returning
	 * leaf-category lookup, which takes the same parameters and builds the same query under a
	 * different operation name.
	 */
	@Override
	public GetLeafCategoryProductsByEditionResult getLeafCategoryProductsByEditionResult(String code, int editionId, int leafCategoryId) throws PLMExceptions {
		GetLeafCategoryProductsByEditionResult results = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&leafCategoryId=" + leafCategoryId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() +"getLeafCategoryProductsByEdition" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetLeafCategoryProductsByEditionResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 futureEntity = restTemplate.getForEntity(url, GetLeafCategoryProductsByEditionResponse.class, code);
	    	 // The inner result is tested for null, so an object that contains an empty collection
	    	 // is still returned.
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetLeafCategoryProductsByEditionResult() != null){
	    		 results = (futureEntity.get().getBody()).getGetLeafCategoryProductsByEditionResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    return results;
	}

	/**
	 * Lists the brands a client has in an edition. editionId and clientId are literal digits, the
	 * code fills the only placeholder, and a non-empty list is returned while an empty one gives
	 * null.
	 */
	@Override
	public List<GetBrandsByEditionByClientResult> getBrandsByEditionByClient(String code, int editionId, int clientId) throws PLMExceptions {
		List<GetBrandsByEditionByClientResult> results = null;
	    String parameters = "?code={code}&editionId=" + editionId + "&clientId=" + clientId;
	    String url = this.medicalDevicesConfig.getUrlHealthSuppliersGuideEngine() + "getBrandsByEditionByClient" + parameters;
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetBrandsByEditionByClientResponse>> futureEntity = null;
	    //throw error exception if the w/s is not available
	    try {
	    	System.out.println(url);
	    	 // A single URI variable matches the single {code} placeholder; passing more would not
	    	 // add query parameters.
	    	 futureEntity = restTemplate.getForEntity(url, GetBrandsByEditionByClientResponse.class, code);
	    	 if ((this.medicalDevicesConfig.getResponse(futureEntity).getBody()).getGetBrandsByEditionByClientResult().size() > 0){
	    		 results = (futureEntity.get().getBody()).getGetBrandsByEditionByClientResult();
	     	}
	      
	     }catch (HttpServerErrorException httpException){
	    	String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
	     	List<String> listPLMExceptions = this.medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
	     	if(listPLMExceptions != null){
	     		throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
	     	}
	     	throw httpException;
	     }catch (InterruptedException e) {
	         e.printStackTrace();
	     } catch (ExecutionException e) {
	         e.printStackTrace();
	         throw new PLMExceptions("PLMExceptions", e.getCause().getMessage());
	     }
	    // Null means either no brands or the interrupted path; server and execution failures leave
	    // by exception instead.
	    return results;
	}

    
}
