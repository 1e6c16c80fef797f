/*
 * Checks ManagerPLMInteraction's lookups of drug, meal and substance interactions for a list of
 * products, in both the plain and the JSON-named variants. It also checks substance allergies
 * against active substance ids. Every call passes code EMR01 and the numbers 1 and 5. Putting 9 in
 * the last place gives a PLM error, and a product with nothing to report gives null. Array results
 * are turned into text lists through of, and list results through texts.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsavo.dao.manager.ManagerPLMInteraction;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PLMInteractionJobsTest extends EmrStandInTest {

	/** Each product goes to the service as its JSON text. */
	private static final List<String> PRODUCTS = List.of("{\"ProductId\":1,\"PharmaFormId\":10}", "{\"ProductId\":3,\"PharmaFormId\":30}");

	@Override
	protected String data() {
		return "emr-plm-interaction.json";
	}

	/**
	 * Wraps an array result with Arrays.asList so the list helper texts can read the named field
	 * of each element.
	 */
	private static List<String> of(Object[] answers, String field) {
		return texts(Arrays.asList(answers), field);
	}

	@Test
	public void looksUpInteractionsOfTheGivenProductsAndTheirSubstanceAllergies() throws Exception {
		ManagerPLMInteraction interactions = bean(ManagerPLMInteraction.class);
		assertEquals(List.of("Warfarina", "Litio"), of(interactions.getInteractionsByEditionProducts(PRODUCTS, "EMR01", 1, 5), "Interaction"));
		assertEquals(List.of("Toronja", "Alcohol"), of(interactions.getMealInteractionsByProducts(PRODUCTS, "EMR01", 1, 5), "Meal"));
		assertEquals(List.of("Omeprazol", "Digoxina"), of(interactions.getIMDDIProductInteractionSubstances(PRODUCTS, "EMR01", 1, 5), "Substance"));
		// The JSON-named variants get the same products and must return the same values as the
		// plain ones above.
		assertEquals(List.of("Warfarina", "Litio"), of(interactions.getInteractionsByEditionJSONProducts(PRODUCTS, "EMR01", 1, 5), "Interaction"));
		assertEquals(List.of("Toronja", "Alcohol"), of(interactions.getMealInteractionsByJSONProducts(PRODUCTS, "EMR01", 1, 5), "Meal"));
		assertEquals(List.of("Omeprazol", "Digoxina"), of(interactions.getIMDDIJSONProductInteractionSubstances(PRODUCTS, "EMR01", 1, 5), "Substance"));
		assertEquals(List.of("Penicilina", "Sulfas"), texts(interactions.checkSubstanceAllergiesByJSONProducts("EMR01", 1, 5, PRODUCTS,
				List.of("{\"ActiveSubstanceId\":100}", "{\"ActiveSubstanceId\":200}")), "Allergy"));
	}

	/** The PLM error body read by clearPLMMessageError keeps its folio PLM(n) as the code. */
	@Test
	public void anUnknownEditionIsAPLMError() {
		ManagerPLMInteraction interactions = bean(ManagerPLMInteraction.class);
		// Only the last argument differs from the first test: 9 instead of 5 turns the lookup into
		// a PLM error with code PLM(400).
		assertPLMError("PLM(400)", "Operacion desconocida", () -> interactions.getInteractionsByEditionProducts(PRODUCTS, "EMR01", 1, 9));
	}

	@Test
	public void noInteractionsOrAllergiesComeBackAsNull() throws Exception {
		ManagerPLMInteraction interactions = bean(ManagerPLMInteraction.class);
		List<String> noneInteracting = List.of("{\"ProductId\":4,\"PharmaFormId\":40}");
		assertNull(interactions.getMealInteractionsByProducts(noneInteracting, "EMR01", 1, 5));
		// An empty substance list is accepted, and with these arguments the result is null, not an
		// empty list.
		assertNull(interactions.checkSubstanceAllergiesByJSONProducts("EMR01", 1, 7, noneInteracting, List.of()));
	}
}
