/*
 * Forwards prescription and report operations to a PLMUtilitiesDAO given at construction. Every
 * method calls the DAO method of the same name with its arguments unchanged and returns the DAO's
 * result. PLMExceptions and the meaning of each boolean result therefore come from the DAO.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMUtilitiesDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetMedicalPrescriptionResult;
import com.elsavo.model.GetMedicalPrescriptionsByDateResult;
import com.elsavo.model.GetReportByIdResult;
import com.elsavo.model.GetReportsByCodeResult;
import com.elsavo.model.GetReportsByCompanyResult;
import com.elsavo.model.MedicalPrescription;
import com.elsavo.model.SaveReportInfo;

import java.util.List;

public class ManagerPLMUtilities {
	
	/**
	 * With no access modifier, code in the same package can read or replace it. Every method
	 * dereferences it, so it must be non-null when any method is called.
	 */
	PLMUtilitiesDAO IPLMUtilitiesDAO;

	public ManagerPLMUtilities(PLMUtilitiesDAO IPLMUtilitiesDAO) {
		this.IPLMUtilitiesDAO = IPLMUtilitiesDAO;
	}

	/*
	 * Save Medical Prescription
	 * */
	public boolean saveMedicalPrescription(String codeString, MedicalPrescription medicalPrescription)
		throws PLMExceptions {
		return IPLMUtilitiesDAO.saveMedicalPrescription(codeString, medicalPrescription);
	}
	
	/*
	 * Get MedicalPrescriptions By Date
	 * */
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByDate(String codeString, String date)
		throws PLMExceptions {
		// The date is handed over as a String without parsing, so its expected format is whatever
		// the DAO accepts.
		return IPLMUtilitiesDAO.getMedicalPrescriptionsByDate(codeString,date );
	}
	

	/*
	 * Get MedicalPrescriptions By Range of Date
	 * */
	public List<GetMedicalPrescriptionsByDateResult> getMedicalPrescriptionsByRangeDate(String codeString, String initialDate, String finalDate)
		throws PLMExceptions {
		// Neither bound is checked or put in order here, so an initial date after the final date
		// reaches the DAO unchanged.
		return IPLMUtilitiesDAO.getMedicalPrescriptionsByRangeDate(codeString, initialDate, finalDate);
	}

	
	/*
	 * Get Medical Prescription
	 * */
	public GetMedicalPrescriptionResult getMedicalPrescription(int prescriptionId) throws PLMExceptions {
		return IPLMUtilitiesDAO.getMedicalPrescription(prescriptionId);
	}

	/*
	 * Save Report
	 * */
	public boolean saveReport(SaveReportInfo saveReportInfo, String codeString, int type)
			throws PLMExceptions {
		// The type code is passed through untouched. updateReport takes the same three arguments
		// and forwards them the same way.
		return IPLMUtilitiesDAO.saveReport(saveReportInfo, codeString, type);
	}

	/*
	 * Get Report By Company
	 * */
	public List<GetReportsByCompanyResult> getReportsByCompany(int companyClientId) throws PLMExceptions {
		return IPLMUtilitiesDAO.getReportsByCompany(companyClientId);
	}

	/*
	 * Get Report By Id
	 * */
	public GetReportByIdResult getReportById(int reportId) throws PLMExceptions {
		return IPLMUtilitiesDAO.getReportById(reportId);
	}

	
	/*
	 * Get Reports By Code
	 * */
	public List<GetReportsByCodeResult> getReportsByCode(String code) throws PLMExceptions {
		// A null or empty code is forwarded as is, with no check in this method.
		return IPLMUtilitiesDAO.getReportsByCode(code);
	}

	
	/*
	 * Update Report
	 * */
	public boolean updateReport(SaveReportInfo saveReportInfo, String codeString, int type)
			throws PLMExceptions {
		return IPLMUtilitiesDAO.updateReport(saveReportInfo, codeString, type);
	}

}
