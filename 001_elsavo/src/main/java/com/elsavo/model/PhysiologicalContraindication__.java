/*
 * Holds one JSON record with a format string, a numeric id and a name under the keys JSONFormat,
 * PhysContraindicationId and PhysContraindicationName. Jackson creates it through the no-argument
 * constructor and fills it through the annotated setters. Any key that matches none of the three
 * goes through the any-setter into a map, and the any-getter writes it back out, so unknown fields
 * survive a read-then-write round trip.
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
 * Null strings are left out when writing, but the id is a primitive long and so is always written,
 * as 0 if the key was absent on input.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "JSONFormat",
    "PhysContraindicationId",
    "PhysContraindicationName"
})
public class PhysiologicalContraindication__ {

    @JsonProperty("JSONFormat")
    private String jSONFormat;
    @JsonProperty("PhysContraindicationId")
    private long physContraindicationId;
    @JsonProperty("PhysContraindicationName")
    private String physContraindicationName;
    // Excluded as a named property and filled only by the any-setter; a repeated key keeps just
    // its last value because put overwrites.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public PhysiologicalContraindication__() {
    }

    // Carries no creator annotation, so Jackson reads through the no-argument constructor and
    // setters instead; this one serves code that builds instances directly.
    public PhysiologicalContraindication__(String jSONFormat, long physContraindicationId, String physContraindicationName) {
        super();
        this.jSONFormat = jSONFormat;
        this.physContraindicationId = physContraindicationId;
        this.physContraindicationName = physContraindicationName;
    }

    @JsonProperty("JSONFormat")
    public String getJSONFormat() {
        return jSONFormat;
    }

    @JsonProperty("JSONFormat")
    public void setJSONFormat(String jSONFormat) {
        this.jSONFormat = jSONFormat;
    }

    @JsonProperty("PhysContraindicationId")
    public long getPhysContraindicationId() {
        return physContraindicationId;
    }

    @JsonProperty("PhysContraindicationId")
    public void setPhysContraindicationId(long physContraindicationId) {
        this.physContraindicationId = physContraindicationId;
    }

    @JsonProperty("PhysContraindicationName")
    public String getPhysContraindicationName() {
        return physContraindicationName;
    }

    @JsonProperty("PhysContraindicationName")
    public void setPhysContraindicationName(String physContraindicationName) {
        this.physContraindicationName = physContraindicationName;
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
