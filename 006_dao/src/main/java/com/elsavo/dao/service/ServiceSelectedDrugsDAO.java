/*
 * Reads, saves and deletes SelectedDrugs records through a remote HTTP service whose base URL
 * comes from the shared PT4ServicesConfig, with an operation name appended. A 5xx
 * HttpServerErrorException has its response body parsed by clearPLMMessageError, and the first two
 * entries of the returned list become a PLMExceptions. Other client errors propagate unchanged.
 * Read and delete build their own RestTemplate and report an empty or absent array as null, while
 * save uses the config's RestTemplate and JSON-headed entity.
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
	 * Shared config that supplies the base URL, the error-body parser and, for saving, the
	 * RestTemplate and JSON entity.
	 */
	PT4ServicesConfig pt4ServicesConfig;
	
	public ServiceSelectedDrugsDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}
	
	@Override
	public SelectedDrugs[] getSelectedDrugs() throws PLMExceptions {
		// The operation name is appended to the base URL with no separator in between.
		String url = pt4ServicesConfig.getUrlSelectedDrugsService() + "getSelectedDrugs";
		RestTemplate restTemplate = new RestTemplate();
		SelectedDrugs[] result = null;
		try {
			result = restTemplate.getForObject(url, SelectedDrugs[].class);	
		} catch (HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = this.pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// If the body yields no list, the error is swallowed and the method falls through to
			// return null.
			if (listPLMExceptions != null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		// Callers get null both for a missing body and for a zero-length array, never an empty
		// array.
		if (result != null) {
			if (result.length == 0){				
				return null;
			} else{
				return result;
			}
		}
			return null;
	}

	@Override
	public SelectedDrugs[] saveSelectedDrugs(SelectedDrugs selectedDrug) throws PLMExceptions {
		String url = pt4ServicesConfig.getUrlSelectedDrugsService() + "saveSelectedDrugs";
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		ResponseEntity<SelectedDrugs[]> result = null;
		try {
			// The drug travels as the body of a JSON-headed entity, and the service answers with
			// the resulting array.
			result = restTemplate.postForEntity(url, pt4ServicesConfig.getHttpEntityWithJsonHeaders(selectedDrug), SelectedDrugs[].class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listMessageError = this.pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// Every 5xx from save becomes a PLMExceptions built from the first two parsed entries.
			throw new PLMExceptions(listMessageError.get(0), listMessageError.get(1));
		}
		return result.getBody();
	}

	@Override
	public SelectedDrugs[] deleteSelectedDrugs(String IPPA) throws PLMExceptions {
		// IPPA becomes a trailing path segment, so "123" gives a URL ending in
		// "deleteSelectedDrugs/123".
		String parameters = new StringBuilder().append("/").append(IPPA).toString();
		String url = pt4ServicesConfig.getUrlSelectedDrugsService() + "deleteSelectedDrugs"
				+ parameters;
		RestTemplate restTemplate = new RestTemplate();
		SelectedDrugs[] result = null;
		try{
			// Deletion is requested with an HTTP GET, and the reply is handled exactly as in
			// getSelectedDrugs.
			result = restTemplate.getForObject(url, SelectedDrugs[].class);	
		} catch (HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = this.pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null){
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if (result.length == 0){				
				return null;
			} else{
				return result;
			}
		}
			return null;
	}
}
