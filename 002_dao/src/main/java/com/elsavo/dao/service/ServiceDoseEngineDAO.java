package com.elsavo.dao.service;

import com.elsavo.dao.DoseEngineDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.DefinedDailyDoseByDrug;
import com.elsavo.result.GetDefinedDailyDoseByDrugsResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Client for the dose engine service. Each call ends in a non-empty array, null, or PLMExceptions.
 */
public class ServiceDoseEngineDAO implements DoseEngineDAO {

	private PT4ServicesConfig pt4ServicesConfig;

	/**
	 * Constructor para la clase ServiceDoseEngineDAO 
	 * @param pt4ServicesConfig
	 */
	public ServiceDoseEngineDAO(PT4ServicesConfig pt4ServicesConfig){
		this.pt4ServicesConfig = pt4ServicesConfig;
	}
	
	/**
	 * Dosis diarios definidos de varios medicamentos.
	 *
	 * @param code Nombre de usuario
	 * @param countryId Id del país para la consulta
	 * @param editionId Id del edición para la consulta
	 * @param definedDailyDoseByDrugs lista de productos 
	 * 
	 * @return GetDefinedDailyDoseByDrugsResponse[] 
	 * 							 Información de salida del dosis diarios definidos de varios medicamentos.
	 */
	public GetDefinedDailyDoseByDrugsResponse[] getDefinedDailyDoseByDrugs(String code, int countryId, int editionId, List<DefinedDailyDoseByDrug> definedDailyDoseByDrugs) throws PLMExceptions{
		// Example: code "abc", countryId 5 and editionId 12 give "/abc,5,12". code is not escaped,
		// so a comma or slash in it would shift the fields.
		String paramsUrl = "/"+code+","+countryId+","+editionId;
		
		//Cargando parametros de url con sus respectivos valores.
		String url = pt4ServicesConfig.getUrlDoseEngineService()+"getDefinedDailyDoseByDrugs"+paramsUrl;
	    
		// No headers are set, so the template's converters choose the wire format for the list.
		HttpEntity<List<DefinedDailyDoseByDrug>> entity = new HttpEntity<List<DefinedDailyDoseByDrug>>(definedDailyDoseByDrugs);
		
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    ListenableFuture<ResponseEntity<GetDefinedDailyDoseByDrugsResponse[]>> futureEntity = null;
	    try {
		    // An empty array from the service becomes null, so callers must check for null rather
		    // than for length.
		    futureEntity = restTemplate.postForEntity(url, entity, GetDefinedDailyDoseByDrugsResponse[].class);			
		    
		    /*
		     * Si viene vacio entonces regresa null
		     */
			if(pt4ServicesConfig.getResponse(futureEntity).getBody().length == 0)
				return null;
			
			/*
			 * Si diferente a vacio regresar respuesta
			 */
			return futureEntity.get().getBody();
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if( listPLMExceptions != null ){
				// The first and second entries of the parsed error list become the exception
				// arguments, so the list must hold at least two.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		} catch (InterruptedException e) {
			// Interruptions and execution failures are only printed, and control falls through to
			// the generic exception below.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Reached whenever no result was returned, including when clearPLMMessageError gives null
		// for the error body.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this); 
	}
		
	
	
	
}
