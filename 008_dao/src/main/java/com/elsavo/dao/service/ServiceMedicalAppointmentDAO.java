/*
 * Implements MedicalAppointmentDAO as a client of a remote medical-appointment HTTP service: each
 * method appends an operation name to the base URL from EMRServicesConfig, sends one request and
 * unwraps the list held in the matching response wrapper. Reads use GET, either with no arguments
 * or with their filter values carried as request headers. Writes POST a JSON string, built with
 * Jackson or by hand. Every method shares one error path: a 5xx response body goes to
 * EMRServicesConfig.clearMessageError, and a non-null result is rethrown as a PLMExceptions built
 * from its first two entries; otherwise the Spring exception propagates. The only state read is
 * the config given at construction, and no call order is required.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.MedicalAppointmentDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AppointmentStatu;
import com.elsavo.model.GeneralAppointment;
import com.elsavo.model.GetMedicalAppointmentByServiceKeyByDateInfo;
import com.elsavo.model.MedicalAppointment;
import com.elsavo.model.MedicalParticularAppointment;
import com.elsavo.model.RescheduleMedicalAppointmentInfo;
import com.elsavo.model.RescheduleMedicalParticularAppointmentInfo;
import com.elsavo.model.SaveMedicalAppointmentInfo;
import com.elsavo.model.SaveMedicalParticularAppointmentInfo;
import com.elsavo.model.ScheduleDay;
import com.elsavo.model.ScheduledPatient;
import com.elsavo.model.catalog.AppointmentType;
import com.elsavo.result.AppointmentStatusResponse;
import com.elsavo.result.AppointmentTypeResponse;
import com.elsavo.result.GeneralAppointmentsResponse;
import com.elsavo.result.MedicalAppointmentResponse;
import com.elsavo.result.MedicalParticularAppointmentResponse;
import com.elsavo.result.ScheduleDaysResponse;
import com.elsavo.result.ScheduledPatientsResponse;

import java.io.IOException;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Each method builds its own URL, headers, body and mapper per call, so nothing from one request
 * carries into the next.
 */
public class ServiceMedicalAppointmentDAO implements MedicalAppointmentDAO {
	/**
	 * Supplies the base service URL, the RestTemplate used for the GET calls and the error-body
	 * parser. It is dereferenced at the start of every method, so a null config fails on the first
	 * call.
	 */
	private EMRServicesConfig emrServicesConfig;
	private Long id;

	public ServiceMedicalAppointmentDAO(EMRServicesConfig emrServicesConfig) {
		this.emrServicesConfig = emrServicesConfig;
	}

