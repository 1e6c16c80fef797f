/*
 * Passes a contraindication lookup for a list of products straight to the PLMContraindicationsDAO
 * given at construction. It returns that DAO's array and lets its PLMExceptions reach the caller
 * unchanged.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.PLMContraindicationsDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetContraindicationsByProductsInfo;
import com.elsavo.result.ContraindicationsByProductsResponse;

import java.util.List;

public class ManagerPLMContraindications {
	PLMContraindicationsDAO IPLMContraindicationsDAO;

	public ManagerPLMContraindications(PLMContraindicationsDAO IPLMContraindicationsDAO) {
		this.IPLMContraindicationsDAO = IPLMContraindicationsDAO;
	}

	/**
	 * The arguments go to the DAO in the same order, with no checks or copying here, so any
	 * checking of code, countryId, editionId or the list happens in the DAO.
	 */
	public ContraindicationsByProductsResponse[] getContraindicationsByProducts(String code, int countryId,
			int editionId, List<GetContraindicationsByProductsInfo> listGetContraindicationsByProductsInfo) throws PLMExceptions {
		return IPLMContraindicationsDAO.getContraindicationsByProducts(code, countryId, editionId,
				listGetContraindicationsByProductsInfo);
	}
}
