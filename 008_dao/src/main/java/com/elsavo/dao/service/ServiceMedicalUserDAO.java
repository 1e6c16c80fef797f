/*
 * Implements the medical-user data access contract by calling a remote medical-user REST service
 * rather than a database: each method appends an operation name to the base URL from the shared
 * EMRServicesConfig and maps the JSON reply back to model objects. Lookups send their arguments as
 * HTTP headers in a GET through the config's RestTemplate, while writes serialize a request
 * object, or hand-build a small JSON string, and POST it through a newly created RestTemplate.
 * When the service answers with a 5xx error, the error body goes to the config's
 * clearMessageError, and a non-null result becomes a PLMExceptions built from its first two
 * entries. The config is the only state, fixed at construction, and the methods need no particular
 * call order.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.MedicalUserDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddAddressByMedicalUserInfo;
import com.elsavo.model.AddInsuranceCompaniesToUserInfo;
import com.elsavo.model.AddressInfo;
import com.elsavo.model.AppointmentFrequencyInfo;
import com.elsavo.model.InsuranceCompany;
import com.elsavo.model.LicenseDetailInfo;
import com.elsavo.model.LicensesDetailByClientInfo;
import com.elsavo.model.MedicalUserDetailInfo;
import com.elsavo.model.SaveMedicalUserInfo;
import com.elsavo.model.UpdateAddressByMedicalUserInfo;
import com.elsavo.result.AddressIdResponse;
import com.elsavo.result.AddressesResponse;
import com.elsavo.result.AppointmentFrequenciesResponse;
import com.elsavo.result.InsuranceCompanyResponse;
import com.elsavo.result.LicenseDetailResponse;
import com.elsavo.result.LicensesResponse;
import com.elsavo.result.MedicalUserDetailResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Each call builds its headers, entity, mapper and parser locally, so the injected config is the
 * only thing shared between calls.
 */
public class ServiceMedicalUserDAO implements MedicalUserDAO  {
	
	/**
	 * Supplies the service base URL, the shared RestTemplate, the source id, the host and sender
	 * header values and the error-body parser that the methods below rely on.
	 */
	private EMRServicesConfig emrServicesConfig;
	
	/**
	 * The config is stored as given; a null config is not rejected here and would throw
	 * NullPointerException at the first call, when the URL is built.
	 */
	public ServiceMedicalUserDAO(EMRServicesConfig emrServicesConfig) {
		super();
		this.emrServicesConfig = emrServicesConfig;
	}
	
	/**
	 * Sends the nickname and password as request headers, not as a body or query string, and
	 * returns the user detail held in the response wrapper.
	 */
	@Override
	public MedicalUserDetailInfo loginMedicalUser(String nickName, String password) throws PLMExceptions {		
		
		String url = emrServicesConfig.getUrlMedicalUserService() + "loginMedicalUser";
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("nickName", nickName);
		headers.add("password", password);
		// Asks for JSON so the reply can be mapped to MedicalUserDetailResponse.
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<MedicalUserDetailResponse> result = null;
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, MedicalUserDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
		
		// exchange returns a ResponseEntity even when the reply has no body, so the body rather
		// than the entity is null-checked, and an empty reply yields null.
		if (result.getBody() != null) {
			return result.getBody().getMedicalUserDetailInfo();
		} else {
			return null;
		}
				
	}

