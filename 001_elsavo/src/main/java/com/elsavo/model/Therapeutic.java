/*
 * A Jackson-bound data object for one therapeutic record, mapped to JSON keys with capitalized
 * names. Jackson builds it with the no-args constructor and fills it through the annotated
 * setters, while the any-setter collects every key not declared here into a map. On output, the
 * any-getter writes those extra keys back out, so unknown fields survive a read-then-write round
 * trip.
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
 * NON_NULL only drops the String fields when they are null, since the boolean and long fields are
 * primitives. An unset parentId is therefore still written as "ParentId":0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "Description",
    "ParentId",
    "SpanishDescription",
    "TherapeuticId",
    "TherapeuticKey",
    "TherapeuticSons"
})
public class Therapeutic {

    // The same name on the field and on its getter and setter lets Jackson treat all three as one
    // property.
    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("ParentId")
    private long parentId;
    @JsonProperty("SpanishDescription")
    private String spanishDescription;
    @JsonProperty("TherapeuticId")
    private long therapeuticId;
    @JsonProperty("TherapeuticKey")
    private String therapeuticKey;
    @JsonProperty("TherapeuticSons")
    private long therapeuticSons;
    // Without @JsonIgnore the map would be written as a nested "additionalProperties" object, in
    // addition to its entries being written through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties =
        new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Therapeutic() {
    }

    // This constructor has no @JsonCreator, so Jackson does not use it during deserialization.
    public Therapeutic(
        boolean active, String description, long parentId,
        String spanishDescription, long therapeuticId, String therapeuticKey,
        long therapeuticSons
    ) {
        super();
        this.active = active;
        this.description = description;
        this.parentId = parentId;
        this.spanishDescription = spanishDescription;
        this.therapeuticId = therapeuticId;
        this.therapeuticKey = therapeuticKey;
        this.therapeuticSons = therapeuticSons;
    }

    @JsonProperty("Active")
    public boolean isActive() {
        return active;
    }

    @JsonProperty("Active")
    public void setActive(boolean active) {
        this.active = active;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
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

    @JsonProperty("TherapeuticId")
    public long getTherapeuticId() {
        return therapeuticId;
    }

    @JsonProperty("TherapeuticId")
    public void setTherapeuticId(long therapeuticId) {
        this.therapeuticId = therapeuticId;
    }

    @JsonProperty("TherapeuticKey")
    public String getTherapeuticKey() {
        return therapeuticKey;
    }

    @JsonProperty("TherapeuticKey")
    public void setTherapeuticKey(String therapeuticKey) {
        this.therapeuticKey = therapeuticKey;
    }

    @JsonProperty("TherapeuticSons")
    public long getTherapeuticSons() {
        return therapeuticSons;
    }

    @JsonProperty("TherapeuticSons")
    public void setTherapeuticSons(long therapeuticSons) {
        this.therapeuticSons = therapeuticSons;
    }

    // The map's entries are written as top-level keys beside the declared ones. The live map is
    // returned, so changes a caller makes to it alter later output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each undeclared key, and a repeated key overwrites the earlier value.
    // For example, {"Active":true,"X":1} sets active to true and leaves the map holding {X=1}.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
