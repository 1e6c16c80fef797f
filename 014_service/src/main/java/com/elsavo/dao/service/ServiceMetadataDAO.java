package com.elsavo.dao.service;

import com.elsavo.dao.MetadataDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetScientificArticlesResult;
import com.elsavo.result.GetScientificArticlesResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServiceMetadataDAO implements MetadataDAO {

	//Objeto que contiene los datos de configuración requeridos para consumir los servicios
	private PT4ServicesConfig pt4ServicesConfig;
	
	/**
     * Constructor que asigna el valor a atributo de configuración del servicio
     * @param pt4ServicesConfig 	Objeto con datos para la configuración del DAO Servicio 
     */
    public ServiceMetadataDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
 	}
	
	//Codificar un valor para enviarlo en los parametros de la URL
	private static String encodeQueryValue(Object value) {
		// URLEncoder writes a space as "+" and "á" as "%C3%A1"; a null value goes through
		// String.valueOf and is sent as the text "null".
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}
	
	@Override
	/**
	 * Obtiene una lista de articulos cientificos mediante un servicio web
	 * 
	 * @param code Código enviado al servicio
	 * @param searchText Texto a buscar
	 * @param retMax Número de registros máximos que se desean obtener
	 * @return Lista de articulos o null si no hay datos
	 */
	public List<GetScientificArticlesResult> getScientificArticles(String code, String searchText, int retMax) throws PLMExceptions {
		
		//Construir parametros a concatenar con la URL del servicio
		String parameters = "?code=" + encodeQueryValue(code) + "&searchText=" + encodeQueryValue(searchText) + "&retMax=" + retMax;
		
		//Construir URL para consumir el servicio
		String url = pt4ServicesConfig.getUrlMetadataService() + "getScientificArticles" + parameters;
		System.out.println(url);
		//Objeto para realizar el consumo del servicio
		RestTemplate restTemplate = new RestTemplate();

		GetScientificArticlesResponse result = null;
		
		//Llamar el servicio
		try {
			// The URL is passed as a URI so RestTemplate sends the already encoded query as is;
			// the String overload would encode it again, turning "%C3%A1" into "%25C3%25A1".
			result = restTemplate.getForObject(URI.create(url), GetScientificArticlesResponse.class);
			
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
			// Only server errors (5xx) are caught here; when the body cannot be reduced to a code
			// and message, the original exception is rethrown unchanged.
			throw httpServerErrorException;
		}
		
		//Se obtuvo una respuesta del servicio
		if (result != null) {
			
			//Obtener resultados y validar que existan datos
			if (result.getGetScientificArticlesResult().size() == 0) {
				// An empty list is reported as null, so callers only ever check for null.
				return null;
			} else {
				return result.getGetScientificArticlesResult();
			}
			
		//No se obtuvo respuesta
		} else {
			return null;
		}
	}
}
