/*
 * Wraps the list under getICDByDrugsResult so Jackson maps that JSON array to GetICDByDrugsResult
 * elements and back. Any other top-level keys are kept by the any-setter and written out again by
 * the any-getter.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetICDByDrugsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getICDByDrugsResult"
})
public class GetICDByDrugsResponse {

    // Empty by default, so a new instance writes an empty array; the key is left out only after
    // null is stored.
    @JsonProperty("getICDByDrugsResult")
    private List<GetICDByDrugsResult> getICDByDrugsResult = new ArrayList<GetICDByDrugsResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetICDByDrugsResponse() {
    }

    // Stores the caller's list, not a copy.
    public GetICDByDrugsResponse(List<GetICDByDrugsResult> getICDByDrugsResult) {
        this.getICDByDrugsResult = getICDByDrugsResult;
    }

    /**
     * 
     * @return
     *     The getICDByDrugsResult
     */
    @JsonProperty("getICDByDrugsResult")
    public List<GetICDByDrugsResult> getGetICDByDrugsResult() {
        return getICDByDrugsResult;
    }

    /**
     * 
     * @param getICDByDrugsResult
     *     The getICDByDrugsResult
     */
    @JsonProperty("getICDByDrugsResult")
    public void setGetICDByDrugsResult(List<GetICDByDrugsResult> getICDByDrugsResult) {
        this.getICDByDrugsResult = getICDByDrugsResult;
    }

    // Returns the live map, so caller edits appear in later output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated name keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
