/*
 * Sends prescription and report requests to a remote utilities HTTP service and turns the replies
 * into model objects, booleans or typed PLMExceptions. Each method appends an endpoint name and
 * its arguments to the base URL from PT4ServicesConfig, starts the call on a fresh
 * AsyncRestTemplate, and waits on the future through pt4ServicesConfig.getResponse before reading
 * the body. A server error body is handed to clearPLMMessageError; when that yields a list, its
 * first two entries become the thrown exception. Every other failure path ends in one generic
 * PLMExceptions, so callers see that type or a normal return.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionResult;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.GetReportByIdResult;
import com.elsavo.model.GetReportsByCodeResult;
import com.elsavo.model.GetReportsByCompanyResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.model.SaveReportInfo;
import com.elsavo.result.GetMedicalPrescriptionResponse;
import com.elsavo.result.GetMedicalPrescriptionsByDateResponse;
import com.elsavo.result.GetReportByIdResponse;
import com.elsavo.result.GetReportsByCodeResponse;
import com.elsavo.result.GetReportsByCompanyResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * The config object is the only state; each call builds its own template, entity and future, so
 * calls share nothing else.
 */
public class ServicePLMUtilitiesDAO implements PLMUtilitiesDAO {

	/**
	 * Supplies the base service URL, the blocking read of a future and the parsing of server error
	 * bodies; every method depends on it.
	 */
	private PT4ServicesConfig pt4ServicesConfig;

	public ServicePLMUtilitiesDAO(PT4ServicesConfig pt4ServicesConfig) {
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * Posts the prescription as the request body and reports success by whether the reply body has
	 * any text.
	 */
	@Override
	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription)
			throws PLMExceptions {

		String urlTemp = "?codeString=" + codeString;
		// The endpoint name is appended straight after the base, so the configured base must
		// already end where a name can follow; with codeString "A1" this gives base +
		// "saveMedicalPrescription?codeString=A1".
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "saveMedicalPrescription" + urlTemp;

		// No headers are set, so the body's format is left to the template's message converters.
		HttpEntity<MedicalPrescription> entity = new HttpEntity<MedicalPrescription>(medicalPrescription);

		// A new template per call means no connection settings or interceptors carry over between
		// requests.
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<String>> futureEntity = null;

		try {           
			futureEntity = restTemplate.postForEntity(url, entity, String.class);
			// get() blocks until the reply is there and returns the same result on later calls, so
			// reading the body twice sees one response; a null body or "" returns false, a body
			// such as "1" returns true.
			if (pt4ServicesConfig.getResponse(futureEntity).getBody() == null || futureEntity.get().getBody().length() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// When parsing gives null, control leaves the catch and reaches the generic exception
			// at the end of the method.
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			// Interruption and execution failures are only printed here and then also end in the
			// generic exception below.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Shared fallback for every failure not turned into a specific PLMExceptions; the message
		// includes this object's default toString, the class name plus a hash.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}

	/**
	 * Posts a hand-built JSON body and maps an empty result list to null rather than returning it.
	 */
	@Override
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String date)
			throws PLMExceptions {

		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getMedicalPrescriptionsByDate";
		// The date argument is sent under the "finalDate" key; codeString "A1" and date "X"
		// produce {"codeString":"A1","finalDate":"X"}, with values concatenated directly into the
		// text.
		String jsonInString = "{\"codeString\":\"" + codeString + "\"," + "\"finalDate\":\"" + date + "\"" + "}";

		HttpHeaders headers = new HttpHeaders();
		// The body is a plain String, so the JSON content type must be set by hand; Spring's
		// string converter would otherwise label it as plain text.
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetMedicalPrescriptionsByDateResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.postForEntity(url, entity, GetMedicalPrescriptionsByDateResponse.class);
			// An empty list gives null, so callers test for null rather than for size zero.
			if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetMedicalPrescriptionsByDateResult().size() == 0) {
				return null;
			} else {
				return futureEntity.get().getBody().getGetMedicalPrescriptionsByDateResult();
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}

	/**
	 * Same request and result handling as the single-date version, with an added lower bound.
	 */
	@Override
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString, String initialDate, String finalDate)
			throws PLMExceptions {
		
		// Uses the same endpoint as the single-date query; the presence of "initialDate" in the
		// body is the only difference on the wire.
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getMedicalPrescriptionsByDate";
		// Keys come out in the order codeString, finalDate, initialDate, e.g.
		// {"codeString":"A1","finalDate":"F","initialDate":"I"}.
		String jsonInString = "{\"codeString\":\"" + codeString + "\"," + "\"finalDate\":\"" + finalDate + "\"," + "\"initialDate\":\"" + initialDate + "\"" + "}";

		HttpHeaders headers = new HttpHeaders();
		headers.set("Content-Type", "application/json; charset=utf-8");
		HttpEntity<String> entity = new HttpEntity<String>(jsonInString, headers);
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetMedicalPrescriptionsByDateResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.postForEntity(url, entity, GetMedicalPrescriptionsByDateResponse.class);
			if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetMedicalPrescriptionsByDateResult().size() == 0) {
				return null;
			} else {
				return futureEntity.get().getBody().getGetMedicalPrescriptionsByDateResult();
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);	
	}

