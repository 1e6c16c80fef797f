/*
 * Reads, saves and deletes selected drugs through the selected-drugs REST service, whose base URL
 * comes from PT4ServicesConfig. Each method appends its operation name to that base URL and calls
 * the service synchronously. All three share one error rule: a server error whose body the config
 * can parse into a message pair is rethrown as PLMExceptions, and otherwise the original exception
 * propagates. The read and delete calls map a null or empty result to null, while save returns the
 * response body unchanged.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.SelectedDrugsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SelectedDrugs;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServiceSelectedDrugsDAO implements SelectedDrugsDAO {
    /**
     * The shared config supplies the service URL, the RestTemplate used for saves and the
     * error-body parser; it is set once in the constructor.
     */
    PT4ServicesConfig pt4ServicesConfig;

    public ServiceSelectedDrugsDAO(PT4ServicesConfig pt4ServicesConfig) {
        this.pt4ServicesConfig = pt4ServicesConfig;
    }

    @Override
    public SelectedDrugs[] getSelectedDrugs() throws PLMExceptions {
        String url = new StringBuilder().
                append(pt4ServicesConfig.getUrlSelectedDrugsService()).
                append("getSelectedDrugs").toString();

        RestTemplate restTemplate = new RestTemplate();
        SelectedDrugs[] result = null;
        try {
            // The GET maps the returned JSON array straight into SelectedDrugs[].
            result = restTemplate.getForObject(url, SelectedDrugs[].class);
        } catch (HttpServerErrorException httpServerErrorException) {
        	//Recibe un internalServerError porque el servicio respondio error
        	String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
        	List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
        	if (listPLMExceptions != null) {
        		// The parsed list must hold at least two entries, because the first and second
        		// become the PLMExceptions arguments.
        		throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
        	}
        	throw httpServerErrorException;
        }
        if(result != null)
        {
            // Callers get null both for an empty array and for a missing body, and never an empty
            // array.
            if (result.length == 0) {
                return null;
            }
            return result;
        }else{
            return null;
        }
    }

	@Override
	public SelectedDrugs[] saveSelectedDrugs(SelectedDrugs selectedDrug) throws PLMExceptions {
		
		String url = new StringBuilder().
                append(pt4ServicesConfig.getUrlSelectedDrugsService()).
                append("saveSelectedDrugs").toString();

        // Unlike the other two methods, saving uses the RestTemplate supplied by the config and
        // wraps the drug in the config's JSON-header entity.
        RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
        ResponseEntity<SelectedDrugs[]> result = null;
        try {
    		result =  restTemplate.postForEntity(url, pt4ServicesConfig.getHttpEntityWithJsonHeaders(selectedDrug), SelectedDrugs[].class);
        } catch (HttpServerErrorException httpServerErrorException) {
        	//Recibe un internalServerError porque el servicio respondio error
        	String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
        	List<String> listMessageError = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
        	if (listMessageError == null) {
        		throw httpServerErrorException;
        	}
        	throw new PLMExceptions(listMessageError.get(0),listMessageError.get(1));
        	
        }
        
        // The body is returned as the service sent it, which may be null or empty, because this
        // method does no empty-to-null mapping.
        return result.getBody(); 
        
	}

	public SelectedDrugs[] deleteSelectedDrugs(String IPPA) throws PLMExceptions {
		
		// Builds "/" followed by IPPA, so IPPA "X1" gives a URL ending in
		// "deleteSelectedDrugs/X1".
		String params = new StringBuilder("/").append(IPPA).toString();
		
		String url = new StringBuilder().
				append(pt4ServicesConfig.getUrlSelectedDrugsService()).
				append("deleteSelectedDrugs").append(params).
                toString();

        RestTemplate restTemplate = new RestTemplate();
        SelectedDrugs[] result =null;
        try {
            // The deletion is done with a GET request, and the service answers with a
            // SelectedDrugs array.
            result = restTemplate.getForObject(url, SelectedDrugs[].class);
        } catch (HttpServerErrorException httpServerErrorException) {
        	//Recibe un internalServerError porque el servicio respondio error
        	String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
        	List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
        	if (listPLMExceptions != null) {
        		throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
        	}
        	throw httpServerErrorException;
        }
        
        if(result != null)
        {
        	if (result.length == 0) {
            	return null;
            }
        	return result;
        }else{
        	return null;
        }
        
         
	}
}
