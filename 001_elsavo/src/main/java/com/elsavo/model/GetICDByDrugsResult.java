/*
 * Jackson data holder for one JSON object with eight modeled keys, among them ICDId, ICDKey,
 * ParentId and English and Spanish descriptions. Reading goes through the no-args constructor and
 * the annotated setters, and any other key is stored in additionalProperties. Writing emits the
 * eight keys in the listed order, then the extra keys. The all-args constructor fills every field
 * directly for building an instance in code, and takes its arguments in the same order as the JSON
 * keys are listed.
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
 * NON_NULL affects only the four String fields. Active, ICDId, ICDSons and ParentId are
 * primitives, so they are always written, and an unset id appears as 0 rather than being omitted.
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
public class GetICDByDrugsResult {

    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("EnglishDescription")
    private String englishDescription;
    // The annotations on this field and on both of its accessors pin the JSON key to ICDId.
    // Without them, Jackson's default naming would derive a differently cased key from the getter
    // name getICDId.
    @JsonProperty("ICDId")
    private long iCDId;
    @JsonProperty("ICDKey")
    private String iCDKey;
    @JsonProperty("ICDSons")
    private long iCDSons;
    // JSONFormat is carried as an opaque string, and nothing here parses or validates its
    // contents.
    @JsonProperty("JSONFormat")
    private String jSONFormat;
    @JsonProperty("ParentId")
    private long parentId;
    @JsonProperty("SpanishDescription")
    private String spanishDescription;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetICDByDrugsResult() {
    }

    public GetICDByDrugsResult(boolean active, String englishDescription, long iCDId, String iCDKey, long iCDSons,
            String jSONFormat, long parentId, String spanishDescription) {
        super();
        this.active = active;
        this.englishDescription = englishDescription;
        this.iCDId = iCDId;
        this.iCDKey = iCDKey;
        this.iCDSons = iCDSons;
        this.jSONFormat = jSONFormat;
        this.parentId = parentId;
        this.spanishDescription = spanishDescription;
    }

    @JsonProperty("Active")
    public boolean isActive() {
        return active;
    }

    @JsonProperty("Active")
    public void setActive(boolean active) {
        this.active = active;
    }

    @JsonProperty("EnglishDescription")
    public String getEnglishDescription() {
        return englishDescription;
    }

    @JsonProperty("EnglishDescription")
    public void setEnglishDescription(String englishDescription) {
        this.englishDescription = englishDescription;
    }

    @JsonProperty("ICDId")
    public long getICDId() {
        return iCDId;
    }

    @JsonProperty("ICDId")
    public void setICDId(long iCDId) {
        this.iCDId = iCDId;
    }

    @JsonProperty("ICDKey")
    public String getICDKey() {
        return iCDKey;
    }

    @JsonProperty("ICDKey")
    public void setICDKey(String iCDKey) {
        this.iCDKey = iCDKey;
    }

    @JsonProperty("ICDSons")
    public long getICDSons() {
        return iCDSons;
    }

    @JsonProperty("ICDSons")
    public void setICDSons(long iCDSons) {
        this.iCDSons = iCDSons;
    }

    @JsonProperty("JSONFormat")
    public String getJSONFormat() {
        return jSONFormat;
    }

    @JsonProperty("JSONFormat")
    public void setJSONFormat(String jSONFormat) {
        this.jSONFormat = jSONFormat;
    }

    @JsonProperty("ParentId")
    public long getParentId() {
        return parentId;
    }

    @JsonProperty("ParentId")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @JsonProperty("SpanishDescription")
    public String getSpanishDescription() {
        return spanishDescription;
    }

    @JsonProperty("SpanishDescription")
    public void setSpanishDescription(String spanishDescription) {
        this.spanishDescription = spanishDescription;
    }

    // Returns the live map, not a copy. Entries added through it are written as top-level keys
    // after the eight modeled ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites the value stored for it earlier.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
