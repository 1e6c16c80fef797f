package com.elsavo.dao.service;

import com.elsavo.dao.IncompatibilitiesServiceDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SubstanceIncompatibilitiesByProduct;
import com.elsavo.result.GetSubstanceIncompatibilitiesByProductsResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Client for the incompatibilities service. It has the same contract: a non-empty array, null, or
 * PLMExceptions.
 */
public class ServiceIncompatibilitiesServiceDAO implements IncompatibilitiesServiceDAO {

	private PT4ServicesConfig pt4ServicesConfig;
	
	/**
	 * Constructor para la clase ServiceIncompatibilitiesServiceDAO
	 * @param pt4ServicesConfig
	 */
	public ServiceIncompatibilitiesServiceDAO(PT4ServicesConfig pt4ServicesConfig){
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * Incompatibilidades para medicamentos. 
	 *
	 * @param code Nombre de usuario
	 * @param countryId Id del país para la consulta
	 * @param editionId Id del edición para la consulta
	 * @param substanceIncompatibilitiesByProducts lista de incompatibilidades
	 * 
	 * @return GetSubstanceIncompatibilitiesByProductsResponse[]
	 * 								Información de salida de las incompatibilidades para medicamentos. 	
	 */
	public GetSubstanceIncompatibilitiesByProductsResponse[] getSubstanceIncompatibilitiesByProducts(String code, int countryId, int editionId, List<SubstanceIncompatibilitiesByProduct> substanceIncompatibilitiesByProducts) throws PLMExceptions {
		
		//Cargando parametros de url con sus respectivos valores.
		String paramsUrl = "/"+code+","+countryId+","+editionId;
		
		//Cargando url de consumo para incompatibilidades.
		String url = pt4ServicesConfig.getUrlIncompatibilitiesService()+"getSubstanceIncompatibilitiesByProducts"+paramsUrl;
	    
		// The list is handed to the template as is. No content type is set, so the template picks
		// the converter.
		HttpEntity<List<SubstanceIncompatibilitiesByProduct>> entity = new HttpEntity<List<SubstanceIncompatibilitiesByProduct>>(substanceIncompatibilitiesByProducts);
		
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetSubstanceIncompatibilitiesByProductsResponse[]>> futureEntity = null;
	    try {
		    // The path has the form "/code,countryId,editionId", e.g. "/abc,5,12", and code goes
		    // in unescaped.
		    futureEntity = restTemplate.postForEntity(url, entity, GetSubstanceIncompatibilitiesByProductsResponse[].class);			
		    
		    /*
		     * Verificar que respuesta no sea vacia.
		     */
			if(pt4ServicesConfig.getResponse(futureEntity).getBody().length == 0){
				// An empty result is turned into null and is never returned as an empty array.
				return null;
			}
			/*
			 * Si diferentes de vacio entonces recolecta todos los datos del cuerpo de la respuesta
			 */
			else{
				// This reads the same future already consulted through getResponse, so no second
				// request is made.
				return futureEntity.get().getBody();
			}
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if( listPLMExceptions != null ){
				// Entries 0 and 1 of the parsed error list become the exception arguments, so the
				// list needs at least two.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		} catch (InterruptedException e) {
			// This is only printed, and execution reaches the generic throw at the end.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Covers server errors whose body clearPLMMessageError returns null for, plus interrupted
		// or failed futures.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this); 
	
	}
	
		
}
