/*
 * Holds the base URLs of several remote services and offers helpers for calling them: a
 * RestTemplate preset for JSON, and two parsers that pull an error code and message out of a
 * server error body. ServicePLMClientsDAO reads the clients URL, builds most requests with
 * getRestTemplate, and turns 5xx bodies into PLMExceptions through clearPLMMessageError.
 */
package com.elsavo.dao.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class PT4ServicesConfig {
	
	/**
	 * These base URLs are set through the setters. Callers append the operation name directly, so
	 * each value must already end with any separator the path needs.
	 */
	private String urlMetadataService;
	private String urlPharmaSearchService;
	private String urlPLMClientsService;
	private String urlPLMContraindicationsService;
	private String urlPLMInteractionsService;
	
	
	private List<HttpMessageConverter<?>> getMessageConverters() {
        List<HttpMessageConverter<?>> converters = 
            new ArrayList<HttpMessageConverter<?>>();
        // Only a Jackson converter is registered, so a template built from this list reads
        // responses only as JSON.
        converters.add(new MappingJackson2HttpMessageConverter());
        return converters;
	}
	
	public RestTemplate getRestTemplate(){
		// A new instance is built on every call, so callers share no template state.
		RestTemplate restTemplate = new RestTemplate();
		restTemplate.setMessageConverters(getMessageConverters());
		return restTemplate;
	}
	
	/**
	 * <p>clearMessageError.</p>
	 *
	 * @param httpServerErrorExceptionInString a {@link java.lang.String} object.
	 * @return a {@link java.util.List} object.
	 */
	public List<String> clearMessageError(String httpServerErrorExceptionInString){
		// Expects a body like "PLM(12): Not found&apos;...</p>". The code is the text inside the
		// first parentheses ("12"), and the message runs from after "):" to "&apos;" (" Not
		// found", with its leading space kept). Returns null when "PLM(" is absent; a missing
		// "</p>" or "&apos;" makes substring throw.
		if(httpServerErrorExceptionInString.indexOf("PLM(") >= 0){
			int beginIndex = httpServerErrorExceptionInString.indexOf("PLM(");
			int endIndex = httpServerErrorExceptionInString.indexOf("</p>");
			String lastChain = httpServerErrorExceptionInString.substring(beginIndex,endIndex);
			beginIndex = lastChain.indexOf("(");
			endIndex = lastChain.indexOf(")");
			String errorCode = lastChain.substring(beginIndex+1, endIndex);
			beginIndex = lastChain.indexOf("):");
			endIndex = lastChain.indexOf("&apos;");
			String errorMessage = lastChain.substring(beginIndex+2, endIndex);
			
			List<String> listPLMExceptions = new ArrayList<String>();
			listPLMExceptions.add(errorCode);
			listPLMExceptions.add(errorMessage);
			
			return listPLMExceptions;
		}
		return null;
		
	}
	
	public List<String> clearPLMMessageError(String httpServerErrorExceptionInString){
		// Reads a JSON body such as {"Folio":"A1","Message":"Bad"}. Adding 8 skips Folio":" and
		// the code runs to the first ", in the body, giving A1; adding 10 skips Message":" and the
		// message runs to the first "}, giving Bad. The method never returns null, and the markers
		// must appear in this order or the indexes misalign.
		int beginIndex = httpServerErrorExceptionInString.indexOf("Folio\":" );
		int endIndex = httpServerErrorExceptionInString.indexOf("\"," );
		String errorCode = httpServerErrorExceptionInString.substring(beginIndex+8,endIndex);
		
		beginIndex = httpServerErrorExceptionInString.indexOf("Message\":" );
		endIndex = httpServerErrorExceptionInString.indexOf("\"}" );
		String errorMessage = httpServerErrorExceptionInString.substring(beginIndex+10,endIndex);

		List<String> listPLMExceptions = new ArrayList<String>();
		listPLMExceptions.add(errorCode);
		listPLMExceptions.add(errorMessage);
		
		return listPLMExceptions;
	}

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

	public void setUrlPLMContraindicationsService(
			String urlPLMContraindicationsService) {
		this.urlPLMContraindicationsService = urlPLMContraindicationsService;
	}

	public String getUrlPLMInteractionsService() {
		return urlPLMInteractionsService;
	}

	public void setUrlPLMInteractionsService(String urlPLMInteractionsService) {
		this.urlPLMInteractionsService = urlPLMInteractionsService;
	}

}
