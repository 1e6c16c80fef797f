/*
 * Fetches location and medical-catalog lists (countries, states, locations, suburbs, zip codes,
 * professions, specialities, subspecialities) from a remote service over HTTP GET and returns them
 * as model lists. Every method builds a URL from the base address held by EMRServicesConfig plus
 * an operation name and query parameters, takes the RestTemplate that the same config supplies,
 * and unwraps the list carried by the response object. A server error whose body
 * clearPLMMessageError can parse is rethrown as a checked PLMExceptions. The synchronous methods
 * return null both when nothing came back and when the list is empty, and the only shared state is
 * the injected config.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMClientDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;
import com.elsavo.result.GetCountriesResponse;
import com.elsavo.result.GetLocationsByStateResponse;
import com.elsavo.result.GetProfessionsResponse;
import com.elsavo.result.GetSpecialitiesResponse;
import com.elsavo.result.GetStateByCountryResponse;
import com.elsavo.result.GetSubspecialitiesResponse;
import com.elsavo.result.GetSuburbsByLocationResponse;
import com.elsavo.result.GetSuburbsZipCodeByLocationResponse;

import java.util.List;
import java.util.concurrent.Future;

import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Package-private, so other code reaches it through the PLMClientDAO interface as a Spring-managed
 * bean.
 */
@Service
class ServicePLMClientDAO implements PLMClientDAO{

	/**
	 * Source of the base URL, the RestTemplate and the error-body parser used by every call; set
	 * once in the constructor.
	 */
	private EMRServicesConfig emrServicesConfig;
	
	/**
	 * This is the only constructor, so Spring supplies the EMRServicesConfig bean through it.
	 */
	public ServicePLMClientDAO(EMRServicesConfig emrServicesConfig) {
		this.emrServicesConfig = emrServicesConfig;
	}


	/**
	 * Takes no parameters, so the request is the base URL plus "getCountries" with no query
	 * string.
	 */
	public List<GetCountriesInfo> getCountries() throws PLMExceptions {
		// The base URL is joined directly to the operation name, so it must already end with the
		// path separator.
		String url = emrServicesConfig.getUrlPLMClientService() + "getCountries";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetCountriesResponse result = null;
		try {
			// getForObject deserializes the body into the response wrapper; only
			// HttpServerErrorException (5xx) is caught below, so client errors and I/O failures
			// from RestTemplate pass through unchanged as unchecked exceptions.
			result = restTemplate.getForObject(url, GetCountriesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			// The raw error body is handed to the config, which decides whether it holds a service
			// message.
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// When the parser returns null the exception is dropped, result stays null and the
			// method falls through to return null.
			if (listPLMExceptions != null) {
				// Uses the first two entries of the parsed list, so the parser must return at
				// least two elements or get(1) throws IndexOutOfBoundsException.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			// An empty list is turned into null, so callers test for null rather than for
			// emptiness.
			if(result.getGetCountriesResult().size() == 0) {
				return null;
			}
			return result.getGetCountriesResult();
		}
		return null;
	}


	/**
	 * Appends the id as a query parameter; for countryId 5 the request ends in
	 * "getStateByCountry?countryId=5".
	 */
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions {
		String parameters = "?countryId=" + countryId;
		String url = emrServicesConfig.getUrlPLMClientService() + "getStateByCountry" + parameters; 
		// Prints the full request URL to standard output on every call.
		System.out.println(url);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetStateByCountryResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetStateByCountryResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if(result.getGetStateByCountryResult().size() == 0) {
				return null;
			}
			return result.getGetStateByCountryResult();
		}
		return null;
	}


	/**
	 * Same request, error and empty-to-null handling as getStateByCountry, keyed by stateId.
	 */
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions {
		String parameters = "?stateId=" + stateId;
		String url = emrServicesConfig.getUrlPLMClientService() + "getLocationsByState" + parameters; 
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetLocationsByStateResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetLocationsByStateResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if(result.getGetLocationsByStateResult().size() == 0) {
				return null;
			}
			return result.getGetLocationsByStateResult();
		}
		return null;
	}


