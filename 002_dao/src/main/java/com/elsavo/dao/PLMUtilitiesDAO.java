/*
 * Declares storage and retrieval for medical prescriptions and reports. Writes take a code string,
 * and reads go by code, date, company id or record id. Every method declares PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionResult;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.GetReportByIdResult;
import com.elsavo.model.GetReportsByCodeResult;
import com.elsavo.model.GetReportsByCompanyResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.model.SaveReportInfo;

import java.util.List;

public interface PLMUtilitiesDAO {

	boolean saveMedicalPrescription(

			String codeString, MedicalPrescription medicalPrescription)

			throws PLMExceptions;

	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(

			String codeString, String endDate) throws PLMExceptions;

	/**
	 * Dates are plain Strings, so the compiler does not check their format; the range variant
	 * returns the same element type as the single-date lookup.
	 */
	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(

			String codeString, String startDate, String endDate)

			throws PLMExceptions;

	GetMedicalPrescriptionResult getMedicalPrescription(int medicalPrescriptionId) throws PLMExceptions;

	boolean saveReport(SaveReportInfo saveReportInfo, String codeString, int type) throws PLMExceptions;

	List<GetReportsByCompanyResult> getReportsByCompany(int companyClientId) throws PLMExceptions;

	GetReportByIdResult getReportById(int reportId) throws PLMExceptions;

	List<GetReportsByCodeResult> getReportsByCode(String code) throws PLMExceptions;

	/**
	 * Takes the same three arguments as saveReport, including the int type, and likewise returns a
	 * boolean.
	 */
	boolean updateReport(SaveReportInfo saveReportInfo, String codeString, int type) throws PLMExceptions;

}
