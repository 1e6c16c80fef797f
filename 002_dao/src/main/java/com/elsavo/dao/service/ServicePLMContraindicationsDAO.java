package com.elsavo.dao.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PLMContraindicationsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetContraindicationsByProductsInfo;
import com.elsavo.result.ContraindicationsByProductsResponse;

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
 * Client for the contraindications service. The request body is serialized to JSON here rather
 * than by the template.
 */
public class ServicePLMContraindicationsDAO implements PLMContraindicationsDAO {
	
	PT4ServicesConfig pt4ServicesConfig;
	
	/**
	 * Constructor para la clase ServicePLMContraindicationsDAO
	 * @param pt4ServicesConfig
	 */
	public ServicePLMContraindicationsDAO(PT4ServicesConfig pt4ServicesConfig){
		this.pt4ServicesConfig = pt4ServicesConfig;
	}
		
	/**
	 * Contraindicaciones para medicamentos
	 *
	 * @param code Nombre de usuario
	 * @param countryId Id del país para la consulta
	 * @param editionId Id del edición para la consulta
	 * @param listGetContraindicationsByProductsInfo lista de productos para la consulta
	 * 
	 * @return ContraindicationsByProductsResponse[]
	 * 								Contraindicaciones para medicamentos
	 */
	public ContraindicationsByProductsResponse[] getContraindicationsByProducts(String code, int countryId, int editionId, List<GetContraindicationsByProductsInfo> listGetContraindicationsByProductsInfo) throws PLMExceptions{
		
		//Cargando los parametros a la url.
		String paramsUrl = "/"+code+","+countryId+","+editionId;

		/*
		 * Cargando url para consumo.
		 */
		String url = pt4ServicesConfig.getUrlPLMContraindicationsService()+"getContraindicationsByProducts"+paramsUrl;
	    
		/*
		 * Crear el JSON a partir del ArrayList de objetos
		 */
		String jsonInString = "";
		// A new mapper is built per call, so default Jackson settings apply to the product info
		// objects.
		ObjectMapper mapper = new ObjectMapper();
		try {
			// If serialization fails, the request is still sent with the initial value of
			// jsonInString as its body.
			jsonInString = mapper.writeValueAsString(listGetContraindicationsByProductsInfo);
			// Prints the JSON body to standard output without a line break.
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		/*
		 * Cargando parametros de encabezado.
		 */
		HttpHeaders headers = new HttpHeaders();
	    // Required because the body is a String. Without it, the string converter would send it as
	    // plain text.
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    // Asks for JSON so the reply can be read into ContraindicationsByProductsResponse[].
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	    
	    HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<ContraindicationsByProductsResponse[]>> futureEntity = null;
	    try {
		    futureEntity = restTemplate.postForEntity(url, entity, ContraindicationsByProductsResponse[].class);			
		    
		    /*
		     * Verificar que respuesta no sea vacia.
		     */
			if(pt4ServicesConfig.getResponse(futureEntity).getBody().length == 0){
				// An empty array is reported as null.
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
				// The parsed error list must hold at least two entries. A null list falls through
				// to the generic exception.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Also reached after interrupted or failed futures, which are only printed.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this); 
	}
	
		
	
}
