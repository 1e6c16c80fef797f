/*
 * Sends a list of drugs to the therapeutic-doubleness service and returns the matches it reports.
 * The URL joins the configured base URL, the operation name and a comma-separated path of code,
 * country and edition. The list is POSTed through an AsyncRestTemplate and the result is awaited.
 * Server errors with a parsable body become PLMExceptions, and other failures end in a generic
 * one.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.TherapeuticDoublenessDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.TherapeuticDoublenessByDrug;
import com.elsavo.result.GetTherapeuticDoublenessByDrugsResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

public class ServiceTherapeuticDoublenessDAO implements TherapeuticDoublenessDAO{
	
	private PT4ServicesConfig pt4ServicesConfig;

    public ServiceTherapeuticDoublenessDAO(PT4ServicesConfig pt4ServicesConfig) {
        this.pt4ServicesConfig = pt4ServicesConfig;
    }

    @Override
	public GetTherapeuticDoublenessByDrugsResponse[] getTherapeuticDoublenessByDrugs(String code, int countryId,
			int editionId, List<TherapeuticDoublenessByDrug> therapeuticDoublenessByDrugs) throws PLMExceptions {
		
    	// Code "ABC", country 11 and edition 3 give "/ABC,11,3".
    	String params = new StringBuilder("/").append(code).append(",").
				append(countryId).append(",").
				append(editionId).toString();
		
		String url = new StringBuilder().
				append(pt4ServicesConfig.getUrlTherapeuticDoublenessService()).
				append("getTherapeuticDoublenessByDrugs").append(params).toString();
		
		// build the request
	    HttpEntity<List<TherapeuticDoublenessByDrug>> entity = new HttpEntity<List<TherapeuticDoublenessByDrug>>(therapeuticDoublenessByDrugs);
	    
	    AsyncRestTemplate restTemplate = new AsyncRestTemplate();
	    
	    ListenableFuture<ResponseEntity<GetTherapeuticDoublenessByDrugsResponse[]>> futureEntity = null;
	    
	    try {
	    	futureEntity =  restTemplate.postForEntity( url, entity, GetTherapeuticDoublenessByDrugsResponse[].class);
    	
	    	// An empty response array is returned as null; otherwise get() below blocks until the
	    	// same response is available.
	    	if (pt4ServicesConfig.getResponse(futureEntity).getBody().length == 0) {
		    	return null;
		    }
	    	return futureEntity.get().getBody();
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
        	String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
        	List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
        	if (listPLMExceptions != null) {
        		// The first two entries of the parsed list become the PLMExceptions arguments, so
        		// the list must hold at least two.
        		throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
        	}
        } catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Reached when the error body was not parsed, or when waiting on the future was
		// interrupted or failed.
		throw new PLMExceptions("PLMExceptions","Error en la clase: "+this);
    }
}
