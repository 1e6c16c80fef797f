/*
 * Declares client-facing lookups: location and profession catalogs, medical guidelines and
 * information by prefix, and client login, registration, address and detail queries, all failing
 * with PLMExceptions. The catalog methods form two chains in which each narrower call is keyed by
 * the id of the level above. One runs country, state, location, then suburb or suburb zip code.
 * The other runs profession, speciality, subspeciality.
 */
package com.elsavo.dao;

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

import java.util.List;

@SuppressWarnings("unused")
public interface PLMClientsDAO {

	List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String guidelinesText) throws PLMExceptions;

	List<GetCountriesInfo> getCountries() throws PLMExceptions;

	List<GetStateByCountryInfo> getStateByCountry(int idCountry) throws PLMExceptions;

	List<GetLocationsByStateInfo> getLocationsByState(int idState) throws PLMExceptions;

	List<GetSuburbsByLocationInfo> getSuburbsByLocation(int idLocation) throws PLMExceptions;

	/**
	 * Takes the location id together with a suburb id, unlike getSuburbsByLocation, which takes
	 * the location id alone.
	 */
	List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int idLocation, int suburbId) throws PLMExceptions;

	List<GetProfessionsInfo> getProfessions() throws PLMExceptions;

	List<GetSpecialitiesInfo> getSpecialities(int idProfessionData) throws PLMExceptions;

	List<GetSubspecialitiesResult> getSubspecialities(int idSpecialitiesData) throws PLMExceptions; 

	/**
	 * Here country is a String, while the catalog methods take numeric ids.
	 */
	List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix,int targetId, int informationTypeId, String country) throws PLMExceptions;

	/**
	 * Returns one result object rather than a list, matched on email, password and prefix
	 * together.
	 */
	GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(String email, String password, String prefix) throws PLMExceptions;

	/**
	 * Both save methods accept the same SaveWebClientByPrefixByCode input and differ only in the
	 * result type they return.
	 */
	SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions;

	SaveWebClientByPrefixResult saveWebClientByPrefix(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions;

	List<GetAddressesByClientResult> getAddressesByClient(int idClient) throws PLMExceptions; 
	
	GetClientResult getClient(int idClient) throws PLMExceptions; 

	GetClientDetailCompleteByEmailResult getClientDetailCompleteByEmail(String email) throws PLMExceptions;

}
