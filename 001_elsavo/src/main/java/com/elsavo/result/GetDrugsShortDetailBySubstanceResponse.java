/*
 * Wraps the list under getDrugsShortDetailBySubstanceResult so Jackson can read and write it as a
 * JSON array of GetDrugsShortDetailBySubstanceResult elements. Unrecognized top-level keys are
 * caught by the any-setter in a map, and the any-getter writes them back beside the list.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetDrugsShortDetailBySubstanceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getDrugsShortDetailBySubstanceResult"
})
public class GetDrugsShortDetailBySubstanceResponse {

    // Starts as an empty list, so the getter is non-null until someone stores null. NON_NULL keeps
    // an empty list in the output as an empty array and omits the key only for null.
    @JsonProperty("getDrugsShortDetailBySubstanceResult")
    private List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstanceResult = new ArrayList<GetDrugsShortDetailBySubstanceResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetDrugsShortDetailBySubstanceResponse() {
    }

    // The list reference is kept as given, so later changes made through it by the caller are
    // visible here and in the output.
    public GetDrugsShortDetailBySubstanceResponse(List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstanceResult) {
        this.getDrugsShortDetailBySubstanceResult = getDrugsShortDetailBySubstanceResult;
    }

    /**
     * 
     * @return
     *     The getDrugsShortDetailBySubstanceResult
     */
    @JsonProperty("getDrugsShortDetailBySubstanceResult")
    public List<GetDrugsShortDetailBySubstanceResult> getGetDrugsShortDetailBySubstanceResult() {
        return getDrugsShortDetailBySubstanceResult;
    }

    /**
     * 
     * @param getDrugsShortDetailBySubstanceResult
     *     The getDrugsShortDetailBySubstanceResult
     */
    @JsonProperty("getDrugsShortDetailBySubstanceResult")
    public void setGetDrugsShortDetailBySubstanceResult(List<GetDrugsShortDetailBySubstanceResult> getDrugsShortDetailBySubstanceResult) {
        this.getDrugsShortDetailBySubstanceResult = getDrugsShortDetailBySubstanceResult;
    }

    // Returns the map instance itself, not a copy.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // put replaces any earlier value under the same name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
