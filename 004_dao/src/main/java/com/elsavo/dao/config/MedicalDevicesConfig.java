package com.elsavo.dao.config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.springframework.http.HttpEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Class to configurate the microservice: urls to access to PLM health web services, headers of the request, etc.
 */

public class MedicalDevicesConfig {

	// urls of suppliers guide plm WS-REST
	private String urlHealthSuppliersGuideEngine;
	private String urlPLMClients;
	
	public String getUrlHealthSuppliersGuideEngine() {
		return this.urlHealthSuppliersGuideEngine;
	}
	
	public void setUrlHealthSuppliersGuideEngine(String urlHealthSuppliersGuideEngine) {
		this.urlHealthSuppliersGuideEngine = urlHealthSuppliersGuideEngine;
	}
	
	public String getUrlPLMClients() {
		return this.urlPLMClients;
	}
	
	public void setUrlPLMClients(String urlPLMClients) {
		this.urlPLMClients = urlPLMClients;
	}

	/**
	 * A new list is built per call holding only the Jackson converter. Setting it replaces the
	 * template defaults, so request and response bodies are handled as JSON only.
	 */
	private List<HttpMessageConverter<?>> getMessageConverters() {
		List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
		converters.add(new MappingJackson2HttpMessageConverter());
		return converters;
	}
	
	/**
	 * Each call builds a new, independently configured template; none is shared between callers.
	 */
	public RestTemplate getRestTemplate() {
		RestTemplate restTemplate = new RestTemplate();
		restTemplate.setMessageConverters(getMessageConverters());
		return restTemplate;
	}
	
	public AsyncRestTemplate getAsyncRestTemplate() {
		AsyncRestTemplate asyncRestTemplate = new AsyncRestTemplate();
		asyncRestTemplate.setMessageConverters(getMessageConverters());
		return asyncRestTemplate;
	}

	// the answer of an asynchronous request: a server error reaches the caller as the HttpServerErrorException
	// that the PLM message error is read from, not wrapped in an ExecutionException.
	public <T> T getResponse(Future<T> future) throws InterruptedException, ExecutionException {
		// InterruptedException and any other ExecutionException cause reach the caller unchanged.
		try {
			return future.get();
		} catch (ExecutionException executionException) {
			if (executionException.getCause() instanceof HttpServerErrorException) {
				throw (HttpServerErrorException) executionException.getCause();
			}
			throw executionException;
		}
	}

	public <T> HttpEntity<T> getHttpEntityWidthJsonHeaders(T body) {
		return new HttpEntity<T>(body, buildJsonHeaders());
	}

	private MultiValueMap<String, String> buildJsonHeaders() {
		MultiValueMap<String, String> headers = new LinkedMultiValueMap<String, String>();
		headers.add("Accept", "application/json");
		headers.add("Context-Type", "application/json; charset=utf-8");
		return headers;
	}


	// extract PLM message error of the http exception when the PLM webservice has been consumed.
	public List<String> clearPLMMessageError(String httpServerErrorExceptionInString) {
		
		// Expects Folio before Message, with the first "," right after the code. Example:
		// {"Folio":"E12","Message":"Bad"} yields "E12", and skipping 8 characters passes Folio":".
		// A missing label or end mark makes substring throw StringIndexOutOfBoundsException.
		int beginIndex = httpServerErrorExceptionInString.indexOf("Folio\":"); // find Folio label, index of the first character of the label
		int endIndex = httpServerErrorExceptionInString.indexOf("\",");
		String errorCode = httpServerErrorExceptionInString.substring(beginIndex + 8, endIndex); // Folio":"cod_Error"," ==> errorCode
		//now, lets get the errorMessage
		beginIndex = httpServerErrorExceptionInString.indexOf("Message\":"); // find Message label, index of the first character of the label
		endIndex = httpServerErrorExceptionInString.indexOf("\"}");
		// Skipping 10 characters passes Message":". With the example above, the message ends at
		// the first "} and gives "Bad".
		String errorMessage = httpServerErrorExceptionInString.substring(beginIndex + 10, endIndex);

		List<String> listPLMExceptions = new ArrayList<String>();
		listPLMExceptions.add(errorCode); //position0
		listPLMExceptions.add(errorMessage); //position1
		
		return listPLMExceptions;
	}
	
	
	
	//different mechanism to get the error message when the PLM webservice has been consumed.
		public List<String> clearMessageError(String httpServerErrorExceptionInString) {
			
			
			// Returns null when the text has no PLM( marker, so callers must check for null before
			// reading positions 0 and 1.
			if (httpServerErrorExceptionInString.indexOf("PLM(") >= 0){//find a String that contains PLM(
				int beginIndex = httpServerErrorExceptionInString.indexOf("PLM("); // find PLM label, index of the first character of the label
				int endIndex = httpServerErrorExceptionInString.indexOf("</p>");
				// The first </p> must come after PLM(, or substring throws. Example:
				// PLM(E12):Bad&apos;</p> gives code "E12" and message "Bad". Any space after "):
				// is kept.
				String lastChain = httpServerErrorExceptionInString.substring(beginIndex,endIndex);
				
				beginIndex = lastChain.indexOf("("); // find the opening parenthesis before the error code
				endIndex = lastChain.indexOf(")");
				String errorCode = lastChain.substring(beginIndex + 1, endIndex); //PLM(cod_Error):
				//now, lets get the errorMessage
				beginIndex = lastChain.indexOf("):"); // find the end of the error code, the message follows it
				endIndex = lastChain.indexOf("&apos;");
				String errorMessage = lastChain.substring(beginIndex + 2, endIndex);

				List<String> listPLMExceptions = new ArrayList<String>();
				listPLMExceptions.add(errorCode); //position0
				listPLMExceptions.add(errorMessage); //position1
				
				return listPLMExceptions;
			}
			
			return null;
		}
}
