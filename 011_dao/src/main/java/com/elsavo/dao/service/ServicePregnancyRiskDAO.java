/*
 * Fetches pregnancy risk data for a list of drugs from a remote HTTP service. The code, country id
 * and edition id go into the URL path, and the drug list is posted as the request body. The
 * response array is then returned. The base URL, the getResponse helper and error-body parsing all
 * come from the PT4ServicesConfig passed to the constructor. A server error whose body parses into
 * a message pair becomes a PLMExceptions with that pair. Every other handled failure ends in a
 * generic PLMExceptions.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PregnancyRiskDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.PregnancyRisksByDrug;
import com.elsavo.result.GetPregnancyRisksByDrugsResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

public class ServicePregnancyRiskDAO implements PregnancyRiskDAO {

    private PT4ServicesConfig pt4ServicesConfig;

    public ServicePregnancyRiskDAO(PT4ServicesConfig pt4ServicesConfig){
        this.pt4ServicesConfig = pt4ServicesConfig;
    }

    @Override
    public GetPregnancyRisksByDrugsResponse[] getPregnancyRisksByDrugs(String code, int countryId, int editionId,
                                                                       List<PregnancyRisksByDrug> pregnancyRisksByDrugs) throws PLMExceptions {
        // Builds the path suffix "/code,countryId,editionId". For example, code "A1", country 11
        // and edition 5 give "/A1,11,5". A null code becomes the text "null".
        String parameters = ("/")
                .concat(String.valueOf(code))
                .concat(",")
                .concat(String.valueOf(countryId))
                .concat(",")
                .concat(String.valueOf(editionId));
        // The base URL is joined as is, so it must end with a separator. For the example above
        // this gives base + "getPregnancyRisksByDrugs/A1,11,5".
        String url = String.valueOf(pt4ServicesConfig.getUrlPregnancyRiskService())
                .concat("getPregnancyRisksByDrugs")
                .concat(parameters);

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("Content-Type", "application/json; charset=utf-8");
        HttpEntity<List<PregnancyRisksByDrug>> entity = new HttpEntity<>(pregnancyRisksByDrugs);

        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetPregnancyRisksByDrugsResponse[]>> futureEntity = null;
        try {
            // The POST is sent asynchronously and its result is checked through getResponse. A
            // zero-length array is reported to callers as null, not as an empty array.
            futureEntity = restTemplate.postForEntity(url, entity, GetPregnancyRisksByDrugsResponse[].class);
            if (pt4ServicesConfig.getResponse(futureEntity).getBody().length==0){
                return null;
            } else {
                // A non-empty result is read straight from the future with get(), which blocks
                // until the response is available.
                return futureEntity.get().getBody();
            }
        }catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            // The parsed list needs at least two entries, which become the exception's two
            // arguments. A null list falls through to the generic exception at the end.
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if (listPLMExceptions != null) {
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            // Interruption and execution failures are only printed here, and control then reaches
            // the generic exception below.
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached on every handled failure that has no parsed message. The message includes this
        // object's toString.
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
    }


}
