/*
 * Holds an id, a text value and an active flag as a Jackson bean, mapping each field to a
 * capitalized JSON key written in the order UseFrequencyId, UseFrequency, Active. Keys the class
 * does not name are collected by the any-setter and written back at top level by the any-getter.
 * Because of NON_NULL, UseFrequency is the only property that can be left out, and only when it is
 * null.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "UseFrequencyId",
    "UseFrequency",
    "Active"
})
public class UseFrequency {

    // Primitive, so a JSON input without this key leaves it at 0 after the no-argument
    // constructor, and Active likewise stays false.
    @JsonProperty("UseFrequencyId")
    private long UseFrequencyId;
    @JsonProperty("UseFrequency")
    private String UseFrequency;
    @JsonProperty("Active")
    private boolean Active;
    // Kept out of normal mapping by @JsonIgnore; its entries reach the output only through
    // getAdditionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public UseFrequency() {
    }

    public UseFrequency(long UseFrequencyId, String UseFrequency, boolean Active) {
        this.UseFrequencyId = UseFrequencyId;
        this.UseFrequency = UseFrequency;
        this.Active = Active;
    }

    /**
     * 
     * @return
     *     The UseFrequencyId
     */
    @JsonProperty("UseFrequencyId")
    public long getUseFrequencyId() {
        return UseFrequencyId;
    }

    /**
     * 
     * @param UseFrequencyId
     *     The UseFrequencyId
     */
    @JsonProperty("UseFrequencyId")
    public void setUseFrequencyId(long UseFrequencyId) {
        this.UseFrequencyId = UseFrequencyId;
    }

    /**
     * 
     * @return
     *     The UseFrequency
     */
    @JsonProperty("UseFrequency")
    public String getUseFrequency() {
        return UseFrequency;
    }

    /**
     * 
     * @param UseFrequency
     *     The UseFrequency
     */
    @JsonProperty("UseFrequency")
    public void setUseFrequency(String UseFrequency) {
        this.UseFrequency = UseFrequency;
    }

    /**
     * 
     * @return
     *     The Active
     */
    @JsonProperty("Active")
    public boolean isActive() {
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

    // Returns the same map instance that setAdditionalProperty fills, so anything the caller puts
    // in it is written on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Uses HashMap.put, so a second value for the same name replaces the first.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
