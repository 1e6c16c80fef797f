/*
 * Holds the base URLs of several remote services and provides helpers for JSON calls to them. It
 * also turns their error text into a code and message pair. getRestTemplate and
 * getHttpEntityWithJsonHeaders build a Jackson-only client and a request carrying JSON headers.
 * clearMessageError reads PLM(code): message out of an HTML page, and clearPLMMessageError reads
 * the Folio and Message fields of a JSON error body; both return a list with the code first. The
 * URL fields are mutable properties that must be set before use.
 */
package com.elsavo.dao.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public class PT4ServicesConfig {
	
	/**
	 * Base URLs for the services. ServicePLMUtilitiesDAO appends operation names directly to
	 * urlPLMUtilitiesService, so that value needs its trailing path separator.
	 */
	private String urlMetadataService;
	private String urlPharmaSearchService;
	private String urlPLMClientsService;
	private String urlPLMContraindicationsService;
	private String urlPLMInteractionsService;
	private String urlSelectedDrugsService;
	private String urlPLMUtilitiesService;
	
	// Convertidores de mensajes: solo JSON (Jackson)
	private List<HttpMessageConverter<?>> getMessageConverters() {
        List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
        converters.add(new MappingJackson2HttpMessageConverter());
        return converters;
    }
	
    // Usa este método para obtener una nueva instancia de
    // RestTemplate pre-configurada para hacer llamadas al servicio REST
    public RestTemplate getRestTemplate() {
        RestTemplate restTemplate = new RestTemplate();
        // setMessageConverters replaces the defaults rather than adding to them, so the template
        // reads and writes bodies only through Jackson, and each call builds a new template.
        restTemplate.setMessageConverters(getMessageConverters());
        return restTemplate;
    }
	
    // Public method para construir un HttpEntity de tipo 
    // application/json para usarse en llamadas al server
    public <T> HttpEntity<T> getHttpEntityWithJsonHeaders(T body) {
        return new HttpEntity<T>(body, buildJsonHeaders());
    }
    
    private MultiValueMap<String, String> buildJsonHeaders() {
        // LinkedMultiValueMap keeps insertion order, so Accept is sent before Content-Type.
        MultiValueMap<String, String> headers = new LinkedMultiValueMap<String, String>();
        headers.add("Accept", "application/json");
        headers.add("Content-Type", "application/json; charset=utf-8");
        return headers;
    }
	
	// Limpiar HttpServerErrorException to PLMExceptions 
	public List<String> clearMessageError(String httpServerErrorExceptionInString) {
		// The text from PLM( onward must contain ')', '):', '&apos;' and a later '</p>'. Without
		// the PLM( marker the method returns null instead of a list.
		if (httpServerErrorExceptionInString.indexOf("PLM(") >= 0) {
			int beginIndex = httpServerErrorExceptionInString.indexOf("PLM(");
			int endIndex = httpServerErrorExceptionInString.indexOf("</p>");
			// Example: for '<p>PLM(105): Invalid code&apos;</p>' the code is '105' and the message
			// is ' Invalid code'. The leading space is kept because only the two characters of
			// '):' are skipped.
			String lastChain = httpServerErrorExceptionInString.substring(beginIndex, endIndex);
			beginIndex = lastChain.indexOf("(");
			endIndex = lastChain.indexOf(")");
			String errorCode = lastChain.substring(beginIndex+1, endIndex);
			beginIndex = lastChain.indexOf("):");
			endIndex = lastChain.indexOf("&apos;");
			String errorMessage = lastChain.substring(beginIndex + 2, endIndex);
			List<String> listPLMExceptions = new ArrayList<String>();
			listPLMExceptions.add(errorCode);
			listPLMExceptions.add(errorMessage);
			return listPLMExceptions; 
		}
		return null;
	}
	
	// Extrae Folio y Message del cuerpo JSON del error
	public List<String> clearPLMMessageError(String httpServerErrorExceptionInString) {
		// Offsets 8 and 10 skip the key, colon and opening quote, so both values must be quoted
		// strings. Folio ends at the first '",' anywhere in the body and Message at the first
		// '"}'.
		int beginIndex = httpServerErrorExceptionInString.indexOf("Folio\":");
		int endIndex = httpServerErrorExceptionInString.indexOf("\",");
		String errorCode = httpServerErrorExceptionInString.substring(beginIndex+8, endIndex);
		beginIndex = httpServerErrorExceptionInString.indexOf("Message\":");
		endIndex = httpServerErrorExceptionInString.indexOf("\"}");
		// Example: {"Folio":"A12","Message":"Not found"} yields 'A12' and 'Not found'.
		String errorMessage = httpServerErrorExceptionInString.substring(beginIndex + 10, endIndex);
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
	

}
