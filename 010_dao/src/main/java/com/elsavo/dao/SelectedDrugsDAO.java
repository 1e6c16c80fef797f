/*
 * Declares the contract for fetching selected drugs and saving one; both return arrays or throw
 * PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SelectedDrugs;

public interface SelectedDrugsDAO {
	
	public SelectedDrugs[] getSelectedDrugs()throws PLMExceptions;
	
	public SelectedDrugs[] saveSelectedDrugs(SelectedDrugs selectedDrug)throws PLMExceptions;

}
