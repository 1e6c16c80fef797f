package com.elsavo.dao.service;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;
import com.elsavo.result.GetCountriesResponse;
import com.elsavo.result.GetLocationsByStateResponse;
import com.elsavo.result.GetMedicalGuidelinesByTextResponse;
import com.elsavo.result.GetProfessionsResponse;
import com.elsavo.result.GetSpecialitiesResponse;
import com.elsavo.result.GetStateByCountryResponse;
import com.elsavo.result.GetSubspecialitiesResponse;
import com.elsavo.result.GetSuburbsByLocationResponse;
import com.elsavo.result.GetSuburbsZipCodeByLocationResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * This is the client for the PLMClients operations. Every method appends the operation name
 * straight to the configured base URL, so that base must end with the path separator. Each method
 * maps a 5xx error to PLMExceptions when its body can be parsed. It returns null both for a
 * missing body and for an empty list.
 */
public class ServicePLMClientsDAO implements PLMClientsDAO {

	//Objeto que contiene los datos de configuración requeridos para consumir los servicios
	PT4ServicesConfig pt4ServicesConfig;
	
	/**
     * Constructor que asigna el valor a atributo de configuración del servicio
     * @param pt4ServicesConfig 	Objeto con datos para la configuración del DAO Servicio 
     */
    public ServicePLMClientsDAO(PT4ServicesConfig pt4ServicesConfig) {
		// The configuration is required; every method reads the base URL from it, and all but
		// getMedicalGuidelinesByText also take their RestTemplate from it.
		this.pt4ServicesConfig = pt4ServicesConfig;
 	}
	
	//Codificar un valor para enviarlo en los parametros de la URL
	private static String encodeQueryValue(Object value) {
		// Only the two text parameters of getMedicalGuidelinesByText go through here; URLEncoder
		// writes a space as "+" and "á" as "%C3%A1", and a null value is sent as the text "null".
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}
	
