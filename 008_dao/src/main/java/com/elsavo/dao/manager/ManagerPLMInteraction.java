/*
 * Exposes seven interaction and allergy checks over product lists as a thin layer above one
 * PLMInteractionDAO, which is supplied at construction. Each method passes its arguments unchanged
 * to the DAO method of the same name and returns the DAO's array or list as it is. No state is
 * kept apart from the DAO reference, so the methods may be called in any order. Any PLMExceptions
 * the DAO throws reach the caller untouched.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMInteractionDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.CheckSubstanceAllergiesByJSONProductsResult;
import com.elsavo.result.GetInteractionsByEditionJSONProductsResponse;
import com.elsavo.result.GetMealInteractionsByJSONProductsResponse;
import com.elsavo.result.IMDDIJSONProductInteractionSubstancesResponse;
import com.elsavo.result.IMDDIProductInteractionSubstanceResponse;
import com.elsavo.result.InteractionsByEditionProductsResponse;
import com.elsavo.result.MealInteractionsByProductResponse;

import java.util.List;

public class ManagerPLMInteraction {
	/**
	 * Package-private and not final, so code in com.elsavo.dao.manager can replace it after
	 * construction. If it is null, the first method call fails with a NullPointerException; the
	 * constructor does not.
	 */
	PLMInteractionDAO IPLMInteractionDAO;
	
	public ManagerPLMInteraction( PLMInteractionDAO IPLMInteractionDAO ) {
		this.IPLMInteractionDAO = IPLMInteractionDAO;
	}
	
	/**
	 * Get interactions by edition for the given products
	 *  @param listProducts
	 *  	List&#60;String&#62;
	 *  @param code
	 *  	String
	 *  @param countryId
	 *  	int
	 *  @param editionId
	 *  	int
	 *  @throws PLMExceptions
	 */
	public InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts( List<String> listProducts , String code , int countryId, int editionId ) throws PLMExceptions {
		// Nothing is copied or filtered on the way through. An empty or null product list reaches
		// the DAO as given, and whatever the DAO returns, null included, is returned.
		return this.IPLMInteractionDAO.getInteractionsByEditionProducts(listProducts, code, countryId, editionId);
	}
	
	public MealInteractionsByProductResponse[] getMealInteractionsByProducts( List<String> listProduct , String code , int countryId, int editionId  ) throws PLMExceptions {
		return this.IPLMInteractionDAO.getMealInteractionsByProducts(listProduct, code, countryId, editionId);
	}
	
	public IMDDIProductInteractionSubstanceResponse[] getIMDDIProductInteractionSubstances(List<String> listProduct , String code , int countryId, int editionId ) throws PLMExceptions {
		return this.IPLMInteractionDAO.getIMDDIProductInteractionSubstances(listProduct, code, countryId, editionId);
	}
	
	public GetInteractionsByEditionJSONProductsResponse[] getInteractionsByEditionJSONProducts( List<String> listProduct , String code , int countryId, int editionId ) throws PLMExceptions {
		return this.IPLMInteractionDAO.getInteractionsByEditionJSONProducts(listProduct, code, countryId, editionId);
	}
	
	public GetMealInteractionsByJSONProductsResponse[] getMealInteractionsByJSONProducts( List<String> listProduct , String code , int countryId, int editionId  ) throws PLMExceptions {
		return this.IPLMInteractionDAO.getMealInteractionsByJSONProducts(listProduct, code, countryId, editionId);
	}
	
	public IMDDIJSONProductInteractionSubstancesResponse[] getIMDDIJSONProductInteractionSubstances( List<String> getIMDDIJSONProductInteractionSubstancesInfo , String code , int countryId, int editionId ) throws PLMExceptions {
		return this.IPLMInteractionDAO.getIMDDIJSONProductInteractionSubstances(getIMDDIJSONProductInteractionSubstancesInfo, code, countryId, editionId);
	}
	
	/**
	 * Unlike the other methods, code comes first here and the two JSON string lists come last.
	 * Callers must keep this order because it is forwarded position for position.
	 */
	public List<CheckSubstanceAllergiesByJSONProductsResult> checkSubstanceAllergiesByJSONProducts( String code , int countryId, int editionId, List<String> jsonProducts, List<String> jsonAllergySubstances ) throws PLMExceptions {
		return this.IPLMInteractionDAO.checkSubstanceAllergiesByJSONProducts(code, countryId, editionId, jsonProducts, jsonAllergySubstances);
	}
}
