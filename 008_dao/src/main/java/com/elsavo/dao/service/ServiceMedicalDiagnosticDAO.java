package com.elsavo.dao.service;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.elsavo.dao.MedicalDiagnosticDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.ClinimetricDetail;
import com.elsavo.model.Diagnostic;
import com.elsavo.model.DiagnosticNote;
import com.elsavo.model.DiagnosticNoteTypeClinimetric;
import com.elsavo.model.Diagnostics;
import com.elsavo.model.Note;
import com.elsavo.model.NoteType;
import com.elsavo.model.PatientDiagnostic;
import com.elsavo.model.SaveDiagnosticInfo;
import com.elsavo.model.SicknessType;
import com.elsavo.result.ClinimetricDetailsResponse;
import com.elsavo.result.DiagnosticNoteClinimetricsResponse;
import com.elsavo.result.DiagnosticNotesResponse;
import com.elsavo.result.DiagnosticResponse;
import com.elsavo.result.DiagnosticsResponse;
import com.elsavo.result.NoteTypesResponse;
import com.elsavo.result.NotesResponse;
import com.elsavo.result.PatientDiagnosticsResponse;
import com.elsavo.result.SicknessTypesResponse;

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
 * Client for the MedicalDiagnostic REST service. Lookups send their parameters as request headers
 * on a GET, and writes POST a JSON string. Every call maps a 5xx error body to PLMExceptions when
 * it can.
 */
public class ServiceMedicalDiagnosticDAO implements MedicalDiagnosticDAO{

	private EMRServicesConfig emrServicesConfig;

	public ServiceMedicalDiagnosticDAO(EMRServicesConfig emrServicesConfig){
		this.emrServicesConfig = emrServicesConfig;
	}
	
