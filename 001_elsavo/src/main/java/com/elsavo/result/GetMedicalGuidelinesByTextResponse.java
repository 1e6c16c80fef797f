/*
 * Converts a JSON object whose getMedicalGuidelinesByTextResult key holds an array into a Java
 * list of result items, and back, through Jackson annotations. Unrecognized keys are routed by the
 * any-setter into a map and re-emitted by the any-getter as top-level keys, so they are not lost
 * between reading and writing.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetMedicalGuidelinesByTextResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getMedicalGuidelinesByTextResult"
})
public class GetMedicalGuidelinesByTextResponse {

    // Initialized to an empty list, so a freshly built instance or input lacking this key yields
    // an empty list from the getter rather than null. On output it is then written as an empty
    // array.
    @JsonProperty("getMedicalGuidelinesByTextResult")
    private List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByTextResult = new ArrayList<GetMedicalGuidelinesByTextResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetMedicalGuidelinesByTextResponse() {
    }

    public GetMedicalGuidelinesByTextResponse(List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByTextResult) {
        // Keeps the given list itself rather than a copy, so the caller and this object share one
        // list.
        this.getMedicalGuidelinesByTextResult = getMedicalGuidelinesByTextResult;
    }

    /**
     * 
     * @return
     *     The getMedicalGuidelinesByTextResult
     */
    @JsonProperty("getMedicalGuidelinesByTextResult")
    public List<GetMedicalGuidelinesByTextResult> getGetMedicalGuidelinesByTextResult() {
        return getMedicalGuidelinesByTextResult;
    }

    /**
     * 
     * @param getMedicalGuidelinesByTextResult
     *     The getMedicalGuidelinesByTextResult
     */
    @JsonProperty("getMedicalGuidelinesByTextResult")
    public void setGetMedicalGuidelinesByTextResult(List<GetMedicalGuidelinesByTextResult> getMedicalGuidelinesByTextResult) {
        this.getMedicalGuidelinesByTextResult = getMedicalGuidelinesByTextResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Reading {"getMedicalGuidelinesByTextResult": [], "a": 2} calls this once with a and 2;
        // writing the object later emits "a": 2 again.
        this.additionalProperties.put(name, value);
    }

}
