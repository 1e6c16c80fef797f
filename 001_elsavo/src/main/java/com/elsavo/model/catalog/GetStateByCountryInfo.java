/*
 * Holds one JSON record of five capitalized keys (a flag, two long ids and two strings) bound by
 * Jackson, with any undeclared key kept in a map for the round trip. Jackson creates it with the
 * no-argument constructor and fills it through the setters and setAdditionalProperty. It writes
 * the declared properties in the listed order, followed by the map entries.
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
 * Only ShortName and StateName can be null and so be omitted. Active, CountryId and StateId are
 * primitives and always appear, in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "CountryId",
    "ShortName",
    "StateId",
    "StateName"
})
public class GetStateByCountryInfo {

    @JsonProperty("Active")
    private boolean Active;
    // CountryId and StateId are primitive longs, so an absent key leaves 0, and 0 cannot be told
    // apart from a missing value.
    @JsonProperty("CountryId")
    private long CountryId;
    @JsonProperty("ShortName")
    private String ShortName;
    @JsonProperty("StateId")
    private long StateId;
    @JsonProperty("StateName")
    private String StateName;
    // Collects only keys outside the five declared names, since declared names bind to their
    // properties first. JsonIgnore keeps the map from being written under its own name.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetStateByCountryInfo() {
    }

    public GetStateByCountryInfo(boolean Active, long CountryId, String ShortName, long StateId, String StateName) {
        this.Active = Active;
        this.CountryId = CountryId;
        this.ShortName = ShortName;
        this.StateId = StateId;
        this.StateName = StateName;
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
     *     The CountryId
     */
    @JsonProperty("CountryId")
    public long getCountryId() {
        return CountryId;
    }

    /**
     * 
     * @param CountryId
     *     The CountryId
     */
    @JsonProperty("CountryId")
    public void setCountryId(long CountryId) {
        this.CountryId = CountryId;
    }

    /**
     * 
     * @return
     *     The ShortName
     */
    @JsonProperty("ShortName")
    public String getShortName() {
        return ShortName;
    }

    /**
     * 
     * @param ShortName
     *     The ShortName
     */
    @JsonProperty("ShortName")
    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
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

    /**
     * 
     * @return
     *     The StateName
     */
    @JsonProperty("StateName")
    public String getStateName() {
        return StateName;
    }

    /**
     * 
     * @param StateName
     *     The StateName
     */
    @JsonProperty("StateName")
    public void setStateName(String StateName) {
        this.StateName = StateName;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once per unrecognized key while reading. HashMap.put means a repeated key keeps only
    // its last value; for example, {"Extra":1,"Extra":2} leaves Extra=2.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
