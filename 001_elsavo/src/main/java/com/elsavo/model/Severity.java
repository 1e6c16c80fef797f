/*
 * Holds a JSON record with an active flag, a description, a text value and a numeric id under the
 * keys Active, Description, IMASeverity and IMASeverityId. Besides the Jackson-annotated getters
 * and setters it offers with-methods that set one value and return the same instance, so calls
 * chain while building an object in code. Keys that match no named property go through the
 * any-setter into a map and are written back by the any-getter.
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
 * The boolean and the long are primitives and so are always written, as false and 0 when unset;
 * only the two strings are dropped when null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "Description",
    "IMASeverity",
    "IMASeverityId"
})
public class Severity {

    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("IMASeverity")
    private String iMASeverity;
    @JsonProperty("IMASeverityId")
    private long iMASeverityId;
    // Filled both by the any-setter during reading and by withAdditionalProperty in code.
    @JsonIgnore
    private Map<String, Object> additionalProperties =
        new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public Severity() {
    }

    public Severity(boolean active, String description,
        String iMASeverity, long iMASeverityId) {
            super();
        this.active = active;
        this.description = description;
        this.iMASeverity = iMASeverity;
        this.iMASeverityId = iMASeverityId;
    }

    @JsonProperty("Active")
    public boolean isActive() {
        return active;
    }

    @JsonProperty("Active")
    public void setActive(boolean active) {
        this.active = active;
    }

    // Mutates this object rather than returning a copy, so every holder of the same reference sees
    // the change; the with- prefix is not an accessor pattern Jackson detects by default, so these
    // methods play no part in reading or writing.
    public Severity withActive(boolean active) {
        this.active = active;
        return this;
    }

    @JsonProperty("Description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("Description")
    public void setDescription(String description) {
        this.description = description;
    }

    public Severity withDescription(String description) {
        this.description = description;
        return this;
    }

    @JsonProperty("IMASeverity")
    public String getIMASeverity() {
        return iMASeverity;
    }

    @JsonProperty("IMASeverity")
    public void setIMASeverity(String iMASeverity) {
        this.iMASeverity = iMASeverity;
    }

    public Severity withIMASeverity(String iMASeverity) {
        this.iMASeverity = iMASeverity;
        return this;
    }

    @JsonProperty("IMASeverityId")
    public long getIMASeverityId() {
        return iMASeverityId;
    }

    @JsonProperty("IMASeverityId")
    public void setIMASeverityId(long iMASeverityId) {
        this.iMASeverityId = iMASeverityId;
    }

    public Severity withIMASeverityId(long iMASeverityId) {
        this.iMASeverityId = iMASeverityId;
        return this;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Writes into the same map the any-setter fills, so values added here are emitted by the
    // any-getter next to the named keys; a repeated name overwrites the earlier value.
    public Severity withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

}
