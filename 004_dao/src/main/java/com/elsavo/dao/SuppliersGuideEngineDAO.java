package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetBrandClientsByEditionResult;
import com.elsavo.model.GetBrandsByEditionByClientResult;
import com.elsavo.model.GetBrandsByEditionByTextResult;
import com.elsavo.model.GetCategoriesThreeByEditionByCategoryResult;
import com.elsavo.model.GetCategoriesThreeByEditionByTextResult;
import com.elsavo.model.GetClientDetailResult;
import com.elsavo.model.GetClientsByEditionByBrandResult;
import com.elsavo.model.GetClientsByEditionByClientTypeByTextResult;
import com.elsavo.model.GetClientsWithAddressByEditionByClientTypeResult;
import com.elsavo.model.GetCommercialClientsByEditionByTextResult;
import com.elsavo.model.GetContentByProductResult;
import com.elsavo.model.GetLeafCategoryProductsByEditionResult;
import com.elsavo.model.GetProductsByEditionByClientResult;
import com.elsavo.model.GetProductsByEditionByLeafCategoryResult;
import com.elsavo.model.GetResultsResult;

import java.util.List;

/**
 * In the file SuppliersGuideEngineDAO the methods such as:
 *
 * Get the clients by edition by brand, Get the clients by edition by client type by text,
 * Get the commercial clients by edition by text, Get the content by product, Get the products by edition by client,
 * Get the products by edition by leaf category, Getting the results per business, Get the brands per edition by text,
 * Get the categories by edition by text,Get client details, Get the Customers per edition by the type of client with address,
 * Get the clients per edition by brand, Get the categories by edition by category, Get the products of sheet category by edition,
 * Get the brands per edition by client
 * have their respective prototype
 */
public interface SuppliersGuideEngineDAO {

    GetClientDetailResult getClientDetailResponse(String codeString, int key, int detailKey) throws PLMExceptions;

    List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int key, int brandKey) throws PLMExceptions;

    List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(String codeString, int key, int clientTypeKey, String searchString) throws PLMExceptions;

    List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(String codeString, int key, String searchString) throws PLMExceptions;

    GetContentByProductResult getContentsByProductResult(String codeString, int key, int clientKey, int productKey, int resultKey) throws PLMExceptions;

    List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int key, int clientKey) throws PLMExceptions;

    List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(String codeString, int key, int leafCategoryKey) throws PLMExceptions;

    GetResultsResult getResultsResult(String codeString, int key, int searchType, String searchString) throws PLMExceptions;
    
    List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int key, String searchString)throws PLMExceptions;

    List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(String codeString, int key, String searchString) throws PLMExceptions;

    List<GetClientsWithAddressByEditionByClientTypeResult> getClientsWithAddressByEditionByClientTypeResult(String codeString, int key, int clientTypeKey, double latitude, double longitude) throws PLMExceptions;

    GetBrandClientsByEditionResult getBrandClientsByEditionResult(String codeString, int key, int brandKey) throws PLMExceptions;

    List<GetCategoriesThreeByEditionByCategoryResult> getCategoriesThreeByEditionByCategoryResult(String codeString, int key, int categoryKey) throws PLMExceptions;

    GetLeafCategoryProductsByEditionResult getLeafCategoryProductsByEditionResult(String codeString, int key, int leafCategoryKey) throws PLMExceptions;

    List<GetBrandsByEditionByClientResult> getBrandsByEditionByClient(String codeString, int key, int clientKey) throws PLMExceptions;
	 
}
