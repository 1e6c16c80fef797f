/*
 * Reads and saves selected drugs through the remote selected-drugs service and turns server-side
 * errors into PLMExceptions. Both calls build their URL from the shared PT4ServicesConfig and use
 * a fresh RestTemplate. Each call parses error bodies with a different helper from that config,
 * matching the two error formats.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.SelectedDrugsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SelectedDrugs;

import java.io.IOException;
import java.util.List;

import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServiceSelectedDrugsDAO implements SelectedDrugsDAO {
	
	PT4ServicesConfig pt4ServicesConfig;
	
	/**
	 * Every call reads its URL and error parsers from this config.
	 */
	public ServiceSelectedDrugsDAO(PT4ServicesConfig pt4ServicesConfig){
		this.pt4ServicesConfig=pt4ServicesConfig;
	}

	@Override
	public SelectedDrugs[] getSelectedDrugs() throws PLMExceptions {

		String url = pt4ServicesConfig.getUrlSelectedDrugsService()
				+ "getSelectedDrugs";
		
		RestTemplate restTemplate = new RestTemplate();
		SelectedDrugs[] result=null;
		try{
			result = restTemplate.getForObject(url, SelectedDrugs[].class);
			if(result!=null){
				// An empty array is reported as null, so callers get the same result for no rows
				// as for no body.
				if(result.length==0){
					result=null;
				}
			}
		} catch (HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// Errors from this endpoint use the Folio/Message format, and the pair becomes the
			// exception's code and message. Other exception types propagate unchanged.
			List<String> listPLMExceptions=pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null){
				PLMExceptions plmException = new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
				throw plmException;
			}
		}
		
		return result;
	}

	@Override
	public SelectedDrugs[] saveSelectedDrugs(SelectedDrugs selectedDrug)
			throws PLMExceptions {
		String url=
				pt4ServicesConfig.getUrlSelectedDrugsService()
				+ "saveSelectedDrugs";
		
		String jsonInString="";
		ObjectMapper mapper = new ObjectMapper();
		try {
			// If serialization fails, the stack trace is printed and the request still goes out
			// with the initial value.
			jsonInString = mapper.writeValueAsString(selectedDrug);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		RestTemplate restTemplate = new RestTemplate();
		SelectedDrugs[] result=null;
		try{
			// Posts the pre-built JSON string as the body and maps the reply to an array of
			// SelectedDrugs.
			result = restTemplate.postForObject(url, jsonInString,SelectedDrugs[].class);	
		}catch (HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// This endpoint's errors use the PLM(...) format. When that marker is missing, the
			// original exception is rethrown unchanged.
			List<String> listMessageError = pt4ServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listMessageError!=null){
				throw new PLMExceptions(listMessageError.get(0),listMessageError.get(1));
			}
			throw httpServerErrorException;
		}
		return result;
	}
}
