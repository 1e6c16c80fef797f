/*
 * Declares eleven lookup methods, and each one takes a code string and an edition id first,
 * followed by the keys for that query. Those keys are a client, brand, client type, product, leaf
 * category, search text or coordinates. Three methods return one result object and the other eight
 * return lists of typed rows. Every method declares PLMExceptions, so callers must handle or
 * propagate it.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetBrandsByEditionByTextResult;
import com.elsavo.model.GetCategoriesThreeByEditionByTextResult;
import com.elsavo.model.GetClientDetailResult;
import com.elsavo.model.GetClientsByEditionByBrandResult;
import com.elsavo.model.GetClientsByEditionByClientTypeByTextResult;
import com.elsavo.model.GetClientsWithAddressByEditionByClientTypeResult;
import com.elsavo.model.GetCommercialClientsByEditionByTextResult;
import com.elsavo.model.GetContentsByProductResult;
import com.elsavo.model.GetProductsByEditionByClientResult;
import com.elsavo.model.GetProductsByEditionByLeafCategoryResult;
import com.elsavo.model.GetResultsResult;

import java.util.List;

/**
 * ManagerHealthSuppliersGuide receives an implementation through its constructor and forwards each
 * call to it with the arguments unchanged.
 */
public interface SuppliersGuideEngineDAO {
	
	GetClientDetailResult getClientDetailResponse(String codeString, int editionId, int clientId)
			throws PLMExceptions;
	
	List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int editionId, int brandId)
			throws PLMExceptions;
	
	List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(
			String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions;
	
	List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(
			String codeString, int editionId, String text) throws PLMExceptions;
	
	/**
	 * This needs both a client id and a product id plus a resolution key string, and it yields one
	 * contents object rather than a list.
	 */
	GetContentsByProductResult getContentsByProductResult(String codeString, int editionId,
			int clientId, int productId, String resolutionKey) throws PLMExceptions;
	
	List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int editionId,
			int clientId) throws PLMExceptions;
	
	List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(
			String codeString, int editionId, int leafCategoryId) throws PLMExceptions;
	
	/**
	 * This combines client type with free text and returns one aggregate result instead of a list
	 * of rows.
	 */
	GetResultsResult getResultsResult(String codeString, int editionId, int clientTypeId,
			String text) throws PLMExceptions;
			
	List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int editionId, String text)
			throws PLMExceptions;
	
	List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(
			String codeString, int editionId, String text)throws PLMExceptions;
	
	/**
	 * This is the only query that takes coordinates, and the interface fixes no unit or range for
	 * them.
	 */
	List<GetClientsWithAddressByEditionByClientTypeResult> getClientsWithAddressByEditionByClientTypeResult(String codeString, int editionId, 
			int clientTypeId,double latitude,double longitude)throws PLMExceptions;
	
	
	
}
