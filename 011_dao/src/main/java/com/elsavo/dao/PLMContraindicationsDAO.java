/*
 * Declares one batch check. A code, country and edition ids and a list of
 * GetContraindicationsByProductsInfo go in, and an array of ContraindicationsByProductsResponse
 * comes back.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetContraindicationsByProductsInfo;
import com.elsavo.result.ContraindicationsByProductsResponse;

import java.util.List;

public interface PLMContraindicationsDAO {
	
	ContraindicationsByProductsResponse[] getContraindicationsByProducts(final String code, final int countryId, final int editionId, List<GetContraindicationsByProductsInfo> infoList) throws PLMExceptions;

}
