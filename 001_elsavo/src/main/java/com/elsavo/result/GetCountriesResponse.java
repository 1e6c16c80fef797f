/*
 * Wraps the list under getCountriesResult so Jackson reads and writes it as a JSON array of
 * GetCountriesInfo elements. Any other top-level keys are kept in additionalProperties by the
 * any-setter and written back by the any-getter.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetCountriesInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getCountriesResult"
})
public class GetCountriesResponse {

    // Starts as an empty list, so a new instance writes an empty array rather than omitting the
    // key; NON_NULL removes the key only once null is stored through the constructor or setter.
    @JsonProperty("getCountriesResult")
    private List<GetCountriesInfo> getCountriesResult = new ArrayList<GetCountriesInfo>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetCountriesResponse() {
    }

    // Keeps the caller's list reference, so later changes to that list show in this response.
    public GetCountriesResponse(List<GetCountriesInfo> getCountriesResult) {
        this.getCountriesResult = getCountriesResult;
    }

    /**
     * 
     * @return
     *     The getCountriesResult
     */
    @JsonProperty("getCountriesResult")
    public List<GetCountriesInfo> getGetCountriesResult() {
        return getCountriesResult;
    }

    /**
     * 
     * @param getCountriesResult
     *     The getCountriesResult
     */
    @JsonProperty("getCountriesResult")
    public void setGetCountriesResult(List<GetCountriesInfo> getCountriesResult) {
        this.getCountriesResult = getCountriesResult;
    }

    // Returns the live map, not a copy.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
