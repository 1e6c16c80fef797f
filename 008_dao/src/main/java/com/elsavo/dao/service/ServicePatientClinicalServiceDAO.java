/*
 * Implements PatientClinicalServiceDAO as a client of a remote REST service. Each request method
 * appends an endpoint name to the base URL from EMRServicesConfig, sends one HTTP request and
 * unwraps the list held in the typed response object. Most reads are GET requests whose parameters
 * travel as HTTP headers, sent through the RestTemplate supplied by the config. Writes POST a JSON
 * string, built by Jackson or by concatenation, through a newly created RestTemplate. Every
 * request method maps server errors the same way, and the config is the only shared state, so
 * calls need no particular order.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PatientClinicalServiceDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddPatientClinicalServiceInfo;
import com.elsavo.model.ClinicalService;
import com.elsavo.model.MedicalPatient;
import com.elsavo.model.MedicalsByPatient;
import com.elsavo.model.Patient;
import com.elsavo.model.PatientClinicalService;
import com.elsavo.model.PatientParticularService;
import com.elsavo.model.PatientServiceDetail;
import com.elsavo.model.ServiceParameter;
import com.elsavo.model.catalog.ClinicalServiceType;
import com.elsavo.result.ClinicalServiceResponse;
import com.elsavo.result.ClinicalServiceTypeResponse;
import com.elsavo.result.MedicalPatientsResponse;
import com.elsavo.result.MedicalsByPatientResponse;
import com.elsavo.result.PatientClinicalServiceResponse;
import com.elsavo.result.PatientParticularServiceResponse;
import com.elsavo.result.PatientServiceDetailResponse;
import com.elsavo.result.PatientsByMedicalUserResponse;
import com.elsavo.result.ServiceParameterResponse;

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

public class ServicePatientClinicalServiceDAO implements PatientClinicalServiceDAO {
	
	/*****MEMBERS********/
    private EMRServicesConfig emrServicesConfig;


    /***CONSTRUCTORS**/

    public ServicePatientClinicalServiceDAO(EMRServicesConfig emrServicesConfig) {
        // The config is stored as given; a null here only fails later, at the first call that
        // reads the URL from it.
        this.emrServicesConfig = emrServicesConfig;
    }
	
	
    /*--Methods--*/
    /**********
     * Rest
     **********/

    @Override
    public List<ClinicalServiceType> getClinicalServiceTypes() throws PLMExceptions {
        // The endpoint name is appended with no separator, so the configured base URL must already
        // end with whatever separator the service expects before endpoint names.
        String url = emrServicesConfig.getUrlPatientClinicalService() + "getClinicalServiceTypes";
        RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
        ClinicalServiceTypeResponse result = null;

        try {
            // No parameters or headers are sent; getForObject returns null when the response has
            // no body, and the check below then returns a null list.
            result = restTemplate.getForObject(url, ClinicalServiceTypeResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            // Only HttpServerErrorException (5xx) is caught; 4xx responses propagate from
            // RestTemplate as HttpClientErrorException without any mapping.
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            // clearMessageError parses the server's error body; a non-null result must hold at
            // least two entries, which become the two PLMExceptions constructor arguments in that
            // order.
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            // When the body cannot be turned into such a list, the original server exception
            // propagates unchanged.
            throw httpServerErrorException;
        }
        if (result != null) {
            return result.getClinicalServiceTypes();
        } else {
            return null;
        }
    }


    @Override
    public List<ClinicalService> getClinicalServicesByType(int clinicalServiceTypeId) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "getClinicalServicesByType";
        HttpHeaders headers = new HttpHeaders();
        // The type id is sent as a request header, not a query parameter; for example, id 7
        // becomes the header clinicalServiceTypeId: 7.
        headers.add("clinicalServiceTypeId", String.valueOf(clinicalServiceTypeId));
        // Requesting JSON lets the template's converters deserialize the reply into
        // ClinicalServiceResponse.
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        // The entity carries headers only, since a GET sends no body.
        HttpEntity<String> entity = new HttpEntity<String>(headers);

        RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
        ResponseEntity<ClinicalServiceResponse> result = null;

        try {
            result = restTemplate.exchange(url, HttpMethod.GET, entity, ClinicalServiceResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        // exchange returns a ResponseEntity even when the reply has no body, so the body, not the
        // entity, is tested for null.
        if (result.getBody() != null) {
            return result.getBody().getClinicalServices();
        } else {
            return null;
        }
    }


    @Override
    public List<ServiceParameter> getServiceParametersByClinicalService(int clinicalServiceId) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "getServiceParametersByClinicalService";
        HttpHeaders headers = new HttpHeaders();
        // As with the service type lookup, the id travels as a header named after the parameter,
        // converted with String.valueOf.
        headers.add("clinicalServiceId", String.valueOf(clinicalServiceId));
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        HttpEntity<String> entity = new HttpEntity<String>(headers);

        RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
        ResponseEntity<ServiceParameterResponse> result = null;

        try {
            result = restTemplate.exchange(url, HttpMethod.GET, entity, ServiceParameterResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        // An empty reply body yields null rather than an empty list, so callers must handle both.
        if (result.getBody() != null) {
            return result.getBody().getServiceParameters();
        } else {
            return null;
        }
    }


    @Override
    public List<PatientClinicalService> addPatientClinicalService(AddPatientClinicalServiceInfo addPatientClinicalServiceInfo) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "addPatientClinicalService";
        String jsonInString = "";
        // A new ObjectMapper per call serializes the whole info object with default Jackson
        // settings, so its property names become the JSON keys the service receives.
        ObjectMapper mapper = new ObjectMapper();
        try {
            jsonInString = mapper.writeValueAsString(addPatientClinicalServiceInfo);
            // The serialized payload is written to standard output with print, so no line break
            // follows it.
            System.out.print(jsonInString);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A new RestTemplate is built here instead of the config's one, so any setup applied to
        // the shared template does not apply to this POST.
        RestTemplate restTemplate = new RestTemplate();
        PatientClinicalServiceResponse result = null;

        try {
            // The JSON is passed as a plain String with no headers set here, so it goes out
            // verbatim as the request body, and the reply is read into
            // PatientClinicalServiceResponse.
            result = restTemplate.postForObject(url, jsonInString, PatientClinicalServiceResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        return result.getPatientClinicalServices();
    }


    @Override
    public List<PatientParticularService> addPatientParticularService(int medicalPatientId, int clinicalServiceId) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "addPatientParticularService";
        String jsonInString = "";
        // Both ids are ints, so plain concatenation already gives valid JSON; for example, 12 and
        // 5 give {"medicalPatientId":12,"clinicalServiceId":5}.
        jsonInString = "{\"medicalPatientId\":" + medicalPatientId + ",\"clinicalServiceId\":" + clinicalServiceId + "}";
        System.out.println(jsonInString);
        // Like the other writes, this uses a fresh RestTemplate rather than the config's shared
        // one.
        RestTemplate restTemplate = new RestTemplate();
        PatientParticularServiceResponse result = null;

        try {
            result = restTemplate.postForObject(url, jsonInString, PatientParticularServiceResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        // The returned list is whatever the service reports after the addition, taken straight
        // from the response object.
        return result.getPatientParticularServices();
    }


    @Override
    public List<PatientServiceDetail> getPatientsByClinicalServiceKey(String clinicalServiceKey) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "getPatientsByClinicalServiceKey";
        HttpHeaders headers = new HttpHeaders();
        // The key string is placed into the header as given, with no conversion.
        headers.add("clinicalServiceKey", clinicalServiceKey);
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        HttpEntity<String> entity = new HttpEntity<String>(headers);

        RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
        ResponseEntity<PatientServiceDetailResponse> result = null;

        try {
            result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientServiceDetailResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        if (result.getBody() != null) {
            // The service answers with patient service details for the key, unwrapped from the
            // response body.
            return result.getBody().getPatientServiceDetails();
        } else {
            return null;
        }
    }



    public List<MedicalPatient> addMedicalPatient(String curp, int patientId, int parentId) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "addMedicalPatient";
        String jsonInString = "";
        // curp is free text, so it passes through escapeJson before being put between quotes,
        // while the two ints go in bare; for example, patientId 3 and parentId 0 appear as
        // "patientId":3 and "parentId":0.
        jsonInString = "{\"curp\":\"" + escapeJson(curp) + "\",\"patientId\":" + patientId + ",\"parentId\":" + parentId + "}";
        System.out.println(jsonInString);
        // A fresh RestTemplate again, so the POST does not use the config's shared template.
        RestTemplate restTemplate = new RestTemplate();
        MedicalPatientsResponse result = null;
        try {
            result = restTemplate.postForObject(url, jsonInString, MedicalPatientsResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        // The reply is unwrapped into the list of medical-patient links returned by the service.
        return result.getMedicalPatients();
    }


    @Override
    public List<MedicalPatient> updateMedicalPatient(int medicalPatientId, String closePermissionDate) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "updateMedicalPatient";
        String jsonInString = "";
        // closePermissionDate is escaped and quoted as a JSON string, so the service receives the
        // date text exactly as the caller formatted it.
        jsonInString = "{\"medicalPatientId\":" + medicalPatientId + ",\"closePermissionDate\":\"" + escapeJson(closePermissionDate) + "\"}";
        System.out.println(jsonInString);
        RestTemplate restTemplate = new RestTemplate();
        MedicalPatientsResponse result = null;
        try {
            result = restTemplate.postForObject(url, jsonInString, MedicalPatientsResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        // The response reuses MedicalPatientsResponse, the same wrapper type as addMedicalPatient.
        return result.getMedicalPatients();
    }


    @Override
    public List<MedicalsByPatient> getMedicalsByPatient(int patientId) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "getMedicalsByPatient";
        HttpHeaders headers = new HttpHeaders();
        // The patient id is sent as a header named patientId, converted with String.valueOf.
        headers.add("patientId", String.valueOf(patientId));
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        HttpEntity<String> entity = new HttpEntity<String>(headers);

        RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
        ResponseEntity<MedicalsByPatientResponse> result = null;

        try {
            result = restTemplate.exchange(url, HttpMethod.GET, entity, MedicalsByPatientResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        if (result.getBody() != null) {
            // Although the response type is MedicalsByPatientResponse, the list is read through
            // its getMedicalPatients accessor.
            return result.getBody().getMedicalPatients();
        } else {
            return null;
        }
    }


    @Override
    public List<Patient> getPatientsByMedicalUser(String curp) throws PLMExceptions {
        String url = emrServicesConfig.getUrlPatientClinicalService() + "getPatientsByMedicalUser";
        HttpHeaders headers = new HttpHeaders();
        // curp is sent as the header value with no escaping, unlike the JSON bodies built above.
        headers.add("curp", curp);
        headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));
        HttpEntity<String> entity = new HttpEntity<String>(headers);

        RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
        ResponseEntity<PatientsByMedicalUserResponse> result = null;

        try {
            result = restTemplate.exchange(url, HttpMethod.GET, entity, PatientsByMedicalUserResponse.class);
        } catch (HttpServerErrorException httpServerErrorException) {
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
            throw httpServerErrorException;
        }
        if (result.getBody() != null) {
            // An empty body gives null, consistent with the other GET methods in this class.
            return result.getBody().getPatients();
        } else {
            return null;
        }
    }


    /** Escapes quotes, backslashes and control characters so a value can be placed inside a JSON string literal. */
    private static String escapeJson(String value) {
        // A null value yields the bare text null, which callers then place between their own
        // quotes.
        if (value == null) {
            return "null";
        }
        // quoteAsString escapes quotes, backslashes and control characters but adds no surrounding
        // quotes; for example, the input a"b becomes a\"b, and a newline becomes \n.
        return new String(JsonStringEncoder.getInstance().quoteAsString(value));
    }

}
