/*
 * Checks ManagerHealthSuppliersGuide for edition 1 under code MEDPLMDEVMX, against answers from
 * suppliers-guide.json. It covers brand lookups, the category tree down to a leaf's products,
 * client searches and details, product lists, product content and combined search results. The
 * last tests cover failures. A PLM error answer becomes PLMExceptions with its code, a non-PLM
 * error page escapes as Spring's HttpServerErrorException, and an empty list gives null.
 */
package com.elsavo.dao.md;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerHealthSuppliersGuide;
import com.elsavo.exception.PLMExceptions;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.springframework.web.client.HttpServerErrorException;

/** The Medical Devices suppliers guide's jobs, through the program's context, against the stand-in. */
public class HealthSuppliersGuideJobsTest extends StandInTest {

	/**
	 * Every call passes this code together with edition 1.
	 */
	private static final String CODE = "MEDPLMDEVMX";

	@Override
	protected String data() {
		return "suppliers-guide.json";
	}

	/**
	 * Asks the context for the bean on each call, so calls made after the server's answers change
	 * still get a bean from the context.
	 */
	private ManagerHealthSuppliersGuide guide() {
		return bean(ManagerHealthSuppliersGuide.class);
	}

	@Test
	public void findsBrandsByTextByClientAndTheClientsOfABrand() throws PLMExceptions {
		assertEquals(List.of("Medtronic", "Philips"), fields(guide().getBrandsByEditionByText(CODE, 1, "med"), "BrandName"));
		assertEquals(List.of(7, 8), fields(guide().getBrandsByEditionByClient(CODE, 1, 20), "BrandId"));
		// Brand 7's detail carries a Clients list with two entries.
		assertEquals(2, ((List<?>) field(guide().getBrandClientsByEdition(CODE, 1, 7), "Clients")).size());
	}

	@Test
	public void browsesTheCategoryTreeDownToTheProductsOfALeaf() throws PLMExceptions {
		// The text search returns top categories 100 and 200; 100 is then opened to its leaves,
		// and leaf 101 to its products.
		assertEquals(List.of(100, 200), fields(guide().getCategoriesThreeByEditionByTextResult(CODE, 1, "o"), "CategoryId"));
		assertEquals(List.of("Marcapasos", "Desfibriladores"),
				fields(guide().getCategoriesThreeByEditionByCategory(CODE, 1, 100), "LeafCategoryName"));
		assertEquals("Marcapasos", field(guide().getLeafCategoryProductsByEdition(CODE, 1, 101), "LeafCategoryName"));
	}

	@Test
	public void findsClientsByBrandTypeTextAndAddressAndReadsOneClientsDetail() throws PLMExceptions {
		assertEquals(List.of(20, 21), fields(guide().getClientsByEditionByBrand(CODE, 1, 7), "ClientId"));
		assertEquals(List.of(20, 21), fields(guide().getClientsByEditionByClientTypeByTextResult(CODE, 1, 1, "a"), "ClientId"));
		assertEquals(List.of(20, 22), fields(guide().getCommercialClientsByEditionByTextResult(CODE, 1, "a"), "ClientId"));
		assertEquals(List.of("Av. Juárez 10", "Calle 5 de Mayo 2"),
				fields(guide().getClientsWithAddressByEditionByClientType(CODE, 1, 1, 19.43, -99.13), "Address"));
		assertEquals("Distribuidora Norte", field(guide().getClientDetail(CODE, 1, 20), "ClientName"));
	}

	@Test
	public void findsProductsByClientAndByLeafCategoryAndReadsAProductsContent() throws PLMExceptions {
		assertEquals(List.of(300, 301), fields(guide().getProductsByEditionByClient(CODE, 1, 20), "ProductId"));
		assertEquals(List.of(300, 303), fields(guide().getProductsByEditionByLeafCategoryResult(CODE, 1, 101), "ProductId"));
		assertEquals("Marcapasos con telemetría", field(guide().getContentsByProductResult(CODE, 1, 20, 300, 0), "Content"));
	}

	@Test
	public void searchResultsKeepTheClientsOfTheClientType() throws PLMExceptions {
		// Clients sits inside the results object, so it is pulled out before its names are read.
		List<?> clients = (List<?>) field(guide().getResultsResult(CODE, 1, 1, "norte"), "Clients");
		assertEquals(List.of("Distribuidora Norte", "Equipos del Sur"), fields(clients, "ClientName"));
	}

	@Test
	public void aPLMErrorAnswerReachesTheCallerWithItsFolioAndMessage() {
		PLMExceptions e = assertThrows(PLMExceptions.class, () -> guide().getClientDetail(CODE, 1, 99));
		// The message joins the error's code and text.
		assertEquals("404: No encontrado", e.getMessage());
	}

	/** A refused connection ends in PLMExceptions; a gateway's error page, not PLM's, reaches the caller as its server error. */
	@Test
	public void aRefusedConnectionOrAGatewayErrorPageIsNoEmptyResult() throws IOException {
		ManagerHealthSuppliersGuide guide = guide();
		// With the server stopped, the next request cannot connect, and the DAO reports that as
		// PLMExceptions.
		standIn.stop();
		assertThrows(PLMExceptions.class, () -> guide.getBrandsByEditionByText(CODE, 1, "med"));
		// From here every request gets a 502 HTML page, which is not a PLM error body.
		answerEveryRequestWith(502, "<html><body><h1>502 Bad Gateway</h1></body></html>");
		// getRawStatusCode keeps the gateway's 502.
		assertEquals(502, assertThrows(HttpServerErrorException.class, () -> guide().getClientDetail(CODE, 1, 20)).getRawStatusCode());
	}

	@Test
	public void anEmptyListGivesNull() throws PLMExceptions {
		// Client 99 has no brands, and that empty list becomes null.
		assertNull(guide().getBrandsByEditionByClient(CODE, 1, 99));
	}
}
