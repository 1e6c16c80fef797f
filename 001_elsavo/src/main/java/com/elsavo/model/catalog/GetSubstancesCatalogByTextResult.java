/*
 * Maps one JSON record of seven capitalized keys onto fields through Jackson, and keeps every
 * undeclared key in a map so that a record can be read and rewritten without losing data.
 * Instances are created through the no-argument constructor and filled by the setters, with
 * unknown keys routed to setAdditionalProperty. Writing emits the seven declared properties in the
 * annotated order, skipping null references, then the map entries at the same level.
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
 * With NON_NULL, the three String fields and SubstanceKey vanish from output when null. Active,
 * ActiveSubstanceId and Enunciative are primitives and always appear, defaulting to false, 0 and
 * false.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "ActiveSubstanceId",
    "Description",
    "EnglishDescription",
    "Enunciative",
    "JSONFormat",
    "SubstanceKey"
})
public class GetSubstancesCatalogByTextResult {

    @JsonProperty("Active")
    private boolean Active;
    @JsonProperty("ActiveSubstanceId")
    private long ActiveSubstanceId;
    @JsonProperty("Description")
    private String Description;
    @JsonProperty("EnglishDescription")
    private String EnglishDescription;
    @JsonProperty("Enunciative")
    private boolean Enunciative;
    // Held as a plain String, so text arriving as a JSON string value is kept verbatim, and this
    // class never parses what is inside it.
    @JsonProperty("JSONFormat")
    private String JSONFormat;
    // Typed as Object, so the JSON value's own kind decides the runtime type: a number, a String,
    // a Map for a nested object or a List for an array. Check the type before casting.
    @JsonProperty("SubstanceKey")
    private Object SubstanceKey;
    // Keeps only keys that match none of the seven declared names, and JsonIgnore prevents the map
    // from being written as a nested additionalProperties object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetSubstancesCatalogByTextResult() {
    }

    // Sets all seven declared fields directly and leaves the extra-key map empty. Jackson uses the
    // no-argument constructor and setters instead.
    public GetSubstancesCatalogByTextResult(boolean Active, long ActiveSubstanceId, String Description, String EnglishDescription, boolean Enunciative, String JSONFormat, Object SubstanceKey) {
        this.Active = Active;
        this.ActiveSubstanceId = ActiveSubstanceId;
        this.Description = Description;
        this.EnglishDescription = EnglishDescription;
        this.Enunciative = Enunciative;
        this.JSONFormat = JSONFormat;
        this.SubstanceKey = SubstanceKey;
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
     *     The ActiveSubstanceId
     */
    @JsonProperty("ActiveSubstanceId")
    public long getActiveSubstanceId() {
        return ActiveSubstanceId;
    }

    /**
     * 
     * @param ActiveSubstanceId
     *     The ActiveSubstanceId
     */
    @JsonProperty("ActiveSubstanceId")
    public void setActiveSubstanceId(long ActiveSubstanceId) {
        this.ActiveSubstanceId = ActiveSubstanceId;
    }

    /**
     * 
     * @return
     *     The Description
     */
    @JsonProperty("Description")
    public String getDescription() {
        return Description;
    }

    /**
     * 
     * @param Description
     *     The Description
     */
    @JsonProperty("Description")
    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * 
     * @return
     *     The EnglishDescription
     */
    @JsonProperty("EnglishDescription")
    public String getEnglishDescription() {
        return EnglishDescription;
    }

    /**
     * 
     * @param EnglishDescription
     *     The EnglishDescription
     */
    @JsonProperty("EnglishDescription")
    public void setEnglishDescription(String EnglishDescription) {
        this.EnglishDescription = EnglishDescription;
    }

    /**
     * 
     * @return
     *     The Enunciative
     */
    @JsonProperty("Enunciative")
    public boolean isEnunciative() {
        return Enunciative;
    }

    /**
     * 
     * @param Enunciative
     *     The Enunciative
     */
    @JsonProperty("Enunciative")
    public void setEnunciative(boolean Enunciative) {
        this.Enunciative = Enunciative;
    }

    /**
     * 
     * @return
     *     The JSONFormat
     */
    @JsonProperty("JSONFormat")
    public String getJSONFormat() {
        return JSONFormat;
    }

    /**
     * 
     * @param JSONFormat
     *     The JSONFormat
     */
    @JsonProperty("JSONFormat")
    public void setJSONFormat(String JSONFormat) {
        this.JSONFormat = JSONFormat;
    }

    /**
     * 
     * @return
     *     The SubstanceKey
     */
    @JsonProperty("SubstanceKey")
    public Object getSubstanceKey() {
        return SubstanceKey;
    }

    /**
     * 
     * @param SubstanceKey
     *     The SubstanceKey
     */
    @JsonProperty("SubstanceKey")
    public void setSubstanceKey(Object SubstanceKey) {
        this.SubstanceKey = SubstanceKey;
    }

    // Returns the map itself, not a copy, so a caller's edits change the next serialized output.
    // Entries are written as sibling keys after the declared properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
