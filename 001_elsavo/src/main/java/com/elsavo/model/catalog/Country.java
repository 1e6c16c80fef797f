/*
 * Binds one JSON record with the keys Active, CountryCode, CountryId, CountryName and ID to a Java
 * object through Jackson, and writes them back out in that order. Jackson creates the object
 * through the no-argument constructor and the annotated setters. Keys the class does not declare
 * pass through setAdditionalProperty into a map and are written back out by
 * getAdditionalProperties. CountryCode is untyped, so its Java type depends on the incoming JSON.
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
 * CountryCode, CountryName and ID are omitted from the output when null, while Active and
 * CountryId are primitives and always written, as false or 0 if never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "CountryCode",
    "CountryId",
    "CountryName",
    "ID"
})
public class Country {

    @JsonProperty("Active")
    private boolean Active;
    // Because the type is Object, Jackson stores the JSON value in its untyped form: a string as
    // String, a number as a boxed number, an object as a Map and an array as a List. Callers must
    // check the runtime type before they use it.
    @JsonProperty("CountryCode")
    private Object CountryCode;
    @JsonProperty("CountryId")
    private long CountryId;
    @JsonProperty("CountryName")
    private String CountryName;
    // This String is stored separately from the numeric CountryId, and nothing in this class keeps
    // the two consistent.
    @JsonProperty("ID")
    private String ID;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public Country() {
    }

    // CountryName and ID are both Strings, so passing them in swapped order compiles unnoticed,
    // and the Object parameter accepts a value of any type.
    public Country(boolean Active, Object CountryCode, long CountryId, String CountryName, String ID) {
        this.Active = Active;
        this.CountryCode = CountryCode;
        this.CountryId = CountryId;
        this.CountryName = CountryName;
        this.ID = ID;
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
     *     The CountryCode
     */
    @JsonProperty("CountryCode")
    public Object getCountryCode() {
        return CountryCode;
    }

    /**
     * 
     * @param CountryCode
     *     The CountryCode
     */
    @JsonProperty("CountryCode")
    public void setCountryCode(Object CountryCode) {
        this.CountryCode = CountryCode;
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
     *     The CountryName
     */
    @JsonProperty("CountryName")
    public String getCountryName() {
        return CountryName;
    }

    /**
     * 
     * @param CountryName
     *     The CountryName
     */
    @JsonProperty("CountryName")
    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    /**
     * 
     * @return
     *     The ID
     */
    @JsonProperty("ID")
    public String getID() {
        return ID;
    }

    /**
     * 
     * @param ID
     *     The ID
     */
    @JsonProperty("ID")
    public void setID(String ID) {
        this.ID = ID;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Exposes the internal map directly, so edits made through it change later serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // The last value given for a name replaces any earlier one.
        this.additionalProperties.put(name, value);
    }

}
