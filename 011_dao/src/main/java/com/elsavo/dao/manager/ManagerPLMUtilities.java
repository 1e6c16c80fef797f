/*
 * Forwards medical-prescription saving and lookups to the PLMUtilitiesDAO given at construction.
 * Each method is one call on that shared field, and PLMExceptions propagate unchanged.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionResult;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.MedicalPrescription;

import java.util.List;

public class ManagerPLMUtilities {

	PLMUtilitiesDAO IPLMUtilitiesDAO;

	public ManagerPLMUtilities(PLMUtilitiesDAO IPLMUtilitiesDAO) {
		this.IPLMUtilitiesDAO = IPLMUtilitiesDAO;
	}

	/**
	 * The boolean is exactly the value the DAO reports.
	 */
	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription)
			throws PLMExceptions {
		return this.IPLMUtilitiesDAO.saveMedicalPrescription(codeString, medicalPrescription);
	}

	/**
	 * The date is passed as an unparsed String, so its format is checked, if at all, by the DAO.
	 */
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String date)
			throws PLMExceptions {
		return this.IPLMUtilitiesDAO.getMedicalPrescriptionsByDate(codeString, date);
	}

	/**
	 * Both bounds go through as Strings, with no check here that initialDate precedes finalDate.
	 */
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString,
			String initialDate, String finalDate) throws PLMExceptions {
		return this.IPLMUtilitiesDAO.getMedicalPrescriptionsByRangeDate(codeString, initialDate, finalDate);
	}

	public GetMedicalPrescriptionResult getMedicalPrescription(int prescriptionId) throws PLMExceptions {
		return this.IPLMUtilitiesDAO.getMedicalPrescription(prescriptionId);
	}

}
