package com.elsavo.dao.service;

import com.elsavo.dao.PLMClientsDAO;
import com.elsavo.dao.config.MedicalDevicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetCommentTypesByPrefixResult;
import com.elsavo.model.GetInformationByPrefixByKeywordRequest;
import com.elsavo.model.GetInformationByPrefixByTypeResult;
import com.elsavo.model.GetSpecialityEventsResult;
import com.elsavo.result.AddClientCommentResponse;
import com.elsavo.result.GetCommentTypesByPrefixReponse;
import com.elsavo.result.GetInformationByPrefixByKeywordResponse;
import com.elsavo.result.GetInformationByPrefixByTypeResponse;
import com.elsavo.result.GetSpecialityEventsResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

public class ServicePLMClientsDAO implements PLMClientsDAO{
    private MedicalDevicesConfig medicalDevicesConfig;

    public ServicePLMClientsDAO(MedicalDevicesConfig medicalDevicesConfig) {
        this.medicalDevicesConfig = medicalDevicesConfig;
    }

    @Override 
    public List<GetSpecialityEventsResult> getSpecialityEvents(String prefix, String target) throws  PLMExceptions
    {
        String parameters = "getSpecialityEvents?prefix={prefix}&target={target}";
        String url = medicalDevicesConfig.getUrlPLMClients()+parameters;
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetSpecialityEventsResponse>> futureEntity = null;
        System.out.println(url);
        futureEntity = restTemplate.getForEntity(url, GetSpecialityEventsResponse.class, prefix, target);
        try {
            if (futureEntity.get().getBody().getGetSpecialityEventsResult().size() > 0){
                return futureEntity.get().getBody().getGetSpecialityEventsResult();
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpException) {
            String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
            List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
            }
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<GetInformationByPrefixByTypeResult> getInformationByPrefixByType(String prefix, int target, int infoType, String coyuntryKey) throws PLMExceptions {
        String parameters = "getInformationByPrefixByType?prefix={prefix}&targetId={targetId}&informationTypeId={informationTypeId}&country={country}";
        String url = medicalDevicesConfig.getUrlPLMClients()+parameters;
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetInformationByPrefixByTypeResponse>> futureEntity = null;
        System.out.println(url);
        futureEntity = restTemplate.getForEntity(url, GetInformationByPrefixByTypeResponse.class, prefix, target, infoType, coyuntryKey);
        try {
            if (futureEntity.get().getBody().getGetInformationByPrefixByTypeResult().size() > 0){
                return futureEntity.get().getBody().getGetInformationByPrefixByTypeResult();
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpException) {
            String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
            List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
            }
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<GetCommentTypesByPrefixResult> getCommentTypesByPrefixResult(int target, String prefix) throws PLMExceptions {
        String parameters = "getCommentTypesByPrefix?target={target}&prefix={prefix}";
        String url = medicalDevicesConfig.getUrlPLMClients()+parameters;
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetCommentTypesByPrefixReponse>> futureEntity = null;
        System.out.println(url);
        futureEntity = restTemplate.getForEntity(url, GetCommentTypesByPrefixReponse.class, target, prefix);
        try {
            if (futureEntity.get().getBody().getGetCommentTypesByPrefixResult().size() > 0){
                return futureEntity.get().getBody().getGetCommentTypesByPrefixResult();
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpException) {
            String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
            List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
            }
            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public long addClientComment(int commentTypeId, int branchId, int businessUnitId, int distributionId, int prefixId, int targetId, String content, String code) throws PLMExceptions {
        String parameters = "addClientComment?commentTypeId={commentTypeId}&branchId={branchId}"+
                "&businessUnitId={businessUnitId}&distributionId={distributionId}&prefixId={prefixId}"+
                "&targetId={targetId}&content={content}&code={code}";
        String url = medicalDevicesConfig.getUrlPLMClients()+parameters;
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<AddClientCommentResponse>> futureEntity = null;
        System.out.println(url);
        futureEntity = restTemplate.getForEntity(url, AddClientCommentResponse.class, commentTypeId, branchId,
                businessUnitId, distributionId, prefixId, targetId, content, code);
        try {
            if (futureEntity.get().getBody().getAddClientCommentResult() == 0){
                return 0;
            }else{
                return futureEntity.get().getBody().getAddClientCommentResult();
            }
        } catch (HttpServerErrorException httpException) {
            String httpServerErrorExceptionInString = httpException.getResponseBodyAsString();
            List<String> listPLMExceptions = medicalDevicesConfig.clearMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0),listPLMExceptions.get(1));
            }
            return 0;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return 0;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public GetInformationByPrefixByKeywordResponse[] getInformationByPrefixByKeyword(GetInformationByPrefixByKeywordRequest getInformationByPrefixByKeywordRequest) throws PLMExceptions {
        try{
            String parameters = "getInformationByPrefixByKeyword";
            String url = medicalDevicesConfig.getUrlPLMClients()+parameters;
            System.out.println(url);
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            HttpEntity<GetInformationByPrefixByKeywordRequest> entity = new HttpEntity<>(getInformationByPrefixByKeywordRequest, headers);
            AsyncRestTemplate restTemplate = new AsyncRestTemplate();
            ListenableFuture<ResponseEntity<GetInformationByPrefixByKeywordResponse[]>> futureEntity = null;
            futureEntity = restTemplate.postForEntity(url, entity, GetInformationByPrefixByKeywordResponse[].class);
            return futureEntity.get().getBody();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }
}
