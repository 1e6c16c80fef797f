/*
 * Forwards substance-incompatibility lookups to the IncompatibilitiesServiceDAO supplied at
 * construction. It passes every argument and result through untouched, and any PLMExceptions
 * thrown by the DAO propagate to the caller.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.IncompatibilitiesServiceDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SubstanceIncompatibilitiesByProduct;
import com.elsavo.result.GetSubstanceIncompatibilitiesByProductsResponse;

import java.util.List;

public class ManagerIncompatibilitiesService {

	/**
	 * Set once by the constructor without a null check, so a null DAO fails with a
	 * NullPointerException on the first lookup.
	 */
	private IncompatibilitiesServiceDAO incompatibilitiesServiceDAO;

	public ManagerIncompatibilitiesService(IncompatibilitiesServiceDAO incompatibilitiesServiceDAO) {
		this.incompatibilitiesServiceDAO = incompatibilitiesServiceDAO;
	}

	/**
	 * The product list is handed over as received, so an empty or null list reaches the DAO
	 * unchanged.
	 */
	public GetSubstanceIncompatibilitiesByProductsResponse[] getSubstanceIncompatibilitiesByProducts(String code,
			int countryId, int editionId, List<SubstanceIncompatibilitiesByProduct> substanceIncompatibilitiesByProducts)
			throws PLMExceptions {
		return this.incompatibilitiesServiceDAO.getSubstanceIncompatibilitiesByProducts(code, countryId, editionId,
				substanceIncompatibilitiesByProducts);
	}
}
