/*
 * Binds one JSON record with the keys AppointmentTypeId, AppointmentType and Active to a Java
 * object through Jackson, and writes those keys back out in that order. Jackson creates it with
 * the no-argument constructor and then calls the annotated setters. Any key the class does not
 * declare goes through setAdditionalProperty into a map, and getAdditionalProperties writes that
 * map back out beside the declared keys.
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
 * Null omission can only drop the String property, because the long and boolean are primitives and
 * are always written, as 0 or false if they were never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AppointmentTypeId",
    "AppointmentType",
    "Active"
})
public class AppointmentType {

    @JsonProperty("AppointmentTypeId")
    private long AppointmentTypeId;
    @JsonProperty("AppointmentType")
    private String AppointmentType;
    @JsonProperty("Active")
    private boolean Active;
    // The map is ignored as a property, so it is never written as a nested object; the any-getter
    // writes its entries out as top-level keys instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public AppointmentType() {
    }

    // There is no creator annotation, so Jackson does not use this constructor; it stores the
    // arguments as given, with no checks.
    public AppointmentType(long AppointmentTypeId, String AppointmentType, boolean Active) {
        this.AppointmentTypeId = AppointmentTypeId;
        this.AppointmentType = AppointmentType;
        this.Active = Active;
    }

    /**
     * 
     * @return
     *     The AppointmentTypeId
     */
    @JsonProperty("AppointmentTypeId")
    public long getAppointmentTypeId() {
        return AppointmentTypeId;
    }

    /**
     * 
     * @param AppointmentTypeId
     *     The AppointmentTypeId
     */
    @JsonProperty("AppointmentTypeId")
    public void setAppointmentTypeId(long AppointmentTypeId) {
        this.AppointmentTypeId = AppointmentTypeId;
    }

    /**
     * 
     * @return
     *     The AppointmentType
     */
    @JsonProperty("AppointmentType")
    public String getAppointmentType() {
        return AppointmentType;
    }

    /**
     * 
     * @param AppointmentType
     *     The AppointmentType
     */
    @JsonProperty("AppointmentType")
    public void setAppointmentType(String AppointmentType) {
        this.AppointmentType = AppointmentType;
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so a caller's changes appear in the next
        // serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // If a key repeats, the later value replaces the earlier one.
        this.additionalProperties.put(name, value);
    }

}
