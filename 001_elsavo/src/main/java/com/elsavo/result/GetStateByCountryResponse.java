/*
 * Maps a JSON object holding an array under getStateByCountryResult to a Java list using Jackson.
 * Keys the class does not name are captured by the any-setter into a map and written back out by
 * the any-getter, so unknown data survives a round trip.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetStateByCountryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getStateByCountryResult"
})
public class GetStateByCountryResponse {

    @JsonProperty("getStateByCountryResult")
    private List<GetStateByCountryInfo> getStateByCountryResult = new ArrayList<GetStateByCountryInfo>();
    // Ignored as a regular property so the map itself never appears as a nested object; only its
    // entries are written, flattened to the top level.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetStateByCountryResponse() {
    }

    public GetStateByCountryResponse(List<GetStateByCountryInfo> getStateByCountryResult) {
        // Stores the caller's list by reference; the list and this object then share state.
        this.getStateByCountryResult = getStateByCountryResult;
    }

    /**
     * 
     * @return
     *     The getStateByCountryResult
     */
    @JsonProperty("getStateByCountryResult")
    public List<GetStateByCountryInfo> getGetStateByCountryResult() {
        return getStateByCountryResult;
    }

    /**
     * 
     * @param getStateByCountryResult
     *     The getStateByCountryResult
     */
    @JsonProperty("getStateByCountryResult")
    public void setGetStateByCountryResult(List<GetStateByCountryInfo> getStateByCountryResult) {
        // Setting null replaces the default empty list, and the key is then omitted when the
        // object is written.
        this.getStateByCountryResult = getStateByCountryResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A key seen twice keeps only its last value.
        this.additionalProperties.put(name, value);
    }

}
