/*
 * Declares the data access contract for client accounts, catalog lookups and prefix-scoped
 * content, and every operation declares the checked PLMExceptions, so callers must handle or
 * rethrow it. Geographic and professional catalogs are exposed as chains of lookups, where each
 * call takes an int id named for the level above it. Client records are reached by email, by int
 * client id, or by email, password and prefix together. Several operations come in pairs that
 * share inputs but differ in return type, so the chosen method decides what the caller gets back.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.ActivateCodeStringResult;
import com.elsavo.model.GetAddressesByClientResult;
import com.elsavo.model.GetClientByEmailByPasswordByPrefixResult;
import com.elsavo.model.GetClientDetailCompleteByEmailResult;
import com.elsavo.model.GetClientResult;
import com.elsavo.model.GetCodePrefixesByCompanyClientByCompanyUserResult;
import com.elsavo.model.GetCodePrefixesByDistributionByCompanyClientResult;
import com.elsavo.model.GetCommentTypesByPrefixResult;
import com.elsavo.model.GetInformationByPrefixByKeywordRequest;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;
import com.elsavo.model.GetSpecialityEventsResult;
import com.elsavo.model.SaveAppLicenseServerClientInfo;
import com.elsavo.model.SaveAppLicenseServerClientResult;
import com.elsavo.model.SaveAppServerClientInfo;
import com.elsavo.model.SaveAppServerClientWithouthLicenseInfo;
import com.elsavo.model.SaveClientAddressesInfo;
import com.elsavo.model.SaveWebClientByPrefixByCode;
import com.elsavo.model.SaveWebClientByPrefixByCodeResult;
import com.elsavo.model.SaveWebClientByPrefixResult;
import com.elsavo.model.UpdateAddressByClientInfo;
import com.elsavo.model.UpdateAppServerClientInfo;
import com.elsavo.model.WebClientByPrefixByCode;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;
import com.elsavo.result.GetClientInformationDetailByEmailResponse;
import com.elsavo.result.GetInformationByPrefixByKeywordResponse;
import com.elsavo.result.SaveAppServerClientResponse;

import java.util.List;

public interface PLMClientsDAO {

	/**
	 * Prefix comes first and search text second; both are Strings, so a swapped call still
	 * compiles.
	 */
	List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String text) throws PLMExceptions;

	List<GetCountriesInfo> getCountries() throws PLMExceptions;

	/**
	 * Part of the location chain: a country id yields states, a state id yields locations, and a
	 * location id yields suburbs.
	 */
	List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions;
	
	List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions;

	List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId)
			throws PLMExceptions;

	/**
	 * Both arguments are plain ints, so putting suburbId before locationId still compiles; keep
	 * locationId first.
	 */
	List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(

			int locationId, int suburbId) throws PLMExceptions;

	/**
	 * Takes no argument and starts the chain where a profession id yields specialities and a
	 * speciality id yields subspecialities.
	 */
	List<GetProfessionsInfo> getProfessions() throws PLMExceptions;

	List<GetSpecialitiesInfo> getSpecialities(int professionId)
			throws PLMExceptions;

	List<GetSubspecialitiesResult> getSubspecialities(int specialityId)
			throws PLMExceptions;

	/**
	 * Country is a String here, while the catalog calls above use int ids, so the two forms are
	 * not interchangeable.
	 */
	List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(
			String prefix, int targetId, int informationTypeId,
			String country) throws PLMExceptions;

	GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(
			String email, String password, String prefix) throws PLMExceptions;

	/**
	 * This method and saveWebClientByPrefix take the same request type but return different result
	 * types, so pick the method by the result needed.
	 */
	SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(

			SaveWebClientByPrefixByCode saveWebClientByPrefixByCodeInfo) throws PLMExceptions;

	SaveWebClientByPrefixResult saveWebClientByPrefix(

			SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions;

	List<GetAddressesByClientResult> getAddressesByClient(int clientId)
			throws PLMExceptions;

	GetClientResult getClient(int clientId) throws PLMExceptions;

	GetClientDetailCompleteByEmailResult getClientDetailCompleteByEmail(

			String email) throws PLMExceptions;

	/**
	 * Overloaded with the String-returning saveAppServerClient below; Java selects the version by
	 * argument type, SaveAppServerClientInfo here and SaveAppServerClientWithouthLicenseInfo
	 * there.
	 */
	SaveAppServerClientResponse saveAppServerClient(

			SaveAppServerClientInfo saveAppServerClientInfo) throws PLMExceptions;

	boolean updateAppServerClient(

			UpdateAppServerClientInfo updateAppServerClientInfo) throws PLMExceptions;

	boolean saveClientAddresses(SaveClientAddressesInfo saveClientAddressesInfo) throws PLMExceptions;

	GetClientInformationDetailByEmailResponse getClientInformationDetailByEmail(

			String email) throws PLMExceptions;

	String recoveryClientPassword(String email) throws PLMExceptions;

	String saveAppServerClient(

			SaveAppServerClientWithouthLicenseInfo saveAppServerClientWithouthLicenseInfo) throws PLMExceptions;

	SaveAppLicenseServerClientResult saveAppLicenseServerClient(

			SaveAppLicenseServerClientInfo saveAppLicenseServerClientInfo) throws PLMExceptions;

	boolean updateAddressInfo(

			UpdateAddressByClientInfo updateAddressByClientInfo) throws PLMExceptions;

	/**
	 * activateCode and activateCodeString take the same session string; the first reduces the
	 * outcome to a boolean, the second returns a result object.
	 */
	boolean activateCode(String sessionPlm) throws PLMExceptions;

	ActivateCodeStringResult activateCodeString(String sessionPlm) throws PLMExceptions;

	String sendCloseSessionEmail(String email, String webUrl) throws PLMExceptions;

	GetCodePrefixesByCompanyClientByCompanyUserResult getCodePrefixesByCompanyClientByCompanyUser(

			int companyClientID, int companyUserID) throws PLMExceptions;

	/**
	 * All four parameters are ints, so the compiler cannot catch a misordered call; follow
	 * distributionId, targetId, countryId, companyClientId exactly.
	 */
	List<GetCodePrefixesByDistributionByCompanyClientResult> getCodePrefixesByDistributionByCompanyClient(

			int distributionId, int targetId, int countryId, int companyClientId) throws PLMExceptions;

	String saveAppLicenseServerClientSendActivationMail(

			SaveAppLicenseServerClientInfo saveAppLicenseServerClientInfo) throws PLMExceptions;

	String saveWebClientByPrefixByCodeSendActivationMail(

			WebClientByPrefixByCode webClientByPrefixByCode) throws PLMExceptions;

	boolean checkBlockCode(String sessionPlm, int productGroupID, String ipAddress) throws PLMExceptions;

    /**
     * Prefix comes before target here, while getCommentTypesByPrefixResult takes the int target
     * first.
     */
    List<GetSpecialityEventsResult> getSpecialityEvents(String prefix, String target) throws PLMExceptions;

    List<GetCommentTypesByPrefixResult> getCommentTypesByPrefixResult(int target, String prefix) throws PLMExceptions;

    /**
     * Six int ids precede the content and code strings, and a misordered call still compiles
     * because the ints share a type; the result is a long.
     */
    long addClientComment(int commentTypeId, int branchId, int businessUnitId, int distributionId, int prefixId, int targetId, String content, String code) throws PLMExceptions;

    /**
     * Takes one request object rather than separate arguments and returns an array instead of a
     * List.
     */
    GetInformationByPrefixByKeywordResponse[] getInformationByPrefixByKeyword(GetInformationByPrefixByKeywordRequest infoByPrefixByKeywordRequest) throws PLMExceptions;
}
