/*
 * Checks the catalog reads of PLMClientDAO against answers from emr-plm-client.json. The reads go
 * from countries down through states, locations, suburbs and zip codes, and from professions down
 * to specialities and subspecialities. Each id passed in is one the level above returned: country
 * 1 gives state 9, state 9 gives location 1, profession 1 gives speciality 10.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsavo.dao.PLMClientDAO;

import java.util.List;

import org.junit.Test;

public class PLMClientJobsTest extends EmrStandInTest {

	@Override
	protected String data() {
		return "emr-plm-client.json";
	}

	@Test
	public void readsThePLMClientCatalogs() throws Exception {
		PLMClientDAO clients = bean(PLMClientDAO.class);
		assertEquals(List.of("1", "2"), texts(clients.getCountries(), "CountryId"));
		// getCountriesTest hands back a holder whose get() gives the list.
		assertEquals(List.of("Mexico", "Colombia"), texts(clients.getCountriesTest().get(), "CountryName"));
		assertEquals(List.of("9", "15"), texts(clients.getStateByCountry(1), "StateId"));
		assertEquals(List.of("1", "2"), texts(clients.getLocationsByState(9), "LocationId"));
		assertEquals(List.of("1", "2"), texts(clients.getSuburbsByLocation(1), "SuburbId"));
		assertEquals(List.of("04100", "04109"), texts(clients.getSuburbsZipCodeByLocation(1, 1), "Zipcode"));
		assertEquals(List.of("1", "2"), texts(clients.getProfessions(), "ProfessionId"));
		assertEquals(List.of("10", "12"), texts(clients.getSpecialities(1), "SpecialityId"));
		assertEquals(List.of("1", "2"), texts(clients.getSubspecialities(10), "SubspecialityId"));
	}

	/** An empty list (or an empty answer) comes back as null, also when specialities 58 and 79, which the service leaves out, were all it had. */
	@Test
	public void emptyCatalogsComeBackAsNull() throws Exception {
		PLMClientDAO clients = bean(PLMClientDAO.class);
		assertNull(clients.getStateByCountry(99));
		assertNull(clients.getSpecialities(3));
		// From here every request gets status 200 with an empty body, so the fresh bean's call has
		// no content at all to read.
		answerEveryRequestWith(200, "");
		assertNull(bean(PLMClientDAO.class).getSpecialities(1));
	}
}
