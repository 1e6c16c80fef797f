/*
 * Binds a JSON record of five capitalized keys to fields through Jackson, and stores every other
 * key in a map that is written back out, so unknown keys survive a read-and-write round trip.
 * Reading goes through the no-argument constructor and the setters. Writing emits the five
 * declared properties in the annotated order, then the extra entries.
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
    "EnglishName",
    "ShortName",
    "SpecialityId",
    "SpecialityName"
})
public class GetSpecialitiesInfo {

    @JsonProperty("Active")
    private boolean Active;
    @JsonProperty("EnglishName")
    private String EnglishName;
    // Typed as Object, unlike the String names beside it. A JSON string stays a String, but a
    // number or nested object keeps its own runtime type, so callers cannot cast it to String
    // without checking.
    @JsonProperty("ShortName")
    private Object ShortName;
    // Primitive, so a missing SpecialityId reads as 0, and it is always written because NON_NULL
    // never applies to primitives.
    @JsonProperty("SpecialityId")
    private long SpecialityId;
    @JsonProperty("SpecialityName")
    private String SpecialityName;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetSpecialitiesInfo() {
    }

    // Fills the five declared fields directly, and the extra-key map stays empty. Jackson builds
    // instances through the no-argument constructor and setters instead.
    public GetSpecialitiesInfo(boolean Active, String EnglishName, Object ShortName, long SpecialityId, String SpecialityName) {
        this.Active = Active;
        this.EnglishName = EnglishName;
        this.ShortName = ShortName;
        this.SpecialityId = SpecialityId;
        this.SpecialityName = SpecialityName;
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
     *     The EnglishName
     */
    @JsonProperty("EnglishName")
    public String getEnglishName() {
        return EnglishName;
    }

    /**
     * 
     * @param EnglishName
     *     The EnglishName
     */
    @JsonProperty("EnglishName")
    public void setEnglishName(String EnglishName) {
        this.EnglishName = EnglishName;
    }

    /**
     * 
     * @return
     *     The ShortName
     */
    @JsonProperty("ShortName")
    public Object getShortName() {
        return ShortName;
    }

    /**
     * 
     * @param ShortName
     *     The ShortName
     */
    @JsonProperty("ShortName")
    public void setShortName(Object ShortName) {
        this.ShortName = ShortName;
    }

    /**
     * 
     * @return
     *     The SpecialityId
     */
    @JsonProperty("SpecialityId")
    public long getSpecialityId() {
        return SpecialityId;
    }

    /**
     * 
     * @param SpecialityId
     *     The SpecialityId
     */
    @JsonProperty("SpecialityId")
    public void setSpecialityId(long SpecialityId) {
        this.SpecialityId = SpecialityId;
    }

    /**
     * 
     * @return
     *     The SpecialityName
     */
    @JsonProperty("SpecialityName")
    public String getSpecialityName() {
        return SpecialityName;
    }

    /**
     * 
     * @param SpecialityName
     *     The SpecialityName
     */
    @JsonProperty("SpecialityName")
    public void setSpecialityName(String SpecialityName) {
        this.SpecialityName = SpecialityName;
    }

    // Returns the live map rather than a copy, so a caller's changes alter what the next
    // serialization writes. Each entry becomes a top-level key; for example, Code=7 appears as
    // "Code":7 after the declared properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
