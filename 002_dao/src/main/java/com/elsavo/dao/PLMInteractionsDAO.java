/*
 * Declares three interaction lookups that share one call shape. Each takes a code string, int
 * country and edition ids, and a list of info objects whose type is specific to that lookup. Each
 * returns an array of responses and declares PLMExceptions.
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
	 * countryId and editionId are both ints, so swapping them compiles silently; keep the declared
	 * order in all three methods.
	 */
	IMDDIProductInteractionSubstancesResponse[] getIMDDIProductInteractionSubstances(
			String code,
			int countryId,
			int editionId, 
			List<GetIMDDIProductInteractionSubstancesInfo> getIMDDIProductInteractionSubstancesInfos) throws PLMExceptions;

	InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(

			String code, int countryId, int editionId, List<GetInteractionsByEditionProductsInfo> getInteractionsByEditionProductsInfos)

			throws PLMExceptions;

	MealInteractionsByProductsResponse[] getMealInteractionsByProducts(

			String code, int countryId, int editionId, List<GetMealInteractionsByProductsInfo> getMealInteractionsByProductsInfos)

			throws PLMExceptions;

}
