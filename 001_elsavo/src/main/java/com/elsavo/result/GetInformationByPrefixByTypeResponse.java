/*
 * Binds a JSON object whose getInformationByPrefixByTypeResult key holds an array of result items,
 * converting it to and from a Java list with Jackson. Keys not declared here are collected by the
 * any-setter into a map and emitted again by the any-getter. For example, reading
 * {"getInformationByPrefixByTypeResult": [], "x": 1} stores x=1 in the map and writes it back out
 * beside the array.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetInformationByPrefixByTypeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getInformationByPrefixByTypeResult"
})
public class GetInformationByPrefixByTypeResponse {

    // Starts as an empty list, so when the key is absent from the input the getter returns an
    // empty list rather than null. NON_NULL does not drop an empty list, so it is written out as
    // an empty array.
    @JsonProperty("getInformationByPrefixByTypeResult")
    private List<GetInformationByPrefixByTypeResult> getInformationByPrefixByTypeResult = new ArrayList<GetInformationByPrefixByTypeResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetInformationByPrefixByTypeResponse() {
    }

    public GetInformationByPrefixByTypeResponse(List<GetInformationByPrefixByTypeResult> getInformationByPrefixByTypeResult) {
        // The caller's list is stored by reference, not copied, so later changes to that list show
        // up in this object.
        this.getInformationByPrefixByTypeResult = getInformationByPrefixByTypeResult;
    }

    /**
     * 
     * @return
     *     The getInformationByPrefixByTypeResult
     */
    @JsonProperty("getInformationByPrefixByTypeResult")
    public List<GetInformationByPrefixByTypeResult> getGetInformationByPrefixByTypeResult() {
        return getInformationByPrefixByTypeResult;
    }

    /**
     * 
     * @param getInformationByPrefixByTypeResult
     *     The getInformationByPrefixByTypeResult
     */
    @JsonProperty("getInformationByPrefixByTypeResult")
    public void setGetInformationByPrefixByTypeResult(List<GetInformationByPrefixByTypeResult> getInformationByPrefixByTypeResult) {
        this.getInformationByPrefixByTypeResult = getInformationByPrefixByTypeResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
