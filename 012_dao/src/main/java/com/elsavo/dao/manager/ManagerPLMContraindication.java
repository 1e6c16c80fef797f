/*
 * Wraps a PLMContraindicationDAO and offers each contraindication lookup as a method. Each method
 * forwards its arguments in the same order and returns the DAO's array or list unchanged. The DAO
 * arrives through the constructor and is kept in one field that every method uses. Behaviour on
 * empty product lists, unknown codes or failures therefore depends on the DAO implementation. No
 * method catches anything, so PLMExceptions thrown by the DAO pass straight through to the caller.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMContraindicationDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetClinicalContraindicationBetweenJSONProductsResult;
import com.elsavo.model.GetContraindicationsClinicalReferencesByJSONProductsResult;
import com.elsavo.model.GetJSONProductICDContraindicationsResult;
import com.elsavo.model.GetJSONProductPhysConditionContraindicationsResult;
import com.elsavo.model.GetJSONProductPhysiologicalContraindicationsResult;
import com.elsavo.model.GetProductICDContraindicationsResult;
import com.elsavo.model.JSONProductICDContraindications;
import com.elsavo.model.JSONProductPhysiologicalContraindications;
import com.elsavo.model.ProductICDContraindicationsInfo;
import com.elsavo.result.ContraindicationResponse;
import com.elsavo.result.FindOutContraindicationsByJSONProductsResponse;
import com.elsavo.result.GetContraindicationsByJSONProductsResponse;

import java.util.List;

public class ManagerPLMContraindication {
	
	/**
	 * Package-private and not final, so other code in the same package could reassign it; this
	 * class sets it only in the constructor.
	 */
	PLMContraindicationDAO IPLMContraindicationDAO;
	
	/**
	 * A null DAO is accepted here and only fails, with NullPointerException, when a lookup method
	 * is first called.
	 */
	public ManagerPLMContraindication(PLMContraindicationDAO IPLMContraindicationDAO) {
		this.IPLMContraindicationDAO=IPLMContraindicationDAO;
	}
	
	/**
	 * Returns the DAO's array reference itself, so a caller that changes its elements changes the
	 * array the DAO handed back.
	 */
	public ContraindicationResponse[] getContraindicationsByProducts( List<String> listProductByEditionInfo,
			String code,int countryId,int editionId) throws PLMExceptions{
		
		return IPLMContraindicationDAO.getContraindicationsByProducts(listProductByEditionInfo, code, countryId, editionId);
	}

	/**
	 * The request object is passed on as is; none of its fields are read or checked in this class.
	 */
	public List<GetProductICDContraindicationsResult> getProductICDContraindications(ProductICDContraindicationsInfo productICDContraindicationsInfo) throws PLMExceptions{
		return IPLMContraindicationDAO.getProductICDContraindications(productICDContraindicationsInfo);
	}
	
	public GetContraindicationsByJSONProductsResponse[] getContraindicationsByJSONProducts(List<String> listProduct,
			String code,int countryId,int editionId) throws PLMExceptions{
		
		return IPLMContraindicationDAO.getContraindicationsByJSONProducts(listProduct, code, countryId, editionId);
	}

	public List<GetJSONProductICDContraindicationsResult> getJSONProductICDContraindications(JSONProductICDContraindications jsonProductICDContraindications ) throws PLMExceptions{
		return IPLMContraindicationDAO.getJSONProductICDContraindications(jsonProductICDContraindications);
	}

	public List<GetJSONProductPhysiologicalContraindicationsResult> getJSONProductPhysiologicalContraindications(
			JSONProductPhysiologicalContraindications jsonProductPhysiologicalContraindications) throws PLMExceptions{
		
		return IPLMContraindicationDAO.getJSONProductPhysiologicalContraindications(jsonProductPhysiologicalContraindications);
	}
	
	/**
	 * Like the two array methods above, the product list comes first here, ahead of code,
	 * countryId and editionId.
	 */
	public FindOutContraindicationsByJSONProductsResponse[] findOutContraindicationsByJSONProducts(List<String> listProduct,
			String code,int countryId,int editionId) throws PLMExceptions{
		
		return IPLMContraindicationDAO.findOutContraindicationsByJSONProducts(listProduct, code, countryId, editionId);
	}

	/**
	 * jsonProducts and jsonPhysiologicalConditions are both List<String>, so they must be
	 * forwarded in exactly this order; swapping them would still compile and pass each list in the
	 * other's place.
	 */
	public List<GetJSONProductPhysConditionContraindicationsResult> getJSONProductPhysConditionContraindications(
			String code,int countryId,
				int editionId,List<String> jsonProducts, List<String> jsonPhysiologicalConditions) throws PLMExceptions{
		
		return IPLMContraindicationDAO.getJSONProductPhysConditionContraindications(
				code, countryId, 
				editionId, jsonProducts, jsonPhysiologicalConditions);
	}

	/**
	 * Only a product list is forwarded, with no condition or key list, matching the DAO method of
	 * the same name.
	 */
	public List<GetClinicalContraindicationBetweenJSONProductsResult> getClinicalContraindicationBetweenJSONProducts(
				String code,int countryId,
				int editionId,List<String> jsonProducts ) throws PLMExceptions{
			
		return IPLMContraindicationDAO.getClinicalContraindicationBetweenJSONProducts(
				code, countryId, 
				editionId, jsonProducts);
	}

	/**
	 * This method and the next two return the same result type; the variants differ only by the
	 * extra list they forward after jsonProducts.
	 */
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> getContraindicationsClinicalReferencesByJSONProducts(
			String code,int countryId,
			int editionId,List<String> jsonProducts) throws PLMExceptions{
		
		return IPLMContraindicationDAO.getContraindicationsClinicalReferencesByJSONProducts(
				code, countryId, 
				editionId,  jsonProducts);
	}

	/**
	 * icdKeys goes last, after jsonProducts, as the DAO signature declares; this class does no
	 * filtering by key itself.
	 */
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> 
		getContraindicationsClinicalReferencesByJSONProductsByICDkeys(
			String code,int countryId,
			int editionId,List<String> jsonProducts, List<String> icdKeys) throws PLMExceptions{
		
		return IPLMContraindicationDAO.getContraindicationsClinicalReferencesByJSONProductsByICDkeys(
				code, countryId, 
				editionId,  jsonProducts, icdKeys);
	}

	/**
	 * Same shape as the ICD-key variant, with the extra list holding physiological
	 * contraindications; both lists are List<String>, so their order must follow the DAO
	 * signature.
	 */
	public List<GetContraindicationsClinicalReferencesByJSONProductsResult> 
		getContraindicationsClinicalReferencesByJSONProductsByPhysContraindication(
			String code,int countryId,
			int editionId,List<String> jsonProducts, List<String> jsonPhysiologicalContraindications) throws PLMExceptions{
		
		return IPLMContraindicationDAO.getContraindicationsClinicalReferencesByJSONProductsByPhysContraindication(
				code, countryId, 
				editionId,  jsonProducts, jsonPhysiologicalContraindications);
	}
	
	
}
