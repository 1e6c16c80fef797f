/*
 * Wraps the list held under getDrugsShortDetailByLabResult so Jackson can read and write it as an
 * array of GetDrugsShortDetailByLabResult elements. Any top-level keys other than that one go into
 * a map through the any-setter and are written back by the any-getter.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetDrugsShortDetailByLabResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getDrugsShortDetailByLabResult"
})
public class GetDrugsShortDetailByLabResponse {

    // Begins as an empty list, so without input the getter gives an empty list and serialization
    // writes an empty array. Only a null stored through the constructor or setter makes NON_NULL
    // omit the key.
    @JsonProperty("getDrugsShortDetailByLabResult")
    private List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLabResult = new ArrayList<GetDrugsShortDetailByLabResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetDrugsShortDetailByLabResponse() {
    }

    // Shares the caller's list rather than copying it.
    public GetDrugsShortDetailByLabResponse(List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLabResult) {
        this.getDrugsShortDetailByLabResult = getDrugsShortDetailByLabResult;
    }

    /**
     * 
     * @return
     *     The getDrugsShortDetailByLabResult
     */
    @JsonProperty("getDrugsShortDetailByLabResult")
    public List<GetDrugsShortDetailByLabResult> getGetDrugsShortDetailByLabResult() {
        return getDrugsShortDetailByLabResult;
    }

    /**
     * 
     * @param getDrugsShortDetailByLabResult
     *     The getDrugsShortDetailByLabResult
     */
    @JsonProperty("getDrugsShortDetailByLabResult")
    public void setGetDrugsShortDetailByLabResult(List<GetDrugsShortDetailByLabResult> getDrugsShortDetailByLabResult) {
        this.getDrugsShortDetailByLabResult = getDrugsShortDetailByLabResult;
    }

    // Gives out the live map, so entries added by the caller are written next time.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Last value wins for a repeated name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
