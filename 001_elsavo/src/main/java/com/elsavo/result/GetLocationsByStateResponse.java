/*
 * Binds a JSON object holding an array under getLocationsByStateResult to a Java list via Jackson.
 * Any other top-level keys are kept in a map so they survive a read and a later write.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetLocationsByStateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getLocationsByStateResult"
})
public class GetLocationsByStateResponse {

    @JsonProperty("getLocationsByStateResult")
    private List<GetLocationsByStateInfo> getLocationsByStateResult = new ArrayList<GetLocationsByStateInfo>();
    // Ignored as a normal property, so the map is not written as a nested object named
    // additionalProperties; its entries go out through the any-getter as top-level keys instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetLocationsByStateResponse() {
    }

    public GetLocationsByStateResponse(List<GetLocationsByStateInfo> getLocationsByStateResult) {
        this.getLocationsByStateResult = getLocationsByStateResult;
    }

    /**
     * 
     * @return
     *     The getLocationsByStateResult
     */
    @JsonProperty("getLocationsByStateResult")
    public List<GetLocationsByStateInfo> getGetLocationsByStateResult() {
        return getLocationsByStateResult;
    }

    /**
     * 
     * @param getLocationsByStateResult
     *     The getLocationsByStateResult
     */
    @JsonProperty("getLocationsByStateResult")
    public void setGetLocationsByStateResult(List<GetLocationsByStateInfo> getLocationsByStateResult) {
        // Passing null replaces the list, and the NON_NULL rule then leaves the key out when the
        // object is written.
        this.getLocationsByStateResult = getLocationsByStateResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller adds here are serialized too;
        // being a HashMap, it keeps its keys in no fixed order.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
