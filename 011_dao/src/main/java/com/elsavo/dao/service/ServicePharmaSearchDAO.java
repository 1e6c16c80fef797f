/*
 * Sends lookups to a remote pharmaceutical search service over HTTP GET and unwraps the typed
 * result from each response body. Each single-lookup method joins the base address from
 * PT4ServicesConfig, an operation name and a query template, then sends the request through a
 * fresh AsyncRestTemplate. It then waits on the returned future for the body. Server errors are
 * turned into PLMExceptions through the config's clearPLMMessageError. Any other caught failure
 * ends in a generic PLMExceptions. Two composite methods call several lookups in sequence and pack
 * their results into one info object, and the config passed to the constructor is the state every
 * call reads.
 */
package com.elsavo.dao.service;

import com.elsavo.dao.PharmaSearchDAO;
import com.elsavo.dao.config.PT4ServicesConfig;
import com.elsavo.exception.PLMExceptions;
import com.elsavo.model.GetAllAttributesByProductInfo;
import com.elsavo.model.GetAllAttributesByProductResult;
import com.elsavo.model.GetDrugShortInformationResult;
import com.elsavo.model.GetDrugsDetailByTherapeuticResult;
import com.elsavo.model.GetDrugsShortDetailByICDResult;
import com.elsavo.model.GetDrugsShortDetailByLabResult;
import com.elsavo.model.GetDrugsShortDetailBySubstanceResult;
import com.elsavo.model.GetICDByDrugsAndGetICDInfo;
import com.elsavo.model.GetICDByDrugsResult;
import com.elsavo.model.GetICDResult;
import com.elsavo.model.GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo;
import com.elsavo.model.GetResultsDetailResult;
import com.elsavo.model.GetTherapeuticsResult;
import com.elsavo.result.GetAllAttributesByProductResponse;
import com.elsavo.result.GetDrugShortInformationResponse;
import com.elsavo.result.GetDrugsDetailByTherapeuticResponse;
import com.elsavo.result.GetDrugsShortDetailByICDResponse;
import com.elsavo.result.GetDrugsShortDetailByLabResponse;
import com.elsavo.result.GetDrugsShortDetailBySubstanceResponse;
import com.elsavo.result.GetICDByDrugsResponse;
import com.elsavo.result.GetICDResponse;
import com.elsavo.result.GetResultsDetailResponse;
import com.elsavo.result.GetTherapeuticsResponse;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.web.client.AsyncRestTemplate;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Instances keep no per-request state: each method builds its own template, URL and future as
 * locals, so concurrent calls share only the config.
 */
public class ServicePharmaSearchDAO implements PharmaSearchDAO {
    /**
     * Supplies the service base URL and the getResponse and clearPLMMessageError helpers. Every
     * lookup dereferences it, so the constructor must receive a non-null config.
     */
    private PT4ServicesConfig pt4ServicesConfig;

    /**
     * The constructor is the only place in this class that sets the config field.
     */
    public ServicePharmaSearchDAO(PT4ServicesConfig pt4ServicesConfig) {
        this.pt4ServicesConfig = pt4ServicesConfig;
    }


    @Autowired
    ServicePLMClientsDAO servicePLMClientsDAO;

