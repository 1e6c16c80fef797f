/*
 * Declares interaction lookups for product lists: product interactions, meal interactions and
 * substance interactions, each in a plain and a JSON-named form, plus a substance-allergy check.
 * The six lookups take a string list, then code, countryId and editionId, and return arrays.
 * checkSubstanceAllergiesByJSONProducts puts code, country and edition first, takes two lists and
 * returns a List. Every method declares PLMExceptions.
 */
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
	
	public InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(List<String> listProducts,String code,int countryId,int editionId) throws PLMExceptions;
	public MealInteractionsByProductResponse[] getMealInteractionsByProducts(List<String> listProduct,String code,int countryId,int editionId) throws PLMExceptions;
	public IMDDIProductInteractionSubstanceResponse[] getIMDDIProductInteractionSubstances(List<String> listProduct,String code,int countryId,int editionId) throws PLMExceptions;
	public GetInteractionsByEditionJSONProductsResponse[] getInteractionsByEditionJSONProducts(List<String> listProduct,
			String code, int countryId, int editionId)
			throws PLMExceptions;
	public GetMealInteractionsByJSONProductsResponse[] getMealInteractionsByJSONProducts(List<String> listProduct,
			String code, int countryId, int editionId)
			throws PLMExceptions;
	/**
	 * The first parameter has a different name but plays the same product-list role as listProduct
	 * in its siblings.
	 */
	public IMDDIJSONProductInteractionSubstancesResponse[] getIMDDIJSONProductInteractionSubstances(
			List<String> IMDDIJSONProductInteractionSubstances, String code,
			int countryId, int editionId) throws PLMExceptions;
	/**
	 * Takes products and allergy substances as separate lists; the signature does not tie their
	 * sizes together.
	 */
	public List<CheckSubstanceAllergiesByJSONProductsResult> checkSubstanceAllergiesByJSONProducts(String code, int countryId, 
			int editionId, List<String> jsonProducts, List<String> jsonAllergySubstances) throws PLMExceptions;

}
