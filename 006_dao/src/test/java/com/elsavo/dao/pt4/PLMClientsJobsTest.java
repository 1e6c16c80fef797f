/*
 * Exercises ManagerPLMClients against the stored list in plm-clients.json: location and profession
 * lookups, guideline and information searches, client sign-in and registration, addresses,
 * app-server clients, mails, licences, code prefixes, events and comments. Tests that write then
 * read the change back through a different operation, so a save that is stored wrongly shows up as
 * a failed read in the same test. The stored clients are Ana (1) and Luis (2). Two separate tests
 * each expect the first client they save to get id "3", so each test relies on the list being as
 * the file gives it.
 */
package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerPLMClients;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetInformationByPrefixByKeywordRequest;
import com.elsavo.model.SaveAppLicenseServerClientInfo;
import com.elsavo.model.SaveAppServerClientInfo;
import com.elsavo.model.SaveAppServerClientWithouthLicenseInfo;
import com.elsavo.model.SaveClientAddressesInfo;
import com.elsavo.model.SaveWebClientByPrefixByCode;
import com.elsavo.model.UpdateAddressByClientInfo;
import com.elsavo.model.UpdateAppServerClientInfo;
import com.elsavo.model.WebClientByPrefixByCode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * ManagerPLMClients' jobs, through the program's context, against the stand-in. The clients are one
 * stored list ({@code PLMClientsService/clients}): the operations that find one client are updates
 * whose only inputs are their key, so they change nothing and answer the client found.
 */
public class PLMClientsJobsTest extends StandInTest {

	/**
	 * One mapper is shared by every call to model. Its convertValue matches map keys to the
	 * model's JSON property names, so keys must be written as the models name them, such as
	 * "FirstName".
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	@Override
	protected String data() {
		return "plm-clients.json";
	}

	/**
	 * The bean is looked up on each call rather than kept in a field, so each use gets it from the
	 * context of the test that is running.
	 */
	private ManagerPLMClients clients() {
		return bean(ManagerPLMClients.class);
	}

