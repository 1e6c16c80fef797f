/*
 * Declares one batch check that takes a code, country and edition ids and
 * TherapeuticDoublenessByDrug entries, and returns an array of
 * GetTherapeuticDoublenessByDrugsResponse or throws PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.TherapeuticDoublenessByDrug;
import com.elsavo.result.GetTherapeuticDoublenessByDrugsResponse;

import java.util.List;

public interface TherapeuticDoublenessDAO {
	
	GetTherapeuticDoublenessByDrugsResponse[] getTherapeuticDoublenessByDrugs(String code, int countryId, int editionId, List<TherapeuticDoublenessByDrug> listTherapeuticDoublenessByDrug) throws PLMExceptions;

}
