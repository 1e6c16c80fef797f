/*
 * Wraps a remote HTTP clients service behind the PLMClientsDAO interface, covering catalog lookups
 * (countries, states, locations, suburbs, professions, specialities), guideline search, client
 * lookup by credentials, client registration and address lookup. Every method builds a URL from
 * the config's base URL, an endpoint name and a query string, issues a GET through a RestTemplate,
 * and unwraps the single payload held by the response wrapper. A 5xx reply is turned into
 * PLMExceptions when the config's parser recognises its body, and is rethrown as is otherwise. The
 * injected config is the only shared state, and calls can be made in any order.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAddressesByClientResult;
import com.elsavo.model.GetClientByEmailByPasswordByPrefixResult;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;
import com.elsavo.model.SaveWebClientByPrefixByCode;
import com.elsavo.model.SaveWebClientByPrefixByCodeResult;
import com.elsavo.model.SaveWebClientByPrefixResult;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;
import com.elsavo.result.GetAddressesByClientResponse;
import com.elsavo.result.GetClientByEmailByPasswordByPrefixResponse;
import com.elsavo.result.GetCountriesResponse;
import com.elsavo.result.GetInformationByPrefixByTypeResponse;
import com.elsavo.result.GetLocationsByStateResponse;
import com.elsavo.result.GetMedicalGuidelinesByTextResponse;
import com.elsavo.result.GetProfessionsResponse;
import com.elsavo.result.GetSpecialitiesResponse;
import com.elsavo.result.GetStateByCountryResponse;
import com.elsavo.result.GetSubspecialitiesResponse;
import com.elsavo.result.GetSuburbsByLocationResponse;
import com.elsavo.result.GetSuburbsZipCodeByLocationResponse;
import com.elsavo.result.SaveWebClientByPrefixByCodeResponse;
import com.elsavo.result.SaveWebClientByPrefixResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * List methods return null rather than an empty list when the service answers with nothing
 * (getAddressesByClient excepted), so callers must null-check instead of testing isEmpty().
 */
public class ServicePLMClientsDAO implements PLMClientsDAO {
	
	/**
	 * Read on every call for the base URL, the shared RestTemplate and the error-body parser; the
	 * constructor stores it without checking it.
	 */
	PT4ServicesConfig pt4ServicesConfig; 
	
