/*
 * Holds the base URLs of eleven remote services, set through setters, and supplies shared HTTP
 * plumbing for callers. Sync and async REST templates are built fresh on each call with Jackson as
 * their only converter, and request entities carry JSON Accept and Content-Type headers.
 * getResponse waits on an async call and surfaces server errors directly, while two parsers pull a
 * code and message pair out of an error body. No state is kept besides the URL strings.
 */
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

public class PT4ServicesConfig {

	/**
	 * Base URLs, one per service. Each stays null until its setter is called, because there are no
	 * defaults or constructor.
	 */
	private String urlMetadataService;
	private String urlPharmaSearchService;
	private String urlPLMClientsService;
	private String urlPLMContraindicationsService;
	private String urlPLMInteractionsService;
	private String urlSelectedDrugsService;
	private String urlPLMUtilitiesService;
	private String urlDoseEngineService;
	private String urlIncompatibilitiesService;
	private String urlPregnancyRiskService;
	private String urlTherapeuticDoublenessService;

	/**
	 * Builds a new list on each call, so no two templates share a converter list.
	 */
	private List<HttpMessageConverter<?>> getMessageConverters() {
		List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
		converters.add(new MappingJackson2HttpMessageConverter());
		return converters;
	}

	public RestTemplate getRestTemplate(){
		RestTemplate restTemplate = new RestTemplate();
		// Replaces the default converters, so request and response bodies are converted only
		// through Jackson as JSON.
		restTemplate.setMessageConverters(getMessageConverters());
		return restTemplate;
	}

	/**
	 * Built fresh on each call like getRestTemplate, with the same JSON-only converter setup.
	 */
	public AsyncRestTemplate getAsyncRestTemplate(){
		AsyncRestTemplate asyncRestTemplate = new AsyncRestTemplate();
		asyncRestTemplate.setMessageConverters(getMessageConverters());
		return asyncRestTemplate;
	}

	/**
	 * Lo que responde una peticion asincrona: un error del servidor llega como la
	 * HttpServerErrorException de la que se lee el error del PLM, no envuelto en una ExecutionException
	 */
	public <T> T getResponse(Future<T> future) throws InterruptedException, ExecutionException {
		try {
			// Blocks until the async request completes; an InterruptedException from the wait
			// propagates unchanged.
			return future.get();
		} catch (ExecutionException executionException) {
			// Only 5xx errors are unwrapped. A 4xx HttpClientErrorException is not an
			// HttpServerErrorException, so it stays inside the ExecutionException rethrown below.
			if (executionException.getCause() instanceof HttpServerErrorException) {
				throw (HttpServerErrorException) executionException.getCause();
			}
			throw executionException;
		}
	}

	public <T> HttpEntity<T> getHttpEntityWithJsonHeaders(T body) {
		// Pairs the body with a fresh header map each time, so no two entities share a header map.
		return new HttpEntity<T>(body,buildJsonHeaders());
	}

	private MultiValueMap<String, String> buildJsonHeaders() {
		MultiValueMap<String, String> headers = new LinkedMultiValueMap<String, String>();
		headers.add("Accept", "application/json");
		headers.add("Content-Type", "application/json; charset=utf-8");		
		return headers;
	}	

