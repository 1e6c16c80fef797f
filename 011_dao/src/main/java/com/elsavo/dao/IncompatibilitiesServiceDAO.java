/*
 * Declares one batch lookup. A code, country and edition ids and a list of
 * SubstanceIncompatibilitiesByProduct entries go in, an array of
 * GetSubstanceIncompatibilitiesByProductsResponse comes back, and failures surface as
 * PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SubstanceIncompatibilitiesByProduct;
import com.elsavo.result.GetSubstanceIncompatibilitiesByProductsResponse;

import java.util.List;

public interface IncompatibilitiesServiceDAO {

	GetSubstanceIncompatibilitiesByProductsResponse[] getSubstanceIncompatibilitiesByProducts(String code, int countryId, int editionId, List<SubstanceIncompatibilitiesByProduct> substanceIncompatibilitiesByProducts) throws PLMExceptions;

}
