/*
 * Forwards supplier-guide queries to a SuppliersGuideEngineDAO that is supplied at construction
 * and kept as the only state. Each method passes its arguments to the DAO method of matching
 * purpose, in the same order and unchanged, and returns the DAO's result as is. Any PLMExceptions
 * thrown by the DAO propagate to the caller.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.SuppliersGuideEngineDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetBrandsByEditionByTextResult;
import com.elsavo.model.GetCategoriesThreeByEditionByTextResult;
import com.elsavo.model.GetClientDetailResult;
import com.elsavo.model.GetClientsByEditionByBrandResult;
import com.elsavo.model.GetClientsByEditionByClientTypeByTextResult;
import com.elsavo.model.GetCommercialClientsByEditionByTextResult;
import com.elsavo.model.GetContentsByProductResult;
import com.elsavo.model.GetProductsByEditionByClientResult;
import com.elsavo.model.GetProductsByEditionByLeafCategoryResult;
import com.elsavo.model.GetResultsResult;

import java.util.List;

public class ManagerHealthSuppliersGuide {
	/**
	 * Package-private, so code in the same package can read or replace it; every method reads it
	 * at call time, so a replacement redirects all later calls.
	 */
	SuppliersGuideEngineDAO supplierGuideEngineDAO;
	
	/**
	 * The reference is stored without a null check, so a null DAO only surfaces as a
	 * NullPointerException on the first delegated call.
	 */
	public ManagerHealthSuppliersGuide(SuppliersGuideEngineDAO supplierGuideEngineDAO ) {
		this.supplierGuideEngineDAO = supplierGuideEngineDAO; 
	}
	
	/**
	 * Like every method here, it adds no validation, caching or conversion, so null strings or
	 * out-of-range ids reach the DAO untouched.
	 */
	public GetClientDetailResult getClientDetail(String codeString, int editionId,int clientId) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getClientDetailResponse(codeString,editionId,clientId);
	}
	
	public List<GetClientsByEditionByBrandResult> getClientsByEditionByBrand(String codeString, int editionId, int brandId) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getClientsByEditionByBrand(codeString,editionId,brandId);
	}
	
	public List<GetClientsByEditionByClientTypeByTextResult> getClientsByEditionByClientTypeByTextResult(String codeString, int editionId, int clientTypeId,String text) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getClientsByEditionByClientTypeByTextResult(codeString,editionId,clientTypeId,text);
	}
	
	/**
	 * The resolutionKey is forwarded as the fifth argument, after the three ids.
	 */
	public GetContentsByProductResult getContentsByProductResult(String codeString, int editionId, int clientId, int productId, String resolutionKey) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getContentsByProductResult(codeString,editionId,clientId,productId,resolutionKey);
	}
	
	public List<GetProductsByEditionByClientResult> getProductsByEditionByClient(String codeString, int editionId,int clientId) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getProductsByEditionByClient(codeString,editionId,clientId);
	}
	
	public List<GetProductsByEditionByLeafCategoryResult> getProductsByEditionByLeafCategoryResult(String codeString, int editionId, int leafCategoryId ) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getProductsByEditionByLeafCategoryResult(codeString,editionId,leafCategoryId);
	}
	
	/**
	 * Takes the same arguments as the client-type text search above but returns one
	 * GetResultsResult rather than a list.
	 */
	public GetResultsResult getResultsResult(String codeString, int editionId, int clientTypeId, String text) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getResultsResult(codeString,editionId,clientTypeId,text);
	}
	
	public List<GetBrandsByEditionByTextResult> getBrandsByEditionByText(String codeString, int editionId, String text) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getBrandsByEditionByText(codeString,editionId,text);
	}
	
	public List<GetCategoriesThreeByEditionByTextResult> getCategoriesThreeByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getCategoriesThreeByEditionByTextResult(codeString,editionId,text);
	}
	
	/**
	 * Whether an empty list or null comes back for no matches depends entirely on the DAO.
	 */
	public List<GetCommercialClientsByEditionByTextResult> getCommercialClientsByEditionByTextResult(String codeString, int editionId, String text) throws PLMExceptions{
		return this.supplierGuideEngineDAO.getCommercialClientsByEditionByTextResult(codeString,editionId,text);
	}
}
