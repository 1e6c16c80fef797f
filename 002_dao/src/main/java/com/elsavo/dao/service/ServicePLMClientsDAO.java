package com.elsavo.dao.service;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.ActivateCodeStringResult;
import com.elsavo.model.GetAddressesByClientResult;
import com.elsavo.model.GetClientByEmailByPasswordByPrefixResult;
import com.elsavo.model.GetClientDetailCompleteByEmailResult;
import com.elsavo.model.GetClientResult;
import com.elsavo.model.GetCodePrefixesByCompanyClientByCompanyUserResult;
import com.elsavo.model.GetCodePrefixesByDistributionByCompanyClientResult;
import com.elsavo.model.GetCommentTypesByPrefixResult;
import com.elsavo.model.GetInformationByPrefixByKeywordRequest;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;
import com.elsavo.model.GetSpecialityEventsResult;
import com.elsavo.model.SaveAppLicenseServerClientInfo;
import com.elsavo.model.SaveAppLicenseServerClientResult;
import com.elsavo.model.SaveAppServerClientInfo;
import com.elsavo.model.SaveAppServerClientWithouthLicenseInfo;
import com.elsavo.model.SaveClientAddressesInfo;
import com.elsavo.model.SaveWebClientByPrefixByCode;
import com.elsavo.model.SaveWebClientByPrefixByCodeResult;
import com.elsavo.model.SaveWebClientByPrefixResult;
import com.elsavo.model.UpdateAddressByClientInfo;
import com.elsavo.model.UpdateAppServerClientInfo;
import com.elsavo.model.WebClientByPrefixByCode;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;
import com.elsavo.result.ActivateCodeStringResponse;
import com.elsavo.result.AddClientCommentResponse;
import com.elsavo.result.GetAddressesByClientResponse;
import com.elsavo.result.GetClientByEmailByPasswordByPrefixResponse;
import com.elsavo.result.GetClientDetailCompleteByEmailResponse;
import com.elsavo.result.GetClientInformationDetailByEmailResponse;
import com.elsavo.result.GetClientResponse;
import com.elsavo.result.GetCodePrefixesByCompanyClientByCompanyUserResponse;
import com.elsavo.result.GetCodePrefixesByDistributionByCompanyClientResponse;
import com.elsavo.result.GetCommentTypesByPrefixReponse;
import com.elsavo.result.GetCountriesResponse;
import com.elsavo.result.GetInformationByPrefixByKeywordResponse;
import com.elsavo.result.GetInformationByPrefixByTypeResponse;
import com.elsavo.result.GetLocationsByStateResponse;
import com.elsavo.result.GetMedicalGuidelinesByTextResponse;
import com.elsavo.result.GetProfessionsResponse;
import com.elsavo.result.GetSpecialitiesResponse;
import com.elsavo.result.GetSpecialityEventsResponse;
import com.elsavo.result.GetStateByCountryResponse;
import com.elsavo.result.GetSubspecialitiesResponse;
import com.elsavo.result.GetSuburbsByLocationResponse;
import com.elsavo.result.GetSuburbsZipCodeByLocationResponse;
import com.elsavo.result.SaveAppLicenseServerClientResponse;
import com.elsavo.result.SaveAppServerClientResponse;
import com.elsavo.result.SaveWebClientByPrefixByCodeResponse;
import com.elsavo.result.SaveWebClientByPrefixResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.MultiValueMap;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/** 
 * Implementa los metodos encargados de manejar la informacion con el PT4, dichos metodos hacen 
 * uso del paquete org.springframework.web.client.AsyncRestTemplate, el cual realiza 
 * peticiones al PT4 de forma asincrona; por otra parte se implementa la interfaz (PLMClientsDAO) 
 * que contiene todos los metodos genericos 
 * 
 * @category Implementacion de la interfaz PLMClientsDAO
 */
public class ServicePLMClientsDAO implements PLMClientsDAO {

	PT4ServicesConfig pt4ServicesConfig;
	
