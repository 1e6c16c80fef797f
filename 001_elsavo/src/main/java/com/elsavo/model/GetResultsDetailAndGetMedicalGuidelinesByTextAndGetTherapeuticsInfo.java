/*
 * Holds one combined JSON payload: a single detail result plus two lists, one of guideline results
 * and one of therapeutics results. Jackson reads it through the no-args constructor and the
 * annotated setters, and writes it by calling the annotated getters in the order set by
 * @JsonPropertyOrder. Any key not declared here lands in additionalProperties through the
 * any-setter, and the any-getter writes it back out, so unknown fields survive a read-then-write
 * round trip.
 */
package com.elsavo.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops any null field from the written JSON, so an unset list is left out instead of
 * being written as null. An empty list is still written as an empty array.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getResultsDetailResult",
    "listGetMedicalGuidelinesByTextResult",
    "listGetTherapeuticsResult"
})
public class GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo {

    @JsonProperty("getResultsDetailResult")
    private GetResultsDetailResult getResultsDetailResult;
    @JsonProperty("listGetMedicalGuidelinesByTextResult")
    private List<GetMedicalGuidelinesByTextResult> listGetMedicalGuidelinesByTextResult;
    @JsonProperty("listGetTherapeuticsResult")
    private List<GetTherapeuticsResult> listGetTherapeuticsResult;
    // Excluded as a named property so the map never appears under its own key. The any-getter
    // instead flattens its entries into the enclosing object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo() {
    }

    // The given map is stored by reference, not copied, so later any-setter calls write into the
    // caller's map. It must be non-null if setAdditionalProperty will be called afterwards.
    public GetResultsDetailAndGetMedicalGuidelinesByTextAndGetTherapeuticsInfo(GetResultsDetailResult getResultsDetailResult, List<GetMedicalGuidelinesByTextResult> listGetMedicalGuidelinesByTextResult, List<GetTherapeuticsResult> listGetTherapeuticsResult, Map<String, Object> additionalProperties) {
        this.getResultsDetailResult = getResultsDetailResult;
        this.listGetMedicalGuidelinesByTextResult = listGetMedicalGuidelinesByTextResult;
        this.listGetTherapeuticsResult = listGetTherapeuticsResult;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("getResultsDetailResult")
    public GetResultsDetailResult getGetResultsDetailResult() {
        return getResultsDetailResult;
    }

    @JsonProperty("getResultsDetailResult")
    public void setGetResultsDetailResult(GetResultsDetailResult getResultsDetailResult) {
        this.getResultsDetailResult = getResultsDetailResult;
    }

    @JsonProperty("listGetMedicalGuidelinesByTextResult")
    public List<GetMedicalGuidelinesByTextResult> getListGetMedicalGuidelinesByTextResult() {
        return listGetMedicalGuidelinesByTextResult;
    }

    @JsonProperty("listGetMedicalGuidelinesByTextResult")
    public void setListGetMedicalGuidelinesByTextResult(List<GetMedicalGuidelinesByTextResult> listGetMedicalGuidelinesByTextResult) {
        this.listGetMedicalGuidelinesByTextResult = listGetMedicalGuidelinesByTextResult;
    }

    @JsonProperty("listGetTherapeuticsResult")
    public List<GetTherapeuticsResult> getListGetTherapeuticsResult() {
        return listGetTherapeuticsResult;
    }

    @JsonProperty("listGetTherapeuticsResult")
    public void setListGetTherapeuticsResult(List<GetTherapeuticsResult> listGetTherapeuticsResult) {
        this.listGetTherapeuticsResult = listGetTherapeuticsResult;
    }

    // Returns the live map, not a copy, so changes made through it show up in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
