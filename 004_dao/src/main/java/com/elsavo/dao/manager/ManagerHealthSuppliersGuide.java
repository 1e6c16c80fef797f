/*
 * Exposes the suppliers guide queries to the layer above by forwarding each call, with its
 * arguments unchanged and in the same order, to the one SuppliersGuideEngineDAO given at
 * construction. Every query takes a codeString and an editionId, plus a client, brand, category,
 * client type, text or location filter. No method adds checks, caching or conversion, so results,
 * nulls and PLMExceptions from the DAO reach the caller as they are.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.SuppliersGuideEngineDAO;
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
 * The class ManagerHealthSuppliersGuide contains all methods necessaries to call path of controller, and those
 * send the information to your repetitive logic access to data
 */
public class ManagerHealthSuppliersGuide {
	
	/**
	 * Set only by the constructor and shared by every method; it is not final and has package
	 * access, so code in the same package can replace it between calls.
	 */
	SuppliersGuideEngineDAO supplierGuideEngineDAO;
	
	/**
	 * The reference is stored without a null check, so a null DAO is only found as a
	 * NullPointerException on the first query.
	 */
	public ManagerHealthSuppliersGuide(SuppliersGuideEngineDAO supplierGuideEngineDAO) {
		this.supplierGuideEngineDAO = supplierGuideEngineDAO;
	}

    /**
     * The manager and DAO names differ here, so changes to the DAO method must be tracked by its
     * own name.
     */
    public GetClientDetailResult getClientDetail(String codeString, int editionId, int clientId) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientDetailResponse(codeString, editionId, clientId);
    }

     public List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int editionId, int brandId) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientsByEditionByBrand(codeString, editionId, brandId);
    }

     /**
      * Returns the matching clients as a list; getResultsResult takes the same four arguments but
      * returns a single object.
      */
     public List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientsByEditionByClientTypeByTextResult(codeString, editionId, clientTypeId, text);

    }

    /**
     * The three int ids and resolutionKey share a type, so swapping any two still compiles; the
     * order must stay clientId, productId, resolutionKey.
     */
    public GetContentByProductResult getContentsByProductResult(String codeString, int editionId, int clientId, int productId, int resolutionKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getContentsByProductResult(codeString, editionId, clientId, productId, resolutionKey);
    }

     public List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int editionId, int clientId) throws PLMExceptions {
        return supplierGuideEngineDAO.getProductsByEditionByClient(codeString, editionId, clientId);
    }

     public List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(String codeString, int editionId, int leafCategoryId) throws PLMExceptions {
        return supplierGuideEngineDAO.getProductsByEditionByLeafCategoryResult(codeString, editionId, leafCategoryId);
    }

     /**
      * The DAO's exception is not caught here, so any PLMExceptions goes straight to the caller.
      */
     public GetResultsResult getResultsResult(String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions {
        return supplierGuideEngineDAO.getResultsResult(codeString, editionId, clientTypeId, text);

    }
     
     public List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int editionId, String text) throws PLMExceptions {
         return supplierGuideEngineDAO.getBrandsByEditionByText(codeString, editionId, text);
     }

     public List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions {
    	 return supplierGuideEngineDAO.getCategoriesThreeByEditionByTextResult(codeString, editionId, text);
     }
     
     public List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions {
    	 return supplierGuideEngineDAO.getCommercialClientsByEditionByTextResult(codeString, editionId, text);
     }
     
     /**
      * Latitude comes before longitude, and both are doubles, so the compiler cannot catch the two
      * being swapped.
      */
     public List<GetClientsWithAddressByEditionByClientTypeResult> getClientsWithAddressByEditionByClientType(String codeString, int editionId, int clientTypeId, double latitude, double longitude) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientsWithAddressByEditionByClientTypeResult(codeString, editionId, clientTypeId, latitude, longitude);
    }

    /**
     * Same inputs as getClientsByEditionByBrand, but this returns one
     * GetBrandClientsByEditionResult instead of a list.
     */
    public GetBrandClientsByEditionResult getBrandClientsByEdition(String codeString, int editionId, int brandId) throws PLMExceptions {
        return supplierGuideEngineDAO.getBrandClientsByEditionResult(codeString, editionId, brandId);
    }

    public List<GetCategoriesThreeByEditionByCategoryResult> getCategoriesThreeByEditionByCategory(String codeString, int editionId, int categoryId) throws PLMExceptions {
        return supplierGuideEngineDAO.getCategoriesThreeByEditionByCategoryResult(codeString, editionId, categoryId);
    }

    /**
     * Same inputs as getProductsByEditionByLeafCategoryResult, but this returns one result object
     * instead of a list.
     */
    public GetLeafCategoryProductsByEditionResult getLeafCategoryProductsByEdition(String codeString, int editionId, int leafCategoryId) throws PLMExceptions {
        return supplierGuideEngineDAO.getLeafCategoryProductsByEditionResult(codeString, editionId, leafCategoryId);

    }
    
    /**
     * Like getProductsByEditionByClient, this filters by clientId, but it returns the client's
     * brands.
     */
    public List<GetBrandsByEditionByClientResult> getBrandsByEditionByClient(String codeString, int editionId, int clientId)throws PLMExceptions{
    	return supplierGuideEngineDAO.getBrandsByEditionByClient(codeString, editionId, clientId);
    }
}
