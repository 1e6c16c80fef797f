/*
 * Facade over a PharmaSearchDAO for drug, therapeutic and ICD searches. Most methods take the same
 * leading code, countryId and editionId and add one filter such as a substance, lab, ICD or
 * therapeutic id. The ICD methods take no countryId. The combined methods return one object that
 * joins several lookups' results. Every call forwards its arguments unchanged, and PLMExceptions
 * propagate.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PharmaSearchDAO;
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

public class ManagerPharmaSearch {
	
	/**
	 * Package-private and not final. Methods read it at call time, so any replacement by package
	 * code applies to the next call.
	 */
	PharmaSearchDAO IPharmaSearchDAO;
	
	public ManagerPharmaSearch(PharmaSearchDAO IPharmaSearchDAO){
		this.IPharmaSearchDAO = IPharmaSearchDAO;
	}

	/**
	 * Seven parameters identify a single drug presentation, and all of them are forwarded in
	 * order.
	 */
	public GetDrugShortInformationResult getDrugShortInformation(String code, int countryId, int editionId,
			int divisionId, int categoryId, int pharmaFormId, int drugId) throws PLMExceptions {
		return IPharmaSearchDAO.getDrugShortInformation(code, countryId, editionId,
				divisionId, categoryId, pharmaFormId, drugId);
	}
	
	/**
	 * Filters by substance id within the country and edition given.
	 */
	public List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstance(String code, int countryId, int editionId, int substanceId) throws PLMExceptions{
		return IPharmaSearchDAO.getDrugsShortDetailBySubstance(code, countryId, editionId, substanceId);
	}
	
	/**
	 * Same shape as the substance lookup, but filtered by lab id.
	 */
	public List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLab(String code, int countryId, int editionId, int labId) throws PLMExceptions{
		return IPharmaSearchDAO.getDrugsShortDetailByLab(code, countryId, editionId, labId);
	}
	
	/**
	 * Same shape again, filtered by ICD id.
	 */
	public List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICD(String code, int countryId, int editionId, int icdId) throws PLMExceptions{
		return IPharmaSearchDAO.getDrugsShortDetailByICD(code, countryId, editionId, icdId);
	}
	
	/**
	 * Filtered by therapeutic id, and returns a detail result type rather than a short-detail one.
	 */
	public List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeutic(String code, int countryId, int editionId,int therapeuticId) throws PLMExceptions{
		return IPharmaSearchDAO.getDrugsDetailByTherapeutic(code, countryId, editionId, therapeuticId);
	}
	
	/**
	 * Free-text search within a country and edition.
	 */
	public GetResultsDetailResult getResultsDetail(String code, int countryId, int editionId,String searchText) throws PLMExceptions{
		return IPharmaSearchDAO.getResultsDetail(code, countryId, editionId,searchText);
	}
	
	/**
	 * Adds a prefix to getResultsDetail's arguments and returns one combined object instead of
	 * separate results.
	 */
	public GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(String code, int countryId, int editionId,String searchText,String prefix) throws PLMExceptions{
		return IPharmaSearchDAO.getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(code, countryId, editionId,searchText,prefix);
	}

	/**
	 * Filters therapeutics by a description string passed through unchanged.
	 */
	public List<GetTherapeuticsResult> getTherapeutics(String code, int countryId, int editionId, String description) throws PLMExceptions {
		return IPharmaSearchDAO.getTherapeutics(code, countryId, editionId, description);
	}

	/**
	 * Takes no countryId, only the code, edition and product id.
	 */
	public List<GetICDByDrugsResult> getICDByDrugs(String code, int editionId, int productId) throws PLMExceptions{
		return IPharmaSearchDAO.getICDByDrugs(code, editionId, productId);
	}

	/**
	 * Takes all of its criteria wrapped in a single info object.
	 */
	public GetAllAttributesByProductResult getAllAttributesByProduct(GetAllAttributesByProductInfo getAllAttributesByProductInfo) throws PLMExceptions{
		return IPharmaSearchDAO.getAllAttributesByProduct(getAllAttributesByProductInfo);
	}
	
	/**
	 * Needs only the code and the ICD id, with no edition or country.
	 */
	public GetICDResult getICD(String code, int icdId) throws PLMExceptions{
		return IPharmaSearchDAO.getICD(code, icdId);
	}

	/**
	 * Joins getICDByDrugs and getICD in one call, so it takes both the product id and the ICD id.
	 */
	public GetICDByDrugsAndGetICDInfo getICDByDrugsAndGetICD(String code, int editionId, int productId, int icdId) throws PLMExceptions{
		return IPharmaSearchDAO.getICDByDrugsAndGetICD(code, editionId, productId, icdId);
	}



	
}
