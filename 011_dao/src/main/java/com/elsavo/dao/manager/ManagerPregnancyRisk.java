/*
 * Forwards pregnancy-risk lookups for a list of drugs to the PregnancyRiskDAO given at
 * construction and returns its response array unchanged.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PregnancyRiskDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.PregnancyRisksByDrug;
import com.elsavo.result.GetPregnancyRisksByDrugsResponse;

import java.util.List;

public class ManagerPregnancyRisk {

	/**
	 * Assigned only in the constructor, with no null check.
	 */
	private PregnancyRiskDAO pregnancyRiskDAO;

	public ManagerPregnancyRisk(PregnancyRiskDAO pregnancyRiskDAO) {
		this.pregnancyRiskDAO = pregnancyRiskDAO;
	}

	/**
	 * An empty or null list is not filtered here.
	 */
	public GetPregnancyRisksByDrugsResponse[] getPregnancyRisksByDrugs(String code, int countryId, int editionId,
			List<PregnancyRisksByDrug> pregnancyRisksByDrugs) throws PLMExceptions {
		return this.pregnancyRiskDAO.getPregnancyRisksByDrugs(code, countryId, editionId, pregnancyRisksByDrugs);
	}

}
