/*
 * Declares catalog lookups that each return a list of typed result rows and report failure only
 * through the checked PLMExceptions. Every method except getPresentationsByProduct takes a String
 * code as its first argument, followed by plain search text or integer identifiers.
 * getPresentationsByProduct instead receives all of its inputs in one
 * GetPresentationsByProductInfo object. Nothing here fixes how results are fetched or ordered, so
 * callers depend only on these signatures.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAdministrationRoutesResult;
import com.elsavo.model.GetPhysiologicalContraindicationsResult;
import com.elsavo.model.GetPresentationsByProductInfo;
import com.elsavo.model.GetPresentationsByProductResult;
import com.elsavo.model.GetProductsCatalogByActiveSubstanceResult;
import com.elsavo.model.GetSubstancesByProductResult;
import com.elsavo.model.catalog.GetAdministrationRoutesByProductResult;
import com.elsavo.model.catalog.GetICDCatalogByKeyResult;
import com.elsavo.model.catalog.GetICDCatalogByTextResult;
import com.elsavo.model.catalog.GetPhysiologicalConditionsResult;
import com.elsavo.model.catalog.GetProductsCatalogByEditionByTextResult;
import com.elsavo.model.catalog.GetSubstancesCatalogByTextResult;

import java.util.List;

/**
 * Implementations must honour the throws clauses, so a caller handles one checked exception type
 * across every lookup below.
 */
public interface PharmaUtilitiesDAO {

	public List<GetSubstancesCatalogByTextResult> getSubstancesCatalogByText(
			String code, String searchText) throws PLMExceptions;

	/**
	 * Both productId and pharmaFormId are primitive ints, so a caller cannot leave either unset;
	 * it has to pass some value.
	 */
	public List<GetAdministrationRoutesByProductResult> getAdministrationRoutesByProduct(
			String code, int productId, int pharmaFormId) throws PLMExceptions;

	/**
	 * The edition is an int here, while the search text is named brand; the ICD and substance text
	 * lookups name theirs searchText.
	 */
	public List<GetProductsCatalogByEditionByTextResult> getProductsCatalogByEditionByText(
			String code, int edition, String brand) throws PLMExceptions ;

	public List<GetICDCatalogByKeyResult> getICDCatalogByKey(String code,
			String icdKey) throws PLMExceptions ;

	public List<GetICDCatalogByTextResult> getICDCatalogByText(String code,
			String searchText) throws PLMExceptions ;

	public List<GetPhysiologicalContraindicationsResult> getPhysiologicalContraindications(
			String code) throws PLMExceptions ;

	public List<GetPhysiologicalConditionsResult> getPhysiologicalConditions(
			String code, String gender) throws PLMExceptions ;

	/**
	 * This is the only lookup whose parameters travel in a single object, so adding a filter means
	 * changing that model rather than this signature.
	 */
	public List<GetPresentationsByProductResult> getPresentationsByProduct(
			GetPresentationsByProductInfo getPresentationsByProductInfo)
			throws PLMExceptions ;

	public List<GetSubstancesByProductResult> getSubstancesByProduct(
			String code, int editionId, int productId)
			throws PLMExceptions ;

	/**
	 * The edition and substance ids narrow the catalog together; both are required ints.
	 */
	public List<GetProductsCatalogByActiveSubstanceResult> getProductsCatalogByActiveSubstance(
			String code, int editionId, int activeSubstanceId)
			throws PLMExceptions ;

	public List<GetAdministrationRoutesResult> getAdministrationRoutes(
			String code) throws PLMExceptions ;

}
