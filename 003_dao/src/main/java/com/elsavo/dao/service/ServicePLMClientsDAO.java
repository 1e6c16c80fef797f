/*
 * Implements PLMClientsDAO as an HTTP client for a remote clients service. Each method builds a
 * GET URL from the base address in PT4ServicesConfig, the operation name and a hand-built query
 * string, then unwraps the single result field of the matching Response class. Every method
 * handles failure the same way. The body of a 5xx reply goes to
 * pt4ServicesConfig.clearPLMMessageError, and if that returns a list, its first two entries become
 * a PLMExceptions. Most list lookups report an empty list as null. The only state is the config
 * object given at construction, which every call reads.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAddressesByClientResult;
import com.elsavo.model.GetClientByEmailByPasswordByPrefixResult;
import com.elsavo.model.GetClientDetailCompleteByEmailResult;
import com.elsavo.model.GetClientResult;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;
import com.elsavo.model.SaveWebClientByPrefixByCode;
import com.elsavo.model.SaveWebClientByPrefixByCodeResult;
import com.elsavo.model.SaveWebClientByPrefixResult;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;
import com.elsavo.result.GetAddressesByClientResponse;
import com.elsavo.result.GetClientByEmailByPasswordByPrefixResponse;
import com.elsavo.result.GetClientDetailCompleteByEmailResponse;
import com.elsavo.result.GetClientResponse;
import com.elsavo.result.GetCountriesResponse;
import com.elsavo.result.GetInformationByPrefixByTypeResponse;
import com.elsavo.result.GetLocationsByStateResponse;
import com.elsavo.result.GetMedicalGuidelinesByTextResponse;
import com.elsavo.result.GetProfessionsResponse;
import com.elsavo.result.GetSpecialitiesResponse;
import com.elsavo.result.GetStateByCountryResponse;
import com.elsavo.result.GetSubspecialitiesResponse;
import com.elsavo.result.GetSuburbsByLocationResponse;
import com.elsavo.result.GetSuburbsZipCodeByLocationResponse;
import com.elsavo.result.SaveWebClientByPrefixByCodeResponse;
import com.elsavo.result.SaveWebClientByPrefixResponse;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * Callers get null both for an empty or missing result and for a 5xx reply whose body could not be
 * parsed, so null alone does not tell these cases apart.
 */
public class ServicePLMClientsDAO implements PLMClientsDAO{

	/**
	 * Set once by the constructor and read by every method. It supplies the base URL, the
	 * error-body parser and, for all methods except getMedicalGuidelinesByText, the RestTemplate.
	 */
	PT4ServicesConfig pt4ServicesConfig;

	/**
	 * The argument is not checked for null here. A null config would only show up as a
	 * NullPointerException on the first request.
	 */
	public ServicePLMClientsDAO(PT4ServicesConfig pt4ServicesConfig) {
		super();
		this.pt4ServicesConfig = pt4ServicesConfig;
	}

