package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.DefinedDailyDoseByDrug;
import com.elsavo.result.GetDefinedDailyDoseByDrugsResponse;

import java.util.List;

public interface DoseEngineDAO {
	
	GetDefinedDailyDoseByDrugsResponse[] getDefinedDailyDoseByDrugs(String accessKey,int idEdition,int idLanguage,List<DefinedDailyDoseByDrug> definedDailyDoseByDrug) throws PLMExceptions;

}
