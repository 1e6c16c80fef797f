package com.elsavo.dao;

import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetCommentTypesByPrefixResult;
import com.elsavo.model.GetInformationByPrefixByKeywordRequest;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetSpecialityEventsResult;
import com.elsavo.result.GetInformationByPrefixByKeywordResponse;

import java.util.List;

/**
 * In the file PLMClientsDAO the methods such as:
 * a) To get a list of the events for the registered clients.
 * b) To get information by clients related to arrangements performed according to user type.
 * c) To get the type comments according to the user callers the endpoint.
 * d) To add comments for a registered client.
 * e) To get the specialties and determine these by a keyword.
 * have their respective prototypes.
 */

public interface PLMClientsDAO {

    List<GetSpecialityEventsResult> getSpecialityEvents(String prefix, String target) throws PLMExceptions;

    List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int target, int infoType, String coyuntryKey) throws PLMExceptions;

    List<GetCommentTypesByPrefixResult> getCommentTypesByPrefixResult(int target, String prefix) throws PLMExceptions;

    long addClientComment(int commentTypeId, int branchId, int businessUnitId, int distributionId, int prefixId, int targetId, String content, String code) throws PLMExceptions;

    GetInformationByPrefixByKeywordResponse[] getInformationByPrefixByKeyword(GetInformationByPrefixByKeywordRequest infoByPrefixByKeywordRequest) throws PLMExceptions;
}
