/*
 * Implements MedicalPrescriptionDAO by calling a remote prescription service over HTTP through
 * Spring's RestTemplate. Every endpoint URL is formed by appending a fixed path to the base URL
 * held in the shared EMRServicesConfig. The read methods use GET and pass their parameters as
 * request headers. The add and update methods POST a JSON string, built either by hand or by a
 * mapper followed by text rewrites. Every method turns an HTTP 5xx reply into a PLMExceptions when
 * the config can parse an error message out of the body, and otherwise rethrows the Spring
 * exception; the GET methods return null when the reply has no body.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.MedicalPrescriptionDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddPatientPrescriptionBrandsResult;
import com.elsavo.model.PatientChronicPrescriptionBrand;
import com.elsavo.model.PatientChronicPrescriptionBrandDetail;
import com.elsavo.model.PatientPrescription;
import com.elsavo.model.PatientPrescriptionBrand;
import com.elsavo.model.QuantityUnit;
import com.elsavo.model.QuantityUnitType;
import com.elsavo.model.catalog.UnitTime;
import com.elsavo.model.catalog.UseFrequency;
import com.elsavo.result.PatientChronicPrescriptionBrandDetailResponse;
import com.elsavo.result.PatientChronicPrescriptionBrandResponse;
import com.elsavo.result.PatientPrescriptionBrandResponse;
import com.elsavo.result.PatientPrescriptionResponse;
import com.elsavo.result.PatientPrescriptionsResponse;
import com.elsavo.result.QuantityUnitTypesResponse;
import com.elsavo.result.QuantityUnitsResponse;
import com.elsavo.result.UnitTimeResponse;
import com.elsavo.result.UseFrequencyResponse;

import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServiceMedicalPrescriptionDAO implements MedicalPrescriptionDAO {

	/**
	 * Supplies the base service URL, the shared RestTemplate, the error-body parser, the
	 * bracket-escaping ObjectMapper and the prescription count. None of these is cached in this
	 * class, so each call asks the config again.
	 */
	private EMRServicesConfig emrServicesConfig;
	
	public ServiceMedicalPrescriptionDAO(EMRServicesConfig emrServicesConfig) {

		this.emrServicesConfig = emrServicesConfig;
	
	}
	
	@Override
	public List<UnitTime> getUnitTimes() throws PLMExceptions {

		// The endpoint name is appended with no separator, so the configured base URL must already
		// end with whatever separator the service expects, e.g. a base of .../prescription/ gives
		// .../prescription/getUnitTimes.
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getUnitTimes";
		RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
		UnitTimeResponse result = null;
		try{
		result = restTemplate.getForObject(url, UnitTimeResponse.class);
	    }catch(HttpServerErrorException httpServerErrorException){
			// HttpServerErrorException covers only 5xx replies, so 4xx errors and I/O failures
			// propagate from the call unchanged. The body is handed to clearMessageError, whose
			// first two list entries become the two PLMExceptions arguments.
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
	        	throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			// When the body could not be turned into a message list, the original Spring exception
			// is rethrown so the caller still sees the HTTP failure.
			throw httpServerErrorException;
		}
		// getForObject yields null when the reply has no body, and in that case null, not an empty
		// list, is passed back to the caller.
		if(result != null){
			return result.getUnitTimes();
		}
		else{
			return null;
		}
	}

	@Override
	public List<UseFrequency> getUseFrequencies() throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getUseFrequencies";
		RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
		UseFrequencyResponse result = null;
		try{
		// Uses the same request, error and null-body handling as getUnitTimes, against the
		// getUseFrequencies endpoint.
		result = restTemplate.getForObject(url, UseFrequencyResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
	        	throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if(result != null){
			return result.getUseFrequencies();
		}
		else{
			return null;
		}
	}

	@Override
	public List<PatientChronicPrescriptionBrandDetail> getPatientChronicPrescriptionBrands(int patientId)
			throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getPatientChronicPrescriptionBrands";
		// The patient id travels as a custom request header, not a query parameter, so the service
		// must read it from the headers; the entity has no body.
		HttpHeaders headers = new HttpHeaders();
		headers.add("patientId", String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
		ResponseEntity<PatientChronicPrescriptionBrandDetailResponse> result = null;
		try{
		// exchange is used instead of getForObject because only exchange takes the header-carrying
		// entity.
		result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientChronicPrescriptionBrandDetailResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
	        	throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		// exchange returns a ResponseEntity wrapper, so the emptiness test is on its body, and a
		// missing body gives null.
		if(result.getBody() != null){
			return result.getBody().getPatientChronicPrescriptionBrandDetails();
		}
		else{
			return null;
		}
	}

	@Override
	public List<PatientPrescription> getPatientPrescriptionBrands(int patientId)
			throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getPatientPrescriptionBrands";
	    HttpHeaders headers = new HttpHeaders();
	    headers.add("patientId", String.valueOf(patientId));
	    // The number of prescriptions to fetch is not a parameter of this method; it comes from
	    // the config on every call and is sent as decimal text, e.g. 10 becomes the header value
	    // "10".
	    headers.add("prescriptionsToRetrieve", String.valueOf(emrServicesConfig.getPrescriptionsToRetrieve()));
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	    HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
	    ResponseEntity<PatientPrescriptionsResponse> result = null;
	    try{
	    result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientPrescriptionsResponse.class);
	    }catch(HttpServerErrorException httpServerErrorException){
		     String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
		     List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
		     if(listPLMExceptions != null){
		        throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
		     }
		     throw httpServerErrorException;
	    }
	    if(result.getBody() != null){
		   return result.getBody().getPatientPrescriptions();
	    }
	    else{
		   return null;
	    }
	}
	
	@Override
	public List<PatientPrescription> addPatientPrescription(int diagnosticId, String noPharmacology, String jsonDoctorInformation) throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "addPatientPrescription";
    	String jsonInString = "";
    	// String.valueOf turns a null noPharmacology into the text null before escaping.
    	// quoteAsString escapes quotes, backslashes and control characters for use inside a JSON
    	// string literal, e.g. Rest "2" days becomes Rest \"2\" days.
    	noPharmacology = new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(noPharmacology)));
    	// jsonDoctorInformation is sent as one escaped JSON string value, not as a nested object,
    	// even when it already holds JSON text, e.g. {"a":1} goes out as "{\"a\":1}".
    	jsonDoctorInformation = new String(JsonStringEncoder.getInstance().quoteAsString(jsonDoctorInformation));
    	// The body is built by concatenation, with diagnosticId written as a bare number. The two
    	// text fields stay valid JSON only because of the escaping above, so both escaping steps
    	// must remain before this line.
    	jsonInString = "{\"diagnosticId\":"+diagnosticId+",\"noPharmacology\":\""+noPharmacology+"\",\"jsonDoctorInformation\":\""+jsonDoctorInformation+"\"}";
		// A new default RestTemplate is created here instead of
		// emrServicesConfig.getRestTemplate(), so whatever that shared template is configured with
		// does not apply to this POST.
		RestTemplate restTemplate = new RestTemplate();
		PatientPrescriptionResponse result = null;
		try{
		// The JSON is posted as a plain String body, and the reply is mapped onto
		// PatientPrescriptionResponse.
		result = restTemplate.postForObject(url,jsonInString, PatientPrescriptionResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		return result.getPatientPrescriptions();
	}

	@Override
	public List<PatientChronicPrescriptionBrand> addPatientChronicPrescriptionBrands(List<PatientChronicPrescriptionBrand> addPatientChronicPrescriptionBrands) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "addPatientChronicPrescriptionBrands";
		String jsonInString = "";
		// The mapper comes from the config and serializes the list to a JSON array. Every text
		// rewrite below depends on its exact output.
		ObjectMapper mapper = emrServicesConfig.getBracketEscapingMapper();
		try {
			jsonInString = mapper.writeValueAsString(addPatientChronicPrescriptionBrands);
		} catch (Exception ex) {
			// A serialization failure is only printed, and the method then continues with the
			// empty starting string.
			ex.printStackTrace();
		}
		// These rewrites turn the array into one object in which each item is keyed
		// PatientChronicPrescriptionBrandInfo. Tracing
		// [{"PatientChronicPrescriptionBrandId":1,"a":2},{"PatientChronicPrescriptionBrandId":3}],
		// the steps end with
		// {"PatientChronicPrescriptionBrands":{"PatientChronicPrescriptionBrandInfo":{"PatientChronicPrescriptionBrandId":1,"a":2},"PatientChronicPrescriptionBrandInfo":{"PatientChronicPrescriptionBrandId":3}}}.
		jsonInString = jsonInString.replace("[","{\"PatientChronicPrescriptionBrands\":{\"PatientChronicPrescriptionBrandInfo\":{");
		// Renames the text QtyUseFrecuency to QtyUseFrequency wherever it occurs, including inside
		// string values.
		jsonInString = jsonInString.replace("QtyUseFrecuency","QtyUseFrequency");
		// Removes the opening brace of each item, which works only while
		// PatientChronicPrescriptionBrandId is the first property the mapper writes.
		jsonInString = jsonInString.replace("{\"PatientChronicPrescriptionBrandId\"", "\"PatientChronicPrescriptionBrandId\"");
		// Every item after the first is preceded by a comma, so each of those gets its own
		// PatientChronicPrescriptionBrandInfo key and brace back; the first item already got its
		// key from the prefix step.
		jsonInString = jsonInString.replace(",\"PatientChronicPrescriptionBrandId\"", ",\"PatientChronicPrescriptionBrandInfo\":{\"PatientChronicPrescriptionBrandId\"");
		// Drops the closing bracket. Like the [ rewrite, this acts on every bracket in the text,
		// not only the outer array delimiters.
		jsonInString = jsonInString.replace("]", "");
		// Closes the PatientChronicPrescriptionBrands object and the outer object opened by the
		// prefix; the last item's own closing brace is already in place.
		jsonInString = jsonInString + "}}";
		// Uses the same fresh RestTemplate and 5xx handling as addPatientPrescription.
		RestTemplate restTemplate = new RestTemplate();
		PatientChronicPrescriptionBrandResponse response = null;
		try{
			response = restTemplate.postForObject(url,jsonInString, PatientChronicPrescriptionBrandResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		return response.getPatientChronicPrescriptionBrands();
	}

	@Override
	public List<PatientPrescriptionBrand> addPatientPrescriptionBrands(AddPatientPrescriptionBrandsResult addPatientPrescriptionBrandsResult) throws PLMExceptions {

    	String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "addPatientPrescriptionBrands";
    	String jsonInString = "";
        ObjectMapper mapper = emrServicesConfig.getBracketEscapingMapper();
    	try {
    	// The rewrites sit in the same try as the serialization, so if serialization throws they
    	// are skipped and the empty string is posted.
    	jsonInString = mapper.writeValueAsString(addPatientPrescriptionBrandsResult);

    	// Every JSON array in the output becomes an object, so an array of items first becomes
    	// {{...},{...}}.
    	jsonInString = jsonInString.replace("[", "{");
    	jsonInString = jsonInString.replace("]", "}");
    	// An item whose first property is PatientPrescriptionBrandId with the value exactly 0
    	// loses that property and its own brace and is keyed PatientPrescriptionBrandInfo instead,
    	// e.g. {{"PatientPrescriptionBrandId":0,"x":1}} becomes
    	// {"PatientPrescriptionBrandInfo":{"x":1}}. An item with any other id is left as it is.
    	jsonInString = jsonInString.replace("{\"PatientPrescriptionBrandId\":0,", "\"PatientPrescriptionBrandInfo\":{");
    	// Substance items are rekeyed the same way but keep their
    	// PatientPrescriptionBrandSubstanceId of 0 in the body; again only a first property with
    	// value 0 matches.
    	jsonInString = jsonInString.replace("{\"PatientPrescriptionBrandSubstanceId\":0,", "\"PatientPrescriptionBrandSubstanceInfo\":{\"PatientPrescriptionBrandSubstanceId\":0,");
    	} catch (Exception ex) {
    	ex.printStackTrace();
    	}
    	RestTemplate restTemplate = new RestTemplate();
		PatientPrescriptionBrandResponse response = null;
		try{
			response = restTemplate.postForObject(url,jsonInString, PatientPrescriptionBrandResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		return response.getPatientPrescriptionBrands();
	}

	@Override
	public List<PatientPrescription> updatePatientPrescription(int patientPrescriptionId, String noPharmacology, String jsonDoctorInformation) throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "updatePatientPrescription";
    	String jsonInString = "";
    	noPharmacology = new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(noPharmacology)));
    	jsonDoctorInformation = new String(JsonStringEncoder.getInstance().quoteAsString(jsonDoctorInformation));
    	// Uses the same hand-built JSON as addPatientPrescription, keyed by patientPrescriptionId
    	// instead of diagnosticId.
    	jsonInString = "{\"patientPrescriptionId\":"+patientPrescriptionId+",\"noPharmacology\":\""+noPharmacology+"\",\"jsonDoctorInformation\":\""+jsonDoctorInformation+"\"}"; 
		RestTemplate restTemplate = new RestTemplate();
		PatientPrescriptionResponse result = null;
		try{
		result = restTemplate.postForObject(url,jsonInString, PatientPrescriptionResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if(result != null){
			// An empty prescriptions list is reported as null, the same as a missing reply, so
			// callers cannot tell the two cases apart.
			if(result.getPatientPrescriptions().size() == 0){
				return null;
			}
			else{
				return result.getPatientPrescriptions();
			}
		}
		else{
			return null;
		}
		
		
	}

	@Override
	public List<QuantityUnitType> getQuantityUnitTypes() throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getQuantityUnitTypes";
		RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
		QuantityUnitTypesResponse result = null;
		try{
		// Uses the same handling as getUnitTimes; a reply with no body yields null.
		result = restTemplate.getForObject(url, QuantityUnitTypesResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
	        	throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if(result != null){
			return result.getQuantityUnitTypes();
		}
		else{
			return null;
		}	
	}

	@Override
	public List<QuantityUnit> getQuantityUnitsByType(int qtyUnitTypeId) throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getQuantityUnitsByType";
		HttpHeaders headers = new HttpHeaders();
		// The unit type id goes in a request header, as the patient id does in
		// getPatientChronicPrescriptionBrands.
		headers.add("qtyUnitTypeId", String.valueOf(qtyUnitTypeId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
		ResponseEntity<QuantityUnitsResponse> result = null;
		try{
		result = restTemplate.exchange(url, HttpMethod.GET, entity, QuantityUnitsResponse.class);
	    }catch(HttpServerErrorException httpServerErrorException){
		     String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
		     List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
		     if(listPLMExceptions != null){
		    	 throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
		     }
		     throw httpServerErrorException;
	    }
		if(result.getBody() != null){
			return result.getBody().getQuantityUnits();
		}
		else{
			return null;
		}	
	}

	@Override
	public List<QuantityUnit> getQuantityUnits() throws PLMExceptions {
		
		// Fetches every quantity unit with no type filter, unlike getQuantityUnitsByType.
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getQuantityUnits";
		RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
		QuantityUnitsResponse result = null;
		try{
		result = restTemplate.getForObject(url, QuantityUnitsResponse.class);
		}catch(HttpServerErrorException httpServerErrorException){
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
	        	throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if(result != null){
			return result.getQuantityUnits();
		}
		else{
			return null;
		}	
		
	}

	@Override
	public List<PatientPrescription> getPatientPrescriptionBrandsByDate(int patientId, String initialDate,
			String finalDate) throws PLMExceptions {
		
		String url = emrServicesConfig.getUrlMedicalPrescriptionService() + "getPatientPrescriptionBrandsByDate";
	    HttpHeaders headers = new HttpHeaders();
	    headers.add("patientId", String.valueOf(patientId));
	    // String.valueOf passes a null date on as the text null. Both dates are sent as given,
	    // with no format check here and no check that initialDate comes before finalDate.
	    headers.add("initialDate", String.valueOf(initialDate));
	    headers.add("finalDate", String.valueOf(finalDate));
	    headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
	    HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate  = emrServicesConfig.getRestTemplate();
	    ResponseEntity<PatientPrescriptionsResponse> result = null;
	    try{
	    result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientPrescriptionsResponse.class);
	    }catch(HttpServerErrorException httpServerErrorException){
		     String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
		     List<String> listPLMExceptions =  emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
		     if(listPLMExceptions != null){
		        throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
		     }
		     throw httpServerErrorException;
	    }
	    // Reads the same PatientPrescriptionsResponse wrapper as getPatientPrescriptionBrands, but
	    // without sending the prescriptionsToRetrieve header.
	    if(result.getBody() != null){
		   return result.getBody().getPatientPrescriptions();
	    }
	    else{
		   return null;
	    }	
		
	}

}