	public ServicePLMClientsDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}
	
	/**
	 * URLEncoder applies form encoding: spaces become "+" and reserved characters are
	 * percent-escaped, so "a b&c" becomes "a+b%26c" and cannot split the query. String.valueOf
	 * turns a null value into the four-letter text "null", which is sent as an ordinary value.
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}
	
	@Override 
	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String 
	text) throws PLMExceptions 
	{		
		List<String> listPLMExceptions;		
		GetMedicalGuidelinesByTextResponse result = null;
		// Both values go through encodeQueryValue because free text may contain "&", "=" or
		// spaces.
		String parameters = "?prefix="+encodeQueryValue(prefix)+"&text="+encodeQueryValue(text);
		// The endpoint name is appended straight to the base URL, so the configured base must
		// already end with the path separator, e.g. base ".../" + "getMedicalGuidelinesByText".
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getMedicalGuidelinesByText"+parameters;		
		// Prints the complete request URL, query included, to standard output on every call.
		System.out.println(url);		
		// A new default RestTemplate is built here, unlike the other methods, so any converters,
		// timeouts or interceptors set on the config's template do not apply to this call.
		RestTemplate restTemplate = new RestTemplate(); 		
		try {	
			
			// Passing a URI rather than a String makes RestTemplate send the URL as is; a String
			// would be treated as a URI template and encoded again, turning the "%26" from
			// encodeQueryValue into "%2526".
			result = restTemplate.getForObject(URI.create(url), GetMedicalGuidelinesByTextResponse.class);

		}catch(HttpServerErrorException e) {
			// Only HttpServerErrorException (5xx replies) is caught; 4xx replies, I/O failures and
			// JSON mapping errors propagate unchanged to the caller.
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			// The config parses the raw error body; a non-null list is expected to hold at least
			// two entries, because both get(0) and get(1) are read to build the PLMExceptions.
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(
						listPLMExceptions.get(0), listPLMExceptions.get(1));
			// When the body is not recognised, the original Spring exception is rethrown so the
			// HTTP status and body stay available to the caller.
			throw e;
		}
		
		// The unbraced nesting works because the first else binds to the inner size test and the
		// second to the outer null test; adding braces or lines here must keep that pairing.
		if(result!=null) 		
			if(result.getGetMedicalGuidelinesByTextResult().size()==0)
				return null;			
			else 
				return result.getGetMedicalGuidelinesByTextResult();		
		else 
				return null;		
	}
	
	@Override 
	public List<GetCountriesInfo> getCountries()  throws PLMExceptions
	{		
		List<String> listPLMExceptions;				
		
		// Takes no parameters, so the URL is just base plus endpoint name.
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getCountries";		
				
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		GetCountriesResponse result = null;
		try {	
			
			// The String overload is safe here because the URL holds no encoded characters that
			// template expansion could alter.
			result = restTemplate.getForObject(url, GetCountriesResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		// An empty country list collapses to null, the same value returned when the response body
		// itself was absent.
		if(result!=null) 
			if(result.getGetCountriesResult().size()==0)
				return null;			
			else 
				return result.getGetCountriesResult();		
		else 
			return null;		
	}
	
	@Override 
	public List<GetStateByCountryInfo> getStateByCountry(int countryId)  throws PLMExceptions
	{		
		List<String> listPLMExceptions;		
		
		GetStateByCountryResponse result = null;
		// An int has no characters that need escaping, so it is concatenated directly; a negative
		// id is sent as "-5" with no range check.
		String parameters = "?countryId="+ countryId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getStateByCountry" + parameters;		
		System.out.println(url);		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			// The shared template from the config is used, so settings applied there affect this
			// and every later catalog call.
			result = restTemplate.getForObject(url, GetStateByCountryResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null) 
			if(result.getGetStateByCountryResult().size()==0)
				return null;			
			else 
				return result.getGetStateByCountryResult();		
		else 
			return null;		
	}
	
	/**
	 * Same flow as getStateByCountry: one int id in the query, GET, and null for an empty or
	 * missing list.
	 */
	@Override 
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId)  throws PLMExceptions
	{		
		List<String> listPLMExceptions;
		
		GetLocationsByStateResponse result = null;
		String parameters = "?stateId="+ stateId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getLocationsByState" + parameters;		
			
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			result = restTemplate.getForObject(url, GetLocationsByStateResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null) 
			if(result.getGetLocationsByStateResult().size()==0)
				return null;			
			else 
				return result.getGetLocationsByStateResult();		
		else 
			return null;		
	}
	
	/**
	 * Returns the suburbs for one location id, or null when the service returns none.
	 */
	@Override 
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId)  throws PLMExceptions
	{		
		List<String> listPLMExceptions;			
		
		GetSuburbsByLocationResponse result = null;
		String parameters = "?locationId="+ locationId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSuburbsByLocation" + parameters;		
			
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			result = restTemplate.getForObject(url, GetSuburbsByLocationResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null) 
			if(result.getGetSuburbsByLocationResult().size()==0)
				return null;			
			else 
				return result.getGetSuburbsByLocationResult();		
		else 
			return null;		
	}
	
	/**
	 * Sends two int ids in one query; the service decides how they combine to select zip codes.
	 */
	@Override 
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId)  throws PLMExceptions
	{		
		List<String> listPLMExceptions;	

		GetSuburbsZipCodeByLocationResponse result = null;
		// Both ids are raw ints joined with "&", so no encoding step is needed.
		String parameters = "?locationId="+ locationId + "&suburbId=" + suburbId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSuburbsZipCodeByLocation" + parameters;		
		System.out.println(url);	
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			result = restTemplate.getForObject(url, GetSuburbsZipCodeByLocationResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null) 
			if(result.getGetSuburbsZipCodeByLocationResult().size()==0)
				return null;			
			else 
				return result.getGetSuburbsZipCodeByLocationResult();		
		else 
			return null;		
	}
	
	/**
	 * Same parameterless pattern as getCountries, read through the config's shared template.
	 */
	@Override 
	public List<GetProfessionsInfo> getProfessions()  throws PLMExceptions
	{		
		List<String> listPLMExceptions;				
		
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getProfessions";		
				
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		GetProfessionsResponse result = null;
		try {	
			
			result = restTemplate.getForObject(url, GetProfessionsResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null)
			if(result.getGetProfessionsResult().size()==0)
				return null;			
			else 
				return result.getGetProfessionsResult();		
		else 
			return null;		
	}
	
	/**
	 * Filters the service's speciality list before returning it, so callers never see the two
	 * excluded ids.
	 */
	@Override 
	public List<GetSpecialitiesInfo> getSpecialities(int professionId)  throws PLMExceptions
	{		
		List<String> listPLMExceptions;			
		
		GetSpecialitiesResponse result = null;
		String parameters = "?professionId="+ professionId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSpecialities" + parameters;		
		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			// The filtering below runs inside the try block on the list held by the response
			// object, changing it in place before the emptiness check further down.
			result = restTemplate.getForObject(url, GetSpecialitiesResponse.class);


			 // Specialities 79 and 58 are left out of the list
			 for (int i = 0; i < result.getGetSpecialitiesResult().size(); i++) {
				
				 // Each id is compared with == against an int literal; the two branches do the
				 // same removal and differ only in the id tested.
				 if(result.getGetSpecialitiesResult().get(i).getSpecialityId() == 79)
				 {
					 result.getGetSpecialitiesResult().remove(i);
					 // Stepping i back after remove makes the loop re-test the element that
					 // shifted into slot i. For ids [12, 79, 58, 30]: 79 is removed at i=1, 58
					 // moves to index 1 and is tested next and removed too, leaving [12, 30];
					 // without the decrement 58 would be skipped.
					 i--;
					 
				 }else if(result.getGetSpecialitiesResult().get(i).getSpecialityId() ==  58)
				 {
					 result.getGetSpecialitiesResult().remove(i);
					 i--;
				 }
			 }

			
		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		// If the list held only the excluded ids, filtering leaves it empty and the method returns
		// null.
		if(result!=null) 
			if(result.getGetSpecialitiesResult().size()==0)
				return null;			
			else 
				return result.getGetSpecialitiesResult();		
		else 
			return null;		
	}
	
	/**
	 * Same single-id lookup pattern, keyed by speciality id.
	 */
	@Override 
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId)  throws PLMExceptions
	{		
		List<String> listPLMExceptions;			
		
		GetSubspecialitiesResponse result = null;
		String parameters = "?specialityId="+ specialityId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSubspecialities" + parameters;		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			result = restTemplate.getForObject(url, GetSubspecialitiesResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null) 
			if(result.getGetSubspecialitiesResult().size()==0)
				return null;			
			else 
				return result.getGetSubspecialitiesResult();		
		else 
			return null;		
	}

	/**
	 * Mixes encoded text parameters with raw ints, so the URI overload is used to keep the encoded
	 * parts from being encoded again.
	 */
	@Override 
	public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int targetId, int informationTypeId, String country) throws PLMExceptions
	{				
		List<String> listPLMExceptions;				
 
		GetInformationByPrefixByTypeResponse result = null;
		// prefix and country are free text and go through encodeQueryValue; targetId and
		// informationTypeId are ints and go in raw.
		String parameters = "?prefix="+ encodeQueryValue(prefix)+"&targetId="+targetId+"&informationTypeId="+informationTypeId+"&country="+encodeQueryValue(country);
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getInformationByPrefixByType" + parameters;		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			// The URI form is needed because the query holds percent-escapes from
			// encodeQueryValue.
			result = restTemplate.getForObject(URI.create(url), GetInformationByPrefixByTypeResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null) 
			if(result.getGetInformationByPrefixByTypeResult().size()==0)
				return null;			
			else 
				return result.getGetInformationByPrefixByTypeResult();		
		else 
			return null;		
	}
	
	/**
	 * Returns one client object instead of a list, so only null is checked, not emptiness.
	 */
	@Override 
	public GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(String email, String password, String prefix) throws PLMExceptions
	{				
		List<String> listPLMExceptions;					
 		
		GetClientByEmailByPasswordByPrefixResponse result = null;
		// The email, password and prefix are all encoded, so an "@" or "+" in them reaches the
		// service as the literal character.
		String parameters = "?email="+ encodeQueryValue(email)+"&password="+encodeQueryValue(password)+"&prefix="+encodeQueryValue(prefix);
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getClientByEmailByPasswordByPrefix" + parameters;		
		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			result = restTemplate.getForObject(URI.create(url), GetClientByEmailByPasswordByPrefixResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		// A present wrapper whose inner result is null gives null, the same value as a missing
		// wrapper, so callers cannot tell the two apart.
		if(result!=null) 
			if(result.getGetClientByEmailByPasswordByPrefixResult()==null)
				return null;			
			else 
				return result.getGetClientByEmailByPasswordByPrefixResult();		
		else 
			return null;		
	}
	
	/**
	 * Registers a client by sending every field of the request object as a query parameter on a
	 * GET, using the registration code as well.
	 */
	@Override 
	public SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions
	{				
		List<String> listPLMExceptions;					
 		
		SaveWebClientByPrefixByCodeResponse result = null;
		// Text fields are encoded, while profession, country, state, source and target are
		// concatenated raw, so their string forms must already be URL-safe. A null getter passed
		// to encodeQueryValue sends the text "null".
		String parameters = "?firstName="+encodeQueryValue(saveWebClientByPrefixByCode.getFirstName())+
							"&lastName="+encodeQueryValue(saveWebClientByPrefixByCode.getLastName())+
							"&slastName="+encodeQueryValue(saveWebClientByPrefixByCode.getSlastName())+
							"&email="+encodeQueryValue(saveWebClientByPrefixByCode.getEmail())+
							"&profession="+saveWebClientByPrefixByCode.getProfession()+
							"&otherProfession="+encodeQueryValue(saveWebClientByPrefixByCode.getOtherProfession())+
							"&specialityName="+encodeQueryValue(saveWebClientByPrefixByCode.getSpecialityName())+
							"&professionalLicense="+encodeQueryValue(saveWebClientByPrefixByCode.getProfessionalLicense())+
							"&country="+saveWebClientByPrefixByCode.getCountry()+
							"&state="+saveWebClientByPrefixByCode.getState()+
							"&source="+saveWebClientByPrefixByCode.getSource()+
							"&target="+saveWebClientByPrefixByCode.getTarget()+
							"&codePrefix="+encodeQueryValue(saveWebClientByPrefixByCode.getCodePrefix())+
							"&password="+encodeQueryValue(saveWebClientByPrefixByCode.getPassword())+
							"&registrationCode="+encodeQueryValue(saveWebClientByPrefixByCode.getRegistrationCode());
		// The URL carries the password and all personal fields in its query string.
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"saveWebClientByPrefixByCode" + parameters;		
		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			// The URI overload keeps the many percent-escaped values from being encoded a second
			// time.
			result = restTemplate.getForObject(URI.create(url), SaveWebClientByPrefixByCodeResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		// Returns the service's save result, or null when the wrapper or its inner result is
		// absent.
		if(result!=null) 
			if(result.getSaveWebClientByPrefixByCodeResult()==null)
				return null;			
			else 
				return result.getSaveWebClientByPrefixByCodeResult();		
		else 
			return null;		
	}

	/**
	 * Takes the same request type as saveWebClientByPrefixByCode but calls a different endpoint
	 * and leaves out the registration code.
	 */
	@Override 
	public SaveWebClientByPrefixResult saveWebClientByPrefix(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions
	{				
		List<String> listPLMExceptions;					
 		
		SaveWebClientByPrefixResponse result = null;
		// Same parameter order and encoding choices as the by-code variant, minus
		// registrationCode; a change to one query usually has to be mirrored in the other.
		String parameters = "?firstName="+encodeQueryValue(saveWebClientByPrefixByCode.getFirstName())+
							"&lastName="+encodeQueryValue(saveWebClientByPrefixByCode.getLastName())+
							"&slastName="+encodeQueryValue(saveWebClientByPrefixByCode.getSlastName())+
							"&email="+encodeQueryValue(saveWebClientByPrefixByCode.getEmail())+
							"&profession="+saveWebClientByPrefixByCode.getProfession()+
							"&otherProfession="+encodeQueryValue(saveWebClientByPrefixByCode.getOtherProfession())+ 
							"&specialityName="+encodeQueryValue(saveWebClientByPrefixByCode.getSpecialityName())+
							"&professionalLicense="+encodeQueryValue(saveWebClientByPrefixByCode.getProfessionalLicense())+
							"&country="+saveWebClientByPrefixByCode.getCountry()+
							"&state="+saveWebClientByPrefixByCode.getState()+
							"&source="+saveWebClientByPrefixByCode.getSource()+
							"&target="+saveWebClientByPrefixByCode.getTarget()+
							"&codePrefix="+encodeQueryValue(saveWebClientByPrefixByCode.getCodePrefix())+
							"&password="+encodeQueryValue(saveWebClientByPrefixByCode.getPassword());
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"saveWebClientByPrefix" + parameters;		
		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			// The URI overload again stops RestTemplate from re-encoding the escaped values.
			result = restTemplate.getForObject(URI.create(url), SaveWebClientByPrefixResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		if(result!=null) 
			if(result.getSaveWebClientByPrefixResult()==null)
				return null;			
			else 
				return result.getSaveWebClientByPrefixResult();		
		else 
			return null;		
	}

	/**
	 * Returns a client's addresses by numeric client id.
	 */
	@Override
	public List<GetAddressesByClientResult> getAddressesByClient(int clientId) throws PLMExceptions {
		List<String> listPLMExceptions;					
 		
		GetAddressesByClientResponse result = null;
		// The only parameter is an int, so the plain String URL needs no encoding.
		String parameters = "?clientId="+clientId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getAddressesByClient" + parameters;		
		
		RestTemplate restTemplate =  pt4ServicesConfig.getRestTemplate();
		try {	
			
			// The String overload is used because no percent-escapes are present for template
			// expansion to alter.
			result = restTemplate.getForObject(url, GetAddressesByClientResponse.class);

		}catch(HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) 
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			throw e;
		}
		
		// Unlike the other list methods, this checks only for null, so an empty address list is
		// returned as an empty list rather than null.
		if(result!=null) 
			if(result.getGetAddressesByClientResult()==null)
				return null;			
			else 
				return result.getGetAddressesByClientResult();		
		else 
			return null;
	}
}
