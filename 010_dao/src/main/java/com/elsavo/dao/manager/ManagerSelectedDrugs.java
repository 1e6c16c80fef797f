/*
 * Forwards each call unchanged to the SelectedDrugsDAO given at construction, adding no logic of
 * its own.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.SelectedDrugsDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SelectedDrugs;

public class ManagerSelectedDrugs {
	
	SelectedDrugsDAO selectedDrugsDAO;
	
	public ManagerSelectedDrugs(SelectedDrugsDAO selectedDrugsDAO){
		this.selectedDrugsDAO=selectedDrugsDAO;
	}

	public SelectedDrugs[] getSelectedDrugs() throws PLMExceptions{
		return this.selectedDrugsDAO.getSelectedDrugs();
	}
	
	/**
	 * Results and PLMExceptions come straight from the DAO; nothing is caught or changed here.
	 */
	public SelectedDrugs[] saveSelectedDrugs(SelectedDrugs selectedDrug)throws PLMExceptions{
		return this.selectedDrugsDAO.saveSelectedDrugs(selectedDrug);
	}
}
