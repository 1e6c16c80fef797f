/*
 * Jackson binding for a JSON object carrying a getTherapeuticsResult array; keys other than that
 * one go through the any-setter into a side map that the any-getter writes back out, so unknown
 * fields survive a read-then-write round trip.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetTherapeuticsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Null fields are left out of output, so a null list is omitted rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getTherapeuticsResult"
})
public class GetTherapeuticsResponse {

    @JsonProperty("getTherapeuticsResult")
    private List<GetTherapeuticsResult> getTherapeuticsResult ;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Starts with an empty list, so the getter returns non-null until a setter or the other
    // constructor supplies null.
    public GetTherapeuticsResponse() {
        getTherapeuticsResult = new ArrayList<>();
    }

    public GetTherapeuticsResponse(List<GetTherapeuticsResult> getTherapeuticsResult) {
        this.getTherapeuticsResult = getTherapeuticsResult;
    }

    @JsonProperty("getTherapeuticsResult")
    public List<GetTherapeuticsResult> getGetTherapeuticsResult() {
        return getTherapeuticsResult;
    }

    @JsonProperty("getTherapeuticsResult")
    public void setGetTherapeuticsResult(List<GetTherapeuticsResult> getTherapeuticsResult) {
        this.getTherapeuticsResult = getTherapeuticsResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key replaces the value stored for it earlier.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