	/**
	 * pt4ServicesConfig supplies the base URL, the shared template, response waiting and error
	 * parsing for every method. The base URL is joined to the operation name with no separator
	 * added, so it must end with one.
	 */
	public ServicePLMClientsDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * URLEncoder applies form encoding in UTF-8, so "a b&c" becomes "a+b%26c" and can sit safely
	 * inside one query value. String.valueOf turns a null argument into the four letters "null",
	 * so a null field is sent as that text rather than left out.
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	/**
	 * Se utiliza el paquete org.springframework.web.client.AsyncRestTemplate 
	 * para hacer la peticion asincrona al PT4 Service correspondiente 
	 * 
	 * Si el servicio responde con error 500 se lanza la excepcion que este indica
	 * 
	 * @return lista de resultados, o null si la respuesta o la lista estan vacias
	 * @throws PLMExceptions
	 */
	@Override
	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String text) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?prefix=" + encodeQueryValue(prefix)
				+ "&text="
				+ encodeQueryValue(text);

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getMedicalGuidelinesByText" + variableUrl;
		System.out.println(generatedUrl);

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetMedicalGuidelinesByTextResponse>> future = null;
		
		// Once the future has completed, every future.get() below returns the same ResponseEntity.
		// None of these calls sends the request again.
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), GetMedicalGuidelinesByTextResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){

				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetMedicalGuidelinesByTextResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetMedicalGuidelinesByTextResult();

			}
			else{
				// A null body also yields null, the same value as an empty result list above. A
				// caller gets null in both cases.
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			// clearPLMMessageError is expected to give the exception name at index 0 and its
			// message at index 1. A null result falls through to the generic PLMExceptions after
			// the catch blocks.
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			// Interruption and execution failures are only printed. Control then reaches the
			// generic PLMExceptions below, whose message carries this object's toString.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Se utiliza el paquete org.springframework.web.client.AsyncRestTemplate 
	 * para hacer la peticion asincrona al PT4 Service correspondiente 
	 * 
	 * Si el servicio responde con error 500 se lanza la excepcion que este indica
	 * 
	 * @return lista de resultados, o null si la respuesta o la lista estan vacias
	 * @throws PLMExceptions
	 */	
	@Override
	public List<GetCountriesInfo> getCountries() throws PLMExceptions {

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getCountries";

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetCountriesResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetCountriesResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){

				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetCountriesResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetCountriesResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}




	/**
	 * Returns the states of countryId, or null when the body is missing or the list is empty. The
	 * id is plain digits, so it needs no encoding, and the String overload leaves it unchanged.
	 */
	@Override
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?countryId=".concat(String.valueOf(countryId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getStateByCountry" + variableUrl;
		System.out.println(generatedUrl);

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetStateByCountryResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetStateByCountryResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetStateByCountryResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetStateByCountryResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the locations of stateId, or null for a missing body or an empty list.
	 */
	@Override
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?stateId=".concat(String.valueOf(stateId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getLocationsByState" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetLocationsByStateResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetLocationsByStateResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetLocationsByStateResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetLocationsByStateResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the suburbs of locationId, or null for a missing body or an empty list.
	 */
	@Override
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?locationId=".concat(String.valueOf(locationId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getSuburbsByLocation" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetSuburbsByLocationResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetSuburbsByLocationResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetSuburbsByLocationResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetSuburbsByLocationResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Sends both ids as plain digits. Returns null for a missing body or an empty list.
	 */
	@Override
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?locationId=".concat(String.valueOf(locationId))
				.concat("&suburbId=").concat(String.valueOf(suburbId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getSuburbsZipCodeByLocation" + variableUrl;
		System.out.println(generatedUrl);

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetSuburbsZipCodeByLocationResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetSuburbsZipCodeByLocationResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetSuburbsZipCodeByLocationResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetSuburbsZipCodeByLocationResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the full profession catalogue, or null for a missing body or an empty list.
	 */
	@Override
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions {
	
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getProfessions";

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetProfessionsResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetProfessionsResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetProfessionsResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetProfessionsResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the specialities of professionId, after the entries with id 79 have been removed.
	 */
	@Override
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?professionId=".concat(String.valueOf(professionId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getSpecialities" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetSpecialitiesResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetSpecialitiesResponse.class);
			
			//Eliminamos la especialidad con id 79
			for(int i = 0; i < pt4ServicesConfig.getResponse(future).getBody().getGetSpecialitiesResult().size(); i++){
				
				if(future.get().getBody().getGetSpecialitiesResult().get(i).getSpecialityId() == 79)
					future.get().getBody().getGetSpecialitiesResult().remove(i);
				
			}
			
			//Verificamos que la respuesta no este vacia
			if(future.get().getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetSpecialitiesResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetSpecialitiesResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the subspecialities of specialityId, or null for a missing body or an empty list.
	 */
	@Override
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?specialityId=".concat(String.valueOf(specialityId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getSubspecialities" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetSubspecialitiesResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetSubspecialitiesResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetSubspecialitiesResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetSubspecialitiesResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * prefix and country are encoded, while the ints are appended as digits. Returns null for a
	 * missing body or an empty list.
	 */
	@Override
	public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int targetId, int informationTypeId, String country) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?prefix=" + encodeQueryValue(prefix)
				+ "&targetId=" + String.valueOf(targetId)
				+ "&informationTypeId=" + String.valueOf(informationTypeId)
				+ "&country=" + encodeQueryValue(country);

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getInformationByPrefixByType" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetInformationByPrefixByTypeResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), GetInformationByPrefixByTypeResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no este vacia
				if (future.get().getBody().getGetInformationByPrefixByTypeResult().size() == 0)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetInformationByPrefixByTypeResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * All three values are encoded and sent as query values of a GET. Returns null when the body
	 * or its inner result is null.
	 */
	@Override
	public GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(String email, String password, String prefix) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?email=" + encodeQueryValue(email)
				+ "&password=" + encodeQueryValue(password)
				+ "&prefix=" + encodeQueryValue(prefix);

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getClientByEmailByPasswordByPrefix" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetClientByEmailByPasswordByPrefixResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), GetClientByEmailByPasswordByPrefixResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que el resultado no sea nulo
				if (future.get().getBody().getGetClientByEmailByPasswordByPrefixResult() == null)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetClientByEmailByPasswordByPrefixResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Every field goes into the query of a GET. Text fields are encoded and numeric fields are
	 * appended as digits, and the speciality is added only when it is positive.
	 */
	@Override
	public SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?firstName=" + encodeQueryValue(saveWebClientByPrefixByCode.getFirstName())
				+ "&lastName=" + encodeQueryValue(saveWebClientByPrefixByCode.getLastName())
				+ "&slastName=" + encodeQueryValue(saveWebClientByPrefixByCode.getSlastName())
				+ "&email=" + encodeQueryValue(saveWebClientByPrefixByCode.getEmail())
				+ "&profession=" + String.valueOf(saveWebClientByPrefixByCode.getProfession())
				+ "&otherProfession="
				+ encodeQueryValue(saveWebClientByPrefixByCode.getOtherProfession())
				+ "&specialityName=" + encodeQueryValue(saveWebClientByPrefixByCode.getSpecialityName())
				+ "&professionalLicense=" + encodeQueryValue(saveWebClientByPrefixByCode.getProfessionalLicense())
				+ "&country=" + String.valueOf(saveWebClientByPrefixByCode.getCountry())
				+ "&state=" + String.valueOf(saveWebClientByPrefixByCode.getState())
				+ "&source=" + String.valueOf(saveWebClientByPrefixByCode.getSource())
				+ "&target=" + String.valueOf(saveWebClientByPrefixByCode.getTarget())
				+ "&codePrefix=" + encodeQueryValue(saveWebClientByPrefixByCode.getCodePrefix())
				+ "&password=" + encodeQueryValue(saveWebClientByPrefixByCode.getPassword())
				+ "&registrationCode=" + encodeQueryValue(saveWebClientByPrefixByCode.getRegistrationCode());

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveWebClientByPrefixByCode" + variableUrl;

		String subspecialityVariable = "";
		// The speciality is appended only when it is greater than 0, after registrationCode. A
		// value of 0 or less leaves the parameter out entirely. For 12 the URL ends in
		// ...&registrationCode=<code>&speciality=12. No encoding is needed because the value is an
		// int.
		if (saveWebClientByPrefixByCode.getSpeciality() > 0) {
			subspecialityVariable = "&speciality=".concat(String.valueOf(saveWebClientByPrefixByCode.getSpeciality()));
		}
		
		//Generamos la peticion a la URL Completa para el Services
		generatedUrl = generatedUrl + subspecialityVariable;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<SaveWebClientByPrefixByCodeResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), SaveWebClientByPrefixByCodeResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que el resultado no sea nulo
				if (future.get().getBody().getSaveWebClientByPrefixByCodeResult() == null)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getSaveWebClientByPrefixByCodeResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Sends the same fields as saveWebClientByPrefixByCode, without registrationCode or
	 * speciality, to the saveWebClientByPrefix operation.
	 */
	@Override
	public SaveWebClientByPrefixResult saveWebClientByPrefix(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode)
			throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?firstName=" + encodeQueryValue(saveWebClientByPrefixByCode.getFirstName())
				+ "&lastName=" + encodeQueryValue(saveWebClientByPrefixByCode.getLastName())
				+ "&slastName=" + encodeQueryValue(saveWebClientByPrefixByCode.getSlastName())
				+ "&email=" + encodeQueryValue(saveWebClientByPrefixByCode.getEmail())
				+ "&profession=" + String.valueOf(saveWebClientByPrefixByCode.getProfession())
				+ "&otherProfession=" + encodeQueryValue(saveWebClientByPrefixByCode.getOtherProfession())
				+ "&specialityName=" + encodeQueryValue(saveWebClientByPrefixByCode.getSpecialityName())
				+ "&professionalLicense=" + encodeQueryValue(saveWebClientByPrefixByCode.getProfessionalLicense())
				+ "&country=" + String.valueOf(saveWebClientByPrefixByCode.getCountry())
				+ "&state=" + String.valueOf(saveWebClientByPrefixByCode.getState())
				+ "&source=" + String.valueOf(saveWebClientByPrefixByCode.getSource())
				+ "&target=" + String.valueOf(saveWebClientByPrefixByCode.getTarget())
				+ "&codePrefix=" + encodeQueryValue(saveWebClientByPrefixByCode.getCodePrefix())
				+ "&password=" + encodeQueryValue(saveWebClientByPrefixByCode.getPassword());

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveWebClientByPrefix" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<SaveWebClientByPrefixResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), SaveWebClientByPrefixResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que el resultado no sea nulo
				if (future.get().getBody().getSaveWebClientByPrefixResult() == null)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getSaveWebClientByPrefixResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	@Override
	public List<GetAddressesByClientResult> getAddressesByClient(int clientId) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?clientId=".concat(String.valueOf(clientId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getAddressesByClient" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetAddressesByClientResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetAddressesByClientResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que la lista de resultados no sea nula
				if (future.get().getBody().getGetAddressesByClientResult() == null)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetAddressesByClientResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the client for clientId, or null when the body or its inner result is null.
	 */
	@Override
	public GetClientResult getClient(int clientId) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?clientId=".concat(String.valueOf(clientId));

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getClient" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetClientResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetClientResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que el resultado no sea nulo
				if (future.get().getBody().getGetClientResult() == null)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetClientResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * The email is encoded before URI.create. Returns null when the body or its inner result is
	 * null.
	 */
	@Override
	public GetClientDetailCompleteByEmailResult getClientDetailCompleteByEmail(String email) throws PLMExceptions {

		//Armamos los parametros de la URL
		String variableUrl = "?email=" + encodeQueryValue(email);

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getClientDetailCompleteByEmail" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = pt4ServicesConfig.getAsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetClientDetailCompleteByEmailResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), GetClientDetailCompleteByEmailResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				
				//Verificamos que el resultado no sea nulo
				if (future.get().getBody().getGetClientDetailCompleteByEmailResult() == null)
					return null;
				else
					//Debolvemos la respuesta correcta
					return future.get().getBody().getGetClientDetailCompleteByEmailResult();

			}
			else{
				return null;
			}			

		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * POSTs the info as JSON to saveAppServerClient and returns the whole response object, not an
	 * inner field. Returns null for a null body.
	 */
	@Override
	public SaveAppServerClientResponse saveAppServerClient(
			SaveAppServerClientInfo saveAppServerClientInfo)
			throws PLMExceptions {

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveAppServerClient";
		
		//Llenamos el header
		HttpHeaders headers = new HttpHeaders();
		// Spring picks the message converter from this Content-Type, so the body object is written
		// as JSON in UTF-8.
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<SaveAppServerClientInfo> entity = new HttpEntity<>(saveAppServerClientInfo, headers);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<SaveAppServerClientResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.postForEntity(generatedUrl, entity, SaveAppServerClientResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null) 
				return future.get().getBody();
			else
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Any non-null body counts as success, and its text is not inspected. A null body gives false.
	 */
	@Override
	public boolean updateAppServerClient(UpdateAppServerClientInfo updateAppServerClientInfo) throws PLMExceptions {
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "updateAppServerClient";
		
		//Llenamos el header
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<UpdateAppServerClientInfo> entity = new HttpEntity<>(updateAppServerClientInfo, headers);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.postForEntity(generatedUrl, entity, String.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) 
				return true;
			else 
				return false;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Uses the same success rule as updateAppServerClient: any non-null body is true and its
	 * content is ignored.
	 */
	@Override
	public boolean saveClientAddresses(SaveClientAddressesInfo saveClientAddressesInfo) throws PLMExceptions {
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveClientAddresses";
		
		//Llenamos el header
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<SaveClientAddressesInfo> entity = new HttpEntity<>(saveClientAddressesInfo, headers);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.postForEntity(generatedUrl, entity, String.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) 
				return true;
			else 
				return false;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the whole response object for the encoded email, or null for a null body.
	 */
	@Override
	public GetClientInformationDetailByEmailResponse getClientInformationDetailByEmail(
			String email) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?email=" + encodeQueryValue(email);
		
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getClientInformationDetailByEmail" + variableUrl;
		System.out.println(generatedUrl);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetClientInformationDetailByEmailResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), GetClientInformationDetailByEmailResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) 
				return future.get().getBody();
			else 
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Reads the body as plain text and strips the JSON wrapper by replacement instead of mapping
	 * it to an object.
	 */
	@Override
	public String recoveryClientPassword(String email) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?email=" + encodeQueryValue(email);
		
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "recoveryClientPassword" + variableUrl;
		System.out.println(generatedUrl);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), String.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) {
				// Removes the wrapper {"recoveryClientPasswordResult":" and every "} in the text,
				// so {"recoveryClientPasswordResult":"sent"} becomes sent. The JSON is not parsed.
				// Escape sequences such as \" stay in the returned text, and a body of any other
				// shape comes back almost unchanged.
				return future.get().getBody().replace("{\"recoveryClientPasswordResult\":\"", "").replace("\"}", "");
			}
				
			else 
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Calls the same saveAppServerClient operation as the other overload. This one reads the body
	 * as text and returns the value with the wrapper removed.
	 */
	@Override
	public String saveAppServerClient(
			SaveAppServerClientWithouthLicenseInfo saveAppServerClientWithouthLicenseInfo)
			throws PLMExceptions {

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveAppServerClient";
		
		//Llenamos el header
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<SaveAppServerClientWithouthLicenseInfo> entity = new HttpEntity<>(saveAppServerClientWithouthLicenseInfo, headers);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.postForEntity(generatedUrl, entity, String.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null)
				return future.get().getBody().replace("{\"saveAppServerClientResult\":\"", "").replace("\"}", "");
			else
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * POSTs as JSON and returns only the inner result. It is null when the body is null, and may
	 * also be null inside a non-null body.
	 */
	@Override
	public SaveAppLicenseServerClientResult saveAppLicenseServerClient(
			SaveAppLicenseServerClientInfo saveAppLicenseServerClientInfo)
			throws PLMExceptions {

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveAppLicenseServerClient";
		
		//Llenamos el header
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		// HttpHeaders already implements MultiValueMap<String, String>. The cast only restates the
		// constructor's parameter type and changes nothing at run time.
		HttpEntity<SaveAppLicenseServerClientInfo> entity = new HttpEntity<>(saveAppLicenseServerClientInfo, (MultiValueMap<String, String>) headers);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<SaveAppLicenseServerClientResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.postForEntity(generatedUrl, entity, SaveAppLicenseServerClientResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if(future.get().getBody() != null) 
				return future.get().getBody().getSaveAppLicenseServerClientResult();
			else
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Any non-null body is treated as success, as in updateAppServerClient.
	 */
	@Override
	public boolean updateAddressInfo(UpdateAddressByClientInfo updateAddressByClientInfo) throws PLMExceptions {
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "updateAddressInfo";
		
		//Llenamos el header
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<UpdateAddressByClientInfo> entity = new HttpEntity<>(updateAddressByClientInfo, headers);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.postForEntity(generatedUrl, entity, String.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) 
				return true;
			else 
				return false;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Calls the activateCodeString operation with the parameter named codeId. activateCodeString
	 * below calls the same operation with the parameter named code. Any non-null body gives true.
	 */
	@Override
	public boolean activateCode(String codeId) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?codeId=" + codeId;
		
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "activateCodeString" + variableUrl;
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		// codeId is appended without encodeQueryValue, and the URL goes through the String
		// overload, which treats it as a URI template. Characters a URI cannot hold get encoded
		// there. An '&', '=' or '#' inside codeId still changes the query, and braces are read as
		// template variables.
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, String.class);
			
			//Verificamos que la respuesta no este vacia
			if (future.get().getBody() != null) 
				return true;
			else 
				return false;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the inner result for the raw code, or null for a null body.
	 */
	@Override
	public ActivateCodeStringResult activateCodeString(String codeString) throws PLMExceptions {
		//Armamos los parametros de la URL
		String variableUrl = "?code=" + codeString;
		
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "activateCodeString" + variableUrl;
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<ActivateCodeStringResponse>> future = null;
		
		// code is sent raw through the String overload, with the same rules as activateCode. It
		// must not contain '&', '=', '#' or braces.
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, ActivateCodeStringResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if (future.get().getBody() != null) 
				return future.get().getBody().getActivateCodeStringResult();
			else 
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Both values are encoded. The returned message is taken from between the fixed opening and
	 * the first closing "} after it.
	 */
	@Override
	public String sendCloseSessionEmail(String email, String webUrl) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?email=" + encodeQueryValue(email)
				+ "&webUrl=" + encodeQueryValue(webUrl);
		
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "sendCloseSessionEmail" + variableUrl;
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), String.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) {
				
				// These defaults make the method return an empty string, not null, when the body
				// lacks the expected opening or the closing "}. Null is returned only when the
				// body itself is null.
				int start = -1;
				int end = -1;
				String result = "";
				
				//{"sendCloseSessionEmailResult":"<mensaje>"}
				start = future.get().getBody().indexOf("{\"sendCloseSessionEmailResult\":\"");
				
				// indexOf gives -1 when the opening is absent, so both checks guard the substring
				// call against a negative index.
				if(start > -1){
					end = future.get().getBody().indexOf("\"}", start);
					
					// Skips the 32 characters of the opening {"sendCloseSessionEmailResult":" (one
					// brace, the 27-letter key in two quotes, the colon and the opening quote).
					// For the body {"sendCloseSessionEmailResult":"ok"}, start is 0, end is 34 and
					// the result is "ok". If the message itself contains "} the text is cut at the
					// first one after start.
					if(end > -1)
						result = future.get().getBody().substring(start + 32, end);
				}
				
				return result;
			}				
			else 
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	@Override
	public GetCodePrefixesByCompanyClientByCompanyUserResult getCodePrefixesByCompanyClientByCompanyUser(
			int companyClientId, int companyUserId) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?companyClientId=".concat(String.valueOf(companyClientId))
				.concat("&companyUserId=").concat(String.valueOf(companyUserId));
		
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getCodePrefixesByCompanyClientByCompanyUser" + variableUrl;
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetCodePrefixesByCompanyClientByCompanyUserResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetCodePrefixesByCompanyClientByCompanyUserResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) 
				return future.get().getBody().getGetCodePrefixesByCompanyClientByCompanyUserResult();
			else 
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * All four ids are appended as digits. The inner list is returned without an empty check.
	 */
	@Override
	public List<GetCodePrefixesByDistributionByCompanyClientResult> getCodePrefixesByDistributionByCompanyClient(
			int distributionId, int targetId, int countryId, int companyClientId) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?distributionId=".concat(String.valueOf(distributionId))
				.concat("&targetId=").concat(String.valueOf(targetId))
				.concat("&countryId=").concat(String.valueOf(countryId))
				.concat("&companyClientId=").concat(String.valueOf(companyClientId));
		
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "getCodePrefixesByDistributionByCompanyClient" + variableUrl;
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<GetCodePrefixesByDistributionByCompanyClientResponse>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, GetCodePrefixesByDistributionByCompanyClientResponse.class);
			
			//Verificamos que la respuesta no este vacia
			if (pt4ServicesConfig.getResponse(future).getBody() != null) 
				return future.get().getBody().getGetCodePrefixesByDistributionByCompanyClientResult();
			else 
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * POSTs as JSON and returns the text between the first and second colon of the body, with the
	 * quotes removed.
	 */
	@Override
	public String saveAppLicenseServerClientSendActivationMail(
			SaveAppLicenseServerClientInfo saveAppLicenseServerClientInfo)
			throws PLMExceptions {
		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveAppLicenseServerClientSendActivationMail";
		
		//Llenamos el header
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<SaveAppLicenseServerClientInfo> entity = new HttpEntity<>(saveAppLicenseServerClientInfo, (MultiValueMap<String, String>) headers);
		
		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.postForEntity(generatedUrl, entity, String.class);
			
			//Verificamos que la respuesta no este vacia
			if(future.get().getBody() != null) 
				return future.get().getBody().split(":")[1].replace("\"}", "")
						.replace("\"", "");
			else
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Builds the query from all fields, including redirectingUrl, which must be encoded because it
	 * holds ':' and '/' characters of its own.
	 */
	@Override
	public String saveWebClientByPrefixByCodeSendActivationMail(
			WebClientByPrefixByCode webClientByPrefixByCode) throws PLMExceptions {
		//Armamos los parametros de la URL
		String variableUrl = "?firstName=" + encodeQueryValue(webClientByPrefixByCode.getFirstName())
				+ "&lastName=" + encodeQueryValue(webClientByPrefixByCode.getLastName())
				+ "&slastName=" + encodeQueryValue(webClientByPrefixByCode.getSlastName())
				+ "&email=" + encodeQueryValue(webClientByPrefixByCode.getEmail())
				+ "&professionId=" + String.valueOf(webClientByPrefixByCode.getProfessionId())
				+ "&otherProfession="
				+ encodeQueryValue(webClientByPrefixByCode.getOtherProfession())
				+ "&specialityId=" + String.valueOf(webClientByPrefixByCode.getSpecialityId())
				+ "&professionalLicense=" + encodeQueryValue(webClientByPrefixByCode.getProfessionalLicense())
				+ "&country=" + String.valueOf(webClientByPrefixByCode.getCountry())
				+ "&state=" + String.valueOf(webClientByPrefixByCode.getState())
				+ "&source=" + String.valueOf(webClientByPrefixByCode.getSource())
				+ "&target=" + String.valueOf(webClientByPrefixByCode.getTarget())
				+ "&codePrefix=" + encodeQueryValue(webClientByPrefixByCode.getCodePrefix())
				+ "&password=" + encodeQueryValue(webClientByPrefixByCode.getPassword())
				+ "&registrationCode=" + encodeQueryValue(webClientByPrefixByCode.getRegistrationCode())
				+ "&redirectingUrl=" + encodeQueryValue(webClientByPrefixByCode.getRedirectingUrl());

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "saveWebClientByPrefixByCodeSendActivationMail" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(URI.create(generatedUrl), String.class);
			
			//Verificamos que la respuesta no este vacia
			if(pt4ServicesConfig.getResponse(future).getBody() != null){
				//Solo necesitamos el segundo elemento del split que tiene como delimitador ":", despues se limpia la cadena
				return future.get().getBody().split(":")[1].replace("\"}", "")
						.replace("\"", "");
			}				
			else 
				return null;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

	/**
	 * Returns the flag parsed from {"checkBlockCodeResult":...}. Returns false for a null body or
	 * for text that does not reduce to "true".
	 */
	@Override
	public boolean checkBlockCode(String prefix, int targetId, String blockCode) throws PLMExceptions {
		
		//Armamos los parametros de la URL
		String variableUrl = "?prefix=" + prefix
				+ "&targetId=" + String.valueOf(targetId)
				+ "&blockCode=" + blockCode;

		//Generamos la peticion a la URL para el PLM Clients Service
		String generatedUrl = pt4ServicesConfig.getUrlPLMClientsService() + "checkBlockCode" + variableUrl;

		//Objeto que hace las peticiones asincronas
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
				
		//Declaramos el objeto que obtendra los datos despues de la peticion
		ListenableFuture<ResponseEntity<String>> future = null;
		
		// prefix and blockCode are appended raw, and the URL is expanded as a URI template.
		// Neither value may contain '&', '=', '#' or braces.
		try {
			//Mandamos la peticion hacia el PT4
			future = restTemplate.getForEntity(generatedUrl, String.class);
			
			//Verificamos que la respuesta no este vacia
			if (future.get().getBody() != null) {
				//{"checkBlockCodeResult":false}
				//Removemos todo lo que no sea el valor booleano
				String result = future.get().getBody().replace("{\"checkBlockCodeResult\":", "")
						.replace("}", "");
				// parseBoolean is true only for the text "true", ignoring case. After the wrapper
				// is removed, {"checkBlockCodeResult":true} gives "true". Any other leftover text
				// gives false, including spaces around the value or a body of another shape.
				return Boolean.parseBoolean(result);
			}
				
			else 
				return false;
			
		} catch (HttpServerErrorException httpEx) {
			//Obtenemos la excepcion del error correspondiente
			String exception = httpEx.getResponseBodyAsString();

			//Armamos un lista, la cual se rellenara el nombre de la excepcion y su mensaje
			List<String> PLMExceptions;
			PLMExceptions = pt4ServicesConfig.clearPLMMessageError(exception);

			//Mostramos el error correspondiente en caso de existir
			if (PLMExceptions != null){
				throw new PLMExceptions(PLMExceptions.get(0), 
										PLMExceptions.get(1));
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		//Si sucede algun otro error se genera la siguiente excepción
		throw new PLMExceptions("PLMExceptions", "Error en la clase: ".concat(String.valueOf(this)));
	}

    /**
     * Returns the events for prefix and target, or null when the list is empty. Unlike the methods
     * above, every handled failure here ends in null. PLMExceptions is thrown only when the error
     * body yields a name and a message.
     */
    @Override 
    public List<GetSpecialityEventsResult> getSpecialityEvents(String prefix, String target) throws  PLMExceptions
    {
        // {prefix} and {target} are URI template variables. The trailing arguments of getForEntity
        // fill them in order of appearance, and the template encodes them. The values are
        // therefore passed raw, not through encodeQueryValue, and swapping the arguments swaps the
        // query values.
        String parameters = "getSpecialityEvents?prefix={prefix}&target={target}";
        String url = pt4ServicesConfig.getUrlPLMClientsService()+parameters;
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetSpecialityEventsResponse>> futureEntity = null;
        System.out.println(url);
        // This call sits outside the try block. Anything it throws while building or sending the
        // request goes to the caller as is, not through the handlers below.
        futureEntity = restTemplate.getForEntity(url, GetSpecialityEventsResponse.class, prefix, target);
        try {
            if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetSpecialityEventsResult().size() > 0){
                return futureEntity.get().getBody().getGetSpecialityEventsResult();
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpException) {
            String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
            // Errors here are parsed by clearMessageError, not clearPLMMessageError as in the
            // methods above. When it yields null, the method returns null instead of throwing the
            // generic PLMExceptions.
            List<String> listPLMExceptions = pt4ServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
            }
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the comment types for target and prefix, or null for an empty list. Handled failures
     * return null in the same way as getSpecialityEvents.
     */
    @Override
    public List<GetCommentTypesByPrefixResult> getCommentTypesByPrefixResult(int target, String prefix) throws PLMExceptions {
        String parameters = "getCommentTypesByPrefix?target={target}&prefix={prefix}";
        String url = pt4ServicesConfig.getUrlPLMClientsService()+parameters;
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetCommentTypesByPrefixReponse>> futureEntity = null;
        System.out.println(url);
        // The arguments are target then prefix, which matches the order of the placeholders in
        // this template. That order is the reverse of getSpecialityEvents.
        futureEntity = restTemplate.getForEntity(url, GetCommentTypesByPrefixReponse.class, target, prefix);
        try {
            if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetCommentTypesByPrefixResult().size() > 0){
                return futureEntity.get().getBody().getGetCommentTypesByPrefixResult();
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpException) {
            String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
            }
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the comment fields as template variables of a GET and returns the number the service
     * gives back.
     */
    @Override
    public long addClientComment(int commentTypeId, int branchId, int businessUnitId, int distributionId, int prefixId, int targetId, String content, String code) throws PLMExceptions {
        String parameters = "addClientComment?commentTypeId={commentTypeId}&branchId={branchId}"+
                "&businessUnitId={businessUnitId}&distributionId={distributionId}&prefixId={prefixId}"+
                "&targetId={targetId}&content={content}&code={code}";
        String url = pt4ServicesConfig.getUrlPLMClientsService()+parameters;
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<AddClientCommentResponse>> futureEntity = null;
        System.out.println(url);
        // The eight values fill the eight placeholders by position, so this argument list must
        // follow the order in the template. content and code are encoded by the template and must
        // not be encoded beforehand.
        futureEntity = restTemplate.getForEntity(url, AddClientCommentResponse.class, commentTypeId, branchId,
                businessUnitId, distributionId, prefixId, targetId, content, code);
        try {
            // Both branches hand back the service's value. 0 is also what the handlers below
            // return, so a caller gets 0 both when the service answers 0 and after a handled
            // failure.
            if (pt4ServicesConfig.getResponse(futureEntity).getBody().getAddClientCommentResult() == 0){
                return 0;
            }else{
                return futureEntity.get().getBody().getAddClientCommentResult();
            }
        } catch (HttpServerErrorException httpException) {
            String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
            }
            return 0;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 0;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * POSTs the request as JSON and returns the array exactly as the body holds it, which may be
     * null. Only InterruptedException and ExecutionException are caught, and both lead to null. No
     * PLMExceptions is raised from a service error inside this method.
     */
    @Override
    public GetInformationByPrefixByKeywordResponse[] getInformationByPrefixByKeyword(GetInformationByPrefixByKeywordRequest getInformationByPrefixByKeywordRequest) throws PLMExceptions {
        try{
            String parameters = "getInformationByPrefixByKeyword";
            String url = pt4ServicesConfig.getUrlPLMClientsService()+parameters;
            System.out.println(url);
            HttpHeaders headers = new HttpHeaders();
            // setContentType(APPLICATION_JSON) sends no charset parameter. The other POSTs in this
            // class set "application/json; charset=utf-8" by header name.
            headers.setContentType(MediaType.APPLICATION_JSON);
            HttpEntity<GetInformationByPrefixByKeywordRequest> entity = new HttpEntity<>(getInformationByPrefixByKeywordRequest, headers);
            AsyncRestTemplate restTemplate = new AsyncRestTemplate();
            ListenableFuture<ResponseEntity<GetInformationByPrefixByKeywordResponse[]>> futureEntity = null;
            futureEntity = restTemplate.postForEntity(url, entity, GetInformationByPrefixByKeywordResponse[].class);
            return futureEntity.get().getBody();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

}