	/**
	 * Parses an HTML-style error text. The segment from "PLM(" to the first "</p>" yields the code
	 * between the parentheses and the message between "):" and "&apos;". For example, "<p>PLM(42):
	 * Bad id&apos;</p>" gives ["42", " Bad id"], keeping the space after the colon. Returns a
	 * two-element list, or null when "PLM(" is absent.
	 */
	public List<String> clearMessageError(String httpServerErrorExceptionInString){
		List<String> listPLMExceptions;
		if(httpServerErrorExceptionInString.indexOf("PLM(")>=0){
			//Identificar error
			int beginIndex = httpServerErrorExceptionInString.indexOf("PLM(");
			// Searches from the start of the whole text, so the first "</p>" must come after
			// "PLM(", or substring throws StringIndexOutOfBoundsException. The same holds for ")"
			// and "&apos;" within the segment.
			int endIndex = httpServerErrorExceptionInString.indexOf("</p>");        
			String lastChain = httpServerErrorExceptionInString.substring(beginIndex,endIndex);
			//obtener error code        
			beginIndex = lastChain.indexOf("(");
			endIndex = lastChain.indexOf(")");        
			String errorCode = lastChain.substring(beginIndex+1,endIndex);
			//obtener error message
			beginIndex= lastChain.indexOf("):");
			endIndex = lastChain.indexOf("&apos;");
			String errorMessage = lastChain.substring(beginIndex+2,endIndex);
			listPLMExceptions = new ArrayList<>();
			listPLMExceptions.add(errorCode);
			listPLMExceptions.add(errorMessage);
			return listPLMExceptions;
		}
		return null;
	}
	
	
	/**
	 * Parses a JSON-style error body by fixed offsets. "Folio": is 7 characters and +8 also skips
	 * the opening quote; likewise "Message": is 9 characters and +10 skips its quote. For example,
	 * {"Folio":"A7","Message":"Bad id"} gives ["A7", "Bad id"].
	 */
	public List<String> clearPLMMessageError(String httpServerErrorExceptionInString){
		List<String> listPLMExceptions;
			//Identificar error
			int beginIndex = httpServerErrorExceptionInString.indexOf("Folio\":");
			//Sin error del PLM en la respuesta (la pagina de error de un gateway, p. ej.)
			if(beginIndex<0)
				return null;
			// The first quote-comma pair in the whole text ends the code, so the folio must be the
			// first quoted value followed by a comma. Likewise, the message ends at the first
			// quote-brace pair.
			int endIndex = httpServerErrorExceptionInString.indexOf("\",");        
			String errorCode = httpServerErrorExceptionInString.substring(beginIndex+8,endIndex);
			//Identificar error
			beginIndex = httpServerErrorExceptionInString.indexOf("Message\":");
			endIndex = httpServerErrorExceptionInString.indexOf("\"}");        
			String errorMessage = httpServerErrorExceptionInString.substring(beginIndex+10,endIndex);
			
			listPLMExceptions = new ArrayList<>();
			listPLMExceptions.add(errorCode);
			listPLMExceptions.add(errorMessage);			
			return listPLMExceptions;
	}

	/**
	 * Getters y Setters de los String de los servicios
	 */
	public String getUrlMetadataService() {
		return urlMetadataService;
	}
	public void setUrlMetadataService(String urlMetadataService) {
		this.urlMetadataService = urlMetadataService;
	}

	public String getUrlPharmaSearchService() {
		return urlPharmaSearchService;
	}
	public void setUrlPharmaSearchService(String urlPharmaSearchService) {
		this.urlPharmaSearchService = urlPharmaSearchService;
	}

	public String getUrlPLMClientsService() {
		return urlPLMClientsService;
	}
	public void setUrlPLMClientsService(String urlPLMClientsService) {
		this.urlPLMClientsService = urlPLMClientsService;
	}

	public String getUrlPLMContraindicationsService() {
		return urlPLMContraindicationsService;
	}
	public void setUrlPLMContraindicationsService(String urlPLMContraindicationsService) {
		this.urlPLMContraindicationsService = urlPLMContraindicationsService;
	}

	public String getUrlPLMInteractionsService() {
		return urlPLMInteractionsService;
	}
	public void setUrlPLMInteractionsService(String urlPLMInteractionsService) {
		this.urlPLMInteractionsService = urlPLMInteractionsService;
	}

	public String getUrlSelectedDrugsService() {
		return urlSelectedDrugsService;
	}
	public void setUrlSelectedDrugsService(String urlSelectedDrugsService) {
		this.urlSelectedDrugsService = urlSelectedDrugsService;
	}

	public String getUrlPLMUtilitiesService() {
		return urlPLMUtilitiesService;
	}
	public void setUrlPLMUtilitiesService(String urlPLMUtilitiesService) {
		this.urlPLMUtilitiesService = urlPLMUtilitiesService;
	}

	public String getUrlDoseEngineService() {
		return urlDoseEngineService;
	}
	public void setUrlDoseEngineService(String urlDoseEngineService) {
		this.urlDoseEngineService = urlDoseEngineService;
	}

	public String getUrlIncompatibilitiesService() {
		return urlIncompatibilitiesService;
	}
	public void setUrlIncompatibilitiesService(String urlIncompatibilitiesService) {
		this.urlIncompatibilitiesService = urlIncompatibilitiesService;
	}

	public String getUrlPregnancyRiskService() {
		return urlPregnancyRiskService;
	}
	public void setUrlPregnancyRiskService(String urlPregnancyRiskService) {
		this.urlPregnancyRiskService = urlPregnancyRiskService;
	}

	public String getUrlTherapeuticDoublenessService() {
		return urlTherapeuticDoublenessService;
	}
	public void setUrlTherapeuticDoublenessService(String urlTherapeuticDoublenessService) {
		this.urlTherapeuticDoublenessService = urlTherapeuticDoublenessService;
	}

}