	/**
	 * Same pattern keyed by locationId; an empty suburb list comes back as null.
	 */
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions {
		String parameters = "?locationId=" + locationId;
		String url = emrServicesConfig.getUrlPLMClientService() + "getSuburbsByLocation" + parameters; 
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetSuburbsByLocationResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetSuburbsByLocationResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if(result.getGetSuburbsByLocationResult().size() == 0) {
				return null;
			}
			return result.getGetSuburbsByLocationResult();
		}
		return null;
	}


	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId) throws PLMExceptions {
		// Both ids go into the query string; locationId 3 and suburbId 7 give
		// "?locationId=3&suburbId=7".
		String parameters = "?locationId=" + locationId + "&suburbId=" + suburbId;
		String url = emrServicesConfig.getUrlPLMClientService() + "getSuburbsZipCodeByLocation" + parameters;
		System.out.println(url);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetSuburbsZipCodeByLocationResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetSuburbsZipCodeByLocationResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if(result.getGetSuburbsZipCodeByLocationResult().size() == 0) {
				return null;
			}
			return result.getGetSuburbsZipCodeByLocationResult();
		}
		return null;
	}


	/**
	 * Takes no parameters, like getCountries, and returns null when the list of professions is
	 * empty or absent.
	 */
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions {
		String url = emrServicesConfig.getUrlPLMClientService() + "getProfessions";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetProfessionsResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetProfessionsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if(result.getGetProfessionsResult().size() == 0) {
				return null;
			}
			return result.getGetProfessionsResult();
		}
		return null;
	}


	/**
	 * Unlike the other lookups, the returned list is filtered before the empty check, so a
	 * response holding only the excluded ids also ends up as null.
	 */
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions {
		String parameters = "?professionId=" + professionId;
		String url = emrServicesConfig.getUrlPLMClientService() + "getSpecialities" + parameters; 
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetSpecialitiesResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetSpecialitiesResponse.class);
			// Specialities 79 and 58 are left out of the returned list
			for (int i = 0; result != null && i < result.getGetSpecialitiesResult().size(); i++) {
				// The result != null test in the loop guard skips filtering when no body came
				// back.
				if (result.getGetSpecialitiesResult().get(i).getSpecialityId() == 79) {
					// The list inside the response object is changed in place, and that same list
					// is what the method returns.
					result.getGetSpecialitiesResult().remove(i);
					// Stepping i back after a remove keeps the index on the element that shifted
					// into the freed slot; for ids [79, 58, 12], i goes 0 (drops 79), back to 0
					// (drops 58), back to 0 (keeps 12), then 1 ends the loop.
					i--;
				} else if (result.getGetSpecialitiesResult().get(i).getSpecialityId() == 58) {
					result.getGetSpecialitiesResult().remove(i);
					i--;
				}
			}
			
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if(result.getGetSpecialitiesResult().size() == 0) {
				return null;
			}
			return result.getGetSpecialitiesResult();
		}
		return null;
	}
	
	/**
	 * When called through the Spring proxy with async execution enabled, the body runs on an
	 * executor and the caller gets the Future at once; a direct call on this instance runs
	 * synchronously.
	 */
	@Async
	public Future<List<GetCountriesInfo>> getCountriesTest() throws PLMExceptions, InterruptedException{
		String url = emrServicesConfig.getUrlPLMClientService() + "getCountries";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetCountriesResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetCountriesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			// Unlike getCountries, an empty list is wrapped and returned as is rather than
			// replaced by null.
			return new AsyncResult<List<GetCountriesInfo>>(result.getGetCountriesResult());
		}
		// A null Future is returned when no body came back or when the error body could not be
		// parsed.
		return null;
	}


	/**
	 * Same pattern keyed by specialityId; the element type is GetSubspecialitiesResult rather than
	 * an Info class.
	 */
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions {
		String parameters = "?specialityId=" + specialityId;
		String url = emrServicesConfig.getUrlPLMClientService() + "getSubspecialities" + parameters; 
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		GetSubspecialitiesResponse result = null;
		try {
			result = restTemplate.getForObject(url, GetSubspecialitiesResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result != null) {
			if(result.getGetSubspecialitiesResult().size() == 0) {
				return null;
			}
			return result.getGetSubspecialitiesResult();
		}
		return null;
	}
}
