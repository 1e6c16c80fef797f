/*
 * Checks PharmaUtilitiesDAO's catalog reads for code EMR01. The reads cover substances, products,
 * ICD entries by key and by text, administration routes, presentations, the substances of a
 * product, the products of a substance, and physiological conditions and contraindications. A
 * second test sends search texts holding &, + and braces, which would split or change a query
 * string if sent unencoded, and checks that each still finds its one result. A product without
 * substances gives null.
 */
package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elsavo.dao.PharmaUtilitiesDAO;
import com.elsavo.model.GetPresentationsByProductInfo;

import java.util.List;

import org.junit.Test;

public class PharmaUtilitiesJobsTest extends EmrStandInTest {

	@Override
	protected String data() {
		return "emr-pharma-utilities.json";
	}

	@Test
	public void readsThePharmaCatalogs() throws Exception {
		PharmaUtilitiesDAO pharma = bean(PharmaUtilitiesDAO.class);
		assertEquals(List.of("Paracetamol", "Paroxetina"), texts(pharma.getSubstancesCatalogByText("EMR01", "para"), "Description"));
		// Results are read by PharmaForm, so the two entries are two forms of the searched
		// product.
		assertEquals(List.of("Tabletas", "Jarabe"), texts(pharma.getProductsCatalogByEditionByText("EMR01", 5, "Tempra"), "PharmaForm"));
		// A key search can return more than one entry; two ids come back for this key.
		assertEquals(List.of("10", "510"), texts(pharma.getICDCatalogByKey("EMR01", "E11"), "ICDId"));
		assertEquals(List.of("E11", "E10"), texts(pharma.getICDCatalogByText("EMR01", "diabetes"), "ICDKey"));
		assertEquals(List.of("Oral", "Sublingual"), texts(pharma.getAdministrationRoutesByProduct("EMR01", 1, 10), "Route"));
		assertEquals(List.of("Oral", "Intravenosa"), texts(pharma.getAdministrationRoutes("EMR01"), "Route"));
		// The presentations request is one model built from its six values instead of separate
		// arguments.
		assertEquals(List.of("1", "2"), texts(pharma.getPresentationsByProduct(model(
				GetPresentationsByProductInfo.class, "{'Code':'EMR01','EditionId':5,'DivisionId':2,'CategoryId':3,'ProductId':1,'PharmaFormId':10}")), "PresentationId"));
		assertEquals(List.of("Paracetamol", "Cafeina"), texts(pharma.getSubstancesByProduct("EMR01", 5, 4), "Description"));
		assertEquals(List.of("Tempra", "Tempra Forte"), texts(pharma.getProductsCatalogByActiveSubstance("EMR01", 5, 1), "Brand"));
		assertEquals(List.of("Embarazo", "Lactancia"), texts(pharma.getPhysiologicalConditions("EMR01", "f"), "Description"));
		assertEquals(List.of("Embarazo", "Lactancia"), texts(pharma.getPhysiologicalContraindications("EMR01"), "Description"));
	}

	/** Search texts reach the service whole, '&', '+' and braces included. */
	@Test
	public void searchesTextsWithQueryCharacters() throws Exception {
		PharmaUtilitiesDAO pharma = bean(PharmaUtilitiesDAO.class);
		// Each search here expects a single result of its own, different from the plain searches
		// above.
		assertEquals(List.of("Vitamina C"), texts(pharma.getSubstancesCatalogByText("EMR01", "b+c & {zinc}"), "Description"));
		assertEquals(List.of("Suspension"), texts(pharma.getProductsCatalogByEditionByText("EMR01", 5, "Pepto & Co"), "PharmaForm"));
		assertEquals(List.of("K30"), texts(pharma.getICDCatalogByText("EMR01", "dolor & ardor"), "ICDKey"));
	}

	@Test
	public void anEmptyCatalogComesBackAsNull() throws Exception {
		// Product 99 has no substances, and the DAO gives null rather than an empty list.
		assertNull(bean(PharmaUtilitiesDAO.class).getSubstancesByProduct("EMR01", 5, 99));
	}
}
