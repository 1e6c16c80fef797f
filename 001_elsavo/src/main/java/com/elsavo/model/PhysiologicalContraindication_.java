/*
 * Maps a three-key JSON object (JSONFormat, PhysContraindicationId and PhysContraindicationName)
 * to a mutable bean for Jackson. Keys outside these three are kept in additionalProperties and
 * written back out.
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
 * The id is a primitive long, so it is always written, as 0 if never set. The two strings are
 * dropped when null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "JSONFormat",
    "PhysContraindicationId",
    "PhysContraindicationName"
})
public class PhysiologicalContraindication_ {

    // Jackson's default naming would derive "jsonformat" from getJSONFormat. The explicit name
    // keeps the key as "JSONFormat".
    @JsonProperty("JSONFormat")
    private String jSONFormat;
    @JsonProperty("PhysContraindicationId")
    private long physContraindicationId;
    @JsonProperty("PhysContraindicationName")
    private String physContraindicationName;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public PhysiologicalContraindication_() {
    }

    // Arguments map one-to-one onto the three fields, in the listed order.
    public PhysiologicalContraindication_(String jSONFormat, long physContraindicationId, String physContraindicationName) {
        this.jSONFormat = jSONFormat;
        this.physContraindicationId = physContraindicationId;
        this.physContraindicationName = physContraindicationName;
    }

    /**
     * 
     * @return
     *     The jSONFormat
     */
    @JsonProperty("JSONFormat")
    public String getJSONFormat() {
        return jSONFormat;
    }

    /**
     * 
     * @param jSONFormat
     *     The JSONFormat
     */
    @JsonProperty("JSONFormat")
    public void setJSONFormat(String jSONFormat) {
        this.jSONFormat = jSONFormat;
    }

    /**
     * 
     * @return
     *     The physContraindicationId
     */
    @JsonProperty("PhysContraindicationId")
    public long getPhysContraindicationId() {
        return physContraindicationId;
    }

    /**
     * 
     * @param physContraindicationId
     *     The PhysContraindicationId
     */
    @JsonProperty("PhysContraindicationId")
    public void setPhysContraindicationId(long physContraindicationId) {
        this.physContraindicationId = physContraindicationId;
    }

    /**
     * 
     * @return
     *     The physContraindicationName
     */
    @JsonProperty("PhysContraindicationName")
    public String getPhysContraindicationName() {
        return physContraindicationName;
    }

    /**
     * 
     * @param physContraindicationName
     *     The PhysContraindicationName
     */
    @JsonProperty("PhysContraindicationName")
    public void setPhysContraindicationName(String physContraindicationName) {
        this.physContraindicationName = physContraindicationName;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Under Jackson's default case-sensitive matching, a key such as "jsonFormat" does not match
    // JSONFormat and is stored here instead. A repeated name overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
