/*
 * Posts a medical prescription as JSON to a remote PLM utilities service and passes the code
 * string as a query parameter. A server error whose body yields a PLM code and message becomes a
 * PLMExceptions, and any other server error is rethrown unchanged.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.MedicalPrescription;

import java.util.List;

import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServicePLMUtilitiesDAO implements PLMUtilitiesDAO{

	private PT4ServicesConfig pt4ServicesConfig;
	
	public ServicePLMUtilitiesDAO(PT4ServicesConfig pt4ServicesConfig){
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	@Override
	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription) throws PLMExceptions {
		
		String params = "?codeString="+codeString;
		// The operation name is joined straight onto the configured base URL, so that URL must
		// already end with a path separator.
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService()+"saveMedicalPrescription"+params;
		
		RestTemplate restTemplate = new RestTemplate();
		ResponseEntity<String> res = null;
		try{
			res = restTemplate.exchange(url, HttpMethod.POST, 
					pt4ServicesConfig.getHttpEntityWithJsonHeaders(medicalPrescription),
					String.class);
		}catch(HttpServerErrorException ex){
			String httpServerErrorExceptionInString = ex.getResponseBodyAsString();
			
			// Extracts the PLM error code and message from the server response body
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			
			// The code goes in at index 0 and the message at index 1; a null list rethrows the
			// original HTTP error.
			if(listPLMExceptions!=null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw ex;
		}
		// Success means only that the response body is non-empty.
		if(res.getBody() == null || res.getBody().length() == 0)
			return false;
		return true;
	}
}
