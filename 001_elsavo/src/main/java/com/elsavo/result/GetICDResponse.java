/*
 * Maps a JSON object that carries one nested result object under the key getICDResult, using
 * Jackson annotations to read and write it. Keys that the class does not declare are kept in a
 * side map and written back out, so a read followed by a write keeps them.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetICDResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Null properties are left out when the object is written, so an instance with no result
 * serializes as an object without the getICDResult key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getICDResult"
})
public class GetICDResponse {

    @JsonProperty("getICDResult")
    private GetICDResult getICDResult;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetICDResponse() {
    }

    public GetICDResponse(GetICDResult getICDResult) {
        this.getICDResult = getICDResult;
    }

    /**
     * 
     * @return
     *     The getICDResult
     */
    @JsonProperty("getICDResult")
    public GetICDResult getGetICDResult() {
        return getICDResult;
    }

    /**
     * 
     * @param getICDResult
     *     The getICDResult
     */
    @JsonProperty("getICDResult")
    public void setGetICDResult(GetICDResult getICDResult) {
        this.getICDResult = getICDResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // HashMap.put replaces any earlier value, so if an unknown key is read twice, the last
        // value wins.
        this.additionalProperties.put(name, value);
    }

}
