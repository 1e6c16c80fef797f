/*
 * Declares one search for scientific articles that takes a code, search text and retMax, and
 * returns a list of results.
 */
package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetScientificArticlesResult;

import java.util.List;

public interface MetadataDAO {
	
	List<GetScientificArticlesResult> getScientificArticles(String code, String searchText, int retMax) throws PLMExceptions;
	
}
