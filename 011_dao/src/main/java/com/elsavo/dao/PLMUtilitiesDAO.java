/*
 * Declares medical-prescription storage and retrieval. Saving reports success as a boolean, and
 * reads go by a single date, a date range, or a prescription id alone.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionResult;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.MedicalPrescription;

import java.util.List;

public interface PLMUtilitiesDAO {

	boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription) throws PLMExceptions;

	/**
	 * Dates travel as Strings, so their format is agreed with the implementation rather than
	 * enforced by the types.
	 */
	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String date) throws PLMExceptions;

	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString, String startDate, String endDate) throws PLMExceptions;

	GetMedicalPrescriptionResult getMedicalPrescription(int idPrescription) throws PLMExceptions;
}
