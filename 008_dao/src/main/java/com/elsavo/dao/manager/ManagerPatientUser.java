package com.elsavo.dao.manager;

import com.elsavo.dao.PatientUserDAO;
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

public class ManagerPatientUser {
	PatientUserDAO IPatientUserDAO;
	public ManagerPatientUser( PatientUserDAO IPatientUserDAO ) throws PLMExceptions {
		this.IPatientUserDAO = IPatientUserDAO;
	}
	
	public List<BloodType> getBloodTypes() throws PLMExceptions {
		return IPatientUserDAO.getBloodTypes();
	}
	
	/**
	 * Get country information
	 * @return
	 * @throws PLMExceptions
	 */
	public List<Country> getCountries() throws PLMExceptions {
		return IPatientUserDAO.getCountries();
	}
	
	/**
	 * Get state information
	 * @param country_id
	 * @return List<State>
	 * @throws PLMExceptions
	 */
	public List<State> getStatesByCountry( int country_id ) throws PLMExceptions {
		return IPatientUserDAO.getStatesByCountry(country_id);
	}
	
	/**
	 * Get location information
	 * @param state_id
	 * @return
	 * @throws PLMExceptions
	 */
	public List<Location> getLocationsByState( int state_id ) throws PLMExceptions {
		return IPatientUserDAO.getLocationsByState(state_id);
	}
	
	/**
	 * Get suburb information
	 * @param location_id
	 * @return
	 * @throws PLMExceptions
	 */
	public List<Suburb> getSuburbsByLocation( int location_id ) throws PLMExceptions {
		return IPatientUserDAO.getSuburbsByLocation(location_id);
	}
	
	/**
	 * Get patient detail
	 * @param patient_id
	 * @return PatientDetailInfo
	 * @throws PLMExceptions
	 */
	public PatientDetailInfo getPatientInformation( int patient_id ) throws PLMExceptions {
		return IPatientUserDAO.getPatientInformation( patient_id );
	}
	
	/**
	 * Create new patient
	 * @param savePatientUserInfo
	 * @return
	 * @throws PLMExceptions
	 */
	public PatientDetailInfo savePatientUser( SavePatientUserInfo savePatientUserInfo ) throws PLMExceptions {
		return IPatientUserDAO.savePatientUser(savePatientUserInfo);
	}
	
	public PatientDetailInfo updatePatientUser( UpdatePatientUserInfo updatePatientUserInfo ) throws PLMExceptions {
		return IPatientUserDAO.updatePatientUser( updatePatientUserInfo );
	}
	
	/**
	 * Add an address by patient
	 * @param addAddressByPatientInfo
	 * @return
	 * @throws PLMExceptions
	 */
	public int addAddressByPatient( AddAddressByPatientInfo addAddressByPatientInfo ) throws PLMExceptions {
		return IPatientUserDAO.addAddressByPatient(addAddressByPatientInfo);
	}
	
	/**
	 * Update patient address
	 * @param updatePatientAddressInfo
	 * @return
	 * @throws PLMExceptions
	 */
	public int updatePatientAddress( UpdatePatientAddressInfo updatePatientAddressInfo ) throws PLMExceptions {
		return IPatientUserDAO.updatePatientAddress( updatePatientAddressInfo );
	}
	
	/**
	 * Update blood type
	 * @param patient_id
	 * @param blood_type_id
	 * @return
	 * @throws PLMExceptions
	 */
	public PatientDetailInfo updateBloodTypeInformationByPatient( int patient_id , int blood_type_id ) throws PLMExceptions {
		return IPatientUserDAO.updateBloodTypeInformationByPatient(patient_id, blood_type_id);
	}
	
	/**
	 * Get smoker catalog
	 * @return
	 * @throws PLMExceptions
	 */
	public List<Smoker> getSmokers() throws PLMExceptions {
		return IPatientUserDAO.getSmokers();
	}
	
	/**
	 * Search patient by name, CURP or policy
	 * @param search_text
	 * @param curp
	 * @return
	 * @throws PLMExceptions
	 */
	public List<Patient> getPatientByNameByCURPByPolicy( String search_text , String curp ) throws PLMExceptions {
		return IPatientUserDAO.getPatientByNameByCURPByPolicy(search_text, curp);
	}
}
