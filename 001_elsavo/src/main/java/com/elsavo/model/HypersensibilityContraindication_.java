/*
 * Represents one hypersensibility entry as an id and a name bound to JSON by Jackson. Undeclared
 * keys are kept in a side map so they are written back out.
 */
package com.elsavo.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The name is dropped from output when null, but the primitive id is always written, as 0 if it
 * was never set or was absent from the input.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "HypersensibilityId",
    "HypersensibilityName"
})
public class HypersensibilityContraindication_ {

    @JsonProperty("HypersensibilityId")
    private long hypersensibilityId;
    @JsonProperty("HypersensibilityName")
    private String hypersensibilityName;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public HypersensibilityContraindication_() {
    }

    // Fills both fields at once; Jackson instead uses the no-arg constructor above and then calls
    // the setters.
    public HypersensibilityContraindication_(long hypersensibilityId, String hypersensibilityName) {
        this.hypersensibilityId = hypersensibilityId;
        this.hypersensibilityName = hypersensibilityName;
    }

    @JsonProperty("HypersensibilityId")
    public long getHypersensibilityId() {
        return hypersensibilityId;
    }

    @JsonProperty("HypersensibilityId")
    public void setHypersensibilityId(long hypersensibilityId) {
        this.hypersensibilityId = hypersensibilityId;
    }

    @JsonProperty("HypersensibilityName")
    public String getHypersensibilityName() {
        return hypersensibilityName;
    }

    @JsonProperty("HypersensibilityName")
    public void setHypersensibilityName(String hypersensibilityName) {
        this.hypersensibilityName = hypersensibilityName;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Any input key besides the two declared ones lands here; a duplicate key keeps only its last
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
