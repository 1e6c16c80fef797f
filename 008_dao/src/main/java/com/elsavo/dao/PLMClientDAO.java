/*
 * Declares the catalog data-access contract, covering countries, states, locations, suburbs with
 * zip codes, professions, specialities and subspecialities. Most lookups take an integer id to
 * narrow results, and all of them report failures through PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.catalog.GetSubspecialitiesResult;
import com.elsavo.model.catalog.GetCountriesInfo;
import com.elsavo.model.catalog.GetLocationsByStateInfo;
import com.elsavo.model.catalog.GetProfessionsInfo;
import com.elsavo.model.catalog.GetSpecialitiesInfo;
import com.elsavo.model.catalog.GetStateByCountryInfo;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;

import java.util.List;
import java.util.concurrent.Future;

public interface PLMClientDAO {

	public List<GetCountriesInfo> getCountries() throws PLMExceptions;
	public List<GetStateByCountryInfo> getStateByCountry(int countryId)throws PLMExceptions;
	public List<GetLocationsByStateInfo> getLocationsByState(int stateId)throws PLMExceptions;
	public List<GetSuburbsByLocationInfo> getSuburbsByLocation(int locationId)throws PLMExceptions;
	/**
	 * Unlike the other lookups, this one needs two ids, a location and a suburb, to narrow its
	 * results.
	 */
	public List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocation(int locationId,int suburbId) throws PLMExceptions;
	public List<GetProfessionsInfo> getProfessions() throws PLMExceptions; 
	public List<GetSpecialitiesInfo> getSpecialities(int professionId) throws PLMExceptions;
	public List<GetSubspecialitiesResult> getSubspecialities(int specialityId) throws PLMExceptions;
	/**
	 * Returns a Future rather than a List, so callers must call get() to obtain the countries; it
	 * also declares InterruptedException.
	 */
	public Future<List<GetCountriesInfo>> getCountriesTest() throws PLMExceptions,InterruptedException;

}
