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

	GetDrugShortInformationResult getDrugShortInformation(String accessKey, int idEdition, int idLanguage, int idProduct, int idSubstance, int idLab, int idCountry) throws PLMExceptions;

	List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstance(String accessKey, int idEdition, int idLanguage, int idSubstance) throws PLMExceptions;

	List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLab(String accessKey, int idEdition, int idLanguage, int idLab) throws PLMExceptions;

	List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICD(String accessKey, int idEdition, int idLanguage, int idICD) throws PLMExceptions;

	List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeutic(String accessKey, int idEdition, int idLanguage, int idTherapeutic) throws PLMExceptions;

	GetResultsDetailResult getResultsDetail(String accessKey, int idEdition, int idLanguage, String word) throws PLMExceptions;

	GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(String accessKey, int idEdition, int idLanguage, String word, String guidelinesText) throws PLMExceptions;

	List<GetTherapeuticsResult> getTherapeutics(String accessKey, int idEdition, int idLanguage, String text) throws PLMExceptions;

	List<GetICDByDrugsResult> getICDByDrugs(String accessKey, int idEdition, int idLanguage) throws PLMExceptions;

	GetAllAttributesByProductResult getAllAttributesByProduct(GetAllAttributesByProductInfo getAllAttributesByProductInfo) throws PLMExceptions;

	GetICDResult getICD(String accessKey, int idICD) throws PLMExceptions;

	GetICDByDrugsAndGetICDInfo getICDByDrugsAndGetICD(String accessKey, int idEdition, int idLanguage, int idProduct) throws PLMExceptions;
	
}
