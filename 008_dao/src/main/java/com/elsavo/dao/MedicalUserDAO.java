/*
 * Declares data-access operations for medical user accounts: login, registration, lookup by email,
 * password retrieval, addresses, insurance company links and application licenses. Return shapes
 * vary by operation: detail objects for account calls, int for address writes and deletion, a
 * String for password retrieval, and lists for catalogs. Every method declares PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddAddressByMedicalUserInfo;
import com.elsavo.model.AddInsuranceCompaniesToUserInfo;
import com.elsavo.model.AddressInfo;
import com.elsavo.model.AppointmentFrequencyInfo;
import com.elsavo.model.InsuranceCompany;
import com.elsavo.model.LicenseDetailInfo;
import com.elsavo.model.LicensesDetailByClientInfo;
import com.elsavo.model.MedicalUserDetailInfo;
import com.elsavo.model.SaveMedicalUserInfo;
import com.elsavo.model.UpdateAddressByMedicalUserInfo;

import java.util.List;

public interface MedicalUserDAO {
	
	public MedicalUserDetailInfo loginMedicalUser(String nickName,String password) throws PLMExceptions;
	public MedicalUserDetailInfo saveMedicalUser(SaveMedicalUserInfo info) throws PLMExceptions;
	/**
	 * Address writes return an int rather than a record; what that number means is set by the
	 * implementation.
	 */
	public int addAddressByMedicalUser(AddAddressByMedicalUserInfo info) throws PLMExceptions;
	public int updateAddressByMedicalUser(UpdateAddressByMedicalUserInfo info) throws PLMExceptions;
	public List<AppointmentFrequencyInfo> getAppointmentFrequencies() throws PLMExceptions;
	public MedicalUserDetailInfo getMedicalUserByEmail(String email) throws PLMExceptions;
	/**
	 * Addresses are keyed by clientId, the same id that addApplicationLicense and
	 * getLicensesDetailByClient take.
	 */
	public List<AddressInfo> getAddressesByMedicalUser(int clientId) throws PLMExceptions;
	public List<InsuranceCompany> getInsuranceCompanies() throws PLMExceptions;
	/**
	 * Needs the account, license type and client ids, all int, plus licenseHash. The three ints
	 * must be passed in this order.
	 */
	public LicenseDetailInfo addApplicationLicense(int accountId,String licenseHash,int licenseTypeId,int clientId) throws PLMExceptions;
	public MedicalUserDetailInfo addInsuranceCompaniesToUser(AddInsuranceCompaniesToUserInfo info) throws PLMExceptions;
	public int deleteMedicalUserAddress(int addressId) throws PLMExceptions;;
	public String retrieveMedicalUserPassword(String email) throws PLMExceptions;
	public LicensesDetailByClientInfo getLicensesDetailByClient(int clientId) throws PLMExceptions;
}
