/*
 * Holds one record with the keys Active, EnglishDescription, ICDId, ICDKey, ICDSons, JSONFormat,
 * ParentId and SpanishDescription, which Jackson reads and writes in that order. Here the fields
 * are lower camel case while the JSON keys start with capitals. The @JsonProperty on each field
 * and on its getter and setter is what joins them into one property for each key. Jackson creates
 * the object with the no-argument constructor and then calls the setters. Keys the class does not
 * declare are collected in a map and written back out after the declared ones.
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
 * The four String properties are omitted when null. The three longs and the boolean are always
 * written, and a key missing from the input leaves its field at 0 or false. A ParentId of 0
 * therefore cannot be told apart from an absent one after reading.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "EnglishDescription",
    "ICDId",
    "ICDKey",
    "ICDSons",
    "JSONFormat",
    "ParentId",
    "SpanishDescription"
})
public class GetICDCatalogByKeyResult {

    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("EnglishDescription")
    private String englishDescription;
    // Without the explicit name, the field name and the getter name would map to keys that differ
    // in case, and Jackson would treat them as separate properties.
    @JsonProperty("ICDId")
    private long iCDId;
    @JsonProperty("ICDKey")
    private String iCDKey;
    @JsonProperty("ICDSons")
    private long iCDSons;
    // The value is held as a plain String, so whatever text it contains is written back as one
    // quoted JSON string, not as nested structure.
    @JsonProperty("JSONFormat")
    private String jSONFormat;
    @JsonProperty("ParentId")
    private long parentId;
    @JsonProperty("SpanishDescription")
    private String spanishDescription;
    // The map is excluded as a property itself; it only gathers unknown keys, which the any-getter
    // writes out again as top-level properties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetICDCatalogByKeyResult() {
    }

    // The parameters are capitalized while the fields are not, so each assignment names the field
    // explicitly. The three long parameters and the four String parameters can each be passed in
    // the wrong order without a compile error.
    public GetICDCatalogByKeyResult(boolean active, String EnglishDescription, long ICDId, String ICDKey, long ICDSons, String JSONFormat, long ParentId, String SpanishDescription) {
        this.active = active;
        this.englishDescription = EnglishDescription;
        this.iCDId = ICDId;
        this.iCDKey = ICDKey;
        this.iCDSons = ICDSons;
        this.jSONFormat = JSONFormat;
        this.parentId = ParentId;
        this.spanishDescription = SpanishDescription;
    }

    /**
     * 
     * @return
     *     The active
     */
    @JsonProperty("Active")
    public boolean isActive() {
        return active;
    }

    /**
     * 
     * @param active
     *     The Active
     */
    @JsonProperty("Active")
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * 
     * @return
     *     The EnglishDescription
     */
    @JsonProperty("EnglishDescription")
    public String getEnglishDescription() {
        return englishDescription;
    }

    /**
     * 
     * @param EnglishDescription
     *     The EnglishDescription
     */
    @JsonProperty("EnglishDescription")
    public void setEnglishDescription(String EnglishDescription) {
        this.englishDescription = EnglishDescription;
    }

    /**
     * 
     * @return
     *     The ICDId
     */
    @JsonProperty("ICDId")
    public long getICDId() {
        return iCDId;
    }

    /**
     * 
     * @param ICDId
     *     The ICDId
     */
    @JsonProperty("ICDId")
    public void setICDId(long ICDId) {
        this.iCDId = ICDId;
    }

    /**
     * 
     * @return
     *     The ICDKey
     */
    @JsonProperty("ICDKey")
    public String getICDKey() {
        return iCDKey;
    }

    /**
     * 
     * @param ICDKey
     *     The ICDKey
     */
    @JsonProperty("ICDKey")
    public void setICDKey(String ICDKey) {
        this.iCDKey = ICDKey;
    }

    /**
     * 
     * @return
     *     The ICDSons
     */
    @JsonProperty("ICDSons")
    public long getICDSons() {
        return iCDSons;
    }

    /**
     * 
     * @param ICDSons
     *     The ICDSons
     */
    @JsonProperty("ICDSons")
    public void setICDSons(long ICDSons) {
        this.iCDSons = ICDSons;
    }

    /**
     * 
     * @return
     *     The JSONFormat
     */
    @JsonProperty("JSONFormat")
    public String getJSONFormat() {
        return jSONFormat;
    }

    /**
     * 
     * @param JSONFormat
     *     The JSONFormat
     */
    @JsonProperty("JSONFormat")
    public void setJSONFormat(String JSONFormat) {
        this.jSONFormat = JSONFormat;
    }

    /**
     * 
     * @return
     *     The ParentId
     */
    @JsonProperty("ParentId")
    public long getParentId() {
        return parentId;
    }

    /**
     * 
     * @param ParentId
     *     The ParentId
     */
    @JsonProperty("ParentId")
    public void setParentId(long ParentId) {
        this.parentId = ParentId;
    }

    /**
     * 
     * @return
     *     The SpanishDescription
     */
    @JsonProperty("SpanishDescription")
    public String getSpanishDescription() {
        return spanishDescription;
    }

    /**
     * 
     * @param SpanishDescription
     *     The SpanishDescription
     */
    @JsonProperty("SpanishDescription")
    public void setSpanishDescription(String SpanishDescription) {
        this.spanishDescription = SpanishDescription;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the backing map itself, not a copy, so changes a caller makes to it appear in
        // the next serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // When the input repeats an unknown key, only the last value is kept.
        this.additionalProperties.put(name, value);
    }

}
