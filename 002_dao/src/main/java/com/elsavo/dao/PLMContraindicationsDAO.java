/*
 * Declares a single lookup that takes a code, int country and edition ids and a list of product
 * infos, and returns contraindication responses as an array while declaring PLMExceptions.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetContraindicationsByProductsInfo;
import com.elsavo.result.ContraindicationsByProductsResponse;

import java.util.List;

public interface PLMContraindicationsDAO {

	ContraindicationsByProductsResponse[] getContraindicationsByProducts(

			String code, int countryId, int editionId, List<GetContraindicationsByProductsInfo> getContraindicationsByProductsInfos)

			throws PLMExceptions;

}
