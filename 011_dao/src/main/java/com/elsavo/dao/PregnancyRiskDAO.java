/*
 * Declares one batch lookup that takes a code, country and edition ids and PregnancyRisksByDrug
 * entries, and returns a response array or throws PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.PregnancyRisksByDrug;
import com.elsavo.result.GetPregnancyRisksByDrugsResponse;

import java.util.List;

public interface PregnancyRiskDAO {

	GetPregnancyRisksByDrugsResponse[] getPregnancyRisksByDrugs(String code, int countryId, int editionId,List<PregnancyRisksByDrug> listPregnancyRiskByDrug) throws PLMExceptions;

}
