/*
 * Passes each prescription call, arguments unchanged, to the PLMUtilitiesDAO given at
 * construction, so results and PLMExceptions all come from that implementation.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.MedicalPrescription;

import java.util.List;

public class ManagerPLMUtilities {

	/**
	 * Set only by the constructor and never checked for null, so a null argument makes every later
	 * call fail with NullPointerException.
	 */
	PLMUtilitiesDAO IPLMUtilitiesDAO;

	public ManagerPLMUtilities(PLMUtilitiesDAO IPLMUtilitiesDAO) {
		this.IPLMUtilitiesDAO = IPLMUtilitiesDAO;
	}

	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription)
			throws PLMExceptions {
		return IPLMUtilitiesDAO.saveMedicalPrescription(codeString, medicalPrescription);
	}

	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String finalDate)
			throws PLMExceptions {
		return IPLMUtilitiesDAO.getMedicalPrescriptionsByDate(codeString, finalDate);
	}

	/**
	 * Passes both bounds through as given; nothing here checks that initialDate comes before
	 * finalDate.
	 */
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString, String initialDate, String finalDate) throws PLMExceptions {
		return IPLMUtilitiesDAO.getMedicalPrescriptionsByRangeDate(codeString, initialDate, finalDate);
	}

}
