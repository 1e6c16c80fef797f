package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SuitabilityInfo;
import com.elsavo.result.IMDDIProductInteractionSubstancesResponse;
import com.elsavo.result.InteractionsByEditionProductsResponse;
import com.elsavo.result.MealInteractionsByProductsResponse;

import java.util.List;

public interface PLMInteractionsDAO {
	
	IMDDIProductInteractionSubstancesResponse[] getIMDDIProductInteractionSubstances(final String accessKey, final int idEdition, final int idLanguage, List<SuitabilityInfo> infoList) throws PLMExceptions;
	
	InteractionsByEditionProductsResponse[] getInteractionsByEditionProducts(final String accessKey, final int idEdition, final int idLanguage, List<SuitabilityInfo> infoList) throws PLMExceptions;

	MealInteractionsByProductsResponse[] getMealInteractionsByProducts(final String accessKey, final int idEdition, final int idLanguage, List<SuitabilityInfo> infoList) throws PLMExceptions;
	
}
