/*
 * Declares drug search queries: short drug information, drug lists by substance, lab, ICD or
 * therapeutic id, free-text results, therapeutics by description, and ICD data by product. Most
 * methods take a code with country and edition ids. The ICD methods drop countryId, and getICD
 * needs only the code and an ICD id.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAllAttributesByProductInfo;
import com.elsavo.model.GetAllAttributesByProductResult;
import com.elsavo.model.GetDrugShortInformationResult;
import com.elsavo.model.GetDrugsDetailByTherapeuticResult;
import com.elsavo.model.GetDrugsShortDetailByICDResult;
import com.elsavo.model.GetDrugsShortDetailByLabResult;
import com.elsavo.model.GetDrugsShortDetailBySubstanceResult;
import com.elsavo.model.GetICDByDrugsAndGetICDInfo;
import com.elsavo.model.GetICDByDrugsResult;
import com.elsavo.model.GetICDResult;
import com.elsavo.model.GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo;
import com.elsavo.model.GetResultsDetailResult;
import com.elsavo.model.GetTherapeuticsResult;

import java.util.List;

@SuppressWarnings("unused")
public interface PharmaSearchDAO {

	/**
	 * Identifies one drug through four ids taken together (division, category, pharma form and
	 * drug), in addition to the code, country and edition.
	 */
	GetDrugShortInformationResult getDrugShortInformation(String code, int countryId, int editionId, int divisionId, int categoryId, int pharmaFormId, int drugId) throws PLMExceptions;

	List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstance(String code, int countryId, int editionId, int substanceId) throws PLMExceptions;

	List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLab(String code, int countryId, int editionId, int labId) throws PLMExceptions;

	List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICD(String code, int countryId, int editionId, int icdId) throws PLMExceptions;

	List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeutic(String code, int countryId, int editionId, int therapeuticId) throws PLMExceptions;

	GetResultsDetailResult getResultsDetail(String code, int countryId, int editionId, String searchText) throws PLMExceptions;

	/**
	 * Takes the parameters of getResultsDetail plus a prefix, the same kind of prefix that
	 * getMedicalGuidelinesByText in PLMClientsDAO takes, and returns one combined info object.
	 */
	GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(String code, int countryId, int editionId, String searchText, String prefix) throws PLMExceptions;

	List<GetTherapeuticsResult> getTherapeutics(String code, int countryId, int editionId, String description) throws PLMExceptions;

	List<GetICDByDrugsResult> getICDByDrugs(String code, int editionId, int productId) throws PLMExceptions;

	/**
	 * Takes all its inputs in one info object instead of separate parameters.
	 */
	GetAllAttributesByProductResult getAllAttributesByProduct(GetAllAttributesByProductInfo getAllAttributesByProductInfo) throws PLMExceptions;

	GetICDResult getICD(String code, int icdId) throws PLMExceptions;

	/**
	 * Its parameters are the union of those of getICDByDrugs and getICD, and it returns them as a
	 * single combined info object.
	 */
	GetICDByDrugsAndGetICDInfo getICDByDrugsAndGetICD(String code, int editionId, int productId, int icdId) throws PLMExceptions;
	
}
