/*
 * Holds one record as a plain Jackson data object: eight JSON properties map to fields through
 * @JsonProperty, and any other input property is kept in a side map so it survives a
 * read-then-write round trip. Jackson builds the object with the no-argument constructor and
 * setters, while the all-arguments constructor is for code that builds it directly. No method
 * checks or transforms a value.
 */
package com.elsavo.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Only null String fields are left out when writing; the boolean and the three long fields are
 * primitives, so they are always written, as false or 0 when never set or absent from the input.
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
public class ICDContraindication__ {

    // The JSON names start with a capital while the fields start lower-case; the annotations, not
    // the field names, fix the wire name, so renaming a field leaves the JSON unchanged.
    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("EnglishDescription")
    private String englishDescription;
    @JsonProperty("ICDId")
    private long iCDId;
    @JsonProperty("ICDKey")
    private String iCDKey;
    // Held as a long, so the JSON value must be numeric; if the property is missing from the
    // input, the field keeps its default of 0.
    @JsonProperty("ICDSons")
    private long iCDSons;
    @JsonProperty("JSONFormat")
    private String jSONFormat;
    @JsonProperty("ParentId")
    private long parentId;
    @JsonProperty("SpanishDescription")
    private String spanishDescription;
    // Ignored so that the map is not written as a property of its own; its entries are emitted
    // instead by the any-getter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public ICDContraindication__() {
    }

    // Sets every declared property in one call; additionalProperties starts empty here just as
    // with the no-argument constructor, so extra properties can only be added through
    // setAdditionalProperty.
    public ICDContraindication__(boolean active, String englishDescription, long iCDId, String iCDKey, long iCDSons, String jSONFormat, long parentId, String spanishDescription) {
        this.active = active;
        this.englishDescription = englishDescription;
        this.iCDId = iCDId;
        this.iCDKey = iCDKey;
        this.iCDSons = iCDSons;
        this.jSONFormat = jSONFormat;
        this.parentId = parentId;
        this.spanishDescription = spanishDescription;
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
     *     The englishDescription
     */
    @JsonProperty("EnglishDescription")
    public String getEnglishDescription() {
        return englishDescription;
    }

    /**
     * 
     * @param englishDescription
     *     The EnglishDescription
     */
    @JsonProperty("EnglishDescription")
    public void setEnglishDescription(String englishDescription) {
        this.englishDescription = englishDescription;
    }

    /**
     * 
     * @return
     *     The iCDId
     */
    @JsonProperty("ICDId")
    public long getICDId() {
        return iCDId;
    }

    /**
     * 
     * @param iCDId
     *     The ICDId
     */
    @JsonProperty("ICDId")
    public void setICDId(long iCDId) {
        this.iCDId = iCDId;
    }

    /**
     * 
     * @return
     *     The iCDKey
     */
    @JsonProperty("ICDKey")
    public String getICDKey() {
        return iCDKey;
    }

    /**
     * 
     * @param iCDKey
     *     The ICDKey
     */
    @JsonProperty("ICDKey")
    public void setICDKey(String iCDKey) {
        this.iCDKey = iCDKey;
    }

    /**
     * 
     * @return
     *     The iCDSons
     */
    @JsonProperty("ICDSons")
    public long getICDSons() {
        return iCDSons;
    }

    /**
     * 
     * @param iCDSons
     *     The ICDSons
     */
    @JsonProperty("ICDSons")
    public void setICDSons(long iCDSons) {
        this.iCDSons = iCDSons;
    }

    /**
     * 
     * @return
     *     The jSONFormat
     */
    @JsonProperty("JSONFormat")
    public String getJSONFormat() {
        return jSONFormat;
    }

    /**
     * 
     * @param jSONFormat
     *     The JSONFormat
     */
    @JsonProperty("JSONFormat")
    public void setJSONFormat(String jSONFormat) {
        this.jSONFormat = jSONFormat;
    }

    /**
     * 
     * @return
     *     The parentId
     */
    @JsonProperty("ParentId")
    public long getParentId() {
        return parentId;
    }

    /**
     * 
     * @param parentId
     *     The ParentId
     */
    @JsonProperty("ParentId")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * 
     * @return
     *     The spanishDescription
     */
    @JsonProperty("SpanishDescription")
    public String getSpanishDescription() {
        return spanishDescription;
    }

    /**
     * 
     * @param spanishDescription
     *     The SpanishDescription
     */
    @JsonProperty("SpanishDescription")
    public void setSpanishDescription(String spanishDescription) {
        this.spanishDescription = spanishDescription;
    }

    // Returns the live map, not a copy, so changes made by a caller show up in the next
    // serialization; on write, Jackson flattens each entry into a top-level property beside the
    // declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each input property that has no declared name; a repeated name
    // overwrites the earlier value, and because the map is a HashMap, the entries keep no input
    // order.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
