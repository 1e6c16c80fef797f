/*
 * Binds the JSON array under getSpecialitiesResult to a Java list, and back, through Jackson
 * annotations. Extra top-level keys are held in a map between reading and writing, so they are
 * preserved in the output.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetSpecialitiesInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getSpecialitiesResult"
})
public class GetSpecialitiesResponse {

    // The empty-list default means an input lacking this key still gives a non-null list; when
    // written, it appears as an empty array, because NON_NULL drops only nulls.
    @JsonProperty("getSpecialitiesResult")
    private List<GetSpecialitiesInfo> getSpecialitiesResult = new ArrayList<GetSpecialitiesInfo>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetSpecialitiesResponse() {
    }

    public GetSpecialitiesResponse(List<GetSpecialitiesInfo> getSpecialitiesResult) {
        // The given list is stored without copying.
        this.getSpecialitiesResult = getSpecialitiesResult;
    }

    /**
     * 
     * @return
     *     The getSpecialitiesResult
     */
    @JsonProperty("getSpecialitiesResult")
    public List<GetSpecialitiesInfo> getGetSpecialitiesResult() {
        return getSpecialitiesResult;
    }

    /**
     * 
     * @param getSpecialitiesResult
     *     The getSpecialitiesResult
     */
    @JsonProperty("getSpecialitiesResult")
    public void setGetSpecialitiesResult(List<GetSpecialitiesInfo> getSpecialitiesResult) {
        this.getSpecialitiesResult = getSpecialitiesResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // For example, reading {"getSpecialitiesResult": [], "k": "v"} stores k mapped to v here,
        // and the any-getter writes "k": "v" back out.
        this.additionalProperties.put(name, value);
    }

}
