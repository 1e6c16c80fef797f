/*
 * Declares data-access operations for patient accounts. It covers blood type and smoker catalogs,
 * and a country, state, location and suburb catalog chain. It also covers patient detail reads and
 * writes, address writes returning int, and a search by text and curp. Account writes return
 * PatientDetailInfo, and every method declares PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddAddressByPatientInfo;
import com.elsavo.model.Patient;
import com.elsavo.model.PatientDetailInfo;
import com.elsavo.model.SavePatientUserInfo;
import com.elsavo.model.Smoker;
import com.elsavo.model.UpdatePatientAddressInfo;
import com.elsavo.model.UpdatePatientUserInfo;
import com.elsavo.model.catalog.BloodType;
import com.elsavo.model.catalog.Country;
import com.elsavo.model.catalog.Location;
import com.elsavo.model.catalog.State;
import com.elsavo.model.catalog.Suburb;

import java.util.List;

public interface PatientUserDAO {

	public List<BloodType> getBloodTypes() throws PLMExceptions;
	public List<Country> getCountries() throws PLMExceptions;
	/**
	 * Each address catalog level is filtered by the id of the level above: country, then state,
	 * then location.
	 */
	public List<State> getStatesByCountry(int countryId) throws PLMExceptions;
	public List<Location> getLocationsByState(int stateId) throws PLMExceptions;
	public List<Suburb> getSuburbsByLocation(int locationId) throws PLMExceptions;
	public PatientDetailInfo getPatientInformation(int patientId) throws PLMExceptions;
	public PatientDetailInfo savePatientUser(SavePatientUserInfo info) throws PLMExceptions;
	public PatientDetailInfo updatePatientUser(UpdatePatientUserInfo info) throws PLMExceptions;
	/**
	 * Address writes return an int, as in MedicalUserDAO; the interface does not say what the
	 * number means.
	 */
	public int addAddressByPatient(AddAddressByPatientInfo info) throws PLMExceptions;
	public int updatePatientAddress(UpdatePatientAddressInfo info) throws PLMExceptions;
	/**
	 * Returns the full PatientDetailInfo, like the other account writes.
	 */
	public PatientDetailInfo updateBloodTypeInformationByPatient(int patientId, int bloodTypeId) throws PLMExceptions;
	public List<Smoker> getSmokers() throws PLMExceptions;
	/**
	 * Takes a free search text plus a curp, both as Strings.
	 */
	public List<Patient> getPatientByNameByCURPByPolicy(String searchText,String curp) throws PLMExceptions;
}
