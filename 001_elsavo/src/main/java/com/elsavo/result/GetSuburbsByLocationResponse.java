/*
 * Binds a JSON object whose getSuburbsByLocationResult key holds an array to a Java list through
 * Jackson annotations. Other keys in the same object are stored in a map on reading and written
 * back beside the array on writing, so unknown fields pass through unchanged.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetSuburbsByLocationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getSuburbsByLocationResult"
})
public class GetSuburbsByLocationResponse {

    // Initialized to an empty list, so a new instance or an input without this key gives an empty
    // list and is written as an empty array, not omitted.
    @JsonProperty("getSuburbsByLocationResult")
    private List<GetSuburbsByLocationInfo> getSuburbsByLocationResult = new ArrayList<GetSuburbsByLocationInfo>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetSuburbsByLocationResponse() {
    }

    public GetSuburbsByLocationResponse(List<GetSuburbsByLocationInfo> getSuburbsByLocationResult) {
        // The list reference is stored directly, with no copy.
        this.getSuburbsByLocationResult = getSuburbsByLocationResult;
    }

    /**
     * 
     * @return
     *     The getSuburbsByLocationResult
     */
    @JsonProperty("getSuburbsByLocationResult")
    public List<GetSuburbsByLocationInfo> getGetSuburbsByLocationResult() {
        return getSuburbsByLocationResult;
    }

    /**
     * 
     * @param getSuburbsByLocationResult
     *     The getSuburbsByLocationResult
     */
    @JsonProperty("getSuburbsByLocationResult")
    public void setGetSuburbsByLocationResult(List<GetSuburbsByLocationInfo> getSuburbsByLocationResult) {
        // Null is accepted and replaces the list; NON_NULL then drops the key from output.
        this.getSuburbsByLocationResult = getSuburbsByLocationResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // For input {"getSuburbsByLocationResult": [], "n": 3}, this receives n and 3; a repeated
        // key keeps only its last value.
        this.additionalProperties.put(name, value);
    }

}
