/*
 * Facade over a PLMClientsDAO that exposes client accounts, guideline text search and cascading
 * catalogs. The catalogs narrow step by step: states take a country id, locations a state id,
 * suburbs a location id and zip codes a location plus suburb id. Professions narrow the same way
 * to specialities and then subspecialities. Every method is a single pass-through call on the
 * shared DAO field, and PLMExceptions propagate unchanged.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMClientsDAO;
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

public class ManagerPLMClients {
	/**
	 * Package-private and not final, so other classes in this package can replace it. Each method
	 * reads it at call time, so a replacement applies to the next call.
	 */
	PLMClientsDAO IPLMClientsDAO;
	
	public ManagerPLMClients(PLMClientsDAO IPLMClientsDAO){
		this.IPLMClientsDAO = IPLMClientsDAO;
	}

	/**
	 * Prefix and text are forwarded as given, with no trimming or empty-string handling here.
	 */
	public List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByText(String prefix, String text) throws PLMExceptions{
		return this.IPLMClientsDAO.getMedicalGuidelinesByText(prefix, text);
	}
	
	public List<GetCountriesInfo> getCountries() throws PLMExceptions {
		return this.IPLMClientsDAO.getCountries();
	}

	/**
	 * Keyed by the country id, the level above states in the catalog chain.
	 */
	public List<GetStateByCountryInfo> getStateByCountry(int countryId) throws PLMExceptions {
		return this.IPLMClientsDAO.getStateByCountry(countryId);
	}

	/**
	 * Keyed by a state id, narrowing one level below getStateByCountry.
	 */
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId) throws PLMExceptions {
		return this.IPLMClientsDAO.getLocationsByState(stateId);
	}

	/**
	 * Keyed by a location id, narrowing one level below getLocationsByState.
	 */
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId) throws PLMExceptions {
		return this.IPLMClientsDAO.getSuburbsByLocation(locationId);
	}

	/**
	 * Needs both ids, the location and the suburb within it, to resolve zip codes.
	 */
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId, int suburbId) throws PLMExceptions {
		return this.IPLMClientsDAO.getSuburbsZipCodeByLocation(locationId, suburbId);
	}

	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions {
		return this.IPLMClientsDAO.getProfessions();
	}

	/**
	 * Keyed by a profession id, the level above subspecialities.
	 */
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions {
		return this.IPLMClientsDAO.getSpecialities(professionId);
	}

	/**
	 * Keyed by a speciality id, one level below getSpecialities.
	 */
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions {
		return this.IPLMClientsDAO.getSubspecialities(specialityId);
	}

	/**
	 * Unlike the catalog lookups, the country is passed here as a String rather than an int id.
	 */
	public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int targetId, int informationTypeId, String country) throws PLMExceptions {
		return this.IPLMClientsDAO.getInformationByPrefixByType(prefix, targetId, informationTypeId, country);
	}

	/**
	 * The email, password and prefix reach the DAO exactly as supplied. Any matching or rejection,
	 * and the form of a failed result, are decided there.
	 */
	public GetClientByEmailByPasswordByPrefixResult getClientByEmailByPasswordByPrefix(String email, String password, String prefix) throws PLMExceptions {
		return this.IPLMClientsDAO.getClientByEmailByPasswordByPrefix(email, password, prefix);
	}

	/**
	 * Takes the same input type as saveWebClientByPrefix but calls a different DAO method with a
	 * different result type.
	 */
	public SaveWebClientByPrefixByCodeResult saveWebClientByPrefixByCode(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode)throws PLMExceptions {
		return this.IPLMClientsDAO.saveWebClientByPrefixByCode(saveWebClientByPrefixByCode);
	}

	/**
	 * Shares its input type with saveWebClientByPrefixByCode. Only the DAO method called and the
	 * returned result type differ.
	 */
	public SaveWebClientByPrefixResult saveWebClientByPrefix(SaveWebClientByPrefixByCode saveWebClientByPrefixByCode)throws PLMExceptions {
		return this.IPLMClientsDAO.saveWebClientByPrefix(saveWebClientByPrefixByCode);
	}

	/**
	 * Returns the addresses for the client id as listed by the DAO.
	 */
	public List<GetAddressesByClientResult> getAddressesByClient(int clientId) throws PLMExceptions {
		return this.IPLMClientsDAO.getAddressesByClient(clientId);
	}

	public GetClientResult getClient(int clientId) throws PLMExceptions {
		return this.IPLMClientsDAO.getClient(clientId);
	}

	/**
	 * Looks up the full client detail by email alone, with no prefix or password.
	 */
	public GetClientDetailCompleteByEmailResult getClientDetailCompleteByEmail(String email) throws PLMExceptions {
		return this.IPLMClientsDAO.getClientDetailCompleteByEmail(email);
	}


}
