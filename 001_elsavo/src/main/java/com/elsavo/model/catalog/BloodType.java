/*
 * Binds a JSON record with the keys Active, BloodType, BloodTypeId, RH and RHSymbol to a plain
 * Java object through Jackson, and writes them back in that order. Jackson fills an instance
 * through the no-argument constructor and the annotated setters. Keys the class does not declare
 * are kept in a map by setAdditionalProperty and written out again by getAdditionalProperties, so
 * reading and then writing a record keeps them.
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
 * Under NON_NULL the three String properties are left out of the output when null, but Active and
 * BloodTypeId are primitives and always appear.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "BloodType",
    "BloodTypeId",
    "RH",
    "RHSymbol"
})
public class BloodType {

    // The explicit names are needed because the capitalized field names do not match the names
    // Jackson derives from the accessors; isActive, for example, would give active.
    @JsonProperty("Active")
    private boolean Active;
    @JsonProperty("BloodType")
    private String BloodType;
    @JsonProperty("BloodTypeId")
    private long BloodTypeId;
    @JsonProperty("RH")
    private String RH;
    @JsonProperty("RHSymbol")
    private String RHSymbol;
    // The map collects undeclared keys. It is excluded as a property of its own, so only its
    // entries are written, as top-level keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public BloodType() {
    }

    // The String parameters are positional, so swapping RH and RHSymbol, or putting either of them
    // in the BloodType slot, still compiles and stores the values under the wrong keys.
    public BloodType(boolean Active, String BloodType, long BloodTypeId, String RH, String RHSymbol) {
        this.Active = Active;
        this.BloodType = BloodType;
        this.BloodTypeId = BloodTypeId;
        this.RH = RH;
        this.RHSymbol = RHSymbol;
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

    /**
     * 
     * @return
     *     The BloodType
     */
    @JsonProperty("BloodType")
    public String getBloodType() {
        return BloodType;
    }

    /**
     * 
     * @param BloodType
     *     The BloodType
     */
    @JsonProperty("BloodType")
    public void setBloodType(String BloodType) {
        this.BloodType = BloodType;
    }

    /**
     * 
     * @return
     *     The BloodTypeId
     */
    @JsonProperty("BloodTypeId")
    public long getBloodTypeId() {
        return BloodTypeId;
    }

    /**
     * 
     * @param BloodTypeId
     *     The BloodTypeId
     */
    @JsonProperty("BloodTypeId")
    public void setBloodTypeId(long BloodTypeId) {
        this.BloodTypeId = BloodTypeId;
    }

    /**
     * 
     * @return
     *     The RH
     */
    @JsonProperty("RH")
    public String getRH() {
        return RH;
    }

    /**
     * 
     * @param RH
     *     The RH
     */
    @JsonProperty("RH")
    public void setRH(String RH) {
        this.RH = RH;
    }

    /**
     * 
     * @return
     *     The RHSymbol
     */
    @JsonProperty("RHSymbol")
    public String getRHSymbol() {
        return RHSymbol;
    }

    /**
     * 
     * @param RHSymbol
     *     The RHSymbol
     */
    @JsonProperty("RHSymbol")
    public void setRHSymbol(String RHSymbol) {
        this.RHSymbol = RHSymbol;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Hands out the internal map itself, so a caller that edits it changes what is serialized
        // next.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A duplicate name overwrites the earlier value, so the last occurrence wins.
        this.additionalProperties.put(name, value);
    }

}
