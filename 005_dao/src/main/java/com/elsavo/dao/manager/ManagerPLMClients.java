/*
 * Answers catalog lookups (countries, states, locations, suburbs, zip codes, professions,
 * specialities) and text or prefix searches by passing each request straight to one data-access
 * object held since construction. Nothing is cached, filtered or checked here.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;

import java.util.List;

/**
 * Delegates every call to the given {@link PLMClientsDAO}.
 */
public class ManagerPLMClients{
	
	/**
	 * Read by every method at call time. It is neither final nor private, so code in the same
	 * package can replace it, and later calls then go to the new object.
	 */
	PLMClientsDAO IPLMClientsDAO;
	
	public ManagerPLMClients (PLMClientsDAO IPLMClientsDAO) {
		this.IPLMClientsDAO = IPLMClientsDAO;
	}
	

	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String text) throws PLMExceptions{
		return IPLMClientsDAO.getMedicalGuidelinesByText(prefix, text);
	}
	
	
	public List<GetCountriesInfo> getCountries() throws PLMExceptions{
		return IPLMClientsDAO.getCountries();
	}
	
	
	/**
	 * Ids are forwarded unchanged, so the handling of zero, negative or unknown ids rests entirely
	 * with the DAO.
	 */
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions{
		return IPLMClientsDAO.getStateByCountry(countryId);
	}
	
	
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions{
		return IPLMClientsDAO.getLocationsByState(stateId);
	}
	
	
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions{
		return IPLMClientsDAO.getSuburbsByLocation(locationId);
	}
	
	
	/**
	 * The location id and suburb id are passed in that order. Swapping them here would query a
	 * different pair without raising any error.
	 */
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId) throws PLMExceptions{
		return IPLMClientsDAO.getSuburbsZipCodeByLocation(locationId, suburbId);
	}
	
	
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions{
		return IPLMClientsDAO.getProfessions();
	}
	
	
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions{
		return IPLMClientsDAO.getSpecialities(professionId);
		
	}
	
	
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions{
		return IPLMClientsDAO.getSubspecialities(specialityId);
	}
	
	
	/**
	 * All four arguments keep their order. Any PLMExceptions thrown by the DAO reach the caller
	 * unchanged.
	 */
	public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int targetId, int informationTypeId, String country) throws PLMExceptions{
		return IPLMClientsDAO.getInformationByPrefixByType(prefix, targetId, informationTypeId, country);
	}

}
