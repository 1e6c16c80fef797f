/*
 * Fetches scientific articles from a remote metadata service with an HTTP GET and returns the list
 * of results. The user code and search text are URL-encoded into the query string, and the request
 * is sent asynchronously. The result of pt4ServicesConfig.getResponse is checked for a body, and
 * the list is then read through futureEntity.get(). Server errors become PLMExceptions built from
 * the message parts that clearPLMMessageError extracts.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.MetadataDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetScientificArticlesResult;
import com.elsavo.result.GetScientificArticlesResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

public class ServiceMetadataDAO implements MetadataDAO {
	
	private PT4ServicesConfig pt4ServicesConfig;
	
	/**
	 * Constructor para la clase ServiceMetadataDAO
	 * @param pt4ServicesConfig
	 */
	public ServiceMetadataDAO(PT4ServicesConfig pt4ServicesConfig){
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * String.valueOf turns a null value into the text "null", and UTF-8 form encoding turns a
	 * space into "+".
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	/**
	 * recuperar información de artículos científicos
	 *
	 * @param code Nombre de usuario
	 * @param searchText Texto para consulta
	 * @param retMax Resultados maximos para la consulta 
	 * 
	 * @return List<GetScientificArticlesResult>
	 * 								recuperar información de artículos científicos
	 */
	public List<GetScientificArticlesResult> getScientificArticles(String code, String searchText, int retMax) throws PLMExceptions {
		
		//Cargando los parametros a la url.
		String paramsUrl = "?code="+encodeQueryValue(code)+"&searchText="+encodeQueryValue(searchText)+"&retMax="+retMax;
		
		/*
		 * Cargando url para consulta
		 */
		String url = pt4ServicesConfig.getUrlMetadataService()+"getScientificArticles"+paramsUrl;
		System.out.println(url);
		
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetScientificArticlesResponse>> futureEntity = null;
	    try {
		    // Passing a URI keeps the query, which is already encoded, from being encoded a second
		    // time.
		    futureEntity = restTemplate.getForEntity(URI.create(url), GetScientificArticlesResponse.class);			
			
			// A null body and an empty result list both give null, so a caller cannot tell a
			// missing response from a search with no articles.
			if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
				if(futureEntity.get().getBody().getGetScientificArticlesResult().size() == 0){
					return null;
				} else{
					return futureEntity.get().getBody().getGetScientificArticlesResult();
				}
			}
			return null;
			
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// When no message parts come back, control falls through to the generic exception
			// below.
			if( listPLMExceptions != null ){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Reached after an interrupted or failed wait, or after a server error whose body yields
		// no message parts.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this); 
	
	}
	
	
}
