/*
 * Forwards therapeutic-doubleness checks on a list of drugs to the TherapeuticDoublenessDAO given
 * at construction. It returns that DAO's response array unchanged and lets its PLMExceptions
 * propagate.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.TherapeuticDoublenessDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.TherapeuticDoublenessByDrug;
import com.elsavo.result.GetTherapeuticDoublenessByDrugsResponse;

import java.util.List;

public class ManagerTherapeuticDoubleness {

	/**
	 * Set once by the constructor without a null check, so a null DAO fails on the first call.
	 */
	private TherapeuticDoublenessDAO therapeuticDoublenessDAO;

	public ManagerTherapeuticDoubleness(TherapeuticDoublenessDAO therapeuticDoublenessDAO) {
		this.therapeuticDoublenessDAO = therapeuticDoublenessDAO;
	}

	/**
	 * Code, country, edition and list reach the DAO untouched.
	 */
	public GetTherapeuticDoublenessByDrugsResponse[] getTherapeuticDoublenessByDrugs(String code, int countryId,
			int editionId, List<TherapeuticDoublenessByDrug> therapeuticDoublenessByDrugs) throws PLMExceptions {
		return this.therapeuticDoublenessDAO.getTherapeuticDoublenessByDrugs(code, countryId, editionId,
				therapeuticDoublenessByDrugs);
	}

}
