/*
 * Maps a JSON object whose getSuburbsZipCodeByLocationResult key holds an array to a Java list of
 * items and back, using Jackson. Keys the class does not declare are collected into a map by the
 * any-setter and written back as top-level keys by the any-getter, so an object read and
 * re-written keeps them.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetSuburbsZipCodeByLocationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getSuburbsZipCodeByLocationResult"
})
public class GetSuburbsZipCodeByLocationResponse {

    // Starts as an empty list, so an input lacking this key leaves the getter returning an empty
    // list, which is written back as an empty array, since NON_NULL skips only null values.
    @JsonProperty("getSuburbsZipCodeByLocationResult")
    private List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocationResult = new ArrayList<GetSuburbsZipCodeByLocationInfo>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetSuburbsZipCodeByLocationResponse() {
    }

    public GetSuburbsZipCodeByLocationResponse(List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocationResult) {
        // Keeps the caller's list reference, so the two share one list.
        this.getSuburbsZipCodeByLocationResult = getSuburbsZipCodeByLocationResult;
    }

    /**
     * 
     * @return
     *     The getSuburbsZipCodeByLocationResult
     */
    @JsonProperty("getSuburbsZipCodeByLocationResult")
    public List<GetSuburbsZipCodeByLocationInfo> getGetSuburbsZipCodeByLocationResult() {
        return getSuburbsZipCodeByLocationResult;
    }

    /**
     * 
     * @param getSuburbsZipCodeByLocationResult
     *     The getSuburbsZipCodeByLocationResult
     */
    @JsonProperty("getSuburbsZipCodeByLocationResult")
    public void setGetSuburbsZipCodeByLocationResult(List<GetSuburbsZipCodeByLocationInfo> getSuburbsZipCodeByLocationResult) {
        this.getSuburbsZipCodeByLocationResult = getSuburbsZipCodeByLocationResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Gives out the live map; entries added through it are serialized at the top level, in no
        // fixed order.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // HashMap.put overwrites, so if the input repeats an unknown key, only its last value is
        // stored.
        this.additionalProperties.put(name, value);
    }

}
