package com.elsavo.dao.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PLMInteractionsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetIMDDIProductInteractionSubstancesInfo;
import com.elsavo.model.GetInteractionsByEditionProductsInfo;
import com.elsavo.model.GetMealInteractionsByProductsInfo;
import com.elsavo.result.IMDDIProductInteractionSubstancesResponse;
import com.elsavo.result.InteractionsByEditionProductsResponse;
import com.elsavo.result.MealInteractionsByProductsResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Client for the interactions service. All three methods share one pattern: the path
 * "/code,countryId,editionId" (e.g. "/abc,5,12"), a body serialized to JSON here, and a result
 * that is a non-empty array, null, or PLMExceptions.
 */
public class ServicePLMInteractionsDAO implements PLMInteractionsDAO {

	/**
	 * Package-private. The base URL, the response handling and the error parsing all come from
	 * this config.
	 */
	PT4ServicesConfig pt4ServicesConfig;
	
	public ServicePLMInteractionsDAO(PT4ServicesConfig pt4ServicesConfig){
		this.pt4ServicesConfig = pt4ServicesConfig;
	}
	
	/**
	 * Interacciones IMDDI
	 *
	 * @param code Nombre del usuario
	 * @param countryId Identificador del país
	 * @param editionId Identificador de la edición
	 * @param listGetIMDDIProductInteractionSubstancesInfo lista dentro del cuerpo para la petición
	 * 
	 * @return IMDDIProductInteractionSubstancesResponse[] 
	 * 								Interacciones de la IMDDI.
	 */
	public IMDDIProductInteractionSubstancesResponse[] getIMDDIProductInteractionSubstances(String code, int countryId, int editionId, List<GetIMDDIProductInteractionSubstancesInfo> listGetIMDDIProductInteractionSubstancesInfo) throws PLMExceptions {
		
		//Cargando parametros de url con sus respectivos valores.
		String paramsUrl = "/"+code+","+countryId+","+editionId;
		
		//Cargando url de consumo para interacciones PLM.
		String url = pt4ServicesConfig.getUrlPLMInteractionsService() +"getIMDDIProductInteractionSubstances"+paramsUrl;
		
		//Crear el JSON a partir del ArrayList de objetos
		String jsonInString = "";
		// Each call builds its own mapper and template, and nothing is shared between calls or
		// methods.
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listGetIMDDIProductInteractionSubstancesInfo);
		} catch (IOException e) {
			// On failure the request still goes out with the initial value of jsonInString as its
			// body.
			e.printStackTrace();
		}

		//Cargando parametros de encabezado.
		HttpHeaders headers = new HttpHeaders();
	    // Needed because the body is a String. Otherwise it would be sent as plain text instead of
	    // JSON.
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	    // code is not escaped in the path, so a comma or slash in it would change how the server
	    // splits the fields.
	    HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<IMDDIProductInteractionSubstancesResponse[]>> futureEntity = null;
	    try {
		    // The empty check and the returned body both read this one future, so only one request
		    // is made.
		    futureEntity = restTemplate.postForEntity(url, entity, IMDDIProductInteractionSubstancesResponse[].class);	
		    /*
		     * Verificar que respuesta no sea vacia.
		     */
		    if(pt4ServicesConfig.getResponse(futureEntity).getBody().length == 0){
				// An empty array from the service becomes null, so callers never receive a
				// zero-length array.
				return null;
			}
			/*
			 * Si diferentes de vacio entonces recolecta todos los datos del cuerpo de la respuesta
			 */
		    else{
		    	return futureEntity.get().getBody();
		    }
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// Entries 0 and 1 of the parsed error list become the exception arguments, so the list
			// must have at least two.
			if( listPLMExceptions != null ){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		} catch (InterruptedException e) {
			// Interrupted and failed futures are only printed, and the generic exception at the
			// end is thrown instead.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Also reached when clearPLMMessageError returns null for the error body.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this); 
	
	}

	/**
	 * Interacciones por lista de productos
	 *
	 * @param code Nombre del usuario
	 * @param countryId Identificador del país
	 * @param editionId Identificador de la edición
	 * @param listGetInteractionsByEditionProductsInfo lista de interacciones
	 * 
	 * @return InteractionsByEditionProductsResponse[] 
	 * 								Interacciones por lista de productos.
	 */
	public InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(String code, int countryId, int editionId, List<GetInteractionsByEditionProductsInfo> listGetInteractionsByEditionProductsInfo) throws PLMExceptions {
		
		//Cargando parametros de url con sus respectivos valores.
		String paramsUrl = "/"+code+","+countryId+","+editionId;
		
		//Cargando url de consumo para interacciones PLM.
		String url = pt4ServicesConfig.getUrlPLMInteractionsService() +"getInteractionsByEditionProducts"+paramsUrl;
		
		//Crear el JSON a partir del ArrayList de objetos
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Same serialization as the IMDDI call: a failure leaves the body at its initial
			// value.
			jsonInString = mapper.writeValueAsString(listGetInteractionsByEditionProductsInfo);
		} catch (IOException e) {
			e.printStackTrace();
		}

		//Cargando parametros de encabezado.
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	    HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<InteractionsByEditionProductsResponse[]>> futureEntity = null;
	    try {
	    	// Posts to getInteractionsByEditionProducts under the same base URL as the other two
	    	// methods.
	    	futureEntity = restTemplate.postForEntity(url, entity, InteractionsByEditionProductsResponse[].class);	
	    	
	    	/*
		     * Verificar que respuesta no sea vacia.
		     */
	    	if(pt4ServicesConfig.getResponse(futureEntity).getBody().length == 0){
				// Empty results are mapped to null, matching the other methods.
				return null;
			}
			/*
			 * Si diferentes de vacio entonces recolecta todos los datos del cuerpo de la respuesta
			 */
			else{
				return futureEntity.get().getBody();
			}
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if( listPLMExceptions != null ){
				// Needs at least two entries in the parsed list, as in the other methods.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this); 
	
	}
	
	/**
	* Interacciones con la comida de la lista de productos
	*
	 * @param code Nombre del usuario
	 * @param countryId Identificador del país
	 * @param editionId Identificador de la edición
	 * @param listGetMealInteractionsByProductsInfo lista de interacciones para el cuerpo
	 * 
	 * @return MealInteractionsByProductsResponse[] 
	 * 								Interacciones con la comida de la lista de productos.
	*/
	public MealInteractionsByProductsResponse[] getMealInteractionsByProducts(String code, int countryId, int editionId, List<GetMealInteractionsByProductsInfo> listGetMealInteractionsByProductsInfo) throws PLMExceptions {
		
		//Cargando parametros de url con sus respectivos valores.
		String paramsUrl = "/"+code+","+countryId+","+editionId;
		
		//Cargando url de consumo para interacciones PLM.
		String url = pt4ServicesConfig.getUrlPLMInteractionsService() +"getMealInteractionsByProducts"+paramsUrl;
		
		//Crear el JSON a partir del ArrayList de objetos
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			// A serialization failure is only printed, and the request is still made.
			jsonInString = mapper.writeValueAsString(listGetMealInteractionsByProductsInfo);
		} catch (IOException e) {
			e.printStackTrace();
		}

		//Cargando parametros de encabezado.
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	    HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<MealInteractionsByProductsResponse[]>> futureEntity = null;
	    try {
	    	// Posts to getMealInteractionsByProducts. The reply must be a JSON array to match the
	    	// response type.
	    	futureEntity = restTemplate.postForEntity(url, entity, MealInteractionsByProductsResponse[].class);	
	    	
	    	/*
		     * Verificar que respuesta no sea vacia.
		     */
	    	if(pt4ServicesConfig.getResponse(futureEntity).getBody().length == 0){
				// Returns null rather than an empty array when nothing comes back.
				return null;
			}
			/*
			 * Si diferentes de vacio entonces recolecta todos los datos del cuerpo de la respuesta
			 */
			else{
				return futureEntity.get().getBody();
			}
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if( listPLMExceptions != null ){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Thrown after any caught failure that did not produce a specific PLMExceptions.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this); 
	
	}
}
