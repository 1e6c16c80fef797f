/*
 * Binds the JSON array found under getProfessionsResult to a Java list using Jackson. Other
 * top-level keys are stored in a map by the any-setter and written back by the any-getter, so an
 * object read from JSON and written again keeps them.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetProfessionsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL removes only null values, so an empty list is still written as an empty array, while a
 * list set to null drops the key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getProfessionsResult"
})
public class GetProfessionsResponse {

    @JsonProperty("getProfessionsResult")
    private List<GetProfessionsInfo> getProfessionsResult = new ArrayList<GetProfessionsInfo>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetProfessionsResponse() {
    }

    public GetProfessionsResponse(List<GetProfessionsInfo> getProfessionsResult) {
        this.getProfessionsResult = getProfessionsResult;
    }

    /**
     * 
     * @return
     *     The getProfessionsResult
     */
    @JsonProperty("getProfessionsResult")
    public List<GetProfessionsInfo> getGetProfessionsResult() {
        return getProfessionsResult;
    }

    /**
     * 
     * @param getProfessionsResult
     *     The getProfessionsResult
     */
    @JsonProperty("getProfessionsResult")
    public void setGetProfessionsResult(List<GetProfessionsInfo> getProfessionsResult) {
        // Stores the reference as given, including null; no copy or check is made.
        this.getProfessionsResult = getProfessionsResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites its earlier value, since HashMap.put replaces it.
        this.additionalProperties.put(name, value);
    }

}
