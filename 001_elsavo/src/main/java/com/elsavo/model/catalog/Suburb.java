/*
 * Holds one suburb record as a Jackson-mapped bean, binding its five annotated fields to JSON keys
 * with capitalized names. Any other key read from the input goes through setAdditionalProperty
 * into a side map, and getAdditionalProperties writes it back out next to the named keys. Named
 * properties are written in the fixed order given to @JsonPropertyOrder, and null values are
 * skipped. Four of the fields are primitives, so only SuburbName can ever be left out.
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
 * NON_NULL drops null properties but keeps zero and false, so an instance from the no-argument
 * constructor still writes Active as false and each id as 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "LocationId",
    "SuburbId",
    "SuburbName",
    "ZipCodeId"
})
public class Suburb {

    @JsonProperty("Active")
    private boolean Active;
    @JsonProperty("LocationId")
    private long LocationId;
    @JsonProperty("SuburbId")
    private long SuburbId;
    @JsonProperty("SuburbName")
    private String SuburbName;
    @JsonProperty("ZipCodeId")
    private long ZipCodeId;
    // Unknown keys land here on read instead of making it fail; @JsonIgnore keeps the map itself
    // from being written as a property named additionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public Suburb() {
    }

    // Sets every mapped field at once; additionalProperties starts empty here just as with the
    // no-argument constructor.
    public Suburb(boolean Active, long LocationId, long SuburbId, String SuburbName, long ZipCodeId) {
        this.Active = Active;
        this.LocationId = LocationId;
        this.SuburbId = SuburbId;
        this.SuburbName = SuburbName;
        this.ZipCodeId = ZipCodeId;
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
     *     The LocationId
     */
    @JsonProperty("LocationId")
    public long getLocationId() {
        return LocationId;
    }

    /**
     * 
     * @param LocationId
     *     The LocationId
     */
    @JsonProperty("LocationId")
    public void setLocationId(long LocationId) {
        this.LocationId = LocationId;
    }

    /**
     * 
     * @return
     *     The SuburbId
     */
    @JsonProperty("SuburbId")
    public long getSuburbId() {
        return SuburbId;
    }

    /**
     * 
     * @param SuburbId
     *     The SuburbId
     */
    @JsonProperty("SuburbId")
    public void setSuburbId(long SuburbId) {
        this.SuburbId = SuburbId;
    }

    /**
     * 
     * @return
     *     The SuburbName
     */
    @JsonProperty("SuburbName")
    public String getSuburbName() {
        return SuburbName;
    }

    /**
     * 
     * @param SuburbName
     *     The SuburbName
     */
    @JsonProperty("SuburbName")
    public void setSuburbName(String SuburbName) {
        this.SuburbName = SuburbName;
    }

    /**
     * 
     * @return
     *     The ZipCodeId
     */
    @JsonProperty("ZipCodeId")
    public long getZipCodeId() {
        return ZipCodeId;
    }

    /**
     * 
     * @param ZipCodeId
     *     The ZipCodeId
     */
    @JsonProperty("ZipCodeId")
    public void setZipCodeId(long ZipCodeId) {
        this.ZipCodeId = ZipCodeId;
    }

    // Returns the live map, not a copy, so the caller's edits appear in the next serialization,
    // with each entry written as a top-level key beside the named ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites the earlier value, as HashMap.put does, so only the last
    // one read is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
