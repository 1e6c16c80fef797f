/*
 * Forwards defined-daily-dose lookups unchanged to the DoseEngineDAO supplied at construction,
 * adding no validation, so the DAO's response array and any PLMExceptions reach the caller as is.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.DoseEngineDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.DefinedDailyDoseByDrug;
import com.elsavo.result.GetDefinedDailyDoseByDrugsResponse;

import java.util.List;

public class ManagerDoseEngine {
	/**
	 * Assigned only in the constructor, with no null check.
	 */
	private DoseEngineDAO doseEngineDAO;

	public ManagerDoseEngine(DoseEngineDAO doseEngineDAO) {
		this.doseEngineDAO = doseEngineDAO;
	}

	public GetDefinedDailyDoseByDrugsResponse[] getDefinedDailyDoseByDrugs(String code, int countryId, int editionId,
			List<DefinedDailyDoseByDrug> definedDailyDoseByDrugs) throws PLMExceptions {
		return this.doseEngineDAO.getDefinedDailyDoseByDrugs(code, countryId, editionId, definedDailyDoseByDrugs);
	}
}
