/*
 * Checks ManagerPatientUser against answers from emr-patient-user.json. It covers saving a
 * patient, updating its data, blood type and address, and reading it back. It also covers finding
 * patient records by name and CURP, reading catalogs, and PLM errors for an unknown patient. The
 * first test threads the new PatientId and AddressId through every later call, so each later step
 * depends on the ids the save and the address add return.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsavo.dao.manager.ManagerPatientUser;
import com.elsavo.model.AddAddressByPatientInfo;
import com.elsavo.model.PatientDetailInfo;
import com.elsavo.model.SavePatientUserInfo;
import com.elsavo.model.UpdatePatientAddressInfo;
import com.elsavo.model.UpdatePatientUserInfo;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PatientUserJobsTest extends EmrStandInTest {

	@Override
	protected String data() {
		return "emr-patient-user.json";
	}

	@Test
	public void savesAPatientThenUpdatesItsDataBloodTypeAndAddress() throws Exception {
		ManagerPatientUser patients = bean(ManagerPatientUser.class);
		PatientDetailInfo saved = patients.savePatientUser(model(SavePatientUserInfo.class, "{'FirstName':'Eva','LastName':'Rios','BloodTypeId':1}"));
		// field hands the value back as Object, so the cast relies on PatientId being an Integer.
		int id = (Integer) field(saved, "PatientId");
		patients.updatePatientUser(model(UpdatePatientUserInfo.class, "{'PatientId':" + id + ",'LastName':'Rios Paz'}"));
		// The blood type update returns the patient's data, whose BloodTypeId is now 4 instead of
		// the saved 1.
		assertEquals(4, field(patients.updateBloodTypeInformationByPatient(id, 4), "BloodTypeId"));
		int address = patients.addAddressByPatient(model(AddAddressByPatientInfo.class, "{'PatientId':" + id + ",'Street':'Madero 5'}"));
		// Updating an address returns that address's id, the same one the add returned.
		assertEquals(address, patients.updatePatientAddress(model(
				UpdatePatientAddressInfo.class, "{'PatientId':" + id + ",'AddressId':" + address + ",'Street':'Madero 7'}")));

		PatientDetailInfo read = patients.getPatientInformation(id);
		// FirstName keeps the saved value, LastName shows the update and BloodTypeId the later
		// blood type call.
		assertEquals(List.of("Eva", "Rios Paz", 4), List.of(field(read, "FirstName"), field(read, "LastName"), field(read, "BloodTypeId")));
		// Addresses come back as maps keyed by field name, so the whole address, with its updated
		// street, is compared at once.
		assertEquals(List.of(Map.of("AddressId", address, "PatientId", id, "Street", "Madero 7")), field(read, "Addresses"));
	}

	@Test
	public void signInFindsOnlyThePatientRecordsThatAgreeWithNameAndCurp() throws Exception {
		// Two records, with policies P-100 and P-200, match this name and CURP.
		assertEquals(List.of("P-100", "P-200"), texts(bean(ManagerPatientUser.class)
				.getPatientByNameByCURPByPolicy("Ana Lopez", "LOAA800101MDFPNN09"), "Policy"));
	}

	@Test
	public void readsThePatientCatalogs() throws Exception {
		ManagerPatientUser catalogs = bean(ManagerPatientUser.class);
		assertEquals(List.of("1", "2"), texts(catalogs.getBloodTypes(), "BloodTypeId"));
		assertEquals(List.of("1", "2"), texts(catalogs.getSmokers(), "SmokerId"));
		assertEquals(List.of("1", "2"), texts(catalogs.getCountries(), "CountryId"));
		assertEquals(List.of("9", "15"), texts(catalogs.getStatesByCountry(1), "StateId"));
		assertEquals(List.of("1", "2"), texts(catalogs.getLocationsByState(9), "LocationId"));
		assertEquals(List.of("Del Carmen", "Santa Catarina"), texts(catalogs.getSuburbsByLocation(1), "SuburbName"));
	}

	/** The service's PLM(n):message error body becomes PLMExceptions with code n; a sign-in that agrees with nothing is empty. */
	@Test
	public void plmErrorsBecomePLMExceptionsAndAnUnknownPatientSignsInToNothing() throws Exception {
		ManagerPatientUser patients = bean(ManagerPatientUser.class);
		// Both a read and a write on patient 99 surface the service's 404 as PLMExceptions.
		assertPLMError("404", "No encontrado", () -> patients.getPatientInformation(99));
		assertPLMError("404", "No encontrado", () -> patients.updateBloodTypeInformationByPatient(99, 1));
		// A CURP that matches no record gives an empty list, not null, unlike the empty catalogs
		// of the other DAOs.
		assertTrue(patients.getPatientByNameByCURPByPolicy("Ana Lopez", "LOAA900202MDFPNN99").isEmpty());
	}
}