	@Override
	public List<NoteType> getNoteTypes() throws PLMExceptions {
		// The endpoint name is appended directly to the configured base URL, so that URL must end
		// with its path separator.
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getNoteTypes";
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		NoteTypesResponse result = null;
		try{
			result = restTemplate.getForObject(url, NoteTypesResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		// getForObject returns null when the response has no body, and the method then returns
		// null as well.
		if(result != null){
			List<NoteType> noteTypes = result.getNoteTypes();
			return noteTypes;
		}
		return null;
	}

	@Override
	public List<Note> getNotesByNoteType(int noteTypeId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getNotesByNoteType";
		//Get data from the MedicalDiagnostic REST service using the note type Id id as parameter
		HttpHeaders headers = new HttpHeaders();
	    // The service reads its parameters from request headers, not from the query string or
	    // body. The id is sent as its decimal text.
	    headers.add("noteTypeId", String.valueOf(noteTypeId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<NotesResponse> result = null;
	    try{
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, NotesResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
	    // exchange always returns a ResponseEntity, so only the body is checked. An empty body
	    // yields null.
	    if(result.getBody() != null) {
	    	return result.getBody().getNotes();
	    }
		return null;
	}

	@Override
	public List<Diagnostic> saveDiagnostic(SaveDiagnosticInfo saveDiagnosticInfo) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"saveDiagnostic";
		//Get data from the MedicalDiagnostic REST service using the SaveDiagnosticInfo as parameter
		String jsonInString = "";
		// This is a default mapper, unlike the add methods, which take the mapper from
		// emrServicesConfig.
		ObjectMapper mapper = new ObjectMapper();
		//Structure data to a Json String according to the expected entity at the service
		try {
			// If serialization throws, the exception is only printed, and the initial empty string
			// is posted.
			jsonInString = mapper.writeValueAsString(saveDiagnosticInfo);
			System.out.println(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = new RestTemplate();
		DiagnosticsResponse result = null;
		try{
			// A String body is written out as it is, with no further serialization. jsonInString
			// must already be the complete JSON the service expects.
			result = restTemplate.postForObject(url, jsonInString, DiagnosticsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		List<Diagnostic> diagnostics = result.getDiagnostics();
		return diagnostics;
	}

	@Override
	public List<Diagnostic> updateDiagnostic(int diagnosticId, String diagnosticEndDate) {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"updateDiagnostic";
		//Get data from the MedicalDiagnostic REST service using the diagnostic id and end date as parameters
		String jsonInString = "";
		// JsonNode.toString() gives the node's JSON form, so a text value arrives quoted and
		// escaped. The id is an int and is concatenated unquoted.
		jsonInString = "{\"diagnosticId\":"+diagnosticId+",\"diagnosticEndDate\":"+jsonValueOf(diagnosticEndDate).toString()+"}";
		System.out.println(jsonInString);
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = new RestTemplate();
		DiagnosticsResponse result = null;
		result = restTemplate.postForObject(url, jsonInString, DiagnosticsResponse.class);
		List<Diagnostic> diagnostics = result.getDiagnostics();
		return diagnostics;
	}

	/**
	 * Turns the end date into the JSON value to embed. If the whole string parses as exactly one
	 * JSON scalar, that value is kept; anything else is sent as a quoted string. For example, 12
	 * stays the number 12, "abc" with quotes becomes abc, abc without quotes becomes "abc", and
	 * {"a":1} becomes the string "{\"a\":1}". A null argument becomes JSON null.
	 */
	private static JsonNode jsonValueOf(String value) {
		if (value == null) {
			return NullNode.getInstance();
		}
		ObjectMapper mapper = new ObjectMapper();
		try (JsonParser parser = mapper.getFactory().createParser(value)) {
			JsonNode node = mapper.readTree(parser);
			// Checking for no further token rejects input with trailing content, such as 1 2,
			// which would otherwise yield just the first value. isValueNode sends objects and
			// arrays down the plain-string path.
			if (node != null && node.isValueNode() && parser.nextToken() == null) {
				return node;
			}
		} catch (IOException e) {
			//Not a single JSON value, it is sent as a plain string
		}
		return TextNode.valueOf(value);
	}

	@Override
	public List<DiagnosticNote> addDiagnosticNotes(List<DiagnosticNote> diagnosticNote) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"addDiagnosticNotes";
		//Get data from the MedicalDiagnostic REST service using the DiagnosticNotes as parameter
		String jsonInString = "NO DATA";
		ObjectMapper mapper = emrServicesConfig.getBracketEscapingMapper();
		//Structure data to a Json String according to the expected entity at the service
		try {
			// If serialization throws, the exception is only printed, and the "NO DATA"
			// placeholder is posted.
			jsonInString = mapper.writeValueAsString(diagnosticNote);
			// Rewrites the serialized list into the object shape the service expects.
			// [{"DiagnosticId":1,...},{"DiagnosticId":2,...}] becomes {"DiagnosticNotes":
			// {"DiagnosticNoteInfo":
			// {"DiagnosticId":1,...},"DiagnosticNoteInfo":{"DiagnosticId":2,...}}}, which repeats
			// the same key once per note.
			jsonInString = jsonInString.replace("[", "{\"DiagnosticNotes\": {\"DiagnosticNoteInfo\": ");
			// Each element after the first is found by the exact text ,{"DiagnosticId". This needs
			// compact output with no spaces, and DiagnosticId must be the first property of every
			// element.
			jsonInString = jsonInString.replace(",{\"DiagnosticId\"", ",\"DiagnosticNoteInfo\":{\"DiagnosticId\"");
			// Every ']' in the text is replaced, not only the closing one, just as every '[' is
			// above. The serialized list must therefore contain no other brackets.
			jsonInString = jsonInString.replace("]", "}}");
		} catch (IOException e) {
			e.printStackTrace();
		}
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = new RestTemplate();
		DiagnosticNotesResponse result = null;
		try{
			result = restTemplate.postForObject(url, jsonInString, DiagnosticNotesResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		List<DiagnosticNote> addedDiagnosticNote = result.getDiagnosticNotes();
		return addedDiagnosticNote;
	}

	@Override
	public List<ClinimetricDetail> getClinimetricsByNoteType(int noteTypeId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getClinimetricsByNoteType";
		//Get data from the MedicalDiagnostic REST service using the note type Id id as parameter
		HttpHeaders headers = new HttpHeaders();
	    headers.add("noteTypeId", String.valueOf(noteTypeId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<ClinimetricDetailsResponse> result = null;
	    try{
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, ClinimetricDetailsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
	    if(result.getBody() != null) {
	    	return result.getBody().getClinimetricDetails();
	    }
		return null;
	}
	
	@Override
	public List<DiagnosticNoteTypeClinimetric> addDiagnosticNoteTypeClinimetrics(List<DiagnosticNoteTypeClinimetric> diagnosticNoteTypeClinimetric) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"addDiagnosticNoteTypeClinimetrics";
		//Get data from the MedicalDiagnostic REST service using the DiagnosticNoteTypeClinimetrics as parameter
		String jsonInString = "NO DATA";
		ObjectMapper mapper = emrServicesConfig.getBracketEscapingMapper();
		//Structure data to a Json String according to the expected entity at the service
		try {
			jsonInString = mapper.writeValueAsString(diagnosticNoteTypeClinimetric);
			// Uses the same rewrite as addDiagnosticNotes with different wrapper keys.
			// [{"DiagnosticId":1,...}] becomes {"DiagnosticNoteClinimetrics":
			// {"DiagnosticNoteTypeClinimetricInfo": {"DiagnosticId":1,...}}}.
			jsonInString = jsonInString.replace("[", "{\"DiagnosticNoteClinimetrics\": {\"DiagnosticNoteTypeClinimetricInfo\": ");
			// As above, elements are split on ,{"DiagnosticId", so DiagnosticId must be each
			// element's first property.
			jsonInString = jsonInString.replace(",{\"DiagnosticId\"", ",\"DiagnosticNoteTypeClinimetricInfo\":{\"DiagnosticId\"");
			jsonInString = jsonInString.replace("]", "}}");
		} catch (IOException e) {
			e.printStackTrace();
		}
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = new RestTemplate();
		DiagnosticNoteClinimetricsResponse result = null;
		try{
			result = restTemplate.postForObject(url, jsonInString, DiagnosticNoteClinimetricsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		List<DiagnosticNoteTypeClinimetric> addedDiagnosticNoteTypeClinimetric = result.getDiagnosticNoteTypeClinimetrics();
		return addedDiagnosticNoteTypeClinimetric;
	}

	@Override
	public List<SicknessType> getSicknessTypes() throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getSicknessTypes";
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		SicknessTypesResponse result = null;
		try{
			result = restTemplate.getForObject(url, SicknessTypesResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if(result != null){
			List<SicknessType> sicknessTypes = result.getSicknessTypes();
			return sicknessTypes;
		}
		return null;
	}
	
	@Override
	public List<PatientDiagnostic> addPatientDiagnostic(int diagnosticId, int sicknessTypeId, String jsonFormat) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"addPatientDiagnostic";
		//Get data from the MedicalDiagnostic REST service using the diagnostic, sickness type and json format as parameters
		String jsonInString = "";
		//Escape the json format so it can be embedded as a string value
		jsonInString = new String(JsonStringEncoder.getInstance().quoteAsString(jsonFormat));
		jsonInString = "{\"diagnosticId\":"+diagnosticId+","+
						"\"sicknessTypeId\":"+sicknessTypeId+","+
						"\"jsonFormat\":\""+jsonInString+"\""+
						"}";
		System.out.println(jsonInString);
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = new RestTemplate();
		PatientDiagnosticsResponse result = null;
		try{
			result = restTemplate.postForObject(url, jsonInString, PatientDiagnosticsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		List<PatientDiagnostic> patientDiagnostics = result.getPatientDiagnostics();
		return patientDiagnostics;
	}
	
	@Override
	public List<PatientDiagnostic> getPatientDiagnostics(int patientId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getPatientDiagnostics";
		//Get data from the MedicalDiagnostic REST service using the patient Id id as parameter
		HttpHeaders headers = new HttpHeaders();
	    headers.add("patientId", String.valueOf(patientId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<PatientDiagnosticsResponse> result = null;
	    try{
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientDiagnosticsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
	    if(result.getBody() != null) {
	    	return result.getBody().getPatientDiagnostics();
	    }
		return null;
	}

	@Override
	public List<PatientDiagnostic> deletePatientDiagnostic(int patientDiagnosticId, int patientId, int diagnosticId)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"deletePatientDiagnostic";
		//Get data from the MedicalDiagnostic REST service using the data as parameter
		String jsonInString = "";
		
		// All three values are ints, so they are concatenated unquoted and need no escaping.
		jsonInString = "{\"patientDiagnosticId\":"+patientDiagnosticId+","+
						"\"patientId\":"+patientId+","+
						"\"diagnosticId\":"+diagnosticId+"}";
		System.out.println(jsonInString);
		//Get data from the MedicalDiagnostic REST service
		RestTemplate restTemplate = new RestTemplate();
		PatientDiagnosticsResponse result = null;
		try{
			result = restTemplate.postForObject(url, jsonInString, PatientDiagnosticsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		// postForObject returns null for an empty response body. In that case null is returned,
		// not a list.
		if(result == null) {
	    	return null;
	    }
		return result.getPatientDiagnostics();
	}

	@Override
	public List<PatientDiagnostic> getPatientDiagnosticsByDiagnostic(int diagnosticId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getPatientDiagnosticsByDiagnostic";
		//Get data from the MedicalDiagnostic REST service using the diagnosticId as parameter
		HttpHeaders headers = new HttpHeaders();
	    headers.add("diagnosticId", String.valueOf(diagnosticId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<PatientDiagnosticsResponse> result = null;
	    try{
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientDiagnosticsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
	    if(result.getBody() != null) {
	    	return result.getBody().getPatientDiagnostics();
	    }
		return null;
	}

	@Override
	public List<Diagnostics> getDiagnosticNotesByPatient(int patientId) throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getDiagnosticNotesByPatient";
		//Get data from the MedicalDiagnostic REST service using the patient id as parameter
		HttpHeaders headers = new HttpHeaders();
	    headers.add("patientId", String.valueOf(patientId));
	    // The number of notes to return comes from configuration and is sent with every call.
	    headers.add("notesToRetrieve", String.valueOf(emrServicesConfig.getNotesToRetrieve()));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<DiagnosticResponse> result = null;
	    try{
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, DiagnosticResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
	    if(result.getBody() != null) {
	    	return result.getBody().getDiagnostics();
	    }
		return null;
	}

	@Override
	public List<Diagnostic> getDiagnosticNotesByPatientByDate(int patientId, String initialDate, String finalDate)
			throws PLMExceptions {
		String url = emrServicesConfig.getUrlMedicalDiagnosticService()+"getDiagnosticNotesByPatientByDate";
		//Get data from the MedicalDiagnostic REST service using the patient id and dates as parameters
		HttpHeaders headers = new HttpHeaders();
	    headers.add("patientId", String.valueOf(patientId));
	    // Both dates are passed through as they are. Their format is whatever the service accepts.
	    headers.add("initialDate", initialDate);
	    headers.add("finalDate", finalDate);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
		HttpEntity<String> entity = new HttpEntity<String>(headers);
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<DiagnosticsResponse> result = null;
	    try{
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, DiagnosticsResponse.class);
		}
		catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			//Remove the unnecessary info of the message, leaving the important one in a structure like ["ErrorCode","ErrorDescription"]
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions != null){
				//Create a custom exception
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
	    if(result.getBody() != null) {
	    	return result.getBody().getDiagnostics();
	    }
		return null;
	}
	
}
