/*
 * Wraps the list under getDrugsShortDetailByICDResult so Jackson can map that JSON array to
 * GetDrugsShortDetailByICDResult elements in both directions. Keys outside the declared property
 * are collected by the any-setter and put back at top level by the any-getter.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetDrugsShortDetailByICDResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getDrugsShortDetailByICDResult"
})
public class GetDrugsShortDetailByICDResponse {

    // Defaults to an empty list, so code reading a freshly built instance can iterate without a
    // null check. An empty list is written as an empty array; the key is dropped only when null is
    // stored.
    @JsonProperty("getDrugsShortDetailByICDResult")
    private List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICDResult = new ArrayList<GetDrugsShortDetailByICDResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetDrugsShortDetailByICDResponse() {
    }

    // Assigns the passed list directly, so a null argument is stored as null and the key is then
    // omitted on write.
    public GetDrugsShortDetailByICDResponse(List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICDResult) {
        this.getDrugsShortDetailByICDResult = getDrugsShortDetailByICDResult;
    }

    /**
     * 
     * @return
     *     The getDrugsShortDetailByICDResult
     */
    @JsonProperty("getDrugsShortDetailByICDResult")
    public List<GetDrugsShortDetailByICDResult> getGetDrugsShortDetailByICDResult() {
        return getDrugsShortDetailByICDResult;
    }

    /**
     * 
     * @param getDrugsShortDetailByICDResult
     *     The getDrugsShortDetailByICDResult
     */
    @JsonProperty("getDrugsShortDetailByICDResult")
    public void setGetDrugsShortDetailByICDResult(List<GetDrugsShortDetailByICDResult> getDrugsShortDetailByICDResult) {
        this.getDrugsShortDetailByICDResult = getDrugsShortDetailByICDResult;
    }

    // Returns the live map; caller edits affect later output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Repeated names overwrite earlier values.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