	/** A model object built from JSON fields, as a caller would send it. */
	private static <T> T model(Class<T> type, Object... namesAndValues) {
		// A LinkedHashMap keeps the pairs in the order they are written.
		Map<Object, Object> fields = new LinkedHashMap<>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			fields.put(namesAndValues[i], namesAndValues[i + 1]);
		}
		return JSON.convertValue(fields, type);
	}

	@Test
	public void findsTheLocationsOfACountryDownToTheZipCodesOfASuburb() throws PLMExceptions {
		// Each lookup narrows the one before it: country 52 gives its states, state 9 its
		// locations, and location 901 its suburbs. Zip codes are compared as strings, so "04100"
		// keeps its leading zero.
		assertEquals(List.of("México", "Colombia"), fields(clients().getCountries(), "CountryName"));
		assertEquals(List.of("Ciudad de México", "Estado de México"), fields(clients().getStateByCountry(52), "StateName"));
		assertEquals(List.of("Coyoacán", "Tlalpan"), fields(clients().getLocationsByState(9), "LocationName"));
		assertEquals(List.of("Del Carmen", "Santa Catarina"), fields(clients().getSuburbsByLocation(901), "SuburbName"));
		assertEquals(List.of("04100", "04109"), fields(clients().getSuburbsZipCodeByLocation(901, 1), "Zipcode"));
	}

	/** Speciality 79 is left out of the specialities. */
	@Test
	public void findsProfessionsTheirSpecialitiesAndSubspecialities() throws PLMExceptions {
		assertEquals(List.of("Médico", "Enfermería"), fields(clients().getProfessions(), "ProfessionName"));
		assertEquals(List.of("Cardiología", "Pediatría"), fields(clients().getSpecialities(1), "SpecialityName"));
		// Subspecialities are looked up by speciality 10, one level below getSpecialities(1).
		assertEquals(List.of("Electrofisiología", "Hemodinamia"), fields(clients().getSubspecialities(10), "SubspecialityName"));
	}

	@Test
	public void findsMedicalGuidelinesByText() throws PLMExceptions {
		assertEquals(List.of("Asma en adultos", "Asma infantil"),
				fields(clients().getMedicalGuidelinesByText("MEDPLM", "asma"), "ElectronicTitle"));
		// The '&' in "asma & epoc" has to reach the search as part of the text. A split at '&'
		// would search only "asma " and match the two guidelines above instead of this single one.
		assertEquals(List.of("Asma y EPOC"), fields(clients().getMedicalGuidelinesByText("MEDPLM", "asma & epoc"), "ElectronicTitle"));
	}

	@Test
	public void findsInformationByPrefixByTypeAndByKeyword() throws PLMExceptions {
		assertEquals(List.of("Alerta sanitaria", "Farmacovigilancia"),
				fields(clients().getInformationByPrefixByType("MEDPLM", 2, 4, "MX"), "ElectronicTitle"));
		GetInformationByPrefixByKeywordRequest request = model(GetInformationByPrefixByKeywordRequest.class,
				"Prefix", "MEDPLM", "Keyword", "vacunas");
		assertEquals(List.of("Esquema de vacunación", "Influenza estacional"),
				fields(Arrays.asList(clients().getInformationByPrefixByKeyword(request)), "ElectronicTitle"));
	}

	/** A wrong password (here another client's) finds nobody: the stand-in's error reaches the caller. */
	@Test
	public void signsInAWebClientButNotWithAWrongPassword() throws PLMExceptions {
		// The e-mail, password and prefix must all match a stored client. Password "l2" is Luis's
		// own.
		assertEquals("Luis", field(clients().getClientByEmailByPasswordByPrefix("luis@plm.mx", "l2", "MEDPLM"), "FirstName"));
		PLMExceptions notFound = assertThrows(PLMExceptions.class,
				() -> clients().getClientByEmailByPasswordByPrefix("luis@plm.mx", "a1", "MEDPLM"));
		// getErrorMessage holds only the message text that comes back, without any code in front.
		assertEquals("No encontrado", notFound.getErrorMessage());
	}

	/** A '+' or '&' in a client's fields reaches PLM whole: the client signs in and registers with them. */
	@Test
	public void signsInAndRegistersClientsWhoseFieldsHoldQueryDelimiters() throws PLMExceptions {
		clients().saveAppServerClient(model(SaveAppServerClientInfo.class,
				"FirstName", "Eva", "Email", "eva+plm@plm.mx", "Password", "e&3", "Prefix", "MEDPLM"));
		assertEquals("Eva", field(clients().getClientByEmailByPasswordByPrefix("eva+plm@plm.mx", "e&3", "MEDPLM"), "FirstName"));
		SaveWebClientByPrefixByCode raul = model(SaveWebClientByPrefixByCode.class,
				"FirstName", "Raúl", "Email", "raul+plm@plm.mx", "Password", "r4", "CodePrefix", "MEDPLM");
		WebClientByPrefixByCode sara = model(WebClientByPrefixByCode.class,
				"FirstName", "Sara", "Email", "sara@plm.mx", "CodePrefix", "MEDPLM", "RedirectingUrl", "https://plm.mx/?a=1&b=2");
		assertEquals("raul+plm@plm.mx", field(clients().saveWebClientByPrefix(raul), "Email"));
		clients().saveWebClientByPrefixByCodeSendActivationMail(sara);
		// The detail uses lower-case "redirectingUrl", unlike the capitalised property sent in the
		// registration.
		assertEquals("https://plm.mx/?a=1&b=2", field(clients().getClientDetailCompleteByEmail("sara@plm.mx"), "redirectingUrl"));
	}

	@Test
	public void registersWebClientsThatTheDetailByEmailThenFinds() throws PLMExceptions {
		SaveWebClientByPrefixByCode eva = model(SaveWebClientByPrefixByCode.class,
				"FirstName", "Eva", "Email", "eva@plm.mx", "Password", "e3", "CodePrefix", "MEDPLM");
		SaveWebClientByPrefixByCode raul = model(SaveWebClientByPrefixByCode.class,
				"FirstName", "Raúl", "Email", "raul@plm.mx", "Password", "r4", "CodePrefix", "MEDPLM", "RegistrationCode", "R100");
		WebClientByPrefixByCode sara = model(WebClientByPrefixByCode.class,
				"FirstName", "Sara", "Email", "sara@plm.mx", "Password", "s5", "CodePrefix", "MEDPLM", "RedirectingUrl", "https://plm.mx");
		// New ids follow the stored clients 1 and 2 as strings "3", "4" and "5". The
		// activation-mail save returns the id itself, not an object holding it.
		assertEquals("3", field(clients().saveWebClientByPrefix(eva), "ClientId"));
		assertEquals("4", field(clients().saveWebClientByPrefixByCode(raul), "ClientId"));
		assertEquals("5", clients().saveWebClientByPrefixByCodeSendActivationMail(sara));
		assertEquals("Eva", field(clients().getClientDetailCompleteByEmail("eva@plm.mx"), "FirstName"));
		// The registration code sent as "RegistrationCode" comes back under the lower-case key
		// "registrationCode".
		assertEquals("R100", field(clients().getClientDetailCompleteByEmail("raul@plm.mx"), "registrationCode"));
		assertEquals("Sara", field(clients().getClientDetailCompleteByEmail("sara@plm.mx"), "FirstName"));
	}

	@Test
	public void readsAClientsDataAndSavesAndChangesItsAddresses() throws PLMExceptions {
		assertEquals("Ana", field(clients().getClient(1), "FirstName"));
		assertEquals("2", field(clients().getClientDetailCompleteByEmail("luis@plm.mx"), "ClientId"));
		// This answer wraps the client in an object under the key
		// getClientInformationDetailByEmailResult, so two field reads are needed to reach
		// ClientId.
		assertEquals("1", field(field(clients().getClientInformationDetailByEmail("ana@plm.mx"),
				"getClientInformationDetailByEmailResult"), "ClientId"));
		assertTrue(clients().saveClientAddresses(model(SaveClientAddressesInfo.class, "ClientId", 1, "Street", "Reforma 10")));
		assertTrue(clients().updateAddressInfo(model(UpdateAddressByClientInfo.class, "AddressId", 1, "Street", "Juárez 5")));
		// Address 1 is already stored for client 1. The update replaces its street, and the
		// address saved above follows it in the list.
		assertEquals(List.of("Juárez 5", "Reforma 10"), fields(clients().getAddressesByClient(1), "Street"));
	}

	@Test
	public void savesAndUpdatesAppServerClients() throws PLMExceptions {
		// saveAppServerClient is overloaded. With SaveAppServerClientInfo it returns an object
		// whose id sits under saveAppServerClientResult, while the licence-less type on the next
		// call returns the id string itself.
		assertEquals("3", field(clients().saveAppServerClient(model(SaveAppServerClientInfo.class,
				"FirstName", "Rosa", "Email", "rosa@plm.mx")), "saveAppServerClientResult"));
		assertEquals("4", clients().saveAppServerClient(model(SaveAppServerClientWithouthLicenseInfo.class,
				"FirstName", "Mario", "Email", "mario@plm.mx")));
		// ClientId is given as the string "3", the same form in which the save above returned it.
		assertTrue(clients().updateAppServerClient(model(UpdateAppServerClientInfo.class, "ClientId", "3", "FirstName", "Rosalía")));
		assertEquals("Rosalía", field(clients().getClient(3), "FirstName"));
		assertEquals("Mario", field(clients().getClient(4), "FirstName"));
	}

	/** Each mail answers the address of the stored client it went to. */
	@Test
	public void sendsThePasswordRecoveryAndCloseSessionMails() throws PLMExceptions {
		// Each mail call answers with the address of the stored client it went to, so an unknown
		// address would not echo back.
		assertEquals("ana@plm.mx", clients().recoveryClientPassword("ana@plm.mx"));
		assertEquals("luis@plm.mx", clients().sendCloseSessionEmail("luis@plm.mx", "https://plm.mx"));
	}

	/** The data would grant them all, but the stand-in refuses licences; the asynchronous calls end in PLMExceptions. */
	@Test
	public void refusesLicencesAndAccessCodes() {
		// One licence object is shared by both licence calls in the loop below; the code string is
		// the same one passed to the three code calls.
		SaveAppLicenseServerClientInfo licence = model(SaveAppLicenseServerClientInfo.class, "ClientId", 1, "CodeString", "41374HS9");
		for (ThrowingRunnable call : List.<ThrowingRunnable>of(
				() -> clients().activateCode("41374HS9"),
				() -> clients().activateCodeString("41374HS9"),
				() -> clients().checkBlockCode("MEDPLM", 2, "41374HS9"),
				() -> clients().saveAppLicenseServerClient(licence),
				() -> clients().saveAppLicenseServerClientSendActivationMail(licence))) {
			// Only the prefix of the generic error message is checked; the rest of its text is not
			// fixed by this test.
			assertTrue(assertThrows(PLMExceptions.class, call).getErrorMessage().startsWith("Error en la clase: "));
		}
	}

	@Test
	public void findsTheCodePrefixesOfACompanyClient() throws PLMExceptions {
		// The company-user lookup returns one object whose CodePrefixes field is the whole list,
		// while the distribution lookup returns one item per prefix.
		assertEquals(List.of("MEDPLM", "MEDPLMDF"), field(clients().getCodePrefixesByCompanyClientByCompanyUser(5, 7), "CodePrefixes"));
		assertEquals(List.of("MEDPLM", "MEDPLMDF"),
				fields(clients().getCodePrefixesByDistributionByCompanyClient(3, 2, 52, 5), "CodePrefix"));
	}

	@Test
	public void findsSpecialityEventsAndCommentTypesAndAddsAClientComment() throws PLMExceptions {
		assertEquals(List.of("Congreso de Cardiología", "Jornada de Pediatría"),
				fields(clients().getSpecialityEvents("MEDPLM", "2"), "EventName"));
		assertEquals(List.of("Sugerencia", "Queja"), fields(clients().getCommentTypesByPrefixResult(2, "MEDPLM"), "CommentTypeName"));
		// The comment id comes back as a long, so 42L makes assertEquals compare two longs.
		assertEquals(42L, clients().addClientComment(1, 1, 1, 3, 1, 2, "Buen servicio", "MEDPLM"));
	}

	@Test
	public void emptyListsGiveNull() throws PLMExceptions {
		assertNull("profession 2 has only speciality 79", clients().getSpecialities(2));
		// Event group "9" has no events, and an empty result comes back as null rather than an
		// empty list.
		assertNull(clients().getSpecialityEvents("MEDPLM", "9"));
	}
}
