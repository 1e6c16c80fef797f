/*
 * Declares contraindication lookups over lists of product strings. Three methods take a product
 * list followed by code, countryId and editionId, and return arrays of result-package responses.
 * Three others take one info object and return lists. getJSONProductPhysConditionContraindications
 * takes code, country and edition first, then two string lists, and returns a list. Every method
 * declares PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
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

public interface PLMContraindicationDAO {

	/**
	 * Products arrive as plain strings; the JSON-named methods take the same List<String> type, so
	 * the element format is agreed with the implementation.
	 */
	public ContraindicationResponse[] getContraindicationsByProducts(List<String> listProductByEditionInfo,String code,int countryId,int editionId) throws PLMExceptions;
	public List<GetProductICDContraindicationsResult> getProductICDContraindications(ProductICDContraindicationsInfo info) throws PLMExceptions;
	public GetContraindicationsByJSONProductsResponse[] getContraindicationsByJSONProducts(List<String> listProduct,String code,int countryId,int editionId) throws PLMExceptions;
	public List<GetJSONProductICDContraindicationsResult> getJSONProductICDContraindications(JSONProductICDContraindications info) throws PLMExceptions;
	public List<GetJSONProductPhysiologicalContraindicationsResult> getJSONProductPhysiologicalContraindications(JSONProductPhysiologicalContraindications info) throws PLMExceptions;
	public FindOutContraindicationsByJSONProductsResponse[] findOutContraindicationsByJSONProducts(List<String> listProduct,String code,int countryId,int editionId) throws PLMExceptions;
	/**
	 * The parameter order differs from the array-returning methods: code, countryId and editionId
	 * come before the two lists.
	 */
	public List<GetJSONProductPhysConditionContraindicationsResult> getJSONProductPhysConditionContraindications(String code,int countryId,int editionId,List<String> jsonProducts,List<String> jsonPhysiologicalConditions) throws PLMExceptions;
	
}
