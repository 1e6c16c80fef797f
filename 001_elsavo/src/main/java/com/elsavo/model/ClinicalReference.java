/*
 * Jackson data holder that binds a JSON object with the keys Active, ClinicalReference,
 * ClinicalReferenceId and ReferenceSource to fields. It also offers chainable with-methods for
 * building an instance in code. Reading uses the no-args constructor, the annotated setters, and
 * setAdditionalProperty for any key outside the four. Writing emits the four keys in the listed
 * order, followed by the collected extra keys. The with-methods change this same object and return
 * it, so new ClinicalReference().withActive(true).withClinicalReferenceId(7) yields one instance
 * with both values set.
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
 * Only the two String fields can be left out as null. Active and ClinicalReferenceId are
 * primitives, so they are always written, as false and 0 when unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Active",
        "ClinicalReference",
        "ClinicalReferenceId",
        "ReferenceSource"
})
public class ClinicalReference {

    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("ClinicalReference")
    private String clinicalReference;
    @JsonProperty("ClinicalReferenceId")
    private long clinicalReferenceId;
    @JsonProperty("ReferenceSource")
    private String referenceSource;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public ClinicalReference() {
    }

    public ClinicalReference(boolean active, String clinicalReference, long clinicalReferenceId, String referenceSource) {
        super();
        this.active = active;
        this.clinicalReference = clinicalReference;
        this.clinicalReferenceId = clinicalReferenceId;
        this.referenceSource = referenceSource;
    }

    @JsonProperty("Active")
    public boolean isActive() {
        return active;
    }

    @JsonProperty("Active")
    public void setActive(boolean active) {
        this.active = active;
    }

    // This method is not annotated, so Jackson does not use it as a setter. It mutates this
    // instance rather than returning a copy.
    public ClinicalReference withActive(boolean active) {
        this.active = active;
        return this;
    }

    @JsonProperty("ClinicalReference")
    public String getClinicalReference() {
        return clinicalReference;
    }

    @JsonProperty("ClinicalReference")
    public void setClinicalReference(String clinicalReference) {
        this.clinicalReference = clinicalReference;
    }

    public ClinicalReference withClinicalReference(String clinicalReference) {
        this.clinicalReference = clinicalReference;
        return this;
    }

    @JsonProperty("ClinicalReferenceId")
    public long getClinicalReferenceId() {
        return clinicalReferenceId;
    }

    @JsonProperty("ClinicalReferenceId")
    public void setClinicalReferenceId(long clinicalReferenceId) {
        this.clinicalReferenceId = clinicalReferenceId;
    }

    public ClinicalReference withClinicalReferenceId(long clinicalReferenceId) {
        this.clinicalReferenceId = clinicalReferenceId;
        return this;
    }

    @JsonProperty("ReferenceSource")
    public String getReferenceSource() {
        return referenceSource;
    }

    @JsonProperty("ReferenceSource")
    public void setReferenceSource(String referenceSource) {
        this.referenceSource = referenceSource;
    }

    public ClinicalReference withReferenceSource(String referenceSource) {
        this.referenceSource = referenceSource;
        return this;
    }

    // The same map instance is returned, so callers can add or remove extra keys, and those
    // changes are then serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Same effect as setAdditionalProperty, but it returns this for chaining. A repeated name
    // replaces the earlier value, as HashMap.put does.
    public ClinicalReference withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

}
