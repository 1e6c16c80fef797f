/*
 * Represents one JSON record with a flag, two long ids and a name, bound through Jackson, plus a
 * map that captures and re-emits keys the class does not declare. Reading goes through the
 * no-argument constructor and the setters. Writing emits Active, LocationId, LocationName and
 * StateId in that order, omitting LocationName when null, then the captured entries.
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
    "Active",
    "LocationId",
    "LocationName",
    "StateId"
})
public class Location {

    @JsonProperty("Active")
    private boolean Active;
    @JsonProperty("LocationId")
    private long LocationId;
    @JsonProperty("LocationName")
    private String LocationName;
    // StateId is a primitive, so a missing key leaves 0, and it is always written because NON_NULL
    // ignores primitives.
    @JsonProperty("StateId")
    private long StateId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public Location() {
    }

    // Sets the four declared values. Jackson builds instances with the no-argument constructor
    // instead, and the extra-key map starts empty either way.
    public Location(boolean Active, long LocationId, String LocationName, long StateId) {
        this.Active = Active;
        this.LocationId = LocationId;
        this.LocationName = LocationName;
        this.StateId = StateId;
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
     *     The LocationName
     */
    @JsonProperty("LocationName")
    public String getLocationName() {
        return LocationName;
    }

    /**
     * 
     * @param LocationName
     *     The LocationName
     */
    @JsonProperty("LocationName")
    public void setLocationName(String LocationName) {
        this.LocationName = LocationName;
    }

    /**
     * 
     * @return
     *     The StateId
     */
    @JsonProperty("StateId")
    public long getStateId() {
        return StateId;
    }

    /**
     * 
     * @param StateId
     *     The StateId
     */
    @JsonProperty("StateId")
    public void setStateId(long StateId) {
        this.StateId = StateId;
    }

    // Returns the live map, so a caller adding Region=North makes the next serialization write
    // "Region":"North" after StateId.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Stores each unrecognized key, and HashMap.put lets a later value for the same key replace
    // the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