	/**
	 * Percent-encodes one query value as UTF-8 form data, so spaces become '+' and reserved
	 * characters are escaped. For example, "a b&c" becomes "a+b%26c" and cannot split the query.
	 * String.valueOf turns a null argument into the text "null", and that text is what the server
	 * receives.
	 */
	private static String encodeQueryValue(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	@Override
	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String text) throws PLMExceptions{
		// Both strings are encoded because free text may hold '&', '=' or spaces that would
		// otherwise end or split a parameter.
		String urlparameters = "?prefix="+encodeQueryValue(prefix)+"&text="+encodeQueryValue(text);
		// The base URL and the operation name are joined by plain concatenation, so the configured
		// value must already end with the path separator. Every method below relies on this.
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getMedicalGuidelinesByText"+urlparameters;
		System.out.println(url);
		// Creates a new RestTemplate for this call instead of using the one held by
		// pt4ServicesConfig, so settings on that shared template do not apply to this request.
		RestTemplate restTemplate = new RestTemplate();
		GetMedicalGuidelinesByTextResponse getMedicalGuidelinesByTextResponse = null;
		try {
			// Passing a URI rather than a String stops Spring from treating the URL as a template
			// and encoding it a second time. Double encoding would turn the already-escaped "%26"
			// into "%2526".
			getMedicalGuidelinesByTextResponse = restTemplate.getForObject(URI.create(url), GetMedicalGuidelinesByTextResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			// A non-null list is read at indexes 0 and 1 to build the PLMExceptions. It must
			// therefore hold at least two entries, or get(1) throws IndexOutOfBoundsException
			// instead.
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			// When the parser returns null, no exception is thrown and the response variable stays
			// null. Execution falls through, and the method returns null as if nothing had been
			// found.
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		// A null response covers both a reply with no body and the unparsed-error case above.
		if(getMedicalGuidelinesByTextResponse!=null) {
			// An empty result list is turned into null, so callers of this method test for null
			// and never receive an empty list.
			if(getMedicalGuidelinesByTextResponse.getGetMedicalGuidelinesByTextResult().size() == 0) {
				return null;
			}
			return getMedicalGuidelinesByTextResponse.getGetMedicalGuidelinesByTextResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetCountriesInfo> getCountries() throws PLMExceptions {
		// There are no parameters, so the URL is only the base address plus the operation name. It
		// can be passed as a String because it holds nothing that template expansion would alter.
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getCountries";
		// This method and every later one reuse the RestTemplate held by the config, so timeouts,
		// converters or interceptors set on it apply here.
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetCountriesResponse getCountriesResponse = null;
		try{
			getCountriesResponse = restTemplate.getForObject(url, GetCountriesResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getCountriesResponse!=null) {
			if(getCountriesResponse.getGetCountriesResult().size() == 0) {
				return null;
			}
			return getCountriesResponse.getGetCountriesResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions {
		// An int prints only as digits and an optional minus sign, so it is appended without
		// encodeQueryValue. For example, countryId 52 gives "?countryId=52".
		String urlparameters = "?countryId="+countryId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getStateByCountry"+urlparameters;
		System.out.println(url);
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetStateByCountryResponse getStateByCountryResponse = null;
		try {
			// The String overload is enough here because the query holds only digits, which
			// template expansion and encoding leave as they are.
			getStateByCountryResponse = restTemplate.getForObject(url, GetStateByCountryResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getStateByCountryResponse!=null) {
			if(getStateByCountryResponse.getGetStateByCountryResult().size() == 0) {
				return null;
			}
			return getStateByCountryResponse.getGetStateByCountryResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions {
		// Built in the same way as countryId above; for example, stateId 9 yields
		// "getLocationsByState?stateId=9" after the base URL.
		String urlparameters = "?stateId="+stateId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getLocationsByState"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetLocationsByStateResponse getLocationsByStateResponse = null;
		try {
			getLocationsByStateResponse = restTemplate.getForObject(url, GetLocationsByStateResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getLocationsByStateResponse!=null) {
			if(getLocationsByStateResponse.getGetLocationsByStateResult().size() == 0) {
				return null;
			}
			return getLocationsByStateResponse.getGetLocationsByStateResult();
		}else {
			return null;
		}
	}

	/**
	 * Follows the same fetch, error and unwrap steps as the other id lookups, keyed by locationId.
	 * An empty suburb list comes back as null.
	 */
	@Override
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions {
		String urlparameters = "?locationId="+locationId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSuburbsByLocation"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetSuburbsByLocationResponse getSuburbsByLocationResponse = null;
		try {
			getSuburbsByLocationResponse = restTemplate.getForObject(url, GetSuburbsByLocationResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getSuburbsByLocationResponse!=null) {
			if(getSuburbsByLocationResponse.getGetSuburbsByLocationResult().size() == 0) {
				return null;
			}
			return getSuburbsByLocationResponse.getGetSuburbsByLocationResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId,int suburbId) throws PLMExceptions {
		// The two int keys are joined with '&'. For example, locationId 10 and suburbId 7 give
		// "?locationId=10&suburbId=7".
		String urlparameters = "?locationId="+locationId+"&suburbId="+suburbId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSuburbsZipCodeByLocation"+urlparameters;
		System.out.println(url);
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetSuburbsZipCodeByLocationResponse getSuburbsZipCodeByLocationResponse = null;
		try {
			getSuburbsZipCodeByLocationResponse = restTemplate.getForObject(url, GetSuburbsZipCodeByLocationResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getSuburbsZipCodeByLocationResponse!=null) {
			if(getSuburbsZipCodeByLocationResponse.getGetSuburbsZipCodeByLocationResult().size() == 0) {
				return null;
			}
			return getSuburbsZipCodeByLocationResponse.getGetSuburbsZipCodeByLocationResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions {
		// No query string is needed. The returned items are the unfiltered list from the service,
		// or null when it is empty.
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getProfessions";
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetProfessionsResponse getProfessionsResponse = null;
		try {
			getProfessionsResponse = restTemplate.getForObject(url, GetProfessionsResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getProfessionsResponse!=null) {
			if(getProfessionsResponse.getGetProfessionsResult().size() == 0) {
				return null;
			}
			return getProfessionsResponse.getGetProfessionsResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions {
		String urlparameters = "?professionId="+professionId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSpecialities"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetSpecialitiesResponse getSpecialitiesResponse = null;
		try {
			// The filter below runs on the list held inside the response object, so its removals
			// change what is returned. That list must support remove.
			getSpecialitiesResponse = restTemplate.getForObject(url, GetSpecialitiesResponse.class);
			// Specialities 79 and 58 are left out of the list
			for(int i=0; i < getSpecialitiesResponse.getGetSpecialitiesResult().size(); i++) {
				if(getSpecialitiesResponse.getGetSpecialitiesResult().get(i).getSpecialityId() == 79) {
					getSpecialitiesResponse.getGetSpecialitiesResult().remove(i);
					// Stepping i back after a removal makes the next pass check the element that
					// moved into slot i. For ids [79, 58, 3], 79 is removed at i=0 and 58 moves to
					// slot 0. On the next pass 58 is removed, and 3 is kept, leaving [3].
					i--;
				}else if(getSpecialitiesResponse.getGetSpecialitiesResult().get(i).getSpecialityId() == 58){
					getSpecialitiesResponse.getGetSpecialitiesResult().remove(i);
					i--;
				}
			}
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getSpecialitiesResponse!=null) {
			// If the filter removed every entry, the now-empty list is reported as null, like any
			// other empty reply.
			if(getSpecialitiesResponse.getGetSpecialitiesResult().size() == 0) {
				return null;
			}
			return getSpecialitiesResponse.getGetSpecialitiesResult();
		}else {
			return null;
		}
	}

	/**
	 * Works like the other id lookups, but its items are GetSubspecialitiesResult objects rather
	 * than an Info type.
	 */
	@Override
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions {
		String urlparameters = "?specialityId="+specialityId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getSubspecialities"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetSubspecialitiesResponse getSubspecialitiesResponse = null;
		try {
			getSubspecialitiesResponse = restTemplate.getForObject(url, GetSubspecialitiesResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getSubspecialitiesResponse!=null) {
			if(getSubspecialitiesResponse.getGetSubspecialitiesResult().size() == 0) {
				return null;
			}
			return getSubspecialitiesResponse.getGetSubspecialitiesResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int targetId,
			int informationTypeId, String country) throws PLMExceptions {
		// The two strings are encoded and the two ints are appended raw. For example, prefix "ab
		// c", targetId 1, informationTypeId 2 and country "xy" give
		// "?prefix=ab+c&targetId=1&informationTypeId=2&country=xy".
		String urlparameters = "?prefix="+encodeQueryValue(prefix)+"&targetId="+targetId+"&informationTypeId="+informationTypeId+"&country="+encodeQueryValue(country);
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getInformationByPrefixByType"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetInformationByPrefixByTypeResponse getInformationByPrefixByTypeResponse = null;
		try {
			// Because the query holds encoded values, the URL goes through URI.create so it is
			// sent exactly as built.
			getInformationByPrefixByTypeResponse = restTemplate.getForObject(URI.create(url), GetInformationByPrefixByTypeResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getInformationByPrefixByTypeResponse!=null) {
			if(getInformationByPrefixByTypeResponse.getGetInformationByPrefixByTypeResult().size() == 0) {
				return null;
			}
			return getInformationByPrefixByTypeResponse.getGetInformationByPrefixByTypeResult();
		}else {
			return null;
		}
	}

	@Override
	public GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(
			String email, String password, String prefix) throws PLMExceptions {
		// All three values are encoded. A password such as "p+q&r" is sent as "p%2Bq%26r", so the
		// server does not read its '+' as a space or its '&' as the start of a new parameter.
		String urlparameters = "?email="+encodeQueryValue(email)+"&password="+encodeQueryValue(password)+"&prefix="+encodeQueryValue(prefix);
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getClientByEmailByPasswordByPrefix"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetClientByEmailByPasswordByPrefixResponse getClientByEmailByPasswordByPrefixResponse = null;
		try {
			getClientByEmailByPasswordByPrefixResponse = restTemplate.getForObject(URI.create(url), GetClientByEmailByPasswordByPrefixResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getClientByEmailByPasswordByPrefixResponse!=null) {
			// For a single-object result, only null counts as empty. Both a missing result object
			// and a missing response come back to the caller as null.
			if(getClientByEmailByPasswordByPrefixResponse.getGetClientByEmailByPasswordByPrefixResult() == null) {
				return null;
			}
			return getClientByEmailByPasswordByPrefixResponse.getGetClientByEmailByPasswordByPrefixResult();
		}else {
			return null;
		}
	}

	@Override
	public SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(
			SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions {
		// Text fields go through encodeQueryValue, while profession, country, state, source and
		// target are concatenated directly. The string form of those five values must therefore
		// already be usable in a query.
		String urlparameters = "?firstName="+encodeQueryValue(saveWebClientByPrefixByCode.getFirstName())
		+ "&lastName="+encodeQueryValue(saveWebClientByPrefixByCode.getLastName())
		+ "&slastName="+encodeQueryValue(saveWebClientByPrefixByCode.getSlastName())
		+ "&email="+encodeQueryValue(saveWebClientByPrefixByCode.getEmail())
		+ "&profession="+saveWebClientByPrefixByCode.getProfession()
		+ "&otherProfession="+encodeQueryValue(saveWebClientByPrefixByCode.getOtherProfession())
		+ "&specialityName="+encodeQueryValue(saveWebClientByPrefixByCode.getSpecialityName())
		+ "&professionalLicense="+encodeQueryValue(saveWebClientByPrefixByCode.getProfessionalLicense())
		+ "&country="+saveWebClientByPrefixByCode.getCountry()
		+ "&state="+saveWebClientByPrefixByCode.getState()
		+ "&source="+saveWebClientByPrefixByCode.getSource()
		+ "&target="+saveWebClientByPrefixByCode.getTarget()
		+ "&codePrefix="+encodeQueryValue(saveWebClientByPrefixByCode.getCodePrefix())
		+ "&password="+encodeQueryValue(saveWebClientByPrefixByCode.getPassword())
		+ "&registrationCode="+encodeQueryValue(saveWebClientByPrefixByCode.getRegistrationCode());
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"saveWebClientByPrefixByCode"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		SaveWebClientByPrefixByCodeResponse saveWebClientByPrefixByCodeResponse = null;
		try {
			// URI.create sends the encoded values, including password and registrationCode,
			// exactly as built above rather than encoding them again.
			saveWebClientByPrefixByCodeResponse = restTemplate.getForObject(URI.create(url), SaveWebClientByPrefixByCodeResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(saveWebClientByPrefixByCodeResponse!=null) {
			if(saveWebClientByPrefixByCodeResponse.getSaveWebClientByPrefixByCodeResult() == null) {
				return null;
			}
			return saveWebClientByPrefixByCodeResponse.getSaveWebClientByPrefixByCodeResult();
		}else {
			return null;
		}
	}

	/**
	 * Takes the same SaveWebClientByPrefixByCode input as the coded variant. Its registration code
	 * is never read here, so a value in that field has no effect on this request.
	 */
	@Override
	public SaveWebClientByPrefixResult saveWebClientByPrefix(
			SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions {
		// Builds the same parameters as saveWebClientByPrefixByCode except registrationCode. A
		// change to any shared field has to be made in both methods to keep the two requests
		// aligned.
		String urlparameters = "?firstName="+encodeQueryValue(saveWebClientByPrefixByCode.getFirstName())
		+ "&lastName="+encodeQueryValue(saveWebClientByPrefixByCode.getLastName())
		+ "&slastName="+encodeQueryValue(saveWebClientByPrefixByCode.getSlastName())
		+ "&email="+encodeQueryValue(saveWebClientByPrefixByCode.getEmail())
		+ "&profession="+saveWebClientByPrefixByCode.getProfession()
		+ "&otherProfession="+encodeQueryValue(saveWebClientByPrefixByCode.getOtherProfession())
		+ "&specialityName="+encodeQueryValue(saveWebClientByPrefixByCode.getSpecialityName())
		+ "&professionalLicense="+encodeQueryValue(saveWebClientByPrefixByCode.getProfessionalLicense())
		+ "&country="+saveWebClientByPrefixByCode.getCountry()
		+ "&state="+saveWebClientByPrefixByCode.getState()
		+ "&source="+saveWebClientByPrefixByCode.getSource()
		+ "&target="+saveWebClientByPrefixByCode.getTarget()
		+ "&codePrefix="+encodeQueryValue(saveWebClientByPrefixByCode.getCodePrefix())
		+ "&password="+encodeQueryValue(saveWebClientByPrefixByCode.getPassword());
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"saveWebClientByPrefix"+urlparameters;
		
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		SaveWebClientByPrefixResponse saveWebClientByPrefixResponse = null;
		try {
			// The reply is unwrapped into SaveWebClientByPrefixResult, a different type from the
			// coded variant's result, although both requests carry nearly identical parameters.
			saveWebClientByPrefixResponse = restTemplate.getForObject(URI.create(url), SaveWebClientByPrefixResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(saveWebClientByPrefixResponse!=null) {
			if(saveWebClientByPrefixResponse.getSaveWebClientByPrefixResult() == null) {
				return null;
			}
			return saveWebClientByPrefixResponse.getSaveWebClientByPrefixResult();
		}else {
			return null;
		}
	}

	@Override
	public List<GetAddressesByClientResult> getAddressesByClient(int clientId) throws PLMExceptions {
		String urlparameters = "?clientId="+clientId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getAddressesByClient"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetAddressesByClientResponse getAddressesByClientResponse = null;
		try {
			getAddressesByClientResponse = restTemplate.getForObject(url, GetAddressesByClientResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getAddressesByClientResponse!=null) {
			// This is the only list lookup that checks for null rather than size. An empty address
			// list therefore reaches the caller as an empty list, not as null.
			if(getAddressesByClientResponse.getGetAddressesByClientResult() == null) {
				return null;
			}
			return getAddressesByClientResponse.getGetAddressesByClientResult();
		}else {
			return null;
		}
	}

	@Override
	public GetClientResult getClient(int clientId) throws PLMExceptions {
		// The int clientId needs no encoding, so the plain String form of getForObject is used
		// below, as in the other id lookups.
		String urlparameters = "?clientId="+clientId;
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getClient"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetClientResponse getClientResponse = null;
		try {
			getClientResponse = restTemplate.getForObject(url, GetClientResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getClientResponse!=null) {
			// When the service replies without a client object, null is returned. A 5xx reply with
			// a parseable body raises PLMExceptions instead.
			if(getClientResponse.getGetClientResult() == null) {
				return null;
			}
			return getClientResponse.getGetClientResult();
		}else {
			return null;
		}
	}

	@Override
	public GetClientDetailCompleteByEmailResult getClientDetailCompleteByEmail(String email)
			throws PLMExceptions {
		// The email is encoded because characters such as '+' and '@' are reserved in a query. An
		// unencoded '+' would reach the server as a space.
		String urlparameters = "?email="+encodeQueryValue(email);
		final String url = pt4ServicesConfig.getUrlPLMClientsService()+"getClientDetailCompleteByEmail"+urlparameters;
		RestTemplate restTemplate = pt4ServicesConfig.getRestTemplate();
		GetClientDetailCompleteByEmailResponse getClientDetailCompleteByEmailResponse = null;
		try {
			// URI.create keeps the encoded email from being escaped a second time by Spring's
			// template handling.
			getClientDetailCompleteByEmailResponse = restTemplate.getForObject(URI.create(url), GetClientDetailCompleteByEmailResponse.class);
		}catch(HttpServerErrorException httpServerErrorException) {
			String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
			List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
			if(listPLMExceptions!=null) {
				throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
			}
		}
		if(getClientDetailCompleteByEmailResponse!=null) {
			if(getClientDetailCompleteByEmailResponse.getGetClientDetailCompleteByEmailResult() == null) {
				return null;
			}
			return getClientDetailCompleteByEmailResponse.getGetClientDetailCompleteByEmailResult();
		}else {
			return null;
		}
	}

}
