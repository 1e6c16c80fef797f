package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.SuitabilityInfo;
import com.elsavo.result.ContraindicationsByProductsResponse;

import java.util.List;

public interface PLMContraindicationsDAO {
	
	ContraindicationsByProductsResponse[] getContraindicationsByProducts(final String accessKey, final int idEdition, final int idLanguage, List<SuitabilityInfo> infoList) throws PLMExceptions;

}
