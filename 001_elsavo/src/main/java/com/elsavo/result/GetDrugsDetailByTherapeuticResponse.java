/*
 * Wraps the list found under getDrugsDetailByTherapeuticResult so Jackson can turn that JSON array
 * into GetDrugsDetailByTherapeuticResult elements and back. Top-level keys other than that one are
 * stored by the any-setter and written again by the any-getter, so they survive a read followed by
 * a write.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetDrugsDetailByTherapeuticResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getDrugsDetailByTherapeuticResult"
})
public class GetDrugsDetailByTherapeuticResponse {

    // Initialized to an empty list, so the getter never returns null unless null is passed in; an
    // empty list is still written as an empty array, since NON_NULL does not drop empty values.
    @JsonProperty("getDrugsDetailByTherapeuticResult")
    private List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeuticResult = new ArrayList<GetDrugsDetailByTherapeuticResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetDrugsDetailByTherapeuticResponse() {
    }

    // Stores the given list itself, not a copy, so the caller and this object share it.
    public GetDrugsDetailByTherapeuticResponse(List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeuticResult) {
        this.getDrugsDetailByTherapeuticResult = getDrugsDetailByTherapeuticResult;
    }

    /**
     * 
     * @return
     *     The getDrugsDetailByTherapeuticResult
     */
    @JsonProperty("getDrugsDetailByTherapeuticResult")
    public List<GetDrugsDetailByTherapeuticResult> getGetDrugsDetailByTherapeuticResult() {
        return getDrugsDetailByTherapeuticResult;
    }

    /**
     * 
     * @param getDrugsDetailByTherapeuticResult
     *     The getDrugsDetailByTherapeuticResult
     */
    @JsonProperty("getDrugsDetailByTherapeuticResult")
    public void setGetDrugsDetailByTherapeuticResult(List<GetDrugsDetailByTherapeuticResult> getDrugsDetailByTherapeuticResult) {
        this.getDrugsDetailByTherapeuticResult = getDrugsDetailByTherapeuticResult;
    }

    // Returns the live map that setAdditionalProperty fills.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A duplicate name keeps only the last value put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
