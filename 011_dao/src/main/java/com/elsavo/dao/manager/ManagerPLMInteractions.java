/*
 * Sends three kinds of interaction queries to one PLMInteractionsDAO held from construction:
 * interaction substances, interactions by edition products, and meal interactions. Each method
 * passes code, countryId, editionId and its request list through unchanged. It returns the DAO's
 * array, and PLMExceptions reach the caller as thrown.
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
	 * Set once by the constructor and shared by all three methods. Nothing here reassigns it or
	 * checks it for null, so a null DAO shows up as a NullPointerException on the first call.
	 */
	private PLMInteractionsDAO IPLMInteractionsDAO;

	public ManagerPLMInteractions(PLMInteractionsDAO IPLMInteractionsDAO) {
		this.IPLMInteractionsDAO = IPLMInteractionsDAO;
	}

	public IMDDIProductInteractionSubstancesResponse[] getIMDDIProductInteractionSubstances(String code,
			int countryId, int editionId,
			List<GetIMDDIProductInteractionSubstancesInfo> listGetIMDDIProductInteractionSubstancesInfo) throws PLMExceptions {
		return this.IPLMInteractionsDAO.getIMDDIProductInteractionSubstances(code, countryId, editionId,
				listGetIMDDIProductInteractionSubstancesInfo);
	}

	/**
	 * This follows the same pass-through as the method above. The response array is exactly what
	 * the DAO returns, neither filtered nor copied here.
	 */
	public InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(String code, int countryId,
			int editionId, List<GetInteractionsByEditionProductsInfo> listGetInteractionsByEditionProductsInfo) throws PLMExceptions {
		return this.IPLMInteractionsDAO.getInteractionsByEditionProducts(code, countryId, editionId,
				listGetInteractionsByEditionProductsInfo);
	}

	public MealInteractionsByProductsResponse[] getMealInteractionsByProducts(String code, int countryId,
			int editionId, List<GetMealInteractionsByProductsInfo> listGetMealInteractionsByProductsInfo) throws PLMExceptions {
		return this.IPLMInteractionsDAO.getMealInteractionsByProducts(code, countryId, editionId,
				listGetMealInteractionsByProductsInfo);
	}

}
