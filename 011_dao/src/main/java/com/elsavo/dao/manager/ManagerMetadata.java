/*
 * Passes scientific-article searches, including the retMax limit, straight to the MetadataDAO
 * given at construction, returning its list and propagating any PLMExceptions.
 */
package com.elsavo.dao.manager;

import com.elsavo.dao.MetadataDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetScientificArticlesResult;

import java.util.List;

public class ManagerMetadata {

	MetadataDAO IMetadataDAO;

	public ManagerMetadata(MetadataDAO IMetadataDAO) {
		this.IMetadataDAO = IMetadataDAO;
	}

	public List<GetScientificArticlesResult> getScientificArticles(String code, String searchText, int retMax)
			throws PLMExceptions {
		return this.IMetadataDAO.getScientificArticles(code, searchText, retMax);
	}
}