	/**
	 * Unlike the catalog methods, this one builds a fresh RestTemplate per call, so settings held
	 * by the configuration's RestTemplate do not apply to it.
	 */
	@Override
	/**
	 * Obtiene los datos de las guias médicas, mediante un servicio web de PLMClients
	 * 
	 * @param prefix Filtros para la busqueda
	 * @param text Texto a buscar
	 * @return Lista de guias o null si no hay datos
	 */
	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String text) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?prefix=" + encodeQueryValue(prefix) + "&text=" + encodeQueryValue(text);
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getMedicalGuidelinesByText" + parameters;
		System.out.println(url);
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = new RestTemplate();

		GetMedicalGuidelinesByTextResponse result = null;
		
		//Llamar el servicio
		try {
			// The URL is sent as a URI so the encoded query is used as built; the String overload
			// would encode it a second time, turning "%C3%A1" into "%25C3%25A1".
			result = restTemplate.getForObject(URI.create(url), GetMedicalGuidelinesByTextResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			// Only HttpServerErrorException (5xx) is handled; when the body cannot be reduced to a
			// code and message the original exception propagates unchanged, and 4xx or connection
			// errors are never caught here.
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetMedicalGuidelinesByTextResult().size() == 0) {
				// An empty list is turned into null, so callers need only the null check.
				return null;
			} else {
				return result.getGetMedicalGuidelinesByTextResult();
			}
			
		//No se obtuvo respuesta
		} else {
			// A response with no body deserializes to null and is reported the same way as an
			// empty list.
			return null;
		}
	}

	@Override
	/**
	 * Obtiene los paises catalogados, mediante un servicio web de PLMClients
	 * 
	 * @return Lista de paises o null si no hay datos
	 */
	public List<GetCountriesInfo> getCountries() throws PLMExceptions {
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getCountries";
		
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetCountriesResponse result = null;
		
		//Llamar el servicio
		try {
			// The String overload treats the URL as a template and encodes it; no parameters are
			// appended here, so the URL is just the base plus the operation name.
			result = restTemplate.getForObject(url, GetCountriesResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetCountriesResult().size() == 0) {
				return null;
			} else {
				return result.getGetCountriesResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}

	/**
	 * countryId is appended as given; zero or negative values are not rejected here and reach the
	 * service unchanged.
	 */
	@Override
	/**
	 * Obtiene los estados de un pais catalogados, mediante un servicio web de PLMClients
	 * 
	 * @param countryId Identificador del pais
	 * @return Lista de estados o null si no hay datos
	 */
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?countryId=" + countryId;
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getStateByCountry" + parameters;
		System.out.println(url);
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetStateByCountryResponse result = null;
		
		//Llamar el servicio
		try {
			// Only ints are appended in this and the following catalog methods, so the String
			// overload's own encoding has nothing in the query to escape twice.
			result = restTemplate.getForObject(url, GetStateByCountryResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetStateByCountryResult().size() == 0) {
				return null;
			} else {
				return result.getGetStateByCountryResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}

	@Override
	/**
	 * Obtiene las delegaciónes o municipios de un estado, mediante un servicio web de PLMClients
	 * 
	 * @param stateId Identificador del estado al que pertenecen las localidades
	 * @return Lista de localidades o null si no hay datos
	 */
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?stateId=" + stateId;
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getLocationsByState" + parameters;
		
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetLocationsByStateResponse result = null;
		
		//Llamar el servicio
		try {
			result = restTemplate.getForObject(url, GetLocationsByStateResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetLocationsByStateResult().size() == 0) {
				return null;
			} else {
				return result.getGetLocationsByStateResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}

	@Override
	/**
	 * Obtiene las colonias de una localidad, mediante un servicio web de PLMClients
	 * 
	 * @param locationId Identificador del municipio, delegación o localidad al que pertenecen las colonias
	 * @return Lista de colonias o null si no hay datos
	 */
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?locationId=" + locationId;
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getSuburbsByLocation" + parameters;
		
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetSuburbsByLocationResponse result = null;
		
		//Llamar el servicio
		try {
			result = restTemplate.getForObject(url, GetSuburbsByLocationResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetSuburbsByLocationResult().size() == 0) {
				return null;
			} else {
				return result.getGetSuburbsByLocationResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}

	/**
	 * Both ids go into the query as decimal ints: locationId=12 and suburbId=340 give
	 * "?locationId=12&suburbId=340". A negative id is sent as "-5" without any check.
	 */
	@Override
	/**
	 * Obtiene los CP de una localidad, mediante un servicio web de PLMClients
	 * 
	 * @param locationId Identificador del municipio, delegación o localidad al que pertenece la colonia
	 * @param suburbId Identificador de la colonia para obtener los CP
	 * @return Lista de CP o null si no hay datos
	 */
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?locationId=" + locationId + "&suburbId=" + suburbId;
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getSuburbsZipCodeByLocation" + parameters;
		System.out.println(url);
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetSuburbsZipCodeByLocationResponse result = null;
		
		//Llamar el servicio
		try {
			result = restTemplate.getForObject(url, GetSuburbsZipCodeByLocationResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetSuburbsZipCodeByLocationResult().size() == 0) {
				return null;
			} else {
				return result.getGetSuburbsZipCodeByLocationResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}

	/**
	 * Like getCountries, this takes no parameters, so the URL is only the base plus the operation
	 * name.
	 */
	@Override
	/**
	 * Obtiene las profesiones catalogadas, mediante un servicio web de PLMClients
	 * 
	 * @return Lista de profesiones o null si no hay datos
	 */
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions {
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getProfessions";
		
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetProfessionsResponse result = null;
		
		//Llamar el servicio
		try {
			result = restTemplate.getForObject(url, GetProfessionsResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetProfessionsResult().size() == 0) {
				return null;
			} else {
				return result.getGetProfessionsResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}

	/**
	 * This returns the specialities of the profession minus ids 79 and 58, which are dropped on
	 * the client whatever the service sends.
	 */
	@Override
	/**
	 * Obtiene las especialidades catalogadas de una profesión, mediante un servicio web de PLMClients
	 * 
	 * @param professionId Identificador de la profesión de los médicos.
	 * @return Lista de especialidades o null si no hay datos
	 */
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?professionId=" + professionId;
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getSpecialities" + parameters;
		
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetSpecialitiesResponse result = null;
		
		//Llamar el servicio
		try {
			// Filtering runs inside the try, right after the call, so it acts on the deserialized
			// list before the empty check below.
			result = restTemplate.getForObject(url, GetSpecialitiesResponse.class);
			//Quitar las especialidades con identificador 79 y 58
			for (int i = 0; i<result.getGetSpecialitiesResult().size(); i++) {
				// Each removal shifts later entries one place left, so i is stepped back to
				// examine the entry that moved into slot i. With ids [79, 58, 12]: 79 is removed
				// at i=0, i returns to 0, then 58 is removed, leaving [12].
				if (result.getGetSpecialitiesResult().get(i).getSpecialityId() == 79L) {
					result.getGetSpecialitiesResult().remove(i);
					i--;
				} else if (result.getGetSpecialitiesResult().get(i).getSpecialityId() == 58L) {
					result.getGetSpecialitiesResult().remove(i);
					// This is the same step-back as above; the two ids are tested separately but
					// removed the same way.
					i--;
				}
			}
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetSpecialitiesResult().size() == 0) {
				// If every returned speciality has id 79 or 58, the filter empties the list and
				// the caller gets null here.
				return null;
			} else {
				return result.getGetSpecialitiesResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}

	@Override
	/**
	 * Obtiene las subespecialidades de una especialidad, mediante un servicio web de PLMClients
	 * 
	 * @param specialityId Identificador de la especialidad de los médicos.
	 * @return Lista de subespecialidades o null si no hay datos
	 */
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?specialityId=" + specialityId;
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlPLMClientsService() + "getSubspecialities" + parameters;
		
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();

		GetSubspecialitiesResponse result = null;
		
		//Llamar el servicio
		try {
			result = restTemplate.getForObject(url, GetSubspecialitiesResponse.class);
			
		//Si ocurre un error en el servicio 
		} catch (HttpServerErrorException httpServerErrorException) {
			
			//Obtener datos de la respuesta de error como cadena
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			//Llamar método para extraer el código del error y mensaje 
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);			
			
			//Si se obtuvo la lista
			if (listPLMExceptions != null) {
				
				//Lanzar excepción de PLM con datos obtenidos
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetSubspecialitiesResult().size() == 0) {
				return null;
			} else {
				return result.getGetSubspecialitiesResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}	
}
