/*
 * Maps one JSON record with the keys ClinicalServiceTypeId, ClinicalServiceType and Active to a
 * Java object through Jackson, and writes those keys back out in that order. Jackson builds it
 * with the empty constructor followed by the annotated setters. Any key the class does not declare
 * is stored through setAdditionalProperty and written back out through getAdditionalProperties, so
 * unknown input does not stop binding.
 */
package com.elsavo.model.catalog;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the String property can be dropped as null; the id and Active are primitives, so they are
 * written as 0 or false even if the input never supplied them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ClinicalServiceTypeId",
    "ClinicalServiceType",
    "Active"
})
public class ClinicalServiceType {

    @JsonProperty("ClinicalServiceTypeId")
    private long ClinicalServiceTypeId;
    @JsonProperty("ClinicalServiceType")
    private String ClinicalServiceType;
    @JsonProperty("Active")
    private boolean Active;
    // The map is marked ignored so it does not appear as its own nested key; the any-getter
    // spreads its entries among the top-level keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public ClinicalServiceType() {
    }

    // Jackson does not call this constructor, because nothing marks it as a creator; the values
    // are stored unchecked.
    public ClinicalServiceType(long ClinicalServiceTypeId, String ClinicalServiceType, boolean Active) {
        this.ClinicalServiceTypeId = ClinicalServiceTypeId;
        this.ClinicalServiceType = ClinicalServiceType;
        this.Active = Active;
    }

    /**
     * 
     * @return
     *     The ClinicalServiceTypeId
     */
    @JsonProperty("ClinicalServiceTypeId")
    public long getClinicalServiceTypeId() {
        return ClinicalServiceTypeId;
    }

    /**
     * 
     * @param ClinicalServiceTypeId
     *     The ClinicalServiceTypeId
     */
    @JsonProperty("ClinicalServiceTypeId")
    public void setClinicalServiceTypeId(long ClinicalServiceTypeId) {
        this.ClinicalServiceTypeId = ClinicalServiceTypeId;
    }

    /**
     * 
     * @return
     *     The ClinicalServiceType
     */
    @JsonProperty("ClinicalServiceType")
    public String getClinicalServiceType() {
        return ClinicalServiceType;
    }

    /**
     * 
     * @param ClinicalServiceType
     *     The ClinicalServiceType
     */
    @JsonProperty("ClinicalServiceType")
    public void setClinicalServiceType(String ClinicalServiceType) {
        this.ClinicalServiceType = ClinicalServiceType;
    }

    /**
     * 
     * @return
     *     The Active
     */
    @JsonProperty("Active")
    public boolean isActive() {
        // The annotation on this accessor keeps the key as Active; without it, the is-prefix would
        // yield active.
        return Active;
    }

    /**
     * 
     * @param Active
     *     The Active
     */
    @JsonProperty("Active")
    public void setActive(boolean Active) {
        this.Active = Active;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // The live map is returned, so any edit a caller makes to it shows up in later output.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the value stored for it before.
        this.additionalProperties.put(name, value);
    }

}
