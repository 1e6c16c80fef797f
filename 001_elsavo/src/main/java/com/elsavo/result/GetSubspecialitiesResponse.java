/*
 * Converts a JSON object whose getSubspecialitiesResult key holds an array into a Java list of
 * result items, and back, via Jackson. Top-level keys not declared here are kept in a map by the
 * any-setter and emitted again by the any-getter, so reading and then writing keeps them.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetSubspecialitiesResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getSubspecialitiesResult"
})
public class GetSubspecialitiesResponse {

    // Defaults to an empty list, so the getter returns a list, not null, when the input lacks the
    // key, and output then shows an empty array.
    @JsonProperty("getSubspecialitiesResult")
    private List<GetSubspecialitiesResult> getSubspecialitiesResult = new ArrayList<GetSubspecialitiesResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetSubspecialitiesResponse() {
    }

    public GetSubspecialitiesResponse(List<GetSubspecialitiesResult> getSubspecialitiesResult) {
        // The argument list is held as given; changes the caller makes to it afterwards are
        // visible here.
        this.getSubspecialitiesResult = getSubspecialitiesResult;
    }

    /**
     * 
     * @return
     *     The getSubspecialitiesResult
     */
    @JsonProperty("getSubspecialitiesResult")
    public List<GetSubspecialitiesResult> getGetSubspecialitiesResult() {
        return getSubspecialitiesResult;
    }

    /**
     * 
     * @param getSubspecialitiesResult
     *     The getSubspecialitiesResult
     */
    @JsonProperty("getSubspecialitiesResult")
    public void setGetSubspecialitiesResult(List<GetSubspecialitiesResult> getSubspecialitiesResult) {
        this.getSubspecialitiesResult = getSubspecialitiesResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so callers can add entries that will be
        // serialized as top-level keys.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
