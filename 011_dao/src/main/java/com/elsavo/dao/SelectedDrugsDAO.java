/*
 * Declares list, save and delete operations for selected drugs. Each call returns a SelectedDrugs
 * array, and deletion keys on a String id.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SelectedDrugs;

public interface SelectedDrugsDAO {

	SelectedDrugs[] getSelectedDrugs() throws PLMExceptions;

	SelectedDrugs[] saveSelectedDrugs(SelectedDrugs selectedDrug) throws PLMExceptions;

	SelectedDrugs[] deleteSelectedDrugs(String idDrug) throws PLMExceptions;
	
}
