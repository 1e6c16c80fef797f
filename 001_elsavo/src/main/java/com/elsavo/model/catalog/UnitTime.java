/*
 * Holds an id, a text value and an active flag for Jackson, mapping each field to a capitalized
 * JSON key and writing them in the order UnitTimeId, UnitTime, Active. Keys that match no field
 * are caught by the any-setter into a map and echoed back by the any-getter, so reading and then
 * writing an object keeps them.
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
    "UnitTimeId",
    "UnitTime",
    "Active"
})
public class UnitTime {

    @JsonProperty("UnitTimeId")
    private long UnitTimeId;
    // This field has the same name as the class, so in the constructor and setter this.UnitTime is
    // the field and the bare UnitTime is the parameter.
    @JsonProperty("UnitTime")
    private String UnitTime;
    @JsonProperty("Active")
    private boolean Active;
    // Filled only through setAdditionalProperty, either while reading or by direct calls; a key
    // given twice keeps its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public UnitTime() {
    }

    public UnitTime(long UnitTimeId, String UnitTime, boolean Active) {
        this.UnitTimeId = UnitTimeId;
        this.UnitTime = UnitTime;
        this.Active = Active;
    }

    /**
     * 
     * @return
     *     The UnitTimeId
     */
    @JsonProperty("UnitTimeId")
    public long getUnitTimeId() {
        return UnitTimeId;
    }

    /**
     * 
     * @param UnitTimeId
     *     The UnitTimeId
     */
    @JsonProperty("UnitTimeId")
    public void setUnitTimeId(long UnitTimeId) {
        this.UnitTimeId = UnitTimeId;
    }

    /**
     * 
     * @return
     *     The UnitTime
     */
    @JsonProperty("UnitTime")
    public String getUnitTime() {
        return UnitTime;
    }

    /**
     * 
     * @param UnitTime
     *     The UnitTime
     */
    @JsonProperty("UnitTime")
    public void setUnitTime(String UnitTime) {
        this.UnitTime = UnitTime;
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

    // Hands out the live map rather than a copy, so entries the caller adds or removes change what
    // the next serialization writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