	/**
	 * Fetches one prescription with a GET; a reply whose result field is null is returned as null.
	 */
	@Override
	public GetMedicalPrescriptionResult getMedicalPrescription(int prescriptionId) throws PLMExceptions {

		// The int is appended as decimal text, so id 7 gives "?prescriptionId=7".
		String urlTemp = "?prescriptionId=" + prescriptionId;
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getMedicalPrescription" + urlTemp;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetMedicalPrescriptionResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(url, GetMedicalPrescriptionResponse.class);
			if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetMedicalPrescriptionResult() == null) {
				return null;
			} else {
				return futureEntity.get().getBody().getGetMedicalPrescriptionResult();
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}

	/**
	 * Same body-based true or false outcome as saveMedicalPrescription, but the query also carries
	 * the numeric type.
	 */
	@Override
	public boolean saveReport(SaveReportInfo saveReportInfo, String codeString, int type) throws PLMExceptions {

		// For codeString "A1" and type 2 the query becomes "?codeString=A1&type=2".
		String urlTemp = "?codeString=" + codeString + "&type=" + type;
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "saveReport" + urlTemp;

		HttpEntity<SaveReportInfo> entity = new HttpEntity<SaveReportInfo>(saveReportInfo);
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<String>> futureEntity = null;

		try {
			futureEntity = restTemplate.postForEntity(url, entity, String.class);
			if (pt4ServicesConfig.getResponse(futureEntity).getBody() == null || futureEntity.get().getBody().length() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}

	/**
	 * Returns null only when the result field is null; an empty list is passed back as is, unlike
	 * the by-date queries.
	 */
	@Override
	public List<GetReportsByCompanyResult> getReportsByCompany(int companyClientId) throws PLMExceptions {

		// The company id goes into the query string; there is no request body.
		String urlTemp = "?companyClientId=" + companyClientId;
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getReportsByCompany" + urlTemp;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetReportsByCompanyResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(url, GetReportsByCompanyResponse.class);
			if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetReportsByCompanyResult() == null) {
				return null;
			} else {
				return futureEntity.get().getBody().getGetReportsByCompanyResult();
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}

	/**
	 * GET by report id; a null result field becomes a null return and any other value is returned
	 * unchanged.
	 */
	@Override
	public GetReportByIdResult getReportById(int reportId) throws PLMExceptions {

		String urlTemp = "?reportId=" + reportId;
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getReportById" + urlTemp;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetReportByIdResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(url, GetReportByIdResponse.class);
			if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetReportByIdResult() == null) {
				return null;
			} else {
				return futureEntity.get().getBody().getGetReportByIdResult();
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}

	/**
	 * GET by code string, with the code concatenated directly after "?code=" and no encoding step
	 * in between.
	 */
	@Override
	public List<GetReportsByCodeResult> getReportsByCode(String code) throws PLMExceptions {
		String urlTemp = "?code=" + code;
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "getReportsByCode" + urlTemp;

		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<GetReportsByCodeResponse>> futureEntity = null;

		try {
			futureEntity = restTemplate.getForEntity(url, GetReportsByCodeResponse.class);
			// As in getReportsByCompany, only a null result maps to null; an empty list is
			// returned.
			if (pt4ServicesConfig.getResponse(futureEntity).getBody().getGetReportsByCodeResult() == null) {
				return null;
			} else {
				return futureEntity.get().getBody().getGetReportsByCodeResult();
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}

	/**
	 * Mirrors saveReport exactly apart from posting to the "updateReport" endpoint, including the
	 * same query layout and success test.
	 */
	@Override
	public boolean updateReport(SaveReportInfo saveReportInfo, String codeString, int type) throws PLMExceptions {
		
		String urlTemp = "?codeString=" + codeString + "&type=" + type;
		String url = pt4ServicesConfig.getUrlPLMUtilitiesService() + "updateReport" + urlTemp;

		HttpEntity<SaveReportInfo> entity = new HttpEntity<SaveReportInfo>(saveReportInfo);
		AsyncRestTemplate restTemplate = new AsyncRestTemplate();
		ListenableFuture<ResponseEntity<String>> futureEntity = null;

		try {
			futureEntity = restTemplate.postForEntity(url, entity, String.class);
			// A null or "" reply body returns false; any reply with text counts as a successful
			// update.
			if (pt4ServicesConfig.getResponse(futureEntity).getBody() == null || futureEntity.get().getBody().length() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (HttpServerErrorException e) {
			String httpServerErrorExceptionInString = e.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if (listPLMExceptions != null) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
		// Reached on an unparsed server error or after a printed interruption or execution
		// failure, as in the other methods.
		throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
	}
	
}