	/**
	 * Stamps the configured source id onto the caller's object before serializing it, so the
	 * argument is modified as a side effect and any sourceId the caller set is overwritten.
	 */
	@Override
	public MedicalUserDetailInfo saveMedicalUser(SaveMedicalUserInfo saveMedicalUserInfo) throws PLMExceptions {
				
		String url = emrServicesConfig.getUrlMedicalUserService() + "saveMedicalUser";		
		
										
		// The configured source id must be decimal integer text; anything else throws
		// NumberFormatException before any request is sent.
		saveMedicalUserInfo.setSourceId(Integer.parseInt(emrServicesConfig.getParameterSourceId()));
		
		String jsonInString  = "";			
		ObjectMapper mapper = new ObjectMapper();		
																					
		try {
			// If Jackson cannot serialize the object, the stack trace is printed and the empty
			// string assigned above is what gets posted.
			jsonInString = mapper.writeValueAsString(saveMedicalUserInfo);
			
		} catch (IOException e) {
			e.printStackTrace();		
		}		
				
		// A fresh template is built here instead of taking the config's shared one, so settings on
		// that shared template do not apply to this POST.
		RestTemplate restTemplate = new RestTemplate();
		
		MedicalUserDetailResponse result = null;
		try {
			result = restTemplate.postForObject(url, jsonInString, MedicalUserDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listMessageError = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			// Same 5xx translation as the other methods, with the null check written the other way
			// round: no parsed message means the original exception propagates.
			if (listMessageError == null) {
				throw httpServerErrorException;
			}
			throw new PLMExceptions(listMessageError.get(0), listMessageError.get(1));
		}										
						
		return result.getMedicalUserDetailInfo();
	}

	/**
	 * Posts the serialized address request and returns the addressId field of the reply.
	 */
	@Override
	public int addAddressByMedicalUser(AddAddressByMedicalUserInfo addAddressByMedicalUserInfo) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalUserService() + "addAddressByMedicalUser";		
												
		String jsonInString  = "";			
		ObjectMapper mapper = new ObjectMapper();		
																					
		try {
			jsonInString = mapper.writeValueAsString(addAddressByMedicalUserInfo);
		} catch (IOException e) {
			e.printStackTrace();		
		}		
				
		RestTemplate restTemplate = new RestTemplate();
		
		AddressIdResponse result = null;
		try {
			result = restTemplate.postForObject(url, jsonInString, AddressIdResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
						
		return result.getAddressId();
	}

	/**
	 * Follows the same flow as addAddressByMedicalUser against the update operation, returning
	 * whatever addressId the reply carries.
	 */
	@Override
	public int updateAddressByMedicalUser(UpdateAddressByMedicalUserInfo updateAddressByMedicalUserInfo)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalUserService() + "updateAddressByMedicalUser";		
																												
		String jsonInString  = "";			
		ObjectMapper mapper = new ObjectMapper();		
																					
		try {
			jsonInString = mapper.writeValueAsString(updateAddressByMedicalUserInfo);
		} catch (IOException e) {
			e.printStackTrace();		
		}		
				
		RestTemplate restTemplate = new RestTemplate();
		
		AddressIdResponse result = null;
		try {
			result = restTemplate.postForObject(url, jsonInString, AddressIdResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
						
		return result.getAddressId();
	}

	/**
	 * Takes no arguments, so a plain getForObject is enough; it hands back the mapped body
	 * directly, and a null result means the reply had no body, in which case null is returned
	 * instead of a list.
	 */
	@Override
	public List<AppointmentFrequencyInfo> getAppointmentFrequencies() throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalUserService() + "getAppointmentFrequencies";		
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
				
		AppointmentFrequenciesResponse result = null;
		try {
			result = restTemplate.getForObject(url, AppointmentFrequenciesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
						
		if (result != null) {
			return result.getAppointmentFrequencies();
		} else {
			return null;
		}		
	}

	/**
	 * Looks a user up by sending the email address in an email header; returns null when the reply
	 * body is empty.
	 */
	@Override
	public MedicalUserDetailInfo getMedicalUserByEmail(String email) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalUserService() + "getMedicalUserByEmail";				 	
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("email", email);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<MedicalUserDetailResponse> result = null;
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, MedicalUserDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
		
		if (result.getBody() != null) {
			return result.getBody().getMedicalUserDetailInfo();
		} else {
			return null;
		}
	}

	@Override
	public List<AddressInfo> getAddressesByMedicalUser(int clientId) throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalUserService() + "getAddressesByMedicalUser";				 	
		
		HttpHeaders headers = new HttpHeaders();
		// The int travels as its decimal text in the header, so a clientId of 42 is sent as "42".
		headers.add("clientId", String.valueOf(clientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<AddressesResponse> result = null;
				
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, AddressesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
		
		if (result.getBody() != null) {
			return result.getBody().getAddresses();
		} else {
			return null;
		}
		
	}

	/**
	 * Same shape as getAppointmentFrequencies, returning the reply's insurance company list, or
	 * null for an empty reply.
	 */
	@Override
	public List<InsuranceCompany> getInsuranceCompanies() throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalUserService() + "getInsuranceCompanies";		
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		
		InsuranceCompanyResponse result = null;
		try {
			result = restTemplate.getForObject(url, InsuranceCompanyResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
						
		if (result != null) {
			return result.getInsuranceCompanies();
		} else {
			return null;
		}	
	}

	/**
	 * Builds the JSON body by string concatenation instead of through Jackson and returns the
	 * license detail from the reply.
	 */
	@Override
	public LicenseDetailInfo addApplicationLicense(int clientId, String licenseKey, int deviceId, int targetId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalUserService() + "addApplicationLicense";
		
		String jsonInString = "";			
		// Numbers are inserted bare and the key is wrapped in quotes as-is: clientId 5, key AB,
		// deviceId 2 and targetId 3 give
		// {"clientId":5,"licenseKey":"AB","deviceId":2,"targetId":3}. A key containing a quote or
		// backslash would therefore not produce valid JSON.
		jsonInString = "{\"clientId\":" + clientId +  
				       ",\"licenseKey\":" + "\"" + licenseKey + "\"," + 
				       "\"deviceId\":" + deviceId +  
			           ",\"targetId\":" + targetId + "}";											
						
		RestTemplate restTemplate = new RestTemplate();
		
		LicenseDetailResponse result = null;
		try {
			result = restTemplate.postForObject(url, jsonInString, LicenseDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
		}										
						
		return result.getLicenseDetailInfo();
	}

	/**
	 * Posts the serialized insurance-company request and returns the user detail carried in the
	 * reply.
	 */
	@Override
	public MedicalUserDetailInfo addInsuranceCompaniesToUser(AddInsuranceCompaniesToUserInfo addInsuranceCompaniesToUserInfo) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalUserService() + "addInsuranceCompaniesToUser";			
		
		String jsonInString  = "";			
		ObjectMapper mapper = new ObjectMapper();		
		
		try {
			jsonInString = mapper.writeValueAsString(addInsuranceCompaniesToUserInfo);
			
		} catch (IOException e) {
			e.printStackTrace();		
		}		
				
		RestTemplate restTemplate = new RestTemplate();
		
		MedicalUserDetailResponse result  = null;
		
		try {							
			result = restTemplate.postForObject(url, jsonInString, MedicalUserDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
						
		return result.getMedicalUserDetailInfo();
	}

	/**
	 * Reads the reply as raw text and scans it with a streaming parser instead of mapping it to a
	 * response class, returning the first addressId value found, or 0 when none is found.
	 */
	@Override
	public int deleteMedicalUserAddress(int addressId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalUserService() + "deleteMedicalUserAddress";		
		
		String jsonInString = "";			
		int addressIdResult = 0;
		
		// For addressId 9 the body is {"addressId":9}.
		jsonInString = "{\"addressId\":" + addressId + "}";											
						
		RestTemplate restTemplate = new RestTemplate();		
		
		ObjectMapper objectMapper = new ObjectMapper();
		JsonFactory factory = objectMapper.getFactory();
		String result = null;
		
		try {
			result = restTemplate.postForObject(url, jsonInString, String.class);	
			JsonParser parser;
			try {
				// Walk the response tokens until the addressId value is found
				parser = factory.createParser(result);
				while(!parser.isClosed()) {
					// The text is read before advancing, so when it equals addressId the token
					// reached by nextToken is that field's value. For {"addressId":7}, the first
					// pass reads null because no token is current yet, the second reads "{", and
					// the third reads the field name, advances to 7, parses it and ends the loop.
					String fieldName = parser.getText();
					parser.nextToken();
					
					// Matching is by token text at any nesting depth, so the first token reading
					// addressId anywhere in the reply is the one used.
					if("addressId".equals(fieldName)) {
						String fieldValue = parser.getText();
						if (fieldValue != "null") {
							// The value must be decimal integer text; otherwise
							// NumberFormatException leaves the method, since only the Jackson and
							// I/O exceptions are caught around this loop.
							addressIdResult = Integer.parseInt(fieldValue);
							break;
						}
						
					} 
				}
				
			} catch (JsonParseException e) {
				// On a parse failure the trace is printed and the method goes on to return
				// addressIdResult, which is still 0 because a successful parse breaks out of the
				// loop first.
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}							
			
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}												
						
		return addressIdResult;
	}

	/**
	 * Sends the configured host name, sender, sender user and sender password as headers, with the
	 * given email as the receiver header, and returns the EmailResult text cut out of the reply.
	 */
	@Override
	public String retrieveMedicalUserPassword(String email) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalUserService() + "retrieveMedicalUserPassword";			
		String EmailResult = null;
		
		HttpHeaders headers = new HttpHeaders();
		headers.add("hostName", emrServicesConfig.getHostName());
		headers.add("sender", emrServicesConfig.getSender());
		headers.add("senderUser", emrServicesConfig.getSenderUser());
		headers.add("senderPassword", emrServicesConfig.getSenderPassword());
		headers.add("receiver", email);		
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
								
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();	
		ResponseEntity<Object> result = null;
		
		try {
			// With Object.class, Jackson maps a JSON object to a Map whose toString reads like
			// {EmailResult=value}, and the index arithmetic below depends on that shape.
			result = restTemplate.exchange(url, HttpMethod.GET, entity, Object.class);
			// Take the text between "EmailResult=" and the closing brace
			int beginIndex = result.getBody().toString().indexOf("EmailResult=");
			int endIndex = result.getBody().toString().indexOf("}");
			// 12 is the length of "EmailResult=", so the slice starts just after the equals sign
			// and stops at the first closing brace: {EmailResult=sent} gives indexes 1 and 17 and
			// the substring "sent".
			EmailResult = result.getBody().toString().substring(beginIndex + 12, endIndex);
			
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
			throw httpServerErrorException;
		}
								
				
		if (result.getBody() != null) {
			return EmailResult;
		} else {
			return null;
		}
	}

	/**
	 * Combines the reply's license list and its remaining-days value into one
	 * LicensesDetailByClientInfo, returning null when the reply has no body.
	 */
	@Override
	public LicensesDetailByClientInfo getLicensesDetailByClient(int clientId) throws PLMExceptions {
		
		LicensesDetailByClientInfo licensesDetailByClientInfo = null;
		
		String url = emrServicesConfig.getUrlMedicalUserService() + "getLicensesDetailByClient";				 	
		
		HttpHeaders headers = new HttpHeaders();
		// As with the address lookup, the client id is sent as decimal text in a clientId header
		// rather than in the URL.
		headers.add("clientId", String.valueOf(clientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<LicensesResponse> result = null;
																
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, LicensesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString); 
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1)); 
			}
		}				
		
		if (result.getBody() != null) {
			licensesDetailByClientInfo = new LicensesDetailByClientInfo(result.getBody().getLicenses(), result.getBody().getLicenseRemainingDays());
			return licensesDetailByClientInfo;
		} else {
			return null;
		}
	}

}
