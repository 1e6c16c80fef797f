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
	
	SuppliersGuideEngineDAO supplierGuideEngineDAO;
	
	public ManagerHealthSuppliersGuide(SuppliersGuideEngineDAO supplierGuideEngineDAO) {
		this.supplierGuideEngineDAO = supplierGuideEngineDAO;
	}

    public GetClientDetailResult getClientDetail(String codeString, int key, int detailKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientDetailResponse(codeString, key, detailKey);
    }

     public List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int key, int brandKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientsByEditionByBrand(codeString, key, brandKey);
    }

     public List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(String codeString, int key, int clientTypeKey, String searchString) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientsByEditionByClientTypeByTextResult(codeString, key, clientTypeKey, searchString);

    }

    public GetContentByProductResult getContentsByProductResult(String codeString, int key, int clientKey, int productKey, int resultKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getContentsByProductResult(codeString, key, clientKey, productKey, resultKey);
    }

     public List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int key, int clientKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getProductsByEditionByClient(codeString, key, clientKey);
    }

     public List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(String codeString, int key, int leafCategoryKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getProductsByEditionByLeafCategoryResult(codeString, key, leafCategoryKey);
    }

     public GetResultsResult getResultsResult(String codeString, int key, int searchType, String searchString) throws PLMExceptions {
        return supplierGuideEngineDAO.getResultsResult(codeString, key, searchType, searchString);

    }
     
     public List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int key, String searchString) throws PLMExceptions {
         return supplierGuideEngineDAO.getBrandsByEditionByText(codeString, key, searchString);
     }

     public List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(String codeString, int key, String searchString) throws PLMExceptions {
    	 return supplierGuideEngineDAO.getCategoriesThreeByEditionByTextResult(codeString, key, searchString);
     }
     
     public List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(String codeString, int key, String searchString) throws PLMExceptions {
    	 return supplierGuideEngineDAO.getCommercialClientsByEditionByTextResult(codeString, key, searchString);
     }
     
     public List<GetClientsWithAddressByEditionByClientTypeResult> getClientsWithAddressByEditionByClientType(String codeString, int key, int clientTypeKey, double latitude, double longitude) throws PLMExceptions {
        return supplierGuideEngineDAO.getClientsWithAddressByEditionByClientTypeResult(codeString, key, clientTypeKey, latitude, longitude);
    }

    public GetBrandClientsByEditionResult getBrandClientsByEdition(String codeString, int key, int brandKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getBrandClientsByEditionResult(codeString, key, brandKey);
    }

    public List<GetCategoriesThreeByEditionByCategoryResult> getCategoriesThreeByEditionByCategory(String codeString, int key, int categoryKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getCategoriesThreeByEditionByCategoryResult(codeString, key, categoryKey);
    }

    public GetLeafCategoryProductsByEditionResult getLeafCategoryProductsByEdition(String codeString, int key, int leafCategoryKey) throws PLMExceptions {
        return supplierGuideEngineDAO.getLeafCategoryProductsByEditionResult(codeString, key, leafCategoryKey);

    }
    
    public List<GetBrandsByEditionByClientResult> getBrandsByEditionByClient(String codeString, int key, int clientKey)throws PLMExceptions{
    	return supplierGuideEngineDAO.getBrandsByEditionByClient(codeString, key, clientKey);
    }
}
