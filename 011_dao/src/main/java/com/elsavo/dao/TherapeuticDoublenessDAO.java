package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.TherapeuticDoublenessByDrug;
import com.elsavo.result.GetTherapeuticDoublenessByDrugsResponse;

import java.util.List;

public interface TherapeuticDoublenessDAO {
	
	GetTherapeuticDoublenessByDrugsResponse[] getTherapeuticDoublenessByDrugs(String accessKey, int idEdition, int idLanguage, List<TherapeuticDoublenessByDrug> listTherapeuticDoublenessByDrug) throws PLMExceptions;

}
