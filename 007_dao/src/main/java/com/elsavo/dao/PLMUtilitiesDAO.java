/*
 * Declares the storage contract for medical prescriptions: saving one under a code string, and
 * listing results for a single date or a date range.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.MedicalPrescription;

import java.util.List;

public interface PLMUtilitiesDAO {

	boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription)
			throws PLMExceptions;

	/**
	 * Dates are plain strings here, so their parsing and format belong to the implementation.
	 */
	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String finalDate)
										throws PLMExceptions;

	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString, String initialDate,
			String finalDate) throws PLMExceptions;
	
}
