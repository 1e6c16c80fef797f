package com.elsavo.dao.manager;

import com.elsavo.dao.PLMClientsDAO;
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

public class ManagerPLMClients {
	PLMClientsDAO IPLMClientsDAO;

	public ManagerPLMClients(PLMClientsDAO IPLMClientsDAO) {
		this.IPLMClientsDAO = IPLMClientsDAO;
	}
	
	
	/*
	 * Get Medical Guidelines By Text
	 * */
	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String searchText)
			throws PLMExceptions {
		return IPLMClientsDAO.getMedicalGuidelinesByText(prefix, searchText);
	}
	
	/*
	 * Get Countries
	 * */
	public List<GetCountriesInfo> getCountries() throws PLMExceptions {
		return IPLMClientsDAO.getCountries();
	}

	/*
	 * Get State By Country
	 * */
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions {
		return IPLMClientsDAO.getStateByCountry(countryId);
	}

	/*
	 * Get Locations By State
	 * */
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions {
		return IPLMClientsDAO.getLocationsByState(stateId);
	}

	/*
	 * Get Suburb By Location
	 * */
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions {
		return IPLMClientsDAO.getSuburbsByLocation(locationId);
	}

	/*
	 * Get Suburbs ZipCodeByLocationInfo
	 * */
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId) throws PLMExceptions {
		return IPLMClientsDAO.getSuburbsZipCodeByLocation(locationId, suburbId);
	}

	/*
	 * Get Professions
	 * */
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions {
		return IPLMClientsDAO.getProfessions();
	}

	/*
	 * Get Specialties
	 * */
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions {
		return IPLMClientsDAO.getSpecialities(professionId);
	}

	/*
	 * Get SubSpecialties
	 * */
	public List<GetSubspecialitiesResult> getSubspecialities(int specialtyId) throws PLMExceptions {
		return IPLMClientsDAO.getSubspecialities(specialtyId);
	}

	/*
	 * Get InformationByPrefixByType
	 * */
	public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int targetId,
			int informationTypeId, String country) throws PLMExceptions {
		return IPLMClientsDAO.getInformationByPrefixByType(prefix, targetId, informationTypeId, country);
	}

	/*
	 * Get InformationByPrefixByKeyword
	 * */
	public GetInformationByPrefixByKeywordResponse[] getInformationByPrefixByKeyword(
			GetInformationByPrefixByKeywordRequest infoByPrefixByKeywordRequest) throws PLMExceptions {
		return IPLMClientsDAO.getInformationByPrefixByKeyword(infoByPrefixByKeywordRequest);
	}

	/*
	 * Get ClientByEmailByPasswordByPrefix
	 * */
	public GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(String email, String password,
			String prefix) throws PLMExceptions {
		return IPLMClientsDAO.getClientByEmailByPasswordByPrefix(email, password, prefix);
	}

	/*
	 * Save WebClient By Prefix By Code
	 * */
	public SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(
			SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions {
		return IPLMClientsDAO.saveWebClientByPrefixByCode(saveWebClientByPrefixByCode);
	}

	/*
	 * Save WebClient By Prefix
	 * */
	public SaveWebClientByPrefixResult saveWebClientByPrefix(
			SaveWebClientByPrefixByCode saveWebClientByPrefixByCode) throws PLMExceptions {
		return IPLMClientsDAO.saveWebClientByPrefix(saveWebClientByPrefixByCode);
	}

	/*
	 * Get Addresses By Client
	 * */
	public List<GetAddressesByClientResult> getAddressesByClient(int clientId) throws PLMExceptions {
		return IPLMClientsDAO.getAddressesByClient(clientId);
	}

	/*
	 * Get Client Information By Id
	 * */
	public GetClientResult getClient(int clientId) throws PLMExceptions {
		return IPLMClientsDAO.getClient(clientId);
	}
	
	/*
	 * Get Detail Complete ClientByEmail 
	 * */
	public GetClientDetailCompleteByEmailResult getClientDetailCompleteByEmail(String email) throws PLMExceptions {
		return IPLMClientsDAO.getClientDetailCompleteByEmail(email);
	}

	/*
	 * Save App Server ClientInfo
	 * */
	public SaveAppServerClientResponse saveAppServerClient(SaveAppServerClientInfo saveAppServerClientInfo)
			throws PLMExceptions {
		return IPLMClientsDAO.saveAppServerClient(saveAppServerClientInfo);
	}

	/*
	 * Update App Server ClientInfo
	 * */
	public boolean updateAppServerClient(UpdateAppServerClientInfo updateAppServerClientInfo) throws PLMExceptions {
		return IPLMClientsDAO.updateAppServerClient(updateAppServerClientInfo);
	}

	/*
	 * Save ClientAddresses
	 * */
	public boolean saveClientAddresses(SaveClientAddressesInfo saveClientAddressesInfo) throws PLMExceptions {
		return IPLMClientsDAO.saveClientAddresses(saveClientAddressesInfo);
	}

	/*
	 * Get Client Information Detail By Email
	 * */
	public GetClientInformationDetailByEmailResponse getClientInformationDetailByEmail(String email)
			throws PLMExceptions {
		return IPLMClientsDAO.getClientInformationDetailByEmail(email);
	}

	/*
	 * RecoveryClientPassword
	 * */
	public String recoveryClientPassword(String email) throws PLMExceptions {
		return IPLMClientsDAO.recoveryClientPassword(email);
	}

	/*
	 * Save App Server ClientInfo Without License
	 * */
	public String saveAppServerClient(SaveAppServerClientWithouthLicenseInfo saveAppServerClientWithouthLicenseInfo)
			throws PLMExceptions {
		return IPLMClientsDAO.saveAppServerClient(saveAppServerClientWithouthLicenseInfo);
	}

	/*
	 * Save App Server ClientLicenseInfo
	 * */
	public SaveAppLicenseServerClientResult saveAppLicenseServerClient(
			SaveAppLicenseServerClientInfo saveAppLicenseServerClientInfo) throws PLMExceptions {
		return IPLMClientsDAO.saveAppLicenseServerClient(saveAppLicenseServerClientInfo);
	}

	/*
	 * Update Addresses InfoByClient
	 * */
	public boolean updateAddressInfo(UpdateAddressByClientInfo updateAddressByClientInfo) throws PLMExceptions {
		return IPLMClientsDAO.updateAddressInfo(updateAddressByClientInfo);
	}

	/*
	 * Activate Code
	 * */
	public boolean activateCode(String codeId) throws PLMExceptions {
		return IPLMClientsDAO.activateCode(codeId);
	}

	/*
	 * Activate Code String
	 * */
	public ActivateCodeStringResult activateCodeString(String codeString) throws PLMExceptions {
		return IPLMClientsDAO.activateCodeString(codeString);
	}

	/*
	 * Send CloseSession Email
	 * */
	public String sendCloseSessionEmail(String email, String webUrl) throws PLMExceptions {
		return IPLMClientsDAO.sendCloseSessionEmail(email, webUrl);
	}

	/*
	 * getCodePrefixesByCompanyClientByCompanyUser
	 * */
	public GetCodePrefixesByCompanyClientByCompanyUserResult getCodePrefixesByCompanyClientByCompanyUser(int companyClientId, int companyUserId) throws PLMExceptions {
		return IPLMClientsDAO.getCodePrefixesByCompanyClientByCompanyUser(companyClientId,  companyUserId);
	}

	/*
	 * getCodePrefixesByDistributionByCompanyClient
	 * */
	public List<GetCodePrefixesByDistributionByCompanyClientResult> getCodePrefixesByDistributionByCompanyClient(int distributionId,
			int targetId, int countryId, int companyClientId) throws PLMExceptions {
		return IPLMClientsDAO.getCodePrefixesByDistributionByCompanyClient(distributionId, targetId, countryId, companyClientId);
	}

	/*
	 * saveAppLicenseServerClientSendActivationMail
	 * */
	public String saveAppLicenseServerClientSendActivationMail(
			SaveAppLicenseServerClientInfo saveAppLicenseServerClientInfo) throws PLMExceptions {
		return IPLMClientsDAO.saveAppLicenseServerClientSendActivationMail(saveAppLicenseServerClientInfo);
	}

	/*
	 * saveWebClientByPrefixByCodeSendActivationMail
	 * */
	public String saveWebClientByPrefixByCodeSendActivationMail(
			WebClientByPrefixByCode webClientByPrefixByCode) throws PLMExceptions {
		return IPLMClientsDAO.saveWebClientByPrefixByCodeSendActivationMail(webClientByPrefixByCode);
	}

	/*
	 *checkBlockCode
	 * */
	public boolean checkBlockCode(String prefix, int targetId, String blockCode) throws PLMExceptions {
		return IPLMClientsDAO.checkBlockCode(prefix, targetId, blockCode);
	}

	/**
	 * The getSpecialityEvents method, gets the events for the registered customers
	 * @param prefix - the prefix passed to the service
	 * @param target - the target passed to the service
	 * @return Returns the response type List <GetSpecialityEventsResult>
	 */
	public List<GetSpecialityEventsResult> getSpecialityEvents(String prefix, String target) throws PLMExceptions{
		return IPLMClientsDAO.getSpecialityEvents(prefix, target);
	}
	
    /**
     * The getCommentTypesByPrefixResult method Gets the type comments according to the user callers the endpoint
     * @param target - the target passed to the service
     * @param prefix - the prefix passed to the service
     * @return Returns the response type List <GetCommentTypesByPrefixResult>
     */
    public List<GetCommentTypesByPrefixResult> getCommentTypesByPrefixResult(int target, String prefix) throws PLMExceptions{
    	return IPLMClientsDAO.getCommentTypesByPrefixResult(target, prefix);
    }
    
    /**
     * addClientComment adds a comment for a registered client
     * @param commentTypeId - Contains the comment type id
     * @param branchId - Contains the branch id
     * @param businessUnitId - Contains the business unit id
     * @param distributionId - Contains the distribution id
     * @param prefixId - Contains the prefix id
     * @param targetId - Contains the target id
     * @param content - Contains the text of the comment
     * @param code - Contains the code passed to the service
     * @return the value returned by the service
     */
    public long addClientComment(int commentTypeId, int branchId, int businessUnitId, int distributionId, int prefixId, int targetId, String content, String code) throws PLMExceptions {
        return IPLMClientsDAO.addClientComment(commentTypeId, branchId, businessUnitId, distributionId, prefixId, targetId, content, code);
    }

}
