/*
 * Forwards reading, saving and deleting of selected drugs to the SelectedDrugsDAO given at
 * construction. All three calls return a SelectedDrugs array straight from the DAO.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.SelectedDrugsDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SelectedDrugs;

public class ManagerSelectedDrugs {
	SelectedDrugsDAO ISelectedDrugsDAO;

	public ManagerSelectedDrugs(SelectedDrugsDAO ISelectedDrugsDAO) {
		this.ISelectedDrugsDAO = ISelectedDrugsDAO;
	}

	public SelectedDrugs[] getSelectedDrugs() throws PLMExceptions {
		return this.ISelectedDrugsDAO.getSelectedDrugs();
	}

	/**
	 * The save also returns an array, as produced by the DAO.
	 */
	public SelectedDrugs[] saveSelectedDrugs(SelectedDrugs selectedDrug) throws PLMExceptions {
		return this.ISelectedDrugsDAO.saveSelectedDrugs(selectedDrug);
	}

	/**
	 * Deletes by the IPPA string exactly as given.
	 */
	public SelectedDrugs[] deleteSelectedDrugs(String IPPA) throws PLMExceptions {
		return this.ISelectedDrugsDAO.deleteSelectedDrugs(IPPA);
	}
}
