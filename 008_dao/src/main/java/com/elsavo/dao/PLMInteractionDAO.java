package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.CheckSubstanceAllergiesByJSONProductsResult;
import com.elsavo.result.GetInteractionsByEditionJSONProductsResponse;
import com.elsavo.result.GetMealInteractionsByJSONProductsResponse;
import com.elsavo.result.IMDDIJSONProductInteractionSubstancesResponse;
import com.elsavo.result.IMDDIProductInteractionSubstanceResponse;
import com.elsavo.result.InteractionsByEditionProductsResponse;
import com.elsavo.result.MealInteractionsByProductResponse;

import java.util.List;

public interface PLMInteractionDAO {
	
	public InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(List<String> productKeysList,String productName,int countryId,int productPackageTypeId) throws PLMExceptions;
	public MealInteractionsByProductResponse[] getMealInteractionsByProducts(List<String> productKeysList,String productName,int countryId,int productPackageTypeId) throws PLMExceptions;
	public IMDDIProductInteractionSubstanceResponse[] getIMDDIProductInteractionSubstances(List<String> productKeysList,String productName,int countryId,int productPackageTypeId) throws PLMExceptions;
	public GetInteractionsByEditionJSONProductsResponse[] getInteractionsByEditionJSONProducts(List<String> productKeysList,
			String productName, int countryId, int productPackageTypeId)
			throws PLMExceptions;
	public GetMealInteractionsByJSONProductsResponse[] getMealInteractionsByJSONProducts(List<String> productKeysList,
			String productName, int countryId, int productPackageTypeId)
			throws PLMExceptions;
	public IMDDIJSONProductInteractionSubstancesResponse[] getIMDDIJSONProductInteractionSubstances(
			List<String> productKeysList, String productName,
			int countryId, int productPackageTypeId) throws PLMExceptions;
	public List<CheckSubstanceAllergiesByJSONProductsResult> checkSubstanceAllergiesByJSONProducts(String jsonProducts, int allergyTypeId, 
			int compoundTypeId, List<String> ingredientList, List<String> substanceIdList) throws PLMExceptions;

}
