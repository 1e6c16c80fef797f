/*
 * Holds one GetICDResult and a list of GetICDByDrugsResult entries, read from and written to JSON
 * under the keys GetICDResult and GetICDByDrugsResults. Keys with no matching property are
 * gathered by setAdditionalProperty into a map. getAdditionalProperties emits them again at the
 * top level, so unknown data survives a read-then-write round trip.
 */
package com.elsavo.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL leaves out any property whose value is null. The list starts as null, so it is absent
 * from the output until it is set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "GetICDResult",
        "GetICDByDrugsResults"
})
public class GetICDByDrugsAndGetICDInfo {

    @JsonProperty("GetICDResult")
    GetICDResult getICDResult;
    @JsonProperty("GetICDByDrugsResults")
    List<GetICDByDrugsResult> getICDByDrugsResults = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetICDByDrugsAndGetICDInfo() {
    }

    // The map passed here replaces the default HashMap and is stored as is. It must be non-null
    // and accept put, because setAdditionalProperty writes into it.
    public GetICDByDrugsAndGetICDInfo(GetICDResult getICDResult, List<GetICDByDrugsResult> getICDByDrugsResults,
            Map<String, Object> additionalProperties) {
        super();
        this.getICDResult = getICDResult;
        this.getICDByDrugsResults = getICDByDrugsResults;
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("GetICDResult")
    public GetICDResult getGetICDResult() {
        return getICDResult;
    }

    @JsonProperty("GetICDResult")
    public void setGetICDResult(GetICDResult getICDResult) {
        this.getICDResult = getICDResult;
    }

    @JsonProperty("GetICDByDrugsResults")
    public List<GetICDByDrugsResult> getGetICDByDrugsResults() {
        return getICDByDrugsResults;
    }

    @JsonProperty("GetICDByDrugsResults")
    public void setGetICDByDrugsResults(List<GetICDByDrugsResult> getICDByDrugsResults) {
        this.getICDByDrugsResults = getICDByDrugsResults;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated key overwrites the earlier value: "X":1 followed by "X":2 leaves X=2.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
