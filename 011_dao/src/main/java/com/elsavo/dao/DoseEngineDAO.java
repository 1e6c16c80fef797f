/*
 * Declares one lookup that takes a code, country and edition ids and DefinedDailyDoseByDrug
 * entries, and returns a response array or throws PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.DefinedDailyDoseByDrug;
import com.elsavo.result.GetDefinedDailyDoseByDrugsResponse;

import java.util.List;

public interface DoseEngineDAO {
	
	GetDefinedDailyDoseByDrugsResponse[] getDefinedDailyDoseByDrugs(String code,int countryId,int editionId,List<DefinedDailyDoseByDrug> definedDailyDoseByDrug) throws PLMExceptions;

}
