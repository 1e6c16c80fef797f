/*
 * Holds the base URLs of a set of remote services and builds the HTTP helpers used to call them.
 * Each call to getRestTemplate or getAsyncRestTemplate returns a new client whose only message
 * converter is Jackson, so request and response bodies are mapped to and from JSON.
 * getHttpEntityWithJsonHeaders wraps a request body with JSON Accept and Content-Type headers for
 * those clients. clearPLMMessageError pulls a code and a message out of the text of an error
 * response. The URL fields are plain properties: nothing in the class reads them, and each stays
 * null until its setter is called.
 */
package com.elsavo.dao.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.RestTemplate;

public class PT4ServicesConfig {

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
	 * Builds a new list on every call, so the clients never share one list. Because the result
	 * replaces the client's default converters, only Jackson is left, and a body that Jackson
	 * cannot map has no converter to fall back on.
	 */
	private List<HttpMessageConverter<?>> getMessageConverters() {
		List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
		converters.add(new MappingJackson2HttpMessageConverter());
		return converters;
	}
	
	/**
	 * Makes a new RestTemplate on each call; callers that want to reuse one must keep the instance
	 * themselves.
	 */
	public RestTemplate getRestTemplate() {
		RestTemplate restTemplate = new RestTemplate();		
		restTemplate.setMessageConverters(this.getMessageConverters());		 
		return restTemplate;
	}
	
	/**
	 * Same setup as getRestTemplate, for the non-blocking client, and likewise a new instance on
	 * each call.
	 */
	public AsyncRestTemplate getAsyncRestTemplate() {
		AsyncRestTemplate asyncRestTemplate = new AsyncRestTemplate();
		asyncRestTemplate.setMessageConverters(getMessageConverters());		 
		return asyncRestTemplate;
	}
	
	/**
	 * Pairs any body type with the fixed JSON headers; the headers map is rebuilt for each entity,
	 * so changing one entity's headers leaves the others unchanged.
	 */
	public <T> HttpEntity<T> getHttpEntityWithJsonHeaders(T body) {
		return new HttpEntity<T>(body, buildJsonHeaders());
	}
	
	/**
	 * A LinkedMultiValueMap keeps insertion order, so Accept is sent before Content-Type.
	 */
	private MultiValueMap<String, String> buildJsonHeaders() {
		MultiValueMap<String,String> headers = new LinkedMultiValueMap<String,String>();
		headers.add("Accept", "application/json");
		headers.add("Content-Type", "application/json; charset=utf-8");
		return headers;
	}
	
	/**
	 * Reads the first value after Folio": and the first after Message": in the given text and
	 * returns them as [code, message]. For {"Folio":"E12","Message":"Bad"}, Folio is at index 2,
	 * and 2+8=10 skips Folio": plus the opening quote; the first ", is at 13, giving
	 * substring(10,13)="E12". Message is at 16, 16+10=26, and "} is at 29, giving "Bad".
	 */
	public List<String> clearPLMMessageError(String httpServerErrorExceptionInString) {
		int beginIndex = httpServerErrorExceptionInString.indexOf("Folio\":");
		// This is the first ", anywhere in the text, so it closes the code only when nothing
		// before the Folio value contains that pair.
		int endIndex = httpServerErrorExceptionInString.indexOf("\",");
		// If a marker is missing, indexOf gives -1 and the bounds come out wrong, so substring
		// throws StringIndexOutOfBoundsException instead of returning a partial result.
		String errorCode = httpServerErrorExceptionInString.substring(beginIndex+8, endIndex);
		
		beginIndex = httpServerErrorExceptionInString.indexOf("Message\":");
		// The message must end with the first "} in the text, so a message that itself contains "}
		// is cut short.
		endIndex = httpServerErrorExceptionInString.indexOf("\"}");
		String errorMessage = httpServerErrorExceptionInString.substring(beginIndex+10, endIndex);
		
		// Order matters to callers: index 0 is the code and index 1 is the message.
		List<String> listPLMExceptions = new ArrayList<>();
		listPLMExceptions.add(errorCode);
		listPLMExceptions.add(errorMessage);
		
		return listPLMExceptions;
	}

	/**
	 * @return the urlMetadataService
	 */
	public String getUrlMetadataService() {
		// Returns null if the setter was never called; the class has no default URL.
		return urlMetadataService;
	}

