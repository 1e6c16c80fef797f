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

    /**
     * Every lookup takes codeString and editionId first and reports failure as PLMExceptions.
     * Single-object lookups return one result type, and the rest return lists.
     */
    GetClientDetailResult getClientDetailResponse(String codeString, int editionId, int clientId) throws PLMExceptions;

    /**
     * The int ids are positional and share one type. Swapping two of them in an implementation or
     * caller still compiles but queries different records.
     */
    List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int editionId, int brandId) throws PLMExceptions;

    List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions;

    List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions;

    /**
     * This is the only lookup with four ints, and resolutionKey comes last. Keep the order
     * editionId, clientId, productId, resolutionKey identical in every implementation and caller.
     */
    GetContentByProductResult getContentsByProductResult(String codeString, int editionId, int clientId, int productId, int resolutionKey) throws PLMExceptions;

    List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int editionId, int clientId) throws PLMExceptions;

    List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(String codeString, int editionId, int leafCategoryId) throws PLMExceptions;

    /**
     * Takes the same arguments as the client-type text search but returns one aggregate object
     * instead of a list.
     */
    GetResultsResult getResultsResult(String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions;
    
    List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int editionId, String text)throws PLMExceptions;

    List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions;

    /**
     * Latitude comes before longitude. Both are doubles, so a swapped pair compiles and shifts the
     * searched position without any error.
     */
    List<GetClientsWithAddressByEditionByClientTypeResult> getClientsWithAddressByEditionByClientTypeResult(String codeString, int editionId, int clientTypeId, double latitude, double longitude) throws PLMExceptions;

    GetBrandClientsByEditionResult getBrandClientsByEditionResult(String codeString, int editionId, int brandId) throws PLMExceptions;

    List<GetCategoriesThreeByEditionByCategoryResult> getCategoriesThreeByEditionByCategoryResult(String codeString, int editionId, int categoryId) throws PLMExceptions;

    GetLeafCategoryProductsByEditionResult getLeafCategoryProductsByEditionResult(String codeString, int editionId, int leafCategoryId) throws PLMExceptions;

    List<GetBrandsByEditionByClientResult> getBrandsByEditionByClient(String codeString, int editionId, int clientId) throws PLMExceptions;
	 
}
