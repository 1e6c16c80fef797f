/*
 * Implements PLMUtilitiesDAO by calling a remote utilities service over HTTP to save and look up
 * medical prescriptions. Each public method builds a URL from the base address held by the
 * injected PT4ServicesConfig, sends one request through a new AsyncRestTemplate, passes the
 * returned future to the config's getResponse, and then reads the body from the same future. The
 * config also turns server-error bodies into the two arguments of a PLMExceptions. Every method
 * either returns a value or throws PLMExceptions, so no failure path returns normally.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionResult;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.result.GetMedicalPrescriptionResponse;
import com.elsavo.result.GetMedicalPrescriptionsByDateResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Utilities
 */
public class ServicePLMUtilitiesDAO implements PLMUtilitiesDAO {

	/**
	 * Only assigned in the constructor; supplies the base URL, the response helper and the
	 * error-body parser used by every method.
	 */
	private PT4ServicesConfig pt4ServicesConfig;
	
	public ServicePLMUtilitiesDAO(PT4ServicesConfig pt4ServicesConfig){

		this.pt4ServicesConfig = pt4ServicesConfig;
	}
	
	/**
	 * Escapes backslashes and quotes so a value can be placed inside a JSON string.
	 */
	private static String escapeJson(String value) {
		if (value == null)
			return null;
		// Backslashes must be doubled before quotes are escaped, otherwise the backslash added in
		// front of each quote would itself be doubled; for example a"b\c becomes a\"b\\c. A null
		// result appended to a StringBuilder produces the text null inside the quotes.
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
	/**
	 *
	 * Save a prescription.
	 * @return	    boolean
	 */
	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription) throws PLMExceptions{
		
		// codeString goes into the query string exactly as given, while the prescription travels
		// as the request body, serialized by the template's message converters.
		String params = new StringBuilder("?codeString=").append(codeString).toString();
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "saveMedicalPrescription" + params;
		HttpEntity<MedicalPrescription> entity = new HttpEntity<MedicalPrescription>(medicalPrescription);
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<String>> futureEntity = null;
		
		try {
			
			futureEntity = restTemplate.postForEntity(url, entity, String.class);
			// Returns false when the service answers with no body or an empty one, and true for
			// any non-empty body; the body's content is not otherwise inspected.
			if(pt4ServicesConfig.getResponse(futureEntity).getBody() == null || futureEntity.get().getBody().length() == 0 )
				return false;
			return true;
			
		} catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// Only a non-null list is used, and its first two entries become the exception's two
			// arguments; with null, control falls through to the generic exception below.
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null)
			 	throw new  PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			
		} catch (InterruptedException e) {
			
			e.printStackTrace();
			
		} catch (ExecutionException e) {
			
			e.printStackTrace();
		}
		// Reached after an interruption, an execution failure, or a server error whose body
		// yielded no list; the message embeds this object's toString.
		throw new PLMExceptions("PLMExceptions", new StringBuilder("Error en la clase: ").append(this).toString());
	}
	
	/**
	 *
	 * Get the prescriptions up to a final date.
	 * @return	    List<GetMedicalPrescriptionsByDateResult>
	 */
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String date) throws PLMExceptions {
		
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getMedicalPrescriptionsByDate";
		// The body is built by hand: with codeString X and date D it becomes
		// {"codeString":"X","finalDate":"D"}. Values are escaped first so that a quote inside them
		// cannot end the JSON string early.
		String jsonInString = new StringBuilder("{\"codeString\":\"").append(escapeJson(codeString)).append("\",").append("\"finalDate\":\"").append(escapeJson(date)).append("\"").append("}").toString();
		
		HttpHeaders headers = new HttpHeaders();
		// Set explicitly so the String body is sent labeled as UTF-8 JSON rather than as plain
		// text.
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetMedicalPrescriptionsByDateResponse>> futureEntity = null;
		
		try {
			
			futureEntity = restTemplate.postForEntity(url, entity, GetMedicalPrescriptionsByDateResponse.class);
			// An empty result list is reported as null rather than as an empty list, so callers
			// have to check for null.
			if(pt4ServicesConfig.getResponse(futureEntity).getBody().getGetMedicalPrescriptionsByDateResult().size() == 0 )
				return null;
			return futureEntity.get().getBody().getGetMedicalPrescriptionsByDateResult();
			
		} catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null)
				throw new  PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
		
		} catch (InterruptedException e) {
			
			e.printStackTrace();
			
		} catch (ExecutionException e) {
			
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", new StringBuilder("Error en la clase: ").append(this).toString());
	}
	
	/**
	 *
	 * Get all prescriptions between a range of dates.
	 * @return	    List<GetMedicalPrescriptionsByDateResult>
	 */
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString, String initialDate, String finalDate) throws PLMExceptions {
		
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getMedicalPrescriptionsByDate";
		String jsonInString = new StringBuilder("{\"codeString\":\"").append(escapeJson(codeString)).append("\",").append("\"finalDate\":\"").append(escapeJson(finalDate)).append("\",").append("\"initialDate\":\"").append(escapeJson(initialDate)).append("\"").append("}").toString();
		
		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetMedicalPrescriptionsByDateResponse>> futureEntity = null;
		
		try {
			
			futureEntity = restTemplate.postForEntity(url, entity, GetMedicalPrescriptionsByDateResponse.class);
			// Same rule as the single-date lookup: an empty list becomes null.
			if(pt4ServicesConfig.getResponse(futureEntity).getBody().getGetMedicalPrescriptionsByDateResult().size() == 0 )
				return null;
			return futureEntity.get().getBody().getGetMedicalPrescriptionsByDateResult();
			
		} catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null)
				throw new  PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			
		} catch (InterruptedException e) {
			
			e.printStackTrace();
			
		} catch (ExecutionException e) {
			
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", new StringBuilder("Error en la clase: ").append(this).toString());
	}
	
	/**
	 *
	 * Get a prescription by its prescriptionId.
	 * @return	    GetMedicalPrescriptionResult
	 */
	public GetMedicalPrescriptionResult getMedicalPrescription(int prescriptionId) throws PLMExceptions {
		
		// The id is an int, so the query value is just its decimal text; for example 42 gives
		// ?prescriptionId=42.
		String params = new StringBuilder("?prescriptionId=").append(prescriptionId).toString();
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getMedicalPrescription" + params;
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetMedicalPrescriptionResponse>> futureEntity = null;
		
		try {
		
			// A GET with no body, so unlike the two date lookups it sets no JSON headers.
			futureEntity = restTemplate.getForEntity(url, GetMedicalPrescriptionResponse.class);
			// A missing result maps to null; a present one is returned by calling get on the same
			// future a second time.
			if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetMedicalPrescriptionResult() == null)
				return null;
			return futureEntity.get().getBody().getGetMedicalPrescriptionResult();
			
		} catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null)
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			
		} catch (InterruptedException e) {
			
			// Interruption is only printed here, and the method then ends in the generic
			// PLMExceptions thrown below.
			e.printStackTrace();
			
		} catch (ExecutionException e) {
			
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", new StringBuilder("Error en la clase: ").append(this).toString());
	}
}
