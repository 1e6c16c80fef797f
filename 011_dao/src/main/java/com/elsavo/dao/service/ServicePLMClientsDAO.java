/*
 * Fetches and saves client and catalog data by calling a remote HTTP service whose base address
 * comes from the shared PT4ServicesConfig. Each method builds a query string and appends it after
 * an operation name on that base address. It sends a GET through an AsyncRestTemplate, then blocks
 * on the returned future to read the decoded body. A missing body, or an empty list for list
 * results, becomes null, and a null single result stays null. Server error bodies are parsed by
 * the config into the arguments of a PLMExceptions, and every other caught failure ends in one
 * generic PLMExceptions.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAddressesByClientResult;
import com.elsavo.model.GetClientByEmailByPasswordByPrefixResult;
import com.elsavo.model.GetClientDetailCompleteByEmailResult;
import com.elsavo.model.GetClientResult;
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
import com.elsavo.result.GetClientDetailCompleteByEmailResponse;
import com.elsavo.result.GetClientResponse;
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
import java.util.concurrent.ExecutionException;

import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

public class ServicePLMClientsDAO implements PLMClientsDAO {

	/**
	 * Supplies the base service URL, the AsyncRestTemplate, response retrieval and error parsing;
	 * every method reads it, so it must be set before any call, and the constructor is the only
	 * place in this class that sets it.
	 */
	PT4ServicesConfig pt4ServicesConfig;
	
	/**
	 * Takes the config as given; a null config is not rejected here and would surface as a
	 * NullPointerException on the first method call.
	 */
	public ServicePLMClientsDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * Turns any value into text with String.valueOf and percent-encodes it as UTF-8 form data, so
	 * a null argument is sent as the four letters null and a space becomes a plus sign; for
	 * example "a b&c" becomes "a+b%26c", which keeps an ampersand inside a value from starting a
	 * new parameter.
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}
	
	/**
	 * Looks up guidelines matching free text under a prefix. Unlike the other methods it builds a
	 * fresh AsyncRestTemplate instead of taking one from the config, and it prints the full URL to
	 * standard output before sending.
	 */
	@Override
	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String text) throws PLMExceptions {

		String parameters = "?"+"prefix"+"="+encodeQueryValue(prefix)+"&"+"text"+"="+encodeQueryValue(text);
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getMedicalGuidelinesByText"+parameters;
		System.out.println(url);
			AsyncRestTemplate restTemplate = new AsyncRestTemplate();

		// Variables
		ListenableFuture<ResponseEntity<GetMedicalGuidelinesByTextResponse>> future = null;
		
		try {
			// Both values are already percent-encoded, so the URL is wrapped in a URI; passing a
			// String would make Spring expand it as a template and encode the percent signs a
			// second time. The call returns a future at once, and the outcome is only seen when
			// the body is read below.
			future = restTemplate.getForEntity(URI.create(url), GetMedicalGuidelinesByTextResponse.class);
			// The config's getResponse is consulted for the body first; the later future.get()
			// calls block until the response arrives and return the same ResponseEntity each time.
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				// An empty list is reported as null, so callers get null both for a missing body
				// and for no matches, never an empty list.
				if(future.get().getBody().getGetMedicalGuidelinesByTextResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetMedicalGuidelinesByTextResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			// The local list shares its name with the exception type; in the new expression below
			// the name still means the type, because new expects a class name.
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Every path that neither returned nor threw above ends here, including a server error
		// whose parsed list was null; the message embeds this object's toString.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Reads the whole country catalog; there are no parameters, so nothing needs encoding and the
	 * plain string URL is used.
	 */
	@Override
	public List<GetCountriesInfo> getCountries() throws PLMExceptions {

		// The base URL and the operation name are joined with no separator added here, so any
		// slash between them has to be part of the configured base URL.
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getCountries";
		// Takes the template from the config rather than building one, as do all methods below.
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		// Variables
		ListenableFuture<ResponseEntity<GetCountriesResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url, GetCountriesResponse.class);
			// Here the null test covers only a missing body; a non-empty list is returned exactly
			// as the service sent it.
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetCountriesResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetCountriesResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * States of one country; the int id is written straight into the query, so it needs no
	 * encoding, and the URL is printed before the call.
	 */
	@Override
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions {

		String parameters = "?"+"countryId"+"="+countryId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getStateByCountry"+parameters;
		System.out.println(url);
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetStateByCountryResponse>> future = null;
		
		try {
			// A String URL is treated by Spring as a template, but with only letters, digits and
			// the query separators in it, expansion leaves it unchanged.
			future = restTemplate.getForEntity(url, GetStateByCountryResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetStateByCountryResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetStateByCountryResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Locations for a state id; same flow as the country and state lookups, with null for a
	 * missing body or an empty list.
	 */
	@Override
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions {
		
		String parameters = "?"+"stateId"+"="+stateId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getLocationsByState"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		// Variables
		ListenableFuture<ResponseEntity<GetLocationsByStateResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url, GetLocationsByStateResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetLocationsByStateResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetLocationsByStateResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	
	/**
	 * Suburbs of a location id; returns null rather than an empty list when the service finds
	 * none.
	 */
	@Override
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions {

		String parameters = "?"+"locationId"+"="+locationId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSuburbsByLocation"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		// Variables
		ListenableFuture<ResponseEntity<GetSuburbsByLocationResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url,GetSuburbsByLocationResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetSuburbsByLocationResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetSuburbsByLocationResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Both ids go into one query, e.g. locationId 10 and suburbId 3 give
	 * "?locationId=10&suburbId=3" after the operation name; the URL is printed before the call.
	 */
	@Override
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId) throws PLMExceptions {
		
		String parameters = "?"+"locationId"+"="+locationId+"&"+"suburbId"+"="+suburbId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSuburbsZipCodeByLocation"+parameters;
		System.out.println(url);
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetSuburbsZipCodeByLocationResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url, GetSuburbsZipCodeByLocationResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetSuburbsZipCodeByLocationResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetSuburbsZipCodeByLocationResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Profession catalog with no parameters; same empty-to-null rule as getCountries.
	 */
	@Override
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions {

		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getProfessions";
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		// Variables
		ListenableFuture<ResponseEntity<GetProfessionsResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url, GetProfessionsResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetProfessionsResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetProfessionsResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Specialities for a profession, with two ids removed from the list in place before it is
	 * returned, so the null-for-empty rule is applied to the filtered list.
	 */
	@Override
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions {

		String parameters = "?professionId="+professionId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSpecialities"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetSpecialitiesResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url,GetSpecialitiesResponse.class);
			
			// Drop specialities 79 and 58 from the result
			for(int i=0; i<pt4ServicesConfig.getResponse(future).getBody().getGetSpecialitiesResult().size(); i++){
				
				// The size is reread on each pass and every removal steps i back by one, so the
				// element that slides into the freed slot is checked too; for ids [12, 79, 58,
				// 30], 79 is removed at i=1, 58 then moves to index 1 and is removed on the next
				// pass, leaving [12, 30]. The filtering relies on each future.get() chain reaching
				// one and the same list, since it removes from that list and later returns it.
				if(future.get().getBody().getGetSpecialitiesResult().get(i).getSpecialityId() == 79){
					future.get().getBody().getGetSpecialitiesResult().remove(i);
					i--;
				} else if(future.get().getBody().getGetSpecialitiesResult().get(i).getSpecialityId() == 58){
					future.get().getBody().getGetSpecialitiesResult().remove(i);
					i--;
				}
			}
			
			
			// Unlike the other methods, the body for this check is read straight from the future
			// rather than through getResponse.
			if(future.get().getBody() != null){
				if(future.get().getBody().getGetSpecialitiesResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetSpecialitiesResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Subspecialities for a speciality id; the flow matches the other catalog lookups, including
	 * null for an empty list.
	 */
	@Override
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions {
		
		String parameters = "?"+"specialityId"+"="+specialityId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSubspecialities"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetSubspecialitiesResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url,GetSubspecialitiesResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetSubspecialitiesResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetSubspecialitiesResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Prefix and country are free text and encoded, while targetId and informationTypeId are ints
	 * added as they are; because encoded text is present, the URL is wrapped with URI.create so
	 * the escapes are sent as built.
	 */
	@Override
	public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int targetId, int informationTypeId, String country) throws PLMExceptions {

		String parameters = "?"+"prefix"+"="+encodeQueryValue(prefix)+"&"+"targetId"+"="+targetId+"&"+"informationTypeId"+"="+informationTypeId+"&"+"country"+"="+encodeQueryValue(country);
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getInformationByPrefixByType"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetInformationByPrefixByTypeResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(URI.create(url),GetInformationByPrefixByTypeResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetInformationByPrefixByTypeResult().size() == 0){
					return null;
				}
				return future.get().getBody().getGetInformationByPrefixByTypeResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	
	/**
	 * Looks up a client by email, password and prefix, all three encoded and sent through
	 * URI.create. The result is a single object, so only a null result maps to null and no size
	 * check applies.
	 */
	@Override
	public GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(String email, String password, String prefix) throws PLMExceptions {

		String parameters = "?"+"email"+"="+encodeQueryValue(email)+"&"+"password"+"="+encodeQueryValue(password)+"&"+"prefix"+"="+encodeQueryValue(prefix);
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getClientByEmailByPasswordByPrefix"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetClientByEmailByPasswordByPrefixResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(URI.create(url),GetClientByEmailByPasswordByPrefixResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				// The result is read twice from the same completed future, once for the null test
				// and once to return it.
				if(future.get().getBody().getGetClientByEmailByPasswordByPrefixResult() == null){
					return null;
				}
				return future.get().getBody().getGetClientByEmailByPasswordByPrefixResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Saves a web client through a GET request whose query carries the fields of the argument; a
	 * null argument throws NullPointerException on the first getter, outside the try.
	 */
	@Override
	public SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions {

		// Text fields go through encodeQueryValue, so a null text field arrives as "null";
		// profession, country, state, source and target are concatenated as they are, so their
		// string form has to be valid in a query without escaping.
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
		
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"saveWebClientByPrefixByCode"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<SaveWebClientByPrefixByCodeResponse>> future = null;
		
		try {
			// URI.create needs the whole URL to be valid syntax; an unencoded field holding a
			// space would make it throw IllegalArgumentException before any request, and that
			// exception is not among those caught here.
			future = restTemplate.getForEntity(URI.create(url), SaveWebClientByPrefixByCodeResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getSaveWebClientByPrefixByCodeResult() == null){
					return null;
				}
				return future.get().getBody().getSaveWebClientByPrefixByCodeResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Sends the same query as saveWebClientByPrefixByCode minus registrationCode and takes the
	 * same argument type, so any registration code set on the argument is not sent.
	 */
	@Override
	public SaveWebClientByPrefixResult saveWebClientByPrefix(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions {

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
		
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"saveWebClientByPrefix"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		// Variables
		ListenableFuture<ResponseEntity<SaveWebClientByPrefixResponse>> future = null;
		
		try {
			// A null result inside a present body is passed back as null, the same as a missing
			// body, so callers cannot tell the two apart.
			future = restTemplate.getForEntity(URI.create(url), SaveWebClientByPrefixResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getSaveWebClientByPrefixResult() == null){
					return null;
				}
				return future.get().getBody().getSaveWebClientByPrefixResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	
	/**
	 * Addresses for a client id; unlike the catalog lookups the list is only tested for null, so
	 * an empty list is returned as an empty list rather than null.
	 */
	@Override
	public List<GetAddressesByClientResult> getAddressesByClient(int clientId) throws PLMExceptions {

		String parameters = "?clientId="+clientId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getAddressesByClient"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetAddressesByClientResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url, GetAddressesByClientResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetAddressesByClientResult() == null){
					return null;
				}
				return future.get().getBody().getGetAddressesByClientResult();
			} else{
				return null;
			}			
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Single client by id; a plain string URL is enough since the only value is an int.
	 */
	@Override
	public GetClientResult getClient(int clientId) throws PLMExceptions {

		String parameters = "?clientId="+clientId;
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getClient"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetClientResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(url, GetClientResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetClientResult() == null){
					return null;
				}
				return future.get().getBody().getGetClientResult();
			} else{
				return null;
			}			
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
	/**
	 * Full client detail by email; the encoded value, where "a+b" becomes "a%2Bb", goes in a URI
	 * so a plus sign arrives as typed instead of being read as a space.
	 */
	@Override
	public GetClientDetailCompleteByEmailResult getClientDetailCompleteByEmail(String email) throws PLMExceptions {

		String parameters = "?email="+encodeQueryValue(email);
		String url = pt4ServicesConfig.getUrlPLMClientsService()+"getClientDetailCompleteByEmail"+parameters;
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();

		
		// Variables
		ListenableFuture<ResponseEntity<GetClientDetailCompleteByEmailResponse>> future = null;
		
		try {
			future = restTemplate.getForEntity(URI.create(url), GetClientDetailCompleteByEmailResponse.class);
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				if(future.get().getBody().getGetClientDetailCompleteByEmailResult() == null){
					return null;
				}
				return future.get().getBody().getGetClientDetailCompleteByEmailResult();
			} else{
				return null;
			}
		} catch (HttpServerErrorException e) {
			String messageError = e.getResponseBodyAsString();
			List<String> PLMExceptions = pt4ServicesConfig.clearPLMMessageError(messageError);
			if(PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), PLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: "+this);
	}
	
}
