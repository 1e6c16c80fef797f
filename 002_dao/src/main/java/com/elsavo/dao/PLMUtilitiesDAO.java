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

			String sessionPlm, MedicalPrescription medicalPrescription)

			throws PLMExceptions;

	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(

			String startDate, String endDate) throws PLMExceptions;

	List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(

			String sessionPlm, String startDate, String endDate)

			throws PLMExceptions;

	GetMedicalPrescriptionResult getMedicalPrescription(int medicalPrescriptionId) throws PLMExceptions;

	boolean saveReport(SaveReportInfo saveReportInfo, String sessionPlm, int companyID) throws PLMExceptions;

	List<GetReportsByCompanyResult> getReportsByCompany(int companyID) throws PLMExceptions;

	GetReportByIdResult getReportById(int reportFrameWorkId) throws PLMExceptions;

	List<GetReportsByCodeResult> getReportsByCode(String sessionPlm) throws PLMExceptions;

	boolean updateReport(SaveReportInfo SaveReportInfo, String sessionPlm, int companyID) throws PLMExceptions;

}
