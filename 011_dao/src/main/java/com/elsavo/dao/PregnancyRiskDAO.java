package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.PregnancyRisksByDrug;
import com.elsavo.result.GetPregnancyRisksByDrugsResponse;

import java.util.List;

public interface PregnancyRiskDAO {

	GetPregnancyRisksByDrugsResponse[] getPregnancyRisksByDrugs(String accessKey, int idEdition, int idLanguage,List<PregnancyRisksByDrug> listPregnancyRiskByDrug) throws PLMExceptions;

}
