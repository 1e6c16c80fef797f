package com.elsavo.dao.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.elsavo.dao.StandInTest;
import com.elsavo.dao.manager.ManagerPLMContraindication;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.JSONProductICDContraindications;
import com.elsavo.model.JSONProductPhysiologicalContraindications;
import com.elsavo.model.ProductICDContraindicationsInfo;

import java.util.List;

import org.junit.Test;

/** The contraindications' jobs (ManagerPLMContraindication), through the program's context, against the stand-in. */
public class ContraindicationTest extends StandInTest {

	private static final String CODE = "MEDPLMMX";
	/** Two products of the prescription, each a JSON object as text. */
	private static final List<String> PRODUCTS = List.of("{\"ProductId\":10,\"CategoryId\":1}", "{\"ProductId\":11,\"CategoryId\":1}");
	/**
	 * Products nested after this fragment are written with \\' in the source, which is \' in the
	 * text and \" after model() swaps the quotes, so each product stays a quoted JSON string such
	 * as {\"ProductId\":10} inside the products array.
	 */
	private static final String EDITION = "'code':'MEDPLMMX','countryId':1,'editionId':2";

	@Override
	protected String data() {
		return "contraindication.json";
	}

	private ManagerPLMContraindication contraindications() {
		return bean(ManagerPLMContraindication.class);
	}

	@Test
	public void findsTheContraindicationsAndClinicalReferencesOfAPrescriptionsProducts() throws PLMExceptions {
		ManagerPLMContraindication contraindications = contraindications();
		// List.of wraps the returned value so that fields() can read the Contraindication field of
		// each item.
		assertEquals(List.of("Embarazo", "Insuficiencia renal"),
				fields(List.of(contraindications.getContraindicationsByProducts(PRODUCTS, CODE, 1, 2)), "Contraindication"));
		assertEquals(List.of(2, 1), fields(List.of(contraindications.getContraindicationsByJSONProducts(PRODUCTS, CODE, 1, 2)), "Contraindications"));
		// For example, the first product becomes {"ProductId":10,"CategotyId":1}.
		List<String> misspelt = PRODUCTS.stream().map(product -> product.replace("CategoryId", "CategotyId")).toList(); // the service corrects it
		assertEquals(List.of(true, false), fields(List.of(contraindications.findOutContraindicationsByJSONProducts(misspelt, CODE, 1, 2)), "HasContraindications"));
		assertEquals(List.of("O26", "N18"), fields(contraindications.getProductICDContraindications(model(ProductICDContraindicationsInfo.class,
				"{" + EDITION + ",'products':['{\\'ProductId\\':10}','{\\'ProductId\\':11}']}")), "ICDKey"));

		assertEquals(List.of("O26", "N18"), fields(contraindications.getJSONProductICDContraindications(model(JSONProductICDContraindications.class,
				"{" + EDITION + ",'icdKeys':['O26','N18']}")), "ICDKey"));
		assertEquals(List.of("Embarazo", "Lactancia"), fields(contraindications.getJSONProductPhysiologicalContraindications(
				model(JSONProductPhysiologicalContraindications.class, "{" + EDITION + "}")), "Physiological"));
		// The physiological-condition lookup also sends a list of condition objects as JSON text,
		// here condition 3.
		assertEquals(List.of("Lactancia", "Hipertensión"), fields(contraindications.getJSONProductPhysConditionContraindications(CODE, 1, 2,
				PRODUCTS, List.of("{\"PhysiologicalConditionId\":3}")), "PhysCondition"));
		assertEquals(List.of("Aspirina + Warfarina", "Naproxeno + Litio"),
				fields(contraindications.getClinicalContraindicationBetweenJSONProducts(CODE, 1, 2, PRODUCTS), "Products"));

		// The three clinical-reference lookups narrow the same products by nothing, by ICD keys,
		// and by a physiological contraindication id, and each answers with its own two
		// references.
		assertEquals(List.of("Ref. 1", "Ref. 2"), fields(contraindications.getContraindicationsClinicalReferencesByJSONProducts(CODE, 1, 2, PRODUCTS), "Reference"));
		assertEquals(List.of("Ref. O26", "Ref. N18"), fields(contraindications.getContraindicationsClinicalReferencesByJSONProductsByICDkeys(
				CODE, 1, 2, PRODUCTS, List.of("O26", "N18")), "Reference"));
		assertEquals(List.of("Ref. embarazo", "Ref. lactancia"), fields(contraindications.getContraindicationsClinicalReferencesByJSONProductsByPhysContraindication(
				CODE, 1, 2, PRODUCTS, List.of("{\"PhysiologicalId\":1}")), "Reference"));
	}

	/** These services read PLM's error with clearPLMMessageError: the code is PLM's folio. */
	@Test
	public void aPLMErrorBecomesPLMExceptionsWithPLMsFolioAndMessage() {
		PLMExceptions error = assertThrows(PLMExceptions.class, () -> contraindications().getContraindicationsByProducts(PRODUCTS, "OTRO", 1, 2));
		assertEquals("PLM(400): Operacion desconocida", error.getMessage());
	}

	@Test
	public void anEmptyAnswerGivesNull() throws PLMExceptions {
		assertNull(contraindications().getContraindicationsByProducts(List.of("{\"ProductId\":99}"), CODE, 1, 2));
		assertNull(contraindications().getClinicalContraindicationBetweenJSONProducts(CODE, 1, 9, PRODUCTS));
	}
}
