/*
 * Declares three interaction checks (substance, edition-product and meal) that share one shape.
 * Each takes a code, country and edition ids and a list of per-product info objects, returns an
 * array of matching responses, and throws PLMExceptions on failure.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetIMDDIProductInteractionSubstancesInfo;
import com.elsavo.model.GetInteractionsByEditionProductsInfo;
import com.elsavo.model.GetMealInteractionsByProductsInfo;
import com.elsavo.result.IMDDIProductInteractionSubstancesResponse;
import com.elsavo.result.InteractionsByEditionProductsResponse;
import com.elsavo.result.MealInteractionsByProductsResponse;

import java.util.List;

public interface PLMInteractionsDAO {
	
	/**
	 * The final modifiers only stop an implementation from reassigning these parameters; they are
	 * not part of the contract callers see.
	 */
	IMDDIProductInteractionSubstancesResponse[] getIMDDIProductInteractionSubstances(final String code, final int countryId, final int editionId, List<GetIMDDIProductInteractionSubstancesInfo> infoList) throws PLMExceptions;
	
	InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(final String code, final int countryId, final int editionId, List<GetInteractionsByEditionProductsInfo> infoList) throws PLMExceptions;

	MealInteractionsByProductsResponse[] getMealInteractionsByProducts(final String code, final int countryId, final int editionId, List<GetMealInteractionsByProductsInfo> infoList) throws PLMExceptions;
	
}
