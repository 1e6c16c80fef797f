/*
 * Holds the endpoint URLs and the sender, retrieval and agreement settings, all of them set
 * through setters and read back through getters. It also builds HTTP and JSON helpers: a
 * RestTemplate that converts bodies only with Jackson, and an ObjectMapper that escapes square
 * brackets inside string values. The two clear methods cut an error code and an error message out
 * of raw error text and return them as a two-element list, code first. No method reads another's
 * state except the converter helper used by getRestTemplate, so calls may come in any order.
 */
package com.elsavo.dao.config;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class EMRServicesConfig {
	
	private String urlMedicalUserService;
	private String urlPLMClientService;
	private String urlPatientClinicalDataService;
	private String urlMedicalDiagnosticService;
	private String urlPatientUserService;
	private String urlMedicalAppointmentService;
	private String urlPatientClinicalService;
	private String urlMedicalPrescriptionService;
	private String urlPLMContraindicationService;
	private String urlPLMInteractionService;	
	private String urlPharmaUtilitiesService;
	private String urlPayPalPaymentsService;

	
	private String parameterSourceId;
	private String hostName;
	private String sender;
	private String senderUser;
	private String senderPassword;
	/**
	 * Like prescriptionsToRetrieve, this stays 0 until its setter is called.
	 */
	private int notesToRetrieve;
	private int prescriptionsToRetrieve;
	
	private String agreementName;
	private String agreementDescription;
	
	
	public String getAgreementName() {
		return agreementName;
	}
	public void setAgreementName(String agreementName) {
		this.agreementName = agreementName;
	}
	public String getAgreementDescription() {
		return agreementDescription;
	}
	public void setAgreementDescription(String agreementDescription) {
		this.agreementDescription = agreementDescription;
	}

    
    /**
     * The returned list replaces the RestTemplate's default converters, so only bodies that
     * Jackson can map to and from JSON can be read or written.
     */
    private List<HttpMessageConverter<?>> getMessageConverters() {
        List<HttpMessageConverter<?>> converters = new ArrayList<HttpMessageConverter<?>>();
        converters.add(new MappingJackson2HttpMessageConverter());
        return converters;
    }
	
	/**
	 * A new RestTemplate with a fresh converter list is built on every call; nothing is cached or
	 * shared between callers.
	 */
	public RestTemplate getRestTemplate()
	{
        RestTemplate restTemplate = new RestTemplate();
        
        restTemplate.setMessageConverters(getMessageConverters());        
        
        return restTemplate;
	}
	
	// Escapes estandar de JSON, y ademas '[' y ']' dentro de los textos.
	private static final CharacterEscapes BRACKETS_IN_TEXT_ESCAPED = new CharacterEscapes() {
		private final int[] escapes = standardAsciiEscapesForJSON();
		{
			escapes['['] = ESCAPE_STANDARD;
			escapes[']'] = ESCAPE_STANDARD;
		}
		@Override
		public int[] getEscapeCodesForAscii() {
			return escapes;
		}
		@Override
		public SerializableString getEscapeSequence(int ch) {
			// Jackson consults this only for entries marked ESCAPE_CUSTOM, and none are set in the
			// table above.
			return null;
		}
	};

	/**
	 * ObjectMapper para los cuerpos cuyas listas se pasan a la forma de PLM reemplazando '[' y ']':
	 * los corchetes dentro de un texto salen escapados, asi solo se reemplazan los de la estructura.
	 */
	public ObjectMapper getBracketEscapingMapper() {
		ObjectMapper mapper = new ObjectMapper();
		// The escapes apply to every generator this mapper's factory creates; each call returns a
		// new mapper, so other mappers are unaffected.
		mapper.getFactory().setCharacterEscapes(BRACKETS_IN_TEXT_ESCAPED);
		return mapper;
	}
	
	/**
	 * Returns null when the text has no "PLM(" marker. Otherwise it expects a "</p>" after the
	 * marker, a ")" and a "):" after it, and an "&apos;" after that. For "xPLM(12): Out of
	 * stock&apos;</p>" the code is "12" and the message is " Out of stock", which keeps its
	 * leading space because it starts right after "):".
	 */
	public List<String> clearMessageError(String httpServerErrorExceptionInString) {
		String lastChain = null;

		int beginIndex, endIndex;

		// Obtener porcion del mensaje que contiene el error.
		if (httpServerErrorExceptionInString.indexOf("PLM(") >= 0) {
			beginIndex = httpServerErrorExceptionInString.indexOf("PLM(");
			endIndex = httpServerErrorExceptionInString.indexOf("</p>");
			// The indexOf calls search from the start of the full text, so the first "</p>"
			// anywhere must come after "PLM(".
			lastChain = httpServerErrorExceptionInString.substring(beginIndex, endIndex);
			//  Obtener el Codigo de Error
			beginIndex = lastChain.indexOf("(");
			endIndex = lastChain.indexOf(")");
			String errorCode = lastChain.substring(beginIndex+1, endIndex);
			//  Obtener Mensaje de Error
			beginIndex = lastChain.indexOf("):");
			endIndex = lastChain.indexOf("&apos;");			
			String errorMessage = lastChain.substring(beginIndex+2, endIndex);
			//  Poner los valores en la lista.
			List<String> listPLMExceptions = new ArrayList<String>();
			listPLMExceptions.add(errorCode);
			listPLMExceptions.add(errorMessage);
			
			return listPLMExceptions;

		}

		return null;

	}	
	
	/**
	 * Never returns null. Using the sample below, skipping 8 characters past the start of Folio\":
	 * lands after the opening quote of the value, and the code runs to the first "\"," giving
	 * "PLM(1)". Skipping 10 past Message\": does the same for the message, which runs to the first
	 * "\"}". Unlike clearMessageError, the code keeps its PLM( ) wrapper.
	 */
	public List<String> clearPLMMessageError(String httpServerErrorExceptionInString) {

		int beginIndex, endIndex;

//	{"Folio":"PLM(1)","Message":"La venta por promocion del producto Advink-2 se encuentra suspendida"}

		// Obtener porcion del mensaje que contiene el error.
		beginIndex = httpServerErrorExceptionInString.indexOf("Folio\":");
		// Searched from the beginning of the text, so Folio must be the first quoted value
		// followed by "\",".
		endIndex = httpServerErrorExceptionInString.indexOf("\",");
		String errorCode = httpServerErrorExceptionInString.substring(beginIndex+8, endIndex);
		//  Obtener Mensaje de Error
		beginIndex = httpServerErrorExceptionInString.indexOf("Message\":");
		endIndex = httpServerErrorExceptionInString.indexOf("\"}");			
		String errorMessage = httpServerErrorExceptionInString.substring(beginIndex+10, endIndex);
		//  Poner los valores en la lista.
		List<String> listPLMExceptions = new ArrayList<String>();
		listPLMExceptions.add(errorCode);
		listPLMExceptions.add(errorMessage);
			
		return listPLMExceptions;
	}	
	
	/**
	 * Like the other accessors below, these store and return values unchanged, with no checks, so
	 * an unset URL is returned as null.
	 */
	public String getUrlMedicalUserService() {
		return urlMedicalUserService;
	}
	public void setUrlMedicalUserService(String urlMedicalUserService) {
		this.urlMedicalUserService = urlMedicalUserService;
	}
	public String getUrlPLMClientService() {
		return urlPLMClientService;
	}
	/**
	 * The parameter name differs from the field name; only the field is read elsewhere.
	 */
	public void setUrlPLMClientService(String urlPLMClientsService) {
		this.urlPLMClientService = urlPLMClientsService;
	}
	public String getUrlPatientClinicalDataService() {
		return urlPatientClinicalDataService;
	}
	public void setUrlPatientClinicalDataService(
			String urlPatientClinicalDataService) {
		this.urlPatientClinicalDataService = urlPatientClinicalDataService;
	}
	public String getUrlMedicalDiagnosticService() {
		return urlMedicalDiagnosticService;
	}
	public void setUrlMedicalDiagnosticService(String urlMedicalDiagnosticService) {
		this.urlMedicalDiagnosticService = urlMedicalDiagnosticService;
	}
	public String getUrlPatientUserService() {
		return urlPatientUserService;
	}
	public void setUrlPatientUserService(String urlPatientUserService) {
		this.urlPatientUserService = urlPatientUserService;
	}
	public String getUrlMedicalAppointmentService() {
		return urlMedicalAppointmentService;
	}
	public void setUrlMedicalAppointmentService(String urlMedicalAppointmentService) {
		this.urlMedicalAppointmentService = urlMedicalAppointmentService;
	}
	public String getUrlPatientClinicalService() {
		return urlPatientClinicalService;
	}
	public void setUrlPatientClinicalService(String urlPatientClinicalService) {
		this.urlPatientClinicalService = urlPatientClinicalService;
	}
	public String getUrlMedicalPrescriptionService() {
		return urlMedicalPrescriptionService;
	}
	public void setUrlMedicalPrescriptionService(
			String urlMedicalPrescriptionService) {
		this.urlMedicalPrescriptionService = urlMedicalPrescriptionService;
	}
	public String getUrlPLMContraindicationService() {
		return urlPLMContraindicationService;
	}
	public void setUrlPLMContraindicationService(
			String urlPLMContraindicationService) {
		this.urlPLMContraindicationService = urlPLMContraindicationService;
	}
	public String getUrlPLMInteractionService() {
		return urlPLMInteractionService;
	}
	public void setUrlPLMInteractionService(
			String urlPLMInteractionService) {
		this.urlPLMInteractionService = urlPLMInteractionService;
	}
	/**
	 * @return the urlPharmaUtilitiesService
	 */
	public String getUrlPharmaUtilitiesService() {
		return urlPharmaUtilitiesService;
	}
	/**
	 * @param urlPharmaUtilitiesService the urlPharmaUtilitiesService to set
	 */
	public void setUrlPharmaUtilitiesService(
			String urlPharmaUtilitiesService) {
		this.urlPharmaUtilitiesService = urlPharmaUtilitiesService;
	}
	public String getParameterSourceId() {
		return parameterSourceId;
	}
	public void setParameterSourceId(String parameterSourceId) {
		this.parameterSourceId = parameterSourceId;
	}
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSenderUser() {
		return senderUser;
	}

	public void setSenderUser(String senderUser) {
		this.senderUser = senderUser;
	}

	public String getSenderPassword() {
		return senderPassword;
	}

	/**
	 * Stored and returned as plain text, like every other string setting here.
	 */
	public void setSenderPassword(String senderPassword) {
		this.senderPassword = senderPassword;
	}

	public int getNotesToRetrieve() {
		return notesToRetrieve;
	}

	public void setNotesToRetrieve(int notesToRetrieve) {
		this.notesToRetrieve = notesToRetrieve;
	}

	public int getPrescriptionsToRetrieve() {
		return prescriptionsToRetrieve;
	}

	public void setPrescriptionsToRetrieve(int prescriptionsToRetrieve) {
		this.prescriptionsToRetrieve = prescriptionsToRetrieve;
	}
	/**
	 * @return the urlPayPalPaymentsService
	 */
	public String getUrlPayPalPaymentsService() {
		return urlPayPalPaymentsService;
	}
	/**
	 * @param urlPayPalPaymentsService the urlPayPalPaymentsService to set
	 */
	public void setUrlPayPalPaymentsService(
			String urlPayPalPaymentsService) {
		this.urlPayPalPaymentsService = urlPayPalPaymentsService;
	}
	

}
