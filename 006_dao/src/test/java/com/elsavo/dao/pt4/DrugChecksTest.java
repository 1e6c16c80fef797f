/*
 * Calls each drug-check manager bean with the same leading arguments "DOC1", 1 and 30 and a
 * request list built by items. It then compares one named field, read from every returned result
 * in array order, with the values held in pt4-drug-checks.json. The tests share nothing but the
 * data file that data() names, so they may run in any order. ErrorPathsTest also uses items.
 */
package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerDoseEngine;
import com.elsavo.dao.manager.ManagerIncompatibilitiesService;
import com.elsavo.dao.manager.ManagerPLMContraindications;
import com.elsavo.dao.manager.ManagerPLMInteractions;
import com.elsavo.dao.manager.ManagerPregnancyRisk;
import com.elsavo.dao.manager.ManagerTherapeuticDoubleness;
import com.elsavo.model.DefinedDailyDoseByDrug;
import com.elsavo.model.GetContraindicationsByProductsInfo;
import com.elsavo.model.GetIMDDIProductInteractionSubstancesInfo;
import com.elsavo.model.GetInteractionsByEditionProductsInfo;
import com.elsavo.model.GetMealInteractionsByProductsInfo;
import com.elsavo.model.PregnancyRisksByDrug;
import com.elsavo.model.SubstanceIncompatibilitiesByProduct;
import com.elsavo.model.TherapeuticDoublenessByDrug;
import com.elsavo.result.ContraindicationsByProductsResponse;
import com.elsavo.result.GetDefinedDailyDoseByDrugsResponse;
import com.elsavo.result.GetPregnancyRisksByDrugsResponse;
import com.elsavo.result.GetSubstanceIncompatibilitiesByProductsResponse;
import com.elsavo.result.GetTherapeuticDoublenessByDrugsResponse;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The checks run on a prescription's drugs: each answers for the products or drugs sent, in the edition asked. */
public class DrugChecksTest extends StandInTest {

	@Override
	protected String data() {
		// Every expected value in this class comes from this file, so a change to its contents
		// means changing the assertions to match.
		return "pt4-drug-checks.json";
	}

	/** The request body: one item per id, its field {@code name} set to the id. */
	static <T> List<T> items(Class<T> type, String name, int... ids) {
		// Each id becomes a single-quoted JSON snippet: name "ProductId" and ids 1, 2 give
		// {'ProductId':1} and {'ProductId':2}. The list keeps the order of ids and is empty when
		// no ids are passed. Building through model means the field name must match the request
		// type's JSON property, not its Java field.
		return Arrays.stream(ids).mapToObj(id -> model(type, "{'" + name + "':" + id + "}")).collect(Collectors.toList());
	}

	@Test
	public void contraindicationsOfTheProductsInTheEdition() throws Exception {
		// Products 1 and 2 give one contraindication each. The expected list is order-sensitive,
		// so a change in the order the answers come back fails this test.
		ContraindicationsByProductsResponse[] found = bean(ManagerPLMContraindications.class).getContraindicationsByProducts(
				"DOC1", 1, 30, items(GetContraindicationsByProductsInfo.class, "ProductId", 1, 2));
		assertEquals(List.of("Embarazo", "Asma"),
				fields(List.of(found), "Contraindication"));
	}

	@Test
	public void interactionsMealInteractionsAndIMDDISubstancesOfTheProducts() throws Exception {
		ManagerPLMInteractions interactions = bean(ManagerPLMInteractions.class);
		// The three reads share one bean, and each uses a different pair of products (1 and 2, 2
		// and 3, 1 and 3). Each assertion therefore checks a separate part of the data.
		assertEquals(List.of("Warfarina", "Litio"), fields(List.of(interactions.getInteractionsByEditionProducts("DOC1", 1, 30,
				items(GetInteractionsByEditionProductsInfo.class, "ProductId", 1, 2))), "Interaction"));
		assertEquals(List.of("Toronja", "Leche"), fields(List.of(interactions.getMealInteractionsByProducts("DOC1", 1, 30,
				items(GetMealInteractionsByProductsInfo.class, "ProductId", 2, 3))), "Meal"));
		// SubstanceId is read as a number, so the expected list holds the Integers 7 and 9; the
		// strings "7" and "9" would not be equal.
		assertEquals(List.of(7, 9), fields(List.of(interactions.getIMDDIProductInteractionSubstances("DOC1", 1, 30,
				items(GetIMDDIProductInteractionSubstancesInfo.class, "ProductId", 1, 3))), "SubstanceId"));
	}

	@Test
	public void definedDailyDosesOfTheDrugs() throws Exception {
		// Drugs 10 and 12 give their doses as text with the unit included, so the expected values
		// are strings such as "3 g".
		GetDefinedDailyDoseByDrugsResponse[] doses = bean(ManagerDoseEngine.class).getDefinedDailyDoseByDrugs(
				"DOC1", 1, 30, items(DefinedDailyDoseByDrug.class, "DrugId", 10, 12));
		assertEquals(List.of("3 g", "20 mg"), fields(List.of(doses), "DDD"));
	}

	@Test
	public void substanceIncompatibilitiesOfTheProducts() throws Exception {
		GetSubstanceIncompatibilitiesByProductsResponse[] found = bean(ManagerIncompatibilitiesService.class)
				.getSubstanceIncompatibilitiesByProducts("DOC1", 1, 30, items(SubstanceIncompatibilitiesByProduct.class, "ProductId", 2, 3));
		// Products 2 and 3 give one incompatible substance each, in request order.
		assertEquals(List.of("Calcio", "Fenitoína"),
				fields(List.of(found), "Incompatibility"));
	}

	@Test
	public void pregnancyRisksOfTheDrugs() throws Exception {
		GetPregnancyRisksByDrugsResponse[] risks = bean(ManagerPregnancyRisk.class).getPregnancyRisksByDrugs(
				"DOC1", 1, 30, items(PregnancyRisksByDrug.class, "DrugId", 11, 12));
		// Drugs 11 and 12 give the risk categories as single-letter strings.
		assertEquals(List.of("D", "X"), fields(List.of(risks), "Risk"));
	}

	@Test
	public void therapeuticDoublenessOfTheDrugs() throws Exception {
		GetTherapeuticDoublenessByDrugsResponse[] found = bean(ManagerTherapeuticDoubleness.class).getTherapeuticDoublenessByDrugs(
				"DOC1", 1, 30, items(TherapeuticDoublenessByDrug.class, "DrugId", 10, 11));
		// The check is on the DrugId read back from each result, so a result for 10 and one for 11
		// are expected, in that order.
		assertEquals(List.of(10, 11), fields(List.of(found), "DrugId"));
	}
}
