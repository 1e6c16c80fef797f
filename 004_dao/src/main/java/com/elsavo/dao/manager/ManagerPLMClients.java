package com.elsavo.dao.manager;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetCommentTypesByPrefixResult;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetSpecialityEventsResult;

import java.util.List;

/**
 * The class ManagerPLMClients contains all methods necessaries to call path of controller, and those
 * send the information to your repetitive logic access to data
 */

public class ManagerPLMClients {
	
	PLMClientsDAO plmClientsDAO;
	
	public ManagerPLMClients(PLMClientsDAO clientsDAO) {
		this.plmClientsDAO = clientsDAO;
	}
	/**
	 * The getSpecialityEvents method, gets the events for the registered customers
	 * @param prefix - the prefix passed to the service
	 * @param target - the target passed to the service
	 * @return Returns the response type List <GetSpecialityEventsResult>
	 */
	public List<GetSpecialityEventsResult> getSpecialityEvents(String prefix, String target) throws PLMExceptions{
		return plmClientsDAO.getSpecialityEvents(prefix, target);
	}
	
	/**
	 * The getInformationByPrefixByType method Obtain information by clients related to settings made according to the type of user
	 * @param prefix - the prefix passed to the service
	 * @param target - the target passed to the service
	 * @param infoType - the type of information requested
	 * @param coyuntryKey - the country key
	 * @return Returns the response type List <GetInformationByPrefixByTypeResult>
	 */
    public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix,int target,int infoType,String coyuntryKey) throws PLMExceptions{
    	return plmClientsDAO.getInformationByPrefixByType(prefix, target, infoType, coyuntryKey);
    }
    
    /**
     * The getCommentTypesByPrefixResult method Gets the type comments according to the user callers the endpoint
     * @param target - the target passed to the service
     * @param prefix - the prefix passed to the service
     * @return Returns the response type List <GetCommentTypesByPrefixResult>
     */
    public List<GetCommentTypesByPrefixResult> getCommentTypesByPrefixResult(int target, String prefix) throws PLMExceptions{
    	return plmClientsDAO.getCommentTypesByPrefixResult(target, prefix);
    }
    
    /**
     * addClientComment adds a comment for a registered client
     * @param commentTypeId - Contains the comment type id
     * @param branchId - Contains the branch id
     * @param businessUnitId - Contains the business unit id
     * @param distributionId - Contains the distribution id
     * @param prefixId - Contains the prefix id
     * @param targetId - Contains the target id
     * @param content - Contains the text of the comment
     * @param code - Contains the code passed to the service
     * @return the value returned by the service
     */
    public long addClientComment(int commentTypeId, int branchId, int businessUnitId, int distributionId, int prefixId, int targetId, String content, String code) throws PLMExceptions {
        return plmClientsDAO.addClientComment(commentTypeId, branchId, businessUnitId, distributionId, prefixId, targetId, content, code);
    }
    
}