	/**
	 * @param urlMetadataService the urlMetadataService to set
	 */
	public void setUrlMetadataService(String urlMetadataService) {
		this.urlMetadataService = urlMetadataService;
	}

	/**
	 * @return the urlPharmaSearchService
	 */
	public String getUrlPharmaSearchService() {
		return urlPharmaSearchService;
	}

	/**
	 * @param urlPharmaSearchService the urlPharmaSearchService to set
	 */
	public void setUrlPharmaSearchService(String urlPharmaSearchService) {
		this.urlPharmaSearchService = urlPharmaSearchService;
	}

	/**
	 * @return the urlPLMClientsService
	 */
	public String getUrlPLMClientsService() {
		return urlPLMClientsService;
	}

	/**
	 * @param urlPLMClientsService the urlPLMClientsService to set
	 */
	public void setUrlPLMClientsService(String urlPLMClientsService) {
		this.urlPLMClientsService = urlPLMClientsService;
	}

	/**
	 * @return the urlPLMContraindicationsService
	 */
	public String getUrlPLMContraindicationsService() {
		return urlPLMContraindicationsService;
	}

	/**
	 * @param urlPLMContraindicationsService the urlPLMContraindicationsService to set
	 */
	public void setUrlPLMContraindicationsService(
			String urlPLMContraindicationsService) {
		this.urlPLMContraindicationsService = urlPLMContraindicationsService;
	}

	/**
	 * @return the urlPLMInteractionsService
	 */
	public String getUrlPLMInteractionsService() {
		return urlPLMInteractionsService;
	}

	/**
	 * @param urlPLMInteractionsService the urlPLMInteractionsService to set
	 */
	public void setUrlPLMInteractionsService(String urlPLMInteractionsService) {
		this.urlPLMInteractionsService = urlPLMInteractionsService;
	}

	/**
	 * @return the urlSelectedDrugsService
	 */
	public String getUrlSelectedDrugsService() {
		return urlSelectedDrugsService;
	}

	/**
	 * @param urlSelectedDrugsService the urlSelectedDrugsService to set
	 */
	public void setUrlSelectedDrugsService(String urlSelectedDrugsService) {
		this.urlSelectedDrugsService = urlSelectedDrugsService;
	}

	/**
	 * @return the urlPLMUtilitiesService
	 */
	public String getUrlPLMUtilitiesService() {
		return urlPLMUtilitiesService;
	}

	/**
	 * @param urlPLMUtilitiesService the urlPLMUtilitiesService to set
	 */
	public void setUrlPLMUtilitiesService(String urlPLMUtilitiesService) {
		this.urlPLMUtilitiesService = urlPLMUtilitiesService;
	}

	/**
	 * @return the urlDoseEngineService
	 */
	public String getUrlDoseEngineService() {
		return urlDoseEngineService;
	}

	/**
	 * @param urlDoseEngineService the urlDoseEngineService to set
	 */
	public void setUrlDoseEngineService(String urlDoseEngineService) {
		this.urlDoseEngineService = urlDoseEngineService;
	}

	/**
	 * @return the urlIncompatibilitiesService
	 */
	public String getUrlIncompatibilitiesService() {
		return urlIncompatibilitiesService;
	}

	/**
	 * @param urlIncompatibilitiesService the urlIncompatibilitiesService to set
	 */
	public void setUrlIncompatibilitiesService(String urlIncompatibilitiesService) {
		this.urlIncompatibilitiesService = urlIncompatibilitiesService;
	}

	/**
	 * @return the urlPregnancyRiskService
	 */
	public String getUrlPregnancyRiskService() {
		return urlPregnancyRiskService;
	}

	/**
	 * @param urlPregnancyRiskService the urlPregnancyRiskService to set
	 */
	public void setUrlPregnancyRiskService(String urlPregnancyRiskService) {
		this.urlPregnancyRiskService = urlPregnancyRiskService;
	}

	/**
	 * @return the urlTherapeuticDoublenessService
	 */
	public String getUrlTherapeuticDoublenessService() {
		// Like every URL getter here, this gives back exactly the stored string, with no check
		// that it is a valid URL.
		return urlTherapeuticDoublenessService;
	}

	/**
	 * @param urlTherapeuticDoublenessService the urlTherapeuticDoublenessService to set
	 */
	public void setUrlTherapeuticDoublenessService(
			String urlTherapeuticDoublenessService) {
		this.urlTherapeuticDoublenessService = urlTherapeuticDoublenessService;
	}	
	
}
