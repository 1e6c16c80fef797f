/*
 * Checks the ManagerPharmaSearch and ManagerMetadata reads for document "DOC1" against
 * pt4-pharma-search.json, including the combined calls that gather several reads into one result
 * object. Lists are compared either by fields, which reads a named JSON field, or by map with a
 * typed getter. Single results read properties the model does not declare, such as Brand, through
 * getAdditionalProperties. Each combined call is expected to give the same values as the separate
 * reads it stands for.
 */
package com.elsavo.dao.pt4;

import static org.junit.Assert.assertEquals;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerMetadata;
import com.elsavo.dao.manager.ManagerPharmaSearch;
import com.elsavo.model.GetAllAttributesByProductInfo;
import com.elsavo.model.GetICDByDrugsAndGetICDInfo;
import com.elsavo.model.GetICDByDrugsResult;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;
import com.elsavo.model.GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo;
import com.elsavo.model.GetResultsDetailResult;
import com.elsavo.model.GetScientificArticlesResult;
import com.elsavo.model.GetTherapeuticsResult;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;

/** Drug information searched in an edition: drugs, search results, ICD, product attributes and articles. */
public class PharmaSearchTest extends StandInTest {

	@Override
	protected String data() {
		return "pt4-pharma-search.json";
	}

	/**
	 * Applies a typed getter to each item and keeps their order. An empty list gives an empty
	 * list.
	 */
	private static <T> List<Object> map(List<T> items, Function<T, Object> value) {
		return items.stream().map(value).collect(Collectors.toList());
	}

	@Test
	public void drugShortInformationAndDrugsBySubstanceLabICDAndTherapeutic() throws Exception {
		ManagerPharmaSearch search = bean(ManagerPharmaSearch.class);
		// Brand is not a declared property of the short-information result, so it is read from the
		// additional properties map.
		assertEquals("Tempra", search.getDrugShortInformation("DOC1", 1, 30, 4, 2, 6, 10).getAdditionalProperties().get("Brand"));
		assertEquals(List.of("Tempra", "Tylenol"), fields(search.getDrugsShortDetailBySubstance("DOC1", 1, 30, 7), "Brand"));
		assertEquals(List.of("Tempra", "Dolac"), fields(search.getDrugsShortDetailByLab("DOC1", 1, 30, 3), "Brand"));
		assertEquals(List.of("Tempra", "Advil"), fields(search.getDrugsShortDetailByICD("DOC1", 1, 30, 51), "Brand"));
		// The drugs come from different lookups (substance 7, lab 3, ICD 51, therapeutic 2), and
		// Tempra is the one they all share in this data.
		assertEquals(List.of("Tempra", "Dolac"), fields(search.getDrugsDetailByTherapeutic("DOC1", 1, 30, 2), "Brand"));
	}

	@Test
	public void searchResultsTherapeuticsAndMedicalGuidelinesOfTheEdition() throws Exception {
		ManagerPharmaSearch search = bean(ManagerPharmaSearch.class);
		List<Object> products = List.of("Tempra", "Tylenol");
		// Therapeutic ids are longs, so the expected values are 2L and 4L; the Integer 2 would not
		// equal the Long 2.
		List<Object> therapeutics = List.of(2L, 4L);
		assertEquals(products, fields(search.getResultsDetail("DOC1", 1, 30, "paracetamol").getProducts(), "Brand"));
		assertEquals(therapeutics, map(search.getTherapeutics("DOC1", 1, 30, "paracetamol"), GetTherapeuticsResult::getTherapeuticId));

		GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo all = search
				.getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics("DOC1", 1, 30, "paracetamol", "MEDPLM");
		GetResultsDetailResult detail = all.getGetResultsDetailResult();
		assertEquals(products, fields(detail.getProducts(), "Brand"));
		assertEquals(List.of("Dolor agudo", "Fiebre"),
				map(all.getListGetMedicalGuidelinesByTextResult(), GetMedicalGuidelinesByTextResult::getElectronicTitle));
		assertEquals(therapeutics, map(all.getListGetTherapeuticsResult(), GetTherapeuticsResult::getTherapeuticId));
	}

	@Test
	public void icdWithItsDrugsAndAllAttributesOfAProduct() throws Exception {
		ManagerPharmaSearch search = bean(ManagerPharmaSearch.class);
		List<Object> keys = List.of("R51", "R50");
		// getICD(51) is the ICD whose key appears as "R51" in the combined result below.
		assertEquals("Cefalea", search.getICD("DOC1", 51).getSpanishDescription());
		assertEquals(keys, map(search.getICDByDrugs("DOC1", 30, 1), GetICDByDrugsResult::getICDKey));
		// The arguments are the getICDByDrugs arguments followed by ICD id 51. Both parts must
		// agree with the separate calls above.
		GetICDByDrugsAndGetICDInfo both = search.getICDByDrugsAndGetICD("DOC1", 30, 1, 51);
		assertEquals("R51", both.getGetICDResult().getICDKey());
		assertEquals(keys, map(both.getGetICDByDrugsResults(), GetICDByDrugsResult::getICDKey));

		// The whole request goes in one model, so each key must match the JSON property name the
		// type declares.
		GetAllAttributesByProductInfo product = model(GetAllAttributesByProductInfo.class, "{'Code':'DOC1','CountryId':1,'EditionId':30,"
				+ "'DivisionId':4,'CategoryId':2,'ProductId':1,'PharmaFormId':6,'ResolutionKey':'HD'}");
		assertEquals("Tempra", search.getAllAttributesByProduct(product).getAdditionalProperties().get("Brand"));
	}

	/** The two joined results, handed on as JSON, are read back with the fields that they don't name. */
	@Test
	public void theJoinedResultsAreReadBackFromTheirJson() {
		// A key with no declared property, here Source, ends up in the additional properties, so
		// the read does not fail on it.
		assertEquals("PLM", model(GetICDByDrugsAndGetICDInfo.class, "{'GetICDByDrugsResults':[],'Source':'PLM'}")
				.getAdditionalProperties().get("Source"));
		assertEquals("PLM", model(GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo.class,
				"{'listGetTherapeuticsResult':[],'Source':'PLM'}").getAdditionalProperties().get("Source"));
	}

	@Test
	public void scientificArticlesOnTheSearchText() throws Exception {
		List<GetScientificArticlesResult> articles = bean(ManagerMetadata.class).getScientificArticles("DOC1", "paracetamol", 10);
		assertEquals(List.of("Paracetamol y fiebre", "Hepatotoxicidad"), map(articles, GetScientificArticlesResult::getTitle));
		articles = bean(ManagerMetadata.class).getScientificArticles("DOC1", "fiebre & dolor", 10);
		// The '&' in "fiebre & dolor" must reach the search whole: a split at '&' would match only
		// on "fiebre " and return other articles.
		assertEquals(List.of("Fiebre y dolor"), map(articles, GetScientificArticlesResult::getTitle));
	}
}
