/*
 * Forwards drug-interaction lookups to a PLMInteractionsDAO supplied at construction. Each of the
 * three query methods passes its code, country id, edition id and request list straight to the DAO
 * method of the same name. It returns the DAO's response array, and any PLMExceptions thrown by
 * the DAO reach the caller unwrapped.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMInteractionsDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetIMDDIProductInteractionSubstancesInfo;
import com.elsavo.model.GetInteractionsByEditionProductsInfo;
import com.elsavo.model.GetMealInteractionsByProductsInfo;
import com.elsavo.result.IMDDIProductInteractionSubstancesResponse;
import com.elsavo.result.InteractionsByEditionProductsResponse;
import com.elsavo.result.MealInteractionsByProductsResponse;

import java.util.List;

public class ManagerPLMInteractions {
	/**
	 * The only state. The constructor sets it once, and every query method reads it.
	 */
	private PLMInteractionsDAO IPLMInteractionsDAO;

	/**
	 * The DAO must be non-null before any query runs, because each method dereferences it without
	 * a check.
	 */
	public ManagerPLMInteractions(PLMInteractionsDAO IPLMInteractionsDAO) {
		this.IPLMInteractionsDAO = IPLMInteractionsDAO;
	}

	/*
	 * Get IMDDI ProductInteractionSubstances
	 * */
	public IMDDIProductInteractionSubstancesResponse[] getIMDDIProductInteractionSubstances(String code, int countryId,
		int editionId, List<GetIMDDIProductInteractionSubstancesInfo> listGetIMDDIProductInteractionSubstancesInfo)
				throws PLMExceptions {
		// Arguments are not validated or copied here, so an empty or null list reaches the DAO as
		// is.
		return IPLMInteractionsDAO.getIMDDIProductInteractionSubstances(code, countryId, editionId, listGetIMDDIProductInteractionSubstancesInfo);
	}

	/*
	 * Get InteractionsByEditionProducts
	 * */
	public InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(String code, int countryId,
		int editionId, List<GetInteractionsByEditionProductsInfo> listGetInteractionsByEditionProductsInfo)
				throws PLMExceptions {
		return IPLMInteractionsDAO.getInteractionsByEditionProducts(code, countryId, editionId, listGetInteractionsByEditionProductsInfo);
	}

	/*
	 * Get MealInteractionsByProducts
	 * */
	public MealInteractionsByProductsResponse [] getMealInteractionsByProducts(String code, int countryId,
			int editionId, List<GetMealInteractionsByProductsInfo> listGetMealInteractionsByProductsInfo)
					throws PLMExceptions {
		return IPLMInteractionsDAO.getMealInteractionsByProducts(code, countryId, editionId, listGetMealInteractionsByProductsInfo);
	}
}