    /**
     * Fetches short information for one drug. The values after the response class fill the {…}
     * placeholders by position, so they must stay in template order: code, countryId, editionId,
     * divisionId, categoryId, pharmaFormId, drugId. Returns null when the body or its result is
     * null.
     */
    @Override
    public GetDrugShortInformationResult getDrugShortInformation(String code, int countryId, int editionId, int divisionId, int categoryId, int pharmaFormId, int drugId) throws PLMExceptions {
        // The placeholders are not formatted here; getForEntity expands them from its trailing
        // arguments. With code "A" and ids 1 to 6, the query becomes
        // ?code=A&countryId=1&editionId=2&divisionId=3&categoryId=4&pharmaFormId=5&drugId=6.
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}&divisionId={divisionId}&categoryId={categoryId}&pharmaFormId={pharmaFormId}&drugId={drugId}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugShortInformation" + parameters;
        // Prints the unexpanded template, so the logged line shows {code} and the other
        // placeholders rather than the values actually sent.
        System.out.println(url);
        // A new template is created on every call, so no template settings or state carry over
        // between requests.
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetDrugShortInformationResponse>> futureEntity = null;
        try {
            // getForEntity returns a future at once; the response is read only when the future is
            // resolved below.
            futureEntity = restTemplate.getForEntity(url, GetDrugShortInformationResponse.class, code, countryId, editionId, divisionId, categoryId, pharmaFormId, drugId);
            // The body is checked through the config's getResponse, and the branches then call
            // get() on the same future. That reads the one response the future holds; no second
            // request is sent.
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                if(futureEntity.get().getBody().getGetDrugShortInformationResult() == null){
                    return null;
                }else{
                    return  futureEntity.get().getBody().getGetDrugShortInformationResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                // The parsed list must hold at least two entries, or get(1) throws
                // IndexOutOfBoundsException instead of a PLMExceptions. A null list skips this
                // throw and falls through to the generic one below.
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached only when a catch block did not rethrow, since every success path returns
        // earlier. The message embeds this object's toString.
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
    }

    /**
     * Lists drugs that contain one substance, sending code, countryId, editionId and substanceId
     * in that order. An empty list and a missing body both come back as null, so callers must read
     * null as "no matches" too.
     */
    @Override
    public List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstance ( String code, int countryId, int editionId, int substanceId) throws PLMExceptions {
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}&substanceId={substanceId}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugsShortDetailBySubstance" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetDrugsShortDetailBySubstanceResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetDrugsShortDetailBySubstanceResponse.class, code, countryId, editionId, substanceId);
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                // size()==0 maps an empty result to null. A list with one or more entries is
                // returned exactly as received.
                if(futureEntity.get().getBody().getGetDrugsShortDetailBySubstanceResult().size()==0){
                    return null;
                }else{
                    return  futureEntity.get().getBody().getGetDrugsShortDetailBySubstanceResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);

    }

