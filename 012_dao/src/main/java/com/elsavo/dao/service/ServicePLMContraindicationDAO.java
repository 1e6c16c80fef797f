package com.elsavo.dao.service;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PLMContraindicationDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetClinicalContraindicationBetweenJSONProductsResult;
import com.elsavo.model.GetContraindicationsClinicalReferencesByJSONProductsResult;
import com.elsavo.model.GetJSONProductICDContraindicationsResult;
import com.elsavo.model.GetJSONProductPhysConditionContraindicationsResult;
import com.elsavo.model.GetJSONProductPhysiologicalContraindicationsResult;
import com.elsavo.model.GetProductICDContraindicationsResult;
import com.elsavo.model.JSONProductICDContraindications;
import com.elsavo.model.JSONProductPhysiologicalContraindications;
import com.elsavo.model.ProductICDContraindicationsInfo;
import com.elsavo.result.ContraindicationResponse;
import com.elsavo.result.FindOutContraindicationsByJSONProductsResponse;
import com.elsavo.result.GetClinicalContraindicationBetweenJSONProductsResponse;
import com.elsavo.result.GetContraindicationsByJSONProductsResponse;
import com.elsavo.result.GetContraindicationsClinicalReferencesByJSONProductsByICDkeysResponse;
import com.elsavo.result.GetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResponse;
import com.elsavo.result.GetContraindicationsClinicalReferencesByJSONProductsResponse;
import com.elsavo.result.GetJSONProductICDContraindicationsResponse;
import com.elsavo.result.GetJSONProductPhysiologicalContraindicationsResponse;
import com.elsavo.result.GetProductICDContraindicationsResponse;
import com.elsavo.result.JSONProductPhysConditionContraindicationsResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServicePLMContraindicationDAO implements PLMContraindicationDAO {
	
	private EMRServicesConfig emrServicesConfig;
	
	public ServicePLMContraindicationDAO (EMRServicesConfig emrServicesConfig) {
		this.emrServicesConfig = emrServicesConfig;
	}

	// Escapes a value for use inside a JSON string literal; null stays null
	private static String escapeJson(String value) {
		if (value == null) return null;
		return new String(JsonStringEncoder.getInstance().quoteAsString(value));
	}

	@Override
	public ContraindicationResponse[] getContraindicationsByProducts(
			List<String> listProductByEditionInfo, String code, int countryId,
			int editionId) throws PLMExceptions {
		String parameters = new StringBuilder("/")
			.append(code)
			.append(",")
			.append(countryId)
			.append(",")
			.append(editionId).toString();
		
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
			.append("getContraindicationsByProducts")
			.append(parameters).toString();
						
		
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProductByEditionInfo);
			// Turn the list of JSON strings into a JSON array of objects
			jsonInString = jsonInString.replace("\"", "");
			jsonInString = jsonInString.replace("\\", "\"");
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    
		RestTemplate restTemplate = new RestTemplate();
	    ContraindicationResponse[] result = null;
		try {
			result = restTemplate.postForObject(url, entity, ContraindicationResponse[].class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
	    
		if (result==null || result.length==0) return null;
		return result;
	}

	@Override
	public List<GetProductICDContraindicationsResult> getProductICDContraindications(
			ProductICDContraindicationsInfo productICDContraindicationsInfo) throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getProductICDContraindications").toString();
		String jsonInString = "";		
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(productICDContraindicationsInfo);
			// Unwrap the embedded JSON strings into plain JSON objects
			jsonInString = jsonInString.replace("[\"{", "[{");
			jsonInString = jsonInString.replace("}\"]", "}]");
			jsonInString = jsonInString.replace("}\",\"{", "},{");
			jsonInString = jsonInString.replace("\\\"", "\"");
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    
		RestTemplate restTemplate = new RestTemplate();
		GetProductICDContraindicationsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetProductICDContraindicationsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		
		if (result!=null) {
			if (result.getGetProductICDContraindicationsResult().size()==0) return null;
			return result.getGetProductICDContraindicationsResult();
		}
		return null;
	}

	@Override
	public GetContraindicationsByJSONProductsResponse[] getContraindicationsByJSONProducts(
			List<String> listProduct, String code, int countryId, int editionId) throws PLMExceptions {
		String parameters = new StringBuilder("/")
				.append(code)
				.append(",")
				.append(countryId)
				.append(",")
				.append(editionId).toString();		
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getContraindicationsByJSONProducts")
				.append(parameters).toString();
		
		String jsonInString = "";		
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProduct);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsByJSONProductsResponse[] result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetContraindicationsByJSONProductsResponse[].class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result==null || result.length==0) return null;
		return result;	
	}

	@Override
	public List<GetJSONProductICDContraindicationsResult> getJSONProductICDContraindications(
			JSONProductICDContraindications jsonProductICDContraindications)
			throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getJSONProductICDContraindications").toString();
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProductICDContraindications);
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetJSONProductICDContraindicationsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetJSONProductICDContraindicationsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetJSONProductICDContraindicationsResult().size()==0) return null;
			return result.getGetJSONProductICDContraindicationsResult();
		}
		return null;
	}

	@Override
	public List<GetJSONProductPhysiologicalContraindicationsResult> getJSONProductPhysiologicalContraindications(
			JSONProductPhysiologicalContraindications jsonProductPhysiologicalContraindications)
			throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getJSONProductPhysiologicalContraindications").toString();
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProductPhysiologicalContraindications);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		RestTemplate restTemplate = new RestTemplate();
		GetJSONProductPhysiologicalContraindicationsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetJSONProductPhysiologicalContraindicationsResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetJSONProductPhysiologicalContraindicationsResult().size() == 0) return null;
			else return result.getGetJSONProductPhysiologicalContraindicationsResult();
		}
		return null;
	}

	@Override
	public FindOutContraindicationsByJSONProductsResponse[] findOutContraindicationsByJSONProducts(
			List<String> listProduct, String code, int countryId, int editionId) throws PLMExceptions {
		String parameters = new StringBuilder("/")
				.append(code)
				.append(",")
				.append(countryId)
				.append(",")
				.append(editionId).toString();		
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("findOutContraindicationsByJSONProducts")
				.append(parameters).toString();
		
		String jsonInString = "";		
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(listProduct);
			// Send each object as an escaped JSON string and correct the misspelled key
			jsonInString = jsonInString.replace("CategotyId", "CategoryId");
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    FindOutContraindicationsByJSONProductsResponse[] result = null;
		try {
			result = restTemplate.postForObject(url, entity, FindOutContraindicationsByJSONProductsResponse[].class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result==null || result.length==0) return null;
		return result;	
	}

	@Override
	public List<GetJSONProductPhysConditionContraindicationsResult> getJSONProductPhysConditionContraindications(
			String code, int countryId, int editionId,
			List<String> jsonProducts, List<String> jsonPhysiologicalConditions)
			throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getJSONProductPhysConditionContraindications").toString();
		String jsonInString = "";
		String jsonInStringAux = "";
		
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
			System.out.println(jsonInString);
			jsonInStringAux = mapper.writeValueAsString(jsonPhysiologicalConditions);
			System.out.println(jsonInStringAux);
			StringBuilder JSON = new StringBuilder();
			JSON.append("{");
			JSON.append(new StringBuilder("\"code\":\"").append(escapeJson(code)).append("\",").toString());
			JSON.append(new StringBuilder("\"countryId\":").append(countryId).append(",").toString());
			JSON.append(new StringBuilder("\"editionId\":").append(editionId).append(",").toString());
			JSON.append(new StringBuilder("\"jsonProducts\":").append(jsonInString).append(", ").toString());
			JSON.append(new StringBuilder("\"jsonPhysiologicalConditions\":").append(jsonInStringAux).toString());
			JSON.append("}");
			jsonInString = JSON.toString();
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
	    RestTemplate restTemplate = new RestTemplate();
	    JSONProductPhysConditionContraindicationsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, JSONProductPhysConditionContraindicationsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetJSONProductPhysConditionContraindicationsResult().size()==0) return null;
			else return result.getGetJSONProductPhysConditionContraindicationsResult();
		}
		return null;
	}

	@Override
	public List<GetClinicalContraindicationBetweenJSONProductsResult> getClinicalContraindicationBetweenJSONProducts(
			String code, int countryId, int editionId, List<String> jsonProducts)
			throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getClinicalContraindicationBetweenJSONProducts").toString();
		String jsonInString = "";
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
		} catch (IOException e) {
			e.printStackTrace();
		}
		JSON.append("{");
		JSON.append(new StringBuilder("\"code\":\"").append(escapeJson(code)).append("\",").toString());
		JSON.append(new StringBuilder("\"countryId\":").append(countryId).append(",").toString());
		JSON.append(new StringBuilder("\"editionId\":").append(editionId).append(",").toString());
		JSON.append(new StringBuilder("\"jsonProducts\":").append(jsonInString).toString());
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetClinicalContraindicationBetweenJSONProductsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetClinicalContraindicationBetweenJSONProductsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetClinicalContraindicationBetweenJSONProductsResult().size()==0) return null;
			else return result.getGetClinicalContraindicationBetweenJSONProductsResult();
		}
		return null;
	}

	@Override
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> getContraindicationsClinicalReferencesByJSONProducts(
			String code, int countryId, int editionId, List<String> jsonProducts)
			throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getContraindicationsClinicalReferencesByJSONProducts").toString();
		String jsonInString = "";
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
		} catch (IOException e) {
			e.printStackTrace();
		}
		JSON.append("{");
		JSON.append(new StringBuilder("\"code\":\"").append(escapeJson(code)).append("\",").toString());
		JSON.append(new StringBuilder("\"countryId\":").append(countryId).append(",").toString());
		JSON.append(new StringBuilder("\"editionId\":").append(editionId).append(",").toString());
		JSON.append(new StringBuilder("\"jsonProducts\":").append(jsonInString).toString());
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsClinicalReferencesByJSONProductsResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetContraindicationsClinicalReferencesByJSONProductsResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetContraindicationsClinicalReferencesByJSONProductsResult().size()==0) return null;
			else return result.getGetContraindicationsClinicalReferencesByJSONProductsResult();
		}
		return null;
	}

	@Override
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> getContraindicationsClinicalReferencesByJSONProductsByICDkeys(
			String code, int countryId, int editionId,
			List<String> jsonProducts, List<String> icdKeys)
			throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getContraindicationsClinicalReferencesByJSONProductsByICDkeys").toString();
		String jsonInString = "";
		String JSONicds = "";
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
			JSONicds = mapper.writeValueAsString(icdKeys);
		} catch (IOException e) {
			e.printStackTrace();
		}
		JSON.append("{");
		JSON.append(new StringBuilder("\"code\":\"").append(escapeJson(code)).append("\",").toString());
		JSON.append(new StringBuilder("\"countryId\":").append(countryId).append(",").toString());
		JSON.append(new StringBuilder("\"editionId\":").append(editionId).append(",").toString());
		JSON.append(new StringBuilder("\"jsonProducts\":").append(jsonInString).append(",").toString());
		JSON.append(new StringBuilder("\"icdKeys\":").append(JSONicds).toString());
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsClinicalReferencesByJSONProductsByICDkeysResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetContraindicationsClinicalReferencesByJSONProductsByICDkeysResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetContraindicationsClinicalReferencesByJSONProductsByICDkeysResult().size()==0) return null;
			else return result.getGetContraindicationsClinicalReferencesByJSONProductsByICDkeysResult();
		}
		return null;
	}

	@Override
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> getContraindicationsClinicalReferencesByJSONProductsByPhysContraindication(
			String code, int countryId, int editionId,
			List<String> jsonProducts, List<String> jsonPhysiologicalContraindications)
			throws PLMExceptions {
		String url = new StringBuilder(String.valueOf(emrServicesConfig.getUrlPLMContraindicationService()))
				.append("getContraindicationsClinicalReferencesByJSONProductsByPhysContraindication").toString();
		String jsonInString = "";
		String jsonPhysString = "";
		StringBuilder JSON = new StringBuilder();
		ObjectMapper mapper = new ObjectMapper();
		try {
			jsonInString = mapper.writeValueAsString(jsonProducts);
			jsonPhysString = mapper.writeValueAsString(jsonPhysiologicalContraindications);			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		JSON.append("{");
		JSON.append(new StringBuilder("\"code\":\"").append(escapeJson(code)).append("\",").toString());
		JSON.append(new StringBuilder("\"countryId\":").append(countryId).append(",").toString());
		JSON.append(new StringBuilder("\"editionId\":").append(editionId).append(",").toString());
		JSON.append(new StringBuilder("\"jsonProducts\":").append(jsonInString).append(",").toString());
		JSON.append(new StringBuilder("\"jsonPhysiologicalContraindications\":").append(jsonPhysString).toString());
		JSON.append("}");
		
		HttpHeaders headers = new HttpHeaders();
	    headers.setContentType(MediaType.APPLICATION_JSON);
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(JSON.toString(), headers);
	    RestTemplate restTemplate = new RestTemplate();
	    GetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResponse result = null;
		try {
			result = restTemplate.postForObject(url, entity, GetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResponse.class);
		} catch (HttpServerErrorException  httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		}
		if (result!=null) {
			if (result.getGetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResult().size()==0) return null;
			else return result.getGetContraindicationsClinicalReferencesByJSONProductsByPhysContraindicationResult();
		}
		return null;
	}
	
}
