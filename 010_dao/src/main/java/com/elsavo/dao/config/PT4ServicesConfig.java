/*
 * Holds the base URLs of the remote services and helps callers talk to them. It builds
 * RestTemplate instances that read and write JSON through Jackson. It also pulls an error code and
 * a message out of server error bodies, in two text formats. The DAO classes append an operation
 * name to a base URL. On a server error they pass the response body to one of the two parsers and
 * wrap the resulting pair in a PLMExceptions.
 */
package com.elsavo.dao.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class PT4ServicesConfig {
	
	private String urlMetadataService;

    private String urlPLMClientsService;

    private String urlPharmaSearchService;

    private String urlSelectedDrugsService;

    private String urlPLMInteractionsService;

    private String urlPLMContraindicationsService;
    

	
	private List<HttpMessageConverter<?>> getMessageConverters() {
        List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
        converters.add(new MappingJackson2HttpMessageConverter());
        return converters;
    }

 
    /**
     * Builds a new template on every call, so nothing is cached or shared between callers.
     */
    public RestTemplate getRestTemplate() {
        RestTemplate restTemplate = new RestTemplate();
        // Replaces the default converter list, so Jackson is the only converter left.
        restTemplate.setMessageConverters(getMessageConverters());
        return restTemplate;
    }
    /**
     * Limpiar mensaje de PLMExceptions de metadata
     * @param httpServerErrorExceptionInString
     * @return List<String>
     */
	public List<String> clearMessageError(String httpServerErrorExceptionInString){
		// Returns null when the body has no PLM( marker, which lets callers fall back to
		// rethrowing the original error.
		if(httpServerErrorExceptionInString.indexOf("PLM(")>=0){
			
			int beginIndex=httpServerErrorExceptionInString.indexOf("PLM(");
			
			// The end is the first </p> in the whole body. For a body containing PLM(E12): Bad
			// drug&apos;</p>, the slice is PLM(E12): Bad drug&apos;.
			int endIndex=httpServerErrorExceptionInString.indexOf("</p>");
			
			String lastChain=httpServerErrorExceptionInString.substring(beginIndex,endIndex);
			
			//Primera Parte
			beginIndex=lastChain.indexOf("(");
					
			endIndex=lastChain.indexOf(")");
			
			// Takes the text inside the first pair of parentheses, which is E12 in the example.
			String errorCode=lastChain.substring(beginIndex+1,endIndex);
			
			//Segunda Parte
			
			beginIndex=lastChain.indexOf("):");
			
			endIndex=lastChain.indexOf("&apos;");
			
			// Skips the two characters of ): and stops at the first &apos;, giving " Bad drug"
			// with its leading space kept.
			String errorMessage=lastChain.substring(beginIndex+2,endIndex);
			
			// Element 0 is the code and element 1 the message, the order callers read them in.
			List<String> listPLMExceptions=new ArrayList<String>();
			listPLMExceptions.add(errorCode);
			listPLMExceptions.add(errorMessage);
			
			return listPLMExceptions;
		}
    	return null;
	}
	/**
	 * Limpiar mensajes de PLMExceptions
	 * @param httpServerErrorExceptionInString
	 * @return List<String>
	 */
	public List<String> clearPLMMessageError(String httpServerErrorExceptionInString){
		// Finds the values by text search rather than with a JSON parser, and the result is never
		// null. For {"Folio":"F1","Message":"Not found"}, the offsets 8 and 10 skip the key, the
		// colon and the opening quote, yielding F1 and Not found.
		int beginIndex=httpServerErrorExceptionInString.indexOf("Folio\":");
		// Stops at the first quote-comma in the body, so the folio value has to come before any
		// other such pair.
		int endIndex=httpServerErrorExceptionInString.indexOf("\",");
		String errorCode=httpServerErrorExceptionInString.substring(beginIndex+8,endIndex);
		beginIndex=httpServerErrorExceptionInString.indexOf("Message\":");
		// Likewise stops at the first quote-brace, so Message must be the field that closes the
		// object.
		endIndex=httpServerErrorExceptionInString.indexOf("\"}");
		String errorMessage=httpServerErrorExceptionInString.substring(beginIndex+10,endIndex);
		List<String> listPLMExceptions=new ArrayList<String>();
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
}