    /**
     * Same flow as the substance lookup, keyed by labId in the fourth placeholder. Empty results
     * and missing bodies yield null, and errors follow the same PLMExceptions conversion.
     */
    @Override
    public List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLab ( String code, int countryId, int editionId, int labId) throws PLMExceptions  {
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}&labId={labId}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugsShortDetailByLab" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetDrugsShortDetailByLabResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetDrugsShortDetailByLabResponse.class, code, countryId, editionId, labId);
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                // An empty lab result is reported as null, matching the substance and ICD list
                // lookups.
                if(futureEntity.get().getBody().getGetDrugsShortDetailByLabResult().size()==0){
                    return null;
                }else{
                    return  futureEntity.get().getBody().getGetDrugsShortDetailByLabResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);

    }

    /**
     * Drugs linked to one ICD entry, selected by icdId as the fourth value. Empty lists become
     * null, the same as the other short-detail lookups.
     */
    @Override
    public List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICD ( String code, int countryId, int editionId, int icdId) throws PLMExceptions {
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}&icdId={icdId}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugsShortDetailByICD" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetDrugsShortDetailByICDResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetDrugsShortDetailByICDResponse.class, code, countryId, editionId, icdId);
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                if(futureEntity.get().getBody().getGetDrugsShortDetailByICDResult().size()==0){
                    return null;
                }else{
                    return  futureEntity.get().getBody().getGetDrugsShortDetailByICDResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
    }

    /**
     * Detailed drug records for one therapeutic group chosen by therapeuticId. Here too an empty
     * list is returned as null rather than as an empty collection.
     */
    @Override
    public List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeutic ( String code, int countryId, int editionId, int therapeuticId) throws PLMExceptions {
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}&therapeuticId={therapeuticId}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getDrugsDetailByTherapeutic" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetDrugsDetailByTherapeuticResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetDrugsDetailByTherapeuticResponse.class, code, countryId, editionId, therapeuticId);
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                if(futureEntity.get().getBody().getGetDrugsDetailByTherapeuticResult().size() == 0){
                    return null;
                }else{
                    return futureEntity.get().getBody().getGetDrugsDetailByTherapeuticResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
    }

    /**
     * Free-text search. searchText is passed as a URI variable, so the template's URI expansion
     * places it in the query instead of string concatenation. The result is a single object and is
     * null only when absent.
     */
    @Override
    public GetResultsDetailResult getResultsDetail ( String code, int countryId, int editionId, String searchText) throws PLMExceptions {
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}&searchText={searchText}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getResultsDetail" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetResultsDetailResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetResultsDetailResponse.class, code, countryId, editionId, searchText);
            // A null body skips the inner checks and returns null directly.
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                if(futureEntity.get().getBody().getGetResultsDetailResult() == null){
                    return null;
                }else{
                    return futureEntity.get().getBody().getGetResultsDetailResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
    }

    /**
     * Runs three searches in order with the same text: results detail, medical guidelines looked
     * up by prefix and text, then therapeutics. A PLMExceptions from any step propagates at once,
     * so no partly filled object reaches the caller, while a null from a step is stored as null.
     */
    @Override
    public GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo getResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeutics(String code, int countryId,int editionId,String searchText, String prefix) throws PLMExceptions {
        GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo results = new GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo();
        // Builds a ServicePLMClientsDAO from this DAO's config for this call, so the guidelines
        // lookup uses the same service configuration.
        ServicePLMClientsDAO servicePLMClientsDAO = new ServicePLMClientsDAO(pt4ServicesConfig);
        results.setGetResultsDetailResult(getResultsDetail(code, countryId, editionId, searchText));
        results.setListGetMedicalGuidelinesByTextResult(servicePLMClientsDAO.getMedicalGuidelinesByText(prefix, searchText));
        // searchText is sent as the therapeutics description. For example, text "aspirin" goes out
        // as description=aspirin alongside the same code, countryId and editionId.
        results.setListGetTherapeuticsResult(getTherapeutics(code,countryId,editionId,searchText));

        return results;
    }

    /**
     * Looks up therapeutic groups matching a description. Unlike the short-detail lookups, an
     * empty list is returned as is; null comes back only when the body or its result is null.
     */
    @Override
    public List<GetTherapeuticsResult> getTherapeutics ( String code, int countryId, int editionId, String description) throws PLMExceptions {
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}&description={description}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getTherapeutics" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetTherapeuticsResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetTherapeuticsResponse.class, code, countryId, editionId, description);
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                // The null test here does not catch an empty list, so callers may receive a list
                // with zero entries.
                if(futureEntity.get().getBody().getGetTherapeuticsResult() == null){
                    return null;
                }else{
                    return futureEntity.get().getBody().getGetTherapeuticsResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);

    }

    /**
     * ICD entries linked to one product. The template has no countryId, so only code, editionId
     * and productId are sent, in that order. A null result maps to null, while an empty list
     * passes through unchanged.
     */
    @Override
    public List<GetICDByDrugsResult> getICDByDrugs ( String code, int editionId, int productId) throws PLMExceptions{
        String parameters = "?code={code}&editionId={editionId}&productId={productId}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getICDByDrugs" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetICDByDrugsResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetICDByDrugsResponse.class, code, editionId, productId);
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                if(futureEntity.get().getBody().getGetICDByDrugsResult() == null){
                    return null;
                }else{
                    return futureEntity.get().getBody().getGetICDByDrugsResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
    }

    /**
     * Reads its eight query values from one info object instead of separate arguments. The
     * concatenated literals form a single query whose placeholder order is code, countryId,
     * editionId, divisionId, categoryId, productId, pharmaFormId, resolutionKey.
     */
    @Override
    public GetAllAttributesByProductResult getAllAttributesByProduct(GetAllAttributesByProductInfo getAllAttributesByProductInfo) throws PLMExceptions{
        String parameters = "?code={code}&countryId={countryId}&editionId={editionId}"
                            +"&divisionId={divisionId}"
                            +"&categoryId={categoryId}"
                            +"&productId={productId}"
                            +"&pharmaFormId={pharmaFormId}"
                            +"&resolutionKey={resolutionKey}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getAllAttributesByProduct" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetAllAttributesByProductResponse>> futureEntity = null;
        try {
            // The getters are listed in exactly the placeholder order. Swapping two would send
            // each value under the other's name with no error. A null info object throws
            // NullPointerException here, and none of the catch blocks handle it.
            futureEntity = restTemplate.getForEntity(url, GetAllAttributesByProductResponse.class,
                    getAllAttributesByProductInfo.getCode(),
                    getAllAttributesByProductInfo.getCountryId(),
                    getAllAttributesByProductInfo.getEditionId(),
                    getAllAttributesByProductInfo.getDivisionId(),
                    getAllAttributesByProductInfo.getCategoryId(),
                    getAllAttributesByProductInfo.getProductId(),
                    getAllAttributesByProductInfo.getPharmaFormId(),
                    getAllAttributesByProductInfo.getResolutionKey());
            // The same body and result null checks as the single-object lookups decide between
            // null and the attributes result.
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                if(futureEntity.get().getBody().getGetAllAttributesByProductResult() == null){
                    return null;
                }else{
                    return  futureEntity.get().getBody().getGetAllAttributesByProductResult();
                }
            }else{
                return null;
            }

        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);

    }

    /**
     * Fetches one ICD entry, sending only code and icdId. For example, code "A" and icdId 5 give
     * the operation name followed by ?code=A&icdId=5.
     */
    @Override
    public GetICDResult getICD ( String code, int icdId) throws PLMExceptions{
        String parameters = "?code={code}&icdId={icdId}";
        String url = pt4ServicesConfig.getUrlPharmaSearchService() + "getICD" + parameters;
        System.out.println(url);
        AsyncRestTemplate restTemplate = new AsyncRestTemplate();
        ListenableFuture<ResponseEntity<GetICDResponse>> futureEntity = null;
        try {
            futureEntity = restTemplate.getForEntity(url, GetICDResponse.class, code, icdId);
            // A missing body returns null, and a present body with a null result also returns
            // null, so the caller cannot tell the two apart.
            if(pt4ServicesConfig.getResponse(futureEntity).getBody() != null){
                if(futureEntity.get().getBody().getGetICDResult() == null){
                    return null;
                }else{
                    return  futureEntity.get().getBody().getGetICDResult();
                }
            }else{
                return null;
            }
        } catch (HttpServerErrorException httpServerErrorException){
            String httpServerErrorExceptionInString = httpServerErrorException.getResponseBodyAsString();
            List<String> listPLMExceptions = pt4ServicesConfig.clearPLMMessageError(httpServerErrorExceptionInString);
            if(listPLMExceptions != null){
                throw new PLMExceptions(listPLMExceptions.get(0), listPLMExceptions.get(1));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        throw new PLMExceptions("PLMExceptions", "Error en la clase: " + this);
    }

    /**
     * Pairs one ICD entry with the ICD list for a product. getICD runs first, so if it throws,
     * getICDByDrugs is never called. icdId feeds only the first call and editionId and productId
     * only the second, while code is shared by both.
     */
    @Override
    public GetICDByDrugsAndGetICDInfo getICDByDrugsAndGetICD ( String code, int editionId, int productId, int icdId) throws PLMExceptions {
        GetICDByDrugsAndGetICDInfo result = new GetICDByDrugsAndGetICDInfo();
        // A null from getICD is stored as is and does not stop the second lookup.
        result.setGetICDResult(getICD(code, icdId));
        result.setGetICDByDrugsResults(getICDByDrugs(code, editionId, productId));
        return result;
    }
}
