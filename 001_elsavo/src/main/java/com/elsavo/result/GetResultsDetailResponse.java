/*
 * Binds a JSON object with one nested object under getResultsDetailResult. No constructor is
 * declared, so only the implicit no-argument one exists and the result is supplied through the
 * setter or by Jackson. Unrecognized keys go into the additional map and back out when written.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetResultsDetailResult;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getResultsDetailResult"
})
public class GetResultsDetailResponse {

    // Starts null, so until it is set, NON_NULL leaves the key out of the written JSON.
    @JsonProperty("getResultsDetailResult")
    private GetResultsDetailResult getResultsDetailResult;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The getResultsDetailResult
     */
    @JsonProperty("getResultsDetailResult")
    public GetResultsDetailResult getGetResultsDetailResult() {
        return getResultsDetailResult;
    }

    /**
     * 
     * @param getResultsDetailResult
     *     The getResultsDetailResult
     */
    @JsonProperty("getResultsDetailResult")
    public void setGetResultsDetailResult(GetResultsDetailResult getResultsDetailResult) {
        this.getResultsDetailResult = getResultsDetailResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // The last value wins for a repeated key, since HashMap.put overwrites.
        this.additionalProperties.put(name, value);
    }

}
