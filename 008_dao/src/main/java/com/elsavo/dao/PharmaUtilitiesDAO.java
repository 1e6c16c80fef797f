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

public interface PharmaUtilitiesDAO {

	public List<GetSubstancesCatalogByTextResult> getSubstancesCatalogByText(
			String text, String countryId) throws PLMExceptions;

	public List<GetAdministrationRoutesByProductResult> getAdministrationRoutesByProduct(
			String productCode, int countryId, int edition) throws PLMExceptions;

	public List<GetProductsCatalogByEditionByTextResult> getProductsCatalogByEditionByText(
			String text, int edition, String countryId) throws PLMExceptions ;

	public List<GetICDCatalogByKeyResult> getICDCatalogByKey(String key,
			String countryId) throws PLMExceptions ;

	public List<GetICDCatalogByTextResult> getICDCatalogByText(String text,
			String countryId) throws PLMExceptions ;

	public List<GetPhysiologicalContraindicationsResult> getPhysiologicalContraindications(
			String patientId) throws PLMExceptions ;

	public List<GetPhysiologicalConditionsResult> getPhysiologicalConditions(
			String patientId, String countryId) throws PLMExceptions ;

	public List<GetPresentationsByProductResult> getPresentationsByProduct(
			GetPresentationsByProductInfo getPresentationsByProductInfo)
			throws PLMExceptions ;

	public List<GetSubstancesByProductResult> getSubstancesByProduct(
			String productCode, int countryId, int edition)
			throws PLMExceptions ;

	public List<GetProductsCatalogByActiveSubstanceResult> getProductsCatalogByActiveSubstance(
			String activeSubstanceCode, int countryId, int edition)
			throws PLMExceptions ;

	public List<GetAdministrationRoutesResult> getAdministrationRoutes(
			String countryId) throws PLMExceptions ;

}
