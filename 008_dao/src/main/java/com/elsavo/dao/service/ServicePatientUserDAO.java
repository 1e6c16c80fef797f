/*
 * Implements PatientUserDAO as an HTTP client of a remote patient-user service, whose base URL is
 * read from EMRServicesConfig with the operation name appended. Catalog reads and patient lookups
 * use GET. Those with parameters send them as request headers through exchange; the rest use
 * getForObject; all of them use the RestTemplate supplied by the config. Writes serialize their
 * argument to a JSON string and POST it with a RestTemplate created inside the method. Each method
 * converts a HttpServerErrorException into a PLMExceptions when clearMessageError can parse the
 * error body, and otherwise rethrows it unchanged. Results are unwrapped from their response
 * wrapper objects before being returned.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PatientUserDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddAddressByPatientInfo;
import com.elsavo.model.Patient;
import com.elsavo.model.PatientDetailInfo;
import com.elsavo.model.SavePatientUserInfo;
import com.elsavo.model.Smoker;
import com.elsavo.model.UpdatePatientAddressInfo;
import com.elsavo.model.UpdatePatientUserInfo;
import com.elsavo.model.catalog.BloodType;
import com.elsavo.model.catalog.Country;
import com.elsavo.model.catalog.Location;
import com.elsavo.model.catalog.State;
import com.elsavo.model.catalog.Suburb;
import com.elsavo.result.AddressIdResponse;
import com.elsavo.result.BloodTypeResponse;
import com.elsavo.result.CountryResponse;
import com.elsavo.result.LocationResponse;
import com.elsavo.result.PatientDetailResponse;
import com.elsavo.result.PatientResponse;
import com.elsavo.result.SmokersResponse;
import com.elsavo.result.StateResponse;
import com.elsavo.result.SuburbResponse;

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

public class ServicePatientUserDAO implements PatientUserDAO{
	
	/**
	 * Shared by every method: it supplies the base URL, the RestTemplate used by the GET methods
	 * and the parser for server error bodies. It is assigned only in the constructor.
	 */
	private EMRServicesConfig emrServicesConfig;

	public ServicePatientUserDAO(EMRServicesConfig emrServicesConfig) {
			this.emrServicesConfig = emrServicesConfig;
	}

	@Override
	public List<BloodType> getBloodTypes() throws PLMExceptions {
		// The operation name is concatenated directly onto the base URL, so the configured base
		// must already end with the path separator for "getBloodTypes" to become its own path
		// segment.
		String url = emrServicesConfig.getUrlPatientUserService() + "getBloodTypes";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		BloodTypeResponse result = null;
		try {
			// getForObject yields null when the response has no body, which is why result is
			// checked before it is unwrapped.
			result = restTemplate.getForObject(url, BloodTypeResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			// A 5xx response carries the service's error payload in its body, so the body text,
			// not the exception message, is what gets parsed.
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// clearMessageError returns null when the body cannot be turned into a message list.
			// When it returns a list, the list must hold at least two entries, because index 0 and
			// index 1 become the two PLMExceptions arguments.
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			// Only server errors are caught here. Client errors such as 4xx responses and
			// connection failures leave the method as Spring's own unchecked exceptions.
			throw httpServerErrorException;
		}

		if (result != null) {
			return result.getBloodTypes();
		}

		// Callers receive null, not an empty list, when the service returns no body, so they must
		// check for null before iterating.
		return null;
	}

	@Override
	public List<Country> getCountries() throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "getCountries";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		CountryResponse result = null;
		try {
			result = restTemplate.getForObject(url, CountryResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		if (result != null) {
			return result.getCountries();
		}

		return null;
	}

	@Override
	public List<State> getStatesByCountry(int countryId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "getStatesByCountry";
		HttpHeaders headers = new HttpHeaders();
	    // The country id travels as a request header named countryId, not as a query or path
	    // parameter. For example, countryId 14 is sent as the header value "14".
	    headers.add("countryId", String.valueOf(countryId));
	    // Requesting JSON lets RestTemplate pick a JSON converter to read StateResponse from the
	    // body.
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		// The entity exists only to carry the headers. It has no body, so the String type
		// parameter has no effect on the request.
		HttpEntity <String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<StateResponse> result = null;
		
		try {
			// exchange is used instead of getForObject because getForObject takes no custom
			// headers, and this service reads its arguments from headers.
			result = restTemplate.exchange(url, HttpMethod.GET, entity, StateResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// exchange returns a ResponseEntity even for an empty response, so an empty response shows
		// up here as a null body.
		if (result.getBody() != null) {
			return result.getBody().getStates();
		}

		return null;
	}

	@Override
	public List<Location> getLocationsByState(int stateId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "getLocationsByState";
		HttpHeaders headers = new HttpHeaders();
	    // Same header-parameter pattern as getStatesByCountry, with the state id sent in a header
	    // named stateId.
	    headers.add("stateId", String.valueOf(stateId));
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity <String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<LocationResponse> result = null;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, LocationResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		if (result.getBody() != null) {
			return result.getBody().getLocations();
		}

		return null;
	}

	@Override
	public List<Suburb> getSuburbsByLocation(int locationId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "getSuburbsByLocation";
		HttpHeaders headers = new HttpHeaders();
	    // The location id is sent in the locationId header, and the suburbs list is read from
	    // SuburbResponse.
	    headers.add("locationId", String.valueOf(locationId));
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity <String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<SuburbResponse> result = null;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, SuburbResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		if (result.getBody() != null) {
			return result.getBody().getSuburbs();
		}

		return null;
	}

	@Override
	public PatientDetailInfo getPatientInformation(int patientId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "getPatientInformation";
		HttpHeaders headers = new HttpHeaders();
	    // The patient id is sent in the patientId header. The detail object comes out of the
	    // PatientDetailResponse wrapper, or null is returned when the body is empty.
	    headers.add("patientId", String.valueOf(patientId));
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity <String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientDetailResponse> result = null;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		if (result.getBody() != null) {
			return result.getBody().getPatientDetailInfo();
		}

		return null;
	}

	@Override
	public PatientDetailInfo savePatientUser(SavePatientUserInfo savePatientUserInfo) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "savePatientUser";
		String jsonInString = "";
		
		// The request is serialized by hand to a JSON string, using a new ObjectMapper on each
		// call, and the string is posted as the body.
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(savePatientUserInfo);
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A fresh RestTemplate is built here, so this POST does not use whatever settings the
		// config's shared template carries.
		RestTemplate restTemplate = new RestTemplate();
		PatientDetailResponse result = null;
		try {
			// postForObject sends jsonInString as the request body and maps the reply into
			// PatientDetailResponse.
			result = restTemplate.postForObject(url, jsonInString, PatientDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// Unlike the read methods, this one has no null check, so an empty response body raises a
		// NullPointerException at this point.
		return result.getPatientDetailInfo();
	}

	@Override
	public PatientDetailInfo updatePatientUser(UpdatePatientUserInfo updatePatientUserInfo) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "updatePatientUser";
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Follows the same serialize-then-POST sequence as savePatientUser, with the update
			// payload and the updatePatientUser operation.
			jsonInString = mapper.writeValueAsString(updatePatientUserInfo);
		} catch (IOException e) {
			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();
		PatientDetailResponse result = null;
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// Returns the patient details as the service sends them back after the update, with no
		// null check on the wrapper.
		return result.getPatientDetailInfo();
	}

	@Override
	public int addAddressByPatient(AddAddressByPatientInfo addAddressByPatientInfo) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "addAddressByPatient";
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			// The new address payload is serialized the same way as the patient payloads before it
			// is posted.
			jsonInString = mapper.writeValueAsString(addAddressByPatientInfo);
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

		// The service answers with an AddressIdResponse, and only the address id is passed on to
		// the caller.
		return result.getAddressId();
	}

	@Override
	public int updatePatientAddress(UpdatePatientAddressInfo updatePatientAddressInfo) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "updatePatientAddress";
		String jsonInString = "";
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Update requests go through the same serialize-then-POST sequence as
			// addAddressByPatient.
			jsonInString = mapper.writeValueAsString(updatePatientAddressInfo);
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

		// Shares the AddressIdResponse wrapper with addAddressByPatient, so the caller gets back
		// the id of the updated address.
		return result.getAddressId();
	}

	@Override
	public PatientDetailInfo updateBloodTypeInformationByPatient(int patientId, int bloodTypeId)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "updateBloodTypeInformationByPatient";
		String jsonInString = "";
		
		// The JSON is assembled by hand from the two ints, which need no quoting or escaping. For
		// example, patientId 7 and bloodTypeId 3 produce {"patientId":7,"bloodTypeId":3}.
		jsonInString = "{" +
				"\"patientId\":" + patientId + "," +
				"\"bloodTypeId\":" + bloodTypeId +
			"}";
		

		RestTemplate restTemplate = new RestTemplate();
		PatientDetailResponse result = null;
		try {
			result = restTemplate.postForObject(url, jsonInString, PatientDetailResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// The response is the full patient detail, not only the blood type, so callers can refresh
		// their whole view from it.
		return result.getPatientDetailInfo();
	}
	
	@Override
	public List<Smoker> getSmokers() throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "getSmokers";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		SmokersResponse result = null;
		try {
			// This parameterless catalog read uses getForObject, as getBloodTypes and getCountries
			// do.
			result = restTemplate.getForObject(url, SmokersResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		if (result != null) {
			return result.getSmokers();
		}

		return null;
	}
	
	@Override
	public List<Patient> getPatientByNameByCURPByPolicy(String searchText, String curp) throws PLMExceptions {
		String url = emrServicesConfig.getUrlPatientUserService() + "getPatientByNameByCURPByPolicy";
		HttpHeaders headers = new HttpHeaders();
	    // String.valueOf on a null String returns the text "null", so a null searchText is sent as
	    // the header value "null" rather than omitted.
	    headers.add("searchText", String.valueOf(searchText));
	    // curp is sent in its own header with the same null handling. The service receives both
	    // headers on every call.
	    headers.add("curp", String.valueOf(curp));
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity <String> entity = new HttpEntity<String>(headers);
		
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientResponse> result = null;
		
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// As in the other header-based lookups, a null body makes the method return null rather
		// than an empty list.
		if (result.getBody() != null) {
			return result.getBody().getPatients();
		}

		return null;
	}

}
