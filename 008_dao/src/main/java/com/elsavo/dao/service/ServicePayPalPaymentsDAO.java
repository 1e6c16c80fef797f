/*
 * Sends PayPal purchase-order, billing-agreement and billing-transaction requests to a remote
 * payments service over HTTP and converts the replies into model objects or plain strings. Every
 * method builds its endpoint by appending an operation name to the base URL from the shared
 * EMRServicesConfig. Writes are POSTs whose JSON body comes from Jackson serialization or
 * hand-built strings, and lookups are GETs whose parameters travel as HTTP headers. When the
 * service answers with a server error, the error body is passed to the config's clearMessageError,
 * and the first two entries of the list it returns become a PLMExceptions. Several replies are
 * read with a streaming Jackson parser that keeps the value of one named field.
 */
package com.elsavo.dao.service;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.elsavo.dao.PayPalPaymentsDAO;
import com.elsavo.dao.config.EMRServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.paypal.AgreementInformation;
import com.elsavo.model.paypal.CancelledPaymentInfo;
import com.elsavo.model.paypal.CreatePayPalPurchaseOrderInfo;
import com.elsavo.model.paypal.CreatePaymentAgreementInfo;
import com.elsavo.model.paypal.DistributionPaymentPlanDetail;
import com.elsavo.model.paypal.ExecutePayPalPurchaseOrderInfo;
import com.elsavo.model.paypal.ExecutePaymentAgreementInfo;
import com.elsavo.model.paypal.PayPallBillingAgreementTransaction;
import com.elsavo.model.paypal.PaymentInfo;
import com.elsavo.model.paypal.RemainingPayPallBillingAgreementTransaction;
import com.elsavo.result.AgreementInformationResponse;
import com.elsavo.result.CancelledPaymentResponse;
import com.elsavo.result.DistributionPaymentPlanDetailsResponse;
import com.elsavo.result.PayPalPurchaseOrderResponse;
import com.elsavo.result.PayPallBillingAgreementTransactionsResponse;
import com.elsavo.result.PaymentResponse;
import com.elsavo.result.RemainingPayPallBillingAgreementTransactionsResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class ServicePayPalPaymentsDAO implements PayPalPaymentsDAO {

	// Inject the emr configuration
	private EMRServicesConfig emrServicesConfig; 

	/**
	 * Constructor for payPalPaymentsDAO
	 * @param emrServicesConfig  EMR services configuration object
	 */
	public ServicePayPalPaymentsDAO(EMRServicesConfig emrServicesConfig) {
		// The config is the only state kept between calls; it supplies the base URL, the
		// error-body parser, the shared RestTemplate used for GETs and the agreement name and
		// description texts.
		this.emrServicesConfig = emrServicesConfig;
	}
	
	/**
	 * Escapes a value so it can be placed inside a JSON string literal
	 * @param value to escape
	 * @return the escaped value
	 */
	private static String escapeJson(String value) {
		// String.valueOf turns a null argument into the text null, so a null id is sent as the
		// quoted string "null" rather than a JSON null; quoteAsString escapes quotes, backslashes
		// and control characters but adds no surrounding quotes.
		return new String(JsonStringEncoder.getInstance().quoteAsString(String.valueOf(value)));
	}
	
	/**
	 * Create a new payPal Purchase order
	 * @param  createPayPalPurchaseOrderInfo to send
	 * @return payment info auto generated
	 * @throws PLMExceptions 
	 */
	@Override
	public PaymentInfo createPayPalPurchaseOrder(CreatePayPalPurchaseOrderInfo createPayPalPurchaseOrderInfo) throws PLMExceptions {
			
		// The operation name is appended with no separator, so the configured base URL must
		// already end with a slash or whatever the service expects before the operation segment.
		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "createPayPalPurchaseOrder";
		// Stays null if serialization fails, and that null is then posted as the request body.
		String jsonInString = null;
			//Object to json
			ObjectMapper mapper = new ObjectMapper();
			
			try {
				// The serialized JSON is also echoed to standard output without a trailing
				// newline.
				jsonInString = mapper.writeValueAsString(createPayPalPurchaseOrderInfo);
				System.out.print(jsonInString);
			} catch (IOException e) {
				e.printStackTrace();
			}
		
	    RestTemplate restTemplate = new RestTemplate();
	    
        PaymentResponse result = null;
	    
	    // POST
	    try {
		    
	    	// A fresh RestTemplate is built per call here, unlike the GET methods, which reuse the
	    	// one held by the config.
	    	result = restTemplate.postForObject(url, jsonInString, PaymentResponse.class);
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			// Only 5xx responses are caught; 4xx client errors and I/O failures propagate to the
			// caller unchanged.
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				// clearMessageError must return at least two entries, used as the two
				// PLMExceptions constructor arguments in that order.
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
			// When the error body cannot be turned into a message list, the original Spring
			// exception is rethrown as is.
			throw httpServerErrorException;
		}
		// The service wraps the payment info in a PaymentResponse envelope, and only the inner
		// object is returned.
		return result.getPaymentInfo();
	}
	
	
	/**
	 * Execute a payPal Purchase order
	 * @param  executePayPalPurchaseOrderInfo to send
	 * @return the purchase order response
	 * @throws PLMExceptions 
	 */
	@Override
	public PayPalPurchaseOrderResponse executePayPalPurchaseOrder (ExecutePayPalPurchaseOrderInfo executePayPalPurchaseOrderInfo) throws PLMExceptions {
		
		// Unlike createPayPalPurchaseOrder, the body starts as an empty string, so a serialization
		// failure posts an empty body.
		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "executePayPalPurchaseOrder";
		String jsonInString = "";
		//Object to json
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			jsonInString = mapper.writeValueAsString(executePayPalPurchaseOrderInfo);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}

	    RestTemplate restTemplate = new RestTemplate();
	    
	    PayPalPurchaseOrderResponse result = null;
	    
	    // POST
	    try {
		    
	    	// The response is returned whole rather than unwrapped, so callers read its fields
	    	// themselves.
	    	result = restTemplate.postForObject(url, jsonInString, PayPalPurchaseOrderResponse.class);
	  
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		}

		return result;
	}
	
	/**
	 * Cancel a payPal Purchase order
	 * @param payPalId of payPal Purchase order 
	 * @return the PayPalId returned by the service
	 * @throws PLMExceptions 
	 */
	public String cancelPayPalPurchaseOrder (String payPalId) throws PLMExceptions {
		

		// The body is a single-field JSON object built by hand from the escaped id, so no Jackson
		// mapping of a model class is needed.
		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "cancelPayPalPurchaseOrder";
		String jsonInString = "";
		String result = null;

		// Configure json
		jsonInString = "{\"payPalId\":\"" + escapeJson(payPalId) + "\"}";
		
		RestTemplate restTemplate = new RestTemplate();
	    
		// The mapper is only used to get a JsonFactory for the streaming parse of the raw response
		// below.
		ObjectMapper objectMapper = new ObjectMapper ();
		JsonFactory factory = objectMapper.getFactory();
	    
	    //POST  
	    try {
		    
			// The reply is requested as a raw String so that one field can be picked out without a
			// response class.
			result = restTemplate.postForObject(url, jsonInString, String.class);

	    	try {
		
				 // Parse errors are caught by the inner handlers, printed, and the raw response
				 // string is then returned as the result.
				 JsonParser parser = factory.createParser(result);
			     
				// Each pass reads the current token's text and then advances, so when the previous
				// token was the field name PayPalId, the token now current is its value; the loop
				// ends at end of input or at the first match.
				while(!parser.isClosed()) {  
		              
						//Get datas.
						String fieldName = parser.getText();
						parser.nextToken(); 
						
						if ("PayPalId".equals(fieldName)) {
			              
							String fieldValue = parser.getText();
							
							if(fieldValue != "null") {
								// The extracted value replaces the raw body; if the field never
								// appears, the whole response text is returned instead.
								result = fieldValue;
							    break;
							}
						} 
			    	}
				  
		    	} catch (JsonParseException e) {
					e.printStackTrace();
					
				} catch (IOException e) {
					e.printStackTrace();
				}
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
			throw httpServerErrorException;
		}
		
		return result;
	}
	
	/**
	 * Get all Distribution Payment Plan Detail by prefix
	 * @param prefix over which  to search
	 * @param targetId of distribuition payment plan
	 * @return Plan payment details obtained
	 * @throws PLMExceptions 
	 */
	@Override
	public List<DistributionPaymentPlanDetail> getDistributionPaymentPlanDetailByPrefixByTarget(String prefix,
			int targetId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "getDistributionPaymentPlanDetailByPrefixByTarget";
		// Set  the headers you need send
		HttpHeaders headers = new HttpHeaders();
		// The search parameters are sent as request headers, not as query parameters, so the
		// service must read them from headers; targetId is sent as its decimal text, for example 7
		// becomes "7".
		headers.add("prefix", prefix);
		headers.add("targetId", String.valueOf(targetId));
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		// Create the Http Entity
	    HttpEntity<String> entity = new HttpEntity<String>(headers);
	    
	    // GETs use the RestTemplate owned by the config, so any settings it carries apply here.
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<DistributionPaymentPlanDetailsResponse> result = null;
	    
	    // GET
	    try {
		    
	    	// exchange is used instead of getForObject because it is the way to attach the custom
	    	// headers entity to a GET.
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, DistributionPaymentPlanDetailsResponse.class);
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
			throw httpServerErrorException;
		}

		// An empty response body yields null rather than an empty list, so callers must check for
		// null.
		if(result.getBody() != null )
			return result.getBody().getDistributionPaymentPlanDetails();
		else
			return null;
	}
	
	/**
	 * Set CreatePaymentAgreementInfo configuration and generate Payment Agreement
	 * @param  createPaymentAgreementInfo to send
	 * @param  daysForPayment for the fixed date
	 * @return the Agreement Redirect Url
	 * @throws PLMExceptions 
	 */
	@Override
	public String createPaymentAgreement(CreatePaymentAgreementInfo createPaymentAgreementInfo, int daysForPayment) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "createPaymentAgreement";

		String jsonInString = "";
		//Object to json
	    RestTemplate restTemplate = new RestTemplate();
		ObjectMapper objectMapper = new ObjectMapper ();
		
		// The agreement start date is today plus daysForPayment days; Calendar.add rolls over
		// month and year, so adding 40 days moves into the following month, and 0 gives the
		// current time.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.DAY_OF_MONTH, daysForPayment);
		// The Z in the pattern is a quoted literal, so the text always ends with Z and shows the
		// wall-clock time of the JVM default time zone.
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		String fecha = formato.format(calendar.getTime());
		
		// The caller's object is modified in place: name and description are overwritten from
		// config and the start date is set before serialization.
		createPaymentAgreementInfo.setAgreementName(emrServicesConfig.getAgreementName());
		createPaymentAgreementInfo.setAgreementDescription(emrServicesConfig.getAgreementDescription());
		createPaymentAgreementInfo.setAgreementStartDate(fecha);
		
			try {
				jsonInString = objectMapper.writeValueAsString(createPaymentAgreementInfo);
				System.out.print(jsonInString);
			} catch (IOException e) {
				e.printStackTrace();
			}
		
		JsonFactory factory = objectMapper.getFactory();
		
		String result = null;
	    
	    //POST  
	    try {
		    
			// The reply is handled like the cancel call: raw text is fetched, then
			// AgreementRedirectUrl is extracted with the same token-by-token loop, and the raw
			// body is returned if that field is absent or the parse fails.
			result = restTemplate.postForObject(url, jsonInString, String.class);
	    	try {
				 JsonParser parser = factory.createParser(result);
					
					while(!parser.isClosed()) {  
						
						//Get datas.
						String fieldName = parser.getText();
						parser.nextToken(); 
						
						if ("AgreementRedirectUrl".equals(fieldName)) {
			              
							String fieldValue = parser.getText();
							
							if(fieldValue != "null") {
								result = fieldValue;
							    break;
							}
						} 
					}
				  
			    	} catch (JsonParseException e) {
						e.printStackTrace();
						
					} catch (IOException e) {
						e.printStackTrace();
					}
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
			throw httpServerErrorException;
		}
				
		return result; 
	}

	/**
	 * Set ExecutePaymentAgreementInfo configuration and execute generated Payment Agreement
	 * @param  executePaymentAgreementInfo to send
	 * @param daysForPayment for the fixed date
	 * @return the information of the agreement of agreement
	 * @throws PLMExceptions 
	 */
	@Override
	public AgreementInformation executePaymentAgreement(ExecutePaymentAgreementInfo executePaymentAgreementInfo,
			int daysForPayment) throws PLMExceptions {
		
		// Same start-date rule as createPaymentAgreement, but here only the start date is set on
		// the caller's object; the name and description are left as given.
		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "executePaymentAgreement";
		String jsonInString = "";
		//Object to json
		ObjectMapper mapper = new ObjectMapper();
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.DAY_OF_MONTH, daysForPayment); 
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		String fecha = formato.format(calendar.getTime());
		
		executePaymentAgreementInfo.setAgreementStartDate(fecha);
		
		try {
			jsonInString = mapper.writeValueAsString(executePaymentAgreementInfo);
			System.out.print(jsonInString);
		} catch (IOException e) {
			e.printStackTrace();
		}

	    RestTemplate restTemplate = new RestTemplate();
	    
	    AgreementInformationResponse result = null;
	    
	    // POST
	    try {
		    
	    	// The reply is mapped to AgreementInformationResponse and only its inner
	    	// AgreementInformation is returned.
	    	result = restTemplate.postForObject(url, jsonInString, AgreementInformationResponse.class);
	  
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		}

		return result.getAgreementInformation();
		
		
	}

	/**
	 * Cancel a payment agreement.
	 * @param agreementId of the agreement to cancel
	 * @param cancelSource cancellation source
	 * @return the information of the payment to be cancelled
	 */
	@Override
	public CancelledPaymentInfo cancelPaymentAgreement(String agreementId, String cancelSource) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "cancelPaymentAgreement";
		String jsonInString = "";

		// Configure json
		jsonInString = "{\"agreementId\": \"" + escapeJson(agreementId) + "\"," + "\"cancelSource\": \"" + escapeJson(cancelSource) + "\"" + "}";

		// The body built above holds agreementId and cancelSource as escaped JSON strings, so
		// quotes or backslashes in either value cannot break the object.
		RestTemplate restTemplate = new RestTemplate();

		CancelledPaymentResponse result = null;

	    //POST  
	    try {
		    
	    	// The reply envelope is bound to CancelledPaymentResponse, and its inner
	    	// CancelledPaymentInfo is returned below.
	    	result = restTemplate.postForObject(url, jsonInString, CancelledPaymentResponse.class);
	    					
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
			throw httpServerErrorException;
		}

		return result.getCancelledPaymentInfo();
		
	}
	
	
	/**
	 * Get Pending Reading PayPal Billing Transactions by code
	 * @param code of PayPal Billing Transactions
	 * @return the information of the obtained payments
	 */
	@Override
	public List<PayPallBillingAgreementTransaction> getPendingReadingPayPalBillingTransactionsByCode(String code) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "getPendingReadingPayPalBillingTransactionsByCode";

		// Set the headers you need send
		HttpHeaders headers = new HttpHeaders();
		// The code is passed as a request header named code, and the Accept header asks for JSON.
		headers.add("code", code);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		// Create the Http Entity
	    HttpEntity<String> entity = new HttpEntity<String>(headers);
	    
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<PayPallBillingAgreementTransactionsResponse> result = null;
	    
	    // GET
	    try {
		    
	    	// The body is bound to PayPallBillingAgreementTransactionsResponse, whose list is
	    	// unwrapped below.
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, PayPallBillingAgreementTransactionsResponse.class);
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		}

		// A missing body yields null rather than an empty list.
		if(result.getBody() != null)
			return result.getBody().getPayPallBillingAgreementTransactions();
		else 
			return null;				
	}
	
	/**
	 * Update Reading PayPal Billing Transaction
	 * @param billingAgreementTransactionId of PayPal Billing Transaction to update
	 * @return the PayPal Billing Transaction information updated
	 * @throws PLMExceptions 
	 */
	@Override
	public String updateReadingBillingAgreementTransaction(
			int billingAgreementTransactionId) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "updateReadingBillingAgreementTransaction";
		
		String jsonInString = "";
		
		RestTemplate restTemplate = new RestTemplate();
		ObjectMapper objectMapper = new ObjectMapper ();
		JsonFactory factory = objectMapper.getFactory();
		
		String result = null;
		
		// The int is concatenated straight in as a JSON number, for example 42 gives
		// {"billingAgreementTransactionId":42}, so no escaping is needed.
		jsonInString = "{\"billingAgreementTransactionId\":" + billingAgreementTransactionId + "}";
			
		// One try block covers both the POST and the parse, so a JSON parse error is printed and
		// the raw response text is returned.
		try {
		    
	    	result = restTemplate.postForObject(url, jsonInString, String.class);
	    	
			 JsonParser parser = factory.createParser(result);
				
				while(!parser.isClosed()) {  
					//Get datas.
					String fieldName = parser.getText();
					parser.nextToken(); 
					
					// Picks the value following the BillingAgreementTransactionId field name,
					// using the same one-token-behind scan as the other string-returning methods.
					if ("BillingAgreementTransactionId".equals(fieldName)) {
		              
						String fieldValue = parser.getText();
						
						if(fieldValue != "null") {
							result = fieldValue;
						    break;
						}
					} 
				}
			  
		} catch (JsonParseException e) {
			e.printStackTrace();
				
		} catch (IOException e) {
			e.printStackTrace();
		
		} catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		}
				
		// Returns the extracted id as text, or the whole response body when the field was not
		// found.
		return result; 
	}

	
	/**
	 * Get Remaining days PayPal Billing Transactions by code
	 * @param code of PayPal Billing Transactions
	 * @return the information of the obtained reminder days
	 * @throws PLMExceptions 
	 */
	@Override
	public List<RemainingPayPallBillingAgreementTransaction> getRemainingDaysPayPalBillingTransactionsByCode(
			String code) throws PLMExceptions {

		String url = emrServicesConfig.getUrlPayPalPaymentsService() + "getRemainingDaysPayPalBillingTransactionsByCode";

		// Set the headers you need send
		HttpHeaders headers = new HttpHeaders();
		// Same header-based lookup as getPendingReadingPayPalBillingTransactionsByCode, against
		// the remaining-days endpoint.
		headers.add("code", code);
		headers.setAccept(Arrays.asList(MediaType.APPLICATION_JSON));

		// Create the Http Entity
	    HttpEntity<String> entity = new HttpEntity<String>(headers);
	    
	    RestTemplate restTemplate = emrServicesConfig.getRestTemplate();
	    ResponseEntity<RemainingPayPallBillingAgreementTransactionsResponse> result = null;
	    
	    // GET
	    try {
		    
	    	// The body is bound to RemainingPayPallBillingAgreementTransactionsResponse and its
	    	// list is unwrapped below.
	    	result = restTemplate.exchange(url, HttpMethod.GET, entity, RemainingPayPallBillingAgreementTransactionsResponse.class);
	    	
	    } catch (HttpServerErrorException httpServerErrorException) {
			
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			
			List<String> listPLMExceptions = emrServicesConfig.clearMessageError(httpServerErrorExceptionInString);
			  
			if(listPLMExceptions != null ) {
				throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
			} 
		}

		// As with the other GETs, an empty body gives null instead of an empty list.
		if(result.getBody() != null)
			return result.getBody().getRemainingPayPallBillingAgreementTransactions();
		else 
			return null;
		
	}
	
}
