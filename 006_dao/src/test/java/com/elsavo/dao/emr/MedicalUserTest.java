/*
 * Checks the medical-user jobs of ServiceMedicalUserDAO, taken from the program's context, against
 * the answers that medical-user.json yields. The first test runs a whole flow in order. It saves a
 * user, links an insurer to the id the save returned, and reads the user back by email. It then
 * adds, updates and deletes addresses, reads two catalogs and asks for the password. The other
 * tests cover a refused sign-in, licence calls that come back as PLMExceptions, and a delete that
 * finds nothing.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.service.ServiceMedicalUserDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.AddAddressByMedicalUserInfo;
import com.elsavo.model.AddInsuranceCompaniesToUserInfo;
import com.elsavo.model.MedicalUserDetailInfo;
import com.elsavo.model.SaveMedicalUserInfo;
import com.elsavo.model.UpdateAddressByMedicalUserInfo;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The medical users' jobs (ServiceMedicalUserDAO), through the program's context, against the stand-in. */
public class MedicalUserTest extends StandInTest {

	@Override
	protected String data() {
		return "medical-user.json";
	}

	/**
	 * Asks the context for the bean on each call rather than keeping it in a field, so every
	 * lambda below gets it the same way.
	 */
	private ServiceMedicalUserDAO users() {
		return bean(ServiceMedicalUserDAO.class);
	}

	@Test
	public void savesAMedicalUserWithInsurersAndAddressesAndSendsItsPassword() throws PLMExceptions {
		ServiceMedicalUserDAO users = users();
		MedicalUserDetailInfo saved = users.saveMedicalUser(model(SaveMedicalUserInfo.class, "{'Email':'ana@plm.mx','FirstName':'Ana'}"));
		// The new user gets MedicalUserId 2 and SourceId 1; the insurer call below passes
		// MedicalUserId 2, so it depends on this id.
		assertEquals(List.of(2, 1), List.of(field(saved, "MedicalUserId"), field(saved, "SourceId")));
		users.addInsuranceCompaniesToUser(model(AddInsuranceCompaniesToUserInfo.class,
				"{'MedicalUserId':2,'InsuranceCompanies':[{'InsuranceCompanyId':2}]}"));
		MedicalUserDetailInfo ana = users.getMedicalUserByEmail("ana@plm.mx");
		assertEquals("Ana", field(ana, "FirstName"));
		assertEquals(List.of(Map.of("InsuranceCompanyId", 2)), field(ana, "InsuranceCompanies"));

		// Each of the three address calls returns a number: 4 for the added address, 1 for the
		// update of address 1, and 2 for the deletion of address 2. The listing then has the
		// updated street first and the added one last.
		assertEquals(4, users.addAddressByMedicalUser(model(AddAddressByMedicalUserInfo.class, "{'ClientId':1,'Street':'Insurgentes 300'}")));
		assertEquals(1, users.updateAddressByMedicalUser(model(UpdateAddressByMedicalUserInfo.class, "{'AddressId':1,'Street':'Reforma 12'}")));
		assertEquals(2, users.deleteMedicalUserAddress(2));
		assertEquals(List.of("Reforma 12", "Insurgentes 300"), fields(users.getAddressesByMedicalUser(1), "Street"));

		assertEquals(List.of("GNP", "AXA"), fields(users.getInsuranceCompanies(), "Name"));
		assertEquals(List.of(20, 30), fields(users.getAppointmentFrequencies(), "Minutes"));
		// The call returns a message naming where the password went, not the password itself.
		assertEquals("Enviada a luis@plm.mx", users.retrieveMedicalUserPassword("luis@plm.mx"));
	}

	@Test
	public void signsInAMedicalUserOnlyWhenEmailAndPasswordAgree() throws PLMExceptions {
		assertEquals("Luis", field(users().loginMedicalUser("luis@plm.mx", "s3creta"), "FirstName"));
		// Same email with another password: the refusal surfaces as PLMExceptions, whose message
		// joins code and text.
		PLMExceptions refused = assertThrows(PLMExceptions.class, () -> users().loginMedicalUser("luis@plm.mx", "otra"));
		assertEquals("404: No encontrado", refused.getMessage());
	}

	@Test
	public void licenceOperationsReachTheCallerAsPLMsRefusal() {
		String refusal = "Licencia rechazada por el servicio de licencias";
		// getErrorMessage carries the bare refusal text, while getMessage prefixes it with the
		// code 403, so the two asserts check both forms.
		assertEquals(refusal, assertThrows(PLMExceptions.class, () -> users().addApplicationLicense(1, "41374HS9", 2, 3)).getErrorMessage());
		assertEquals("403: " + refusal, assertThrows(PLMExceptions.class, () -> users().getLicensesDetailByClient(1)).getMessage());
	}

	@Test
	public void deletingAnAddressThatIsNotThereGivesZero() throws PLMExceptions {
		// An id with no address yields 0 rather than an exception.
		assertEquals(0, users().deleteMedicalUserAddress(99));
	}
}