	/**
	 * Fetches the appointment-type catalog with a GET that takes no arguments.
	 */
	@Override
	public List<AppointmentType> getAppointmentTypes() throws PLMExceptions {

		// The operation name is joined to the base URL with no separator, so the configured base
		// must already end where a path segment can begin.
		String url = emrServicesConfig.getUrlMedicalAppointmentService() + "getAppointmentTypes";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();

		AppointmentTypeResponse result = null;

		try {
			// getForObject returns null when the response has no body, and the check below turns
			// that into a null result rather than an exception.
			result = restTemplate.getForObject(url, AppointmentTypeResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// A non-null list is read at indexes 0 and 1 for the PLMExceptions arguments, so it
			// must hold at least two entries.
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			// When the body yields no list, the caller still gets the original exception with its
			// status code and body.
			throw httpServerErrorException;
		}
		if (result != null) {
			return result.getAppointmentTypes();
		} else {
			return null;
		}

	}

	/**
	 * Creates a general appointment by POSTing the Jackson-serialized request object and returns
	 * the appointment list from the response wrapper.
	 */
	@Override
	public List<MedicalAppointment> saveMedicalAppointment(SaveMedicalAppointmentInfo saveMedicalAppointmentInfo) throws PLMExceptions {


		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "saveMedicalAppointment";

		String jsonInString = "";
		// A new ObjectMapper with default settings, so the JSON follows Jackson defaults rather
		// than any mapper configured elsewhere.
		ObjectMapper mapper = new ObjectMapper();

		try {

			jsonInString = mapper.writeValueAsString(saveMedicalAppointmentInfo);
			System.out.print(jsonInString);

		} catch (IOException e) {

			e.printStackTrace();
		}

		// A fresh RestTemplate is built here instead of taking the one from emrServicesConfig, so
		// settings on that shared instance do not apply to this POST.
		RestTemplate restTemplate = new RestTemplate();

		MedicalAppointmentResponse result = null;

		try {
			// The body is passed as a String, so the template sends the JSON text as-is instead of
			// serializing an object again.
			result = restTemplate.postForObject(url, jsonInString, MedicalAppointmentResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		return result.getMedicalAppointments();

	}
	
	/**
	 * Creates a particular appointment the same way as saveMedicalAppointment, except that a zero
	 * parentId is removed from the JSON before it is sent.
	 */
	public List<MedicalParticularAppointment> saveMedicalParticularAppointment(SaveMedicalParticularAppointmentInfo saveMedicalParticularAppointmentInfo) throws PLMExceptions {
		
		System.out.print(saveMedicalParticularAppointmentInfo.getParentId());
		
		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "saveMedicalParticularAppointment";

		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();

		try {

			jsonInString = mapper.writeValueAsString(saveMedicalParticularAppointmentInfo);
			if(saveMedicalParticularAppointmentInfo.getParentId() == 0) {
				// Deletes the exact text "parentId":0, so the service receives no parentId rather
				// than zero. For example, {"parentId":0,"a":1} becomes {"a":1}. The match relies
				// on the compact default output and the trailing comma, so it only takes effect
				// when another property follows parentId.
				jsonInString = jsonInString.replace("\"parentId\":0,", ""); 
			}
			
			System.out.print(jsonInString);

		} catch (IOException e) {

			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();

		MedicalParticularAppointmentResponse result = null;

		try {
			// The POST and 5xx translation are the same as in the general save; the result is read
			// through getMedicalParticularAppointments.
			result = restTemplate.postForObject(url, jsonInString, MedicalParticularAppointmentResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		return result.getMedicalParticularAppointments();
		
	}

	/**
	 * Queries general appointments with GET, sending the four filters as request headers rather
	 * than in the URL.
	 */
	@Override
	public List<MedicalAppointment> getMedicalAppointmentsByServiceKeyByDate(
			GetMedicalAppointmentByServiceKeyByDateInfo getMedicalAppointmentByServiceKeyByDateInfo)
					throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "getMedicalAppointmentsByServiceKeyByDate";
		HttpHeaders headers = new HttpHeaders();
		headers.add("appointmentStatusId", String.valueOf(getMedicalAppointmentByServiceKeyByDateInfo.getAppointmentStatusId()));
		// Date, curp and service key are turned into strings with toString, so each getter must
		// return non-null. A null raises NullPointerException before any request is made.
		headers.add("appointmentDate", getMedicalAppointmentByServiceKeyByDateInfo.getAppointmentDate().toString());
		headers.add("curp", getMedicalAppointmentByServiceKeyByDateInfo.getCurp().toString());
		headers.add("clinicalServiceKey", getMedicalAppointmentByServiceKeyByDateInfo.getClinicalServiceKey().toString());
		// The entity carries only headers; its String type parameter is for the absent body.
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<MedicalAppointmentResponse> result = null;
		try {
			// On success, exchange returns a ResponseEntity, so only its body needs the null check
			// below.
			result = restTemplate.exchange(url, HttpMethod.GET, entity, MedicalAppointmentResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		// A response without a body gives null rather than an empty list.
		if (result.getBody() != null) {
			return result.getBody().getMedicalAppointments();
		} else {
			return null;
		}

	}
	
	/**
	 * Particular-appointment twin of getMedicalAppointmentsByServiceKeyByDate: the headers and
	 * error handling are the same, with a different operation name and response wrapper.
	 */
	@Override
	public List<MedicalParticularAppointment> getMedicalParticularAppointmentsByServiceKeyByDate(
			GetMedicalAppointmentByServiceKeyByDateInfo getMedicalAppointmentByServiceKeyByDateInfo)
					throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "getMedicalParticularAppointmentsByServiceKeyByDate";
		HttpHeaders headers = new HttpHeaders();
		headers.add("appointmentStatusId", String.valueOf(getMedicalAppointmentByServiceKeyByDateInfo.getAppointmentStatusId()));
		headers.add("appointmentDate", getMedicalAppointmentByServiceKeyByDateInfo.getAppointmentDate().toString());
		headers.add("curp", getMedicalAppointmentByServiceKeyByDateInfo.getCurp().toString());
		headers.add("clinicalServiceKey", getMedicalAppointmentByServiceKeyByDateInfo.getClinicalServiceKey().toString());
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<MedicalParticularAppointmentResponse> result = null;
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, MedicalParticularAppointmentResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getMedicalParticularAppointments();
		} else {
			return null;
		}

	}

	/**
	 * Fetches the appointment-status catalog. It mirrors getAppointmentTypes and also returns null
	 * on an empty response body.
	 */
	@Override
	public List<AppointmentStatu> getAppointmentStatus() throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "getAppointmentStatus";
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		AppointmentStatusResponse result = null;
		try {
			result = restTemplate.getForObject(url, AppointmentStatusResponse.class);
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result != null) {
			return result.getAppointmentStatus();
		} else {
			return null;
		}

	}

	/**
	 * Lists scheduled patients for a medical user, sending curp, status id and date as headers.
	 * appointmentDate is passed on exactly as the caller formatted it, with no parsing here.
	 */
	@Override
	public List<ScheduledPatient> getGeneralAppointmentsByMedicalUser(String curp, int appointmentStatusId,
			String appointmentDate) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "getGeneralAppointmentsByMedicalUser";
		HttpHeaders headers = new HttpHeaders();
		headers.add("curp", curp);
		headers.add("appointmentStatusId", String.valueOf(appointmentStatusId));
		headers.add("appointmentDate", appointmentDate);
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<ScheduledPatientsResponse> result = null;
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, ScheduledPatientsResponse.class);
			
		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		if (result.getBody() != null) {
			return result.getBody().getScheduledPatients();
		} else {
			return null;
		}

	}

	/**
	 * Returns per-day schedule entries for a medical user. Headers and error handling match
	 * getGeneralAppointmentsByMedicalUser; only the operation name and response wrapper differ.
	 */
	@Override
	public List<ScheduleDay> getMonthlyAppointmentsByMedicalUser(String curp, int appointmentStatusId,
			String appointmentDate) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "getMonthlyAppointmentsByMedicalUser";
		HttpHeaders headers = new HttpHeaders();
		headers.add("curp", curp);
		headers.add("appointmentStatusId", String.valueOf(appointmentStatusId));
		headers.add("appointmentDate", appointmentDate);
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<ScheduleDaysResponse> result = null;
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, ScheduleDaysResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		if (result.getBody() != null) {
			return result.getBody().getScheduleDays();
		} else {
			return null;
		}

	}

	/**
	 * Changes the status of a general appointment by POSTing a JSON object built by hand, and
	 * returns the updated list or null.
	 */
	@Override
	public List<MedicalAppointment> updateMedicalAppointmentStatus(int medicalAppointmentId, int appointmentStatusId)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "updateMedicalAppointmentStatus";

		String jsonInString = "";

		// Both values are ints, so they need no quoting or escaping. Ids 15 and 3 give
		// {"medicalAppointmentId":15,"appointmentStatusId":3}.
		jsonInString = new StringBuilder("{").append("\"medicalAppointmentId\":").append(medicalAppointmentId).append(",")
				.append("\"appointmentStatusId\":").append(appointmentStatusId).append("}").toString();

		// This is also a fresh RestTemplate rather than the configured one, as in
		// saveMedicalAppointment.
		RestTemplate restTemplate = new RestTemplate();

		MedicalAppointmentResponse result = null;

		try {
			result = restTemplate.postForObject(url, jsonInString, MedicalAppointmentResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// A missing wrapper and an empty list both map to null, so callers must null-check rather
		// than test isEmpty. A wrapper whose list is null would raise NullPointerException at
		// size().
		if (result != null) {
			if (result.getMedicalAppointments().size() == 0) {
				return null;
			}else {
				return result.getMedicalAppointments();
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Particular twin of updateMedicalAppointmentStatus; the only change in the JSON is the key
	 * medicalParticularAppointmentId.
	 */
	@Override
	public List<MedicalParticularAppointment> updateMedicalParticularAppointmentStatus(int medicalParticularAppointmentId, int appointmentStatusId)
			throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "updateMedicalParticularAppointmentStatus";

		String jsonInString = "";

		// Id 7 with status 2 gives {"medicalParticularAppointmentId":7,"appointmentStatusId":2}.
		jsonInString = new StringBuilder("{").append("\"medicalParticularAppointmentId\":").append(medicalParticularAppointmentId).append(",")
				.append("\"appointmentStatusId\":").append(appointmentStatusId).append("}").toString();

		RestTemplate restTemplate = new RestTemplate();

		MedicalParticularAppointmentResponse result = null;

		try {
			result = restTemplate.postForObject(url, jsonInString, MedicalParticularAppointmentResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// Same null mapping as the general status update: no wrapper or an empty list both give
		// null.
		if (result != null) {
			if (result.getMedicalParticularAppointments().size() == 0) {
				return null;
			}else {
				return result.getMedicalParticularAppointments();
			}
		} else {
			return null;
		}
	}

	/**
	 * Reschedules a general appointment by POSTing the Jackson-serialized request. Result handling
	 * matches updateMedicalAppointmentStatus.
	 */
	@Override
	public List<MedicalAppointment> rescheduleMedicalAppointment(
			RescheduleMedicalAppointmentInfo rescheduleMedicalAppointmentInfo) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "rescheduleMedicalAppointment";
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();

		try {

			// Unlike the particular save, nothing is stripped from the serialized text, so a zero
			// parentId-style value would be sent as written.
			jsonInString = mapper.writeValueAsString(rescheduleMedicalAppointmentInfo);
			System.out.print(jsonInString);

		} catch (IOException e) {

			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();

		MedicalAppointmentResponse result = null;

		try {
			result = restTemplate.postForObject(url, jsonInString, MedicalAppointmentResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// An empty list from the service becomes null here, matching the status-update methods.
		if (result != null) {
			if (result.getMedicalAppointments().size() == 0) {
				return null;
			}else {
				return result.getMedicalAppointments();
			}
		} else {
			return null;
		}

	}
	
	/**
	 * Particular twin of rescheduleMedicalAppointment, with its own operation name and response
	 * wrapper.
	 */
	@Override
	public List<MedicalParticularAppointment> rescheduleMedicalParticularAppointment(
			RescheduleMedicalParticularAppointmentInfo rescheduleMedicalParticularAppointmentInfo) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "rescheduleMedicalParticularAppointment";
		
		String jsonInString = "";
		ObjectMapper mapper = new ObjectMapper();

		try {

			jsonInString = mapper.writeValueAsString(rescheduleMedicalParticularAppointmentInfo);
			System.out.print(jsonInString);

		} catch (IOException e) {

			e.printStackTrace();
		}

		RestTemplate restTemplate = new RestTemplate();

		MedicalParticularAppointmentResponse result = null;

		try {
			result = restTemplate.postForObject(url, jsonInString, MedicalParticularAppointmentResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}

		// As in the general reschedule, a missing wrapper or an empty list returns null.
		if (result != null) {
			if (result.getMedicalParticularAppointments().size() == 0) {
				return null;
			}else {
				return result.getMedicalParticularAppointments();
			}
		} else {
			return null;
		}

	}

	/**
	 * Lists general appointments for a patient. Unlike the other header-based queries, it also
	 * sends patientId.
	 */
	@Override
	public List<GeneralAppointment> getGeneralAppointmentsByPatient(String curp, int patientId, int appointmentStatusId,
			String appointmentdate) throws PLMExceptions {

		String url = emrServicesConfig.getUrlMedicalAppointmentService()
				+ "getGeneralAppointmentsByPatient";
		HttpHeaders headers = new HttpHeaders();
		headers.add("curp", curp);
		headers.add("patientId", String.valueOf(patientId));
		headers.add("appointmentStatusId", String.valueOf(appointmentStatusId));				
		// The header name is written in lower case. HTTP header names are case-insensitive, and
		// Spring's HttpHeaders stores them that way.
		headers.add("appointmentdate", appointmentdate);
		HttpEntity<String> entity = new HttpEntity<String>(headers);
		RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
		ResponseEntity<GeneralAppointmentsResponse> result = null;
		try {
			result = restTemplate.exchange(url, HttpMethod.GET, entity, GeneralAppointmentsResponse.class);

		} catch (HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
			throw httpServerErrorException;
		}
		// A missing body gives null, but an empty list is returned as it is, unlike in the update
		// and reschedule methods.
		if (result.getBody() != null) {
			return result.getBody().getGeneralAppointments();
		} else {
			return null;
		}
	}
}
