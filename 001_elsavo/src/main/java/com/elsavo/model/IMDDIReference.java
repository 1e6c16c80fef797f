/*
 * Holds one reference record as a Jackson data object, pairing four scalar JSON properties with a
 * nested Evidence object that Jackson binds through that type's own mapping. Unknown input
 * properties are captured in a side map and written back on output, so data the class does not
 * declare is not lost in a round trip. Values pass through the setters and getters unchanged.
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
 * The String and Evidence fields are dropped from the output when null; active and
 * clinicalReferenceId are primitives, so they always appear, as false or 0 if never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "ClinicalReference",
    "ClinicalReferenceId",
    "ReferenceSource",
    "Evidence"
})
public class IMDDIReference {

    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("ClinicalReference")
    private String clinicalReference;
    @JsonProperty("ClinicalReferenceId")
    private long clinicalReferenceId;
    @JsonProperty("ReferenceSource")
    private String referenceSource;
    // Held by reference: getEvidence returns this same object and setEvidence stores the caller's
    // object, so a change made through either one affects this record.
    @JsonProperty("Evidence")
    private Evidence evidence;
    // Kept out of the declared properties by @JsonIgnore; its contents reach the JSON only through
    // getAdditionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public IMDDIReference() {
    }

    // For code that builds a reference directly; Jackson uses the no-argument constructor and the
    // setters, since this constructor carries no creator annotation.
    public IMDDIReference(boolean active, String clinicalReference, long clinicalReferenceId, String referenceSource, Evidence evidence) {
        this.active = active;
        this.clinicalReference = clinicalReference;
        this.clinicalReferenceId = clinicalReferenceId;
        this.referenceSource = referenceSource;
        this.evidence = evidence;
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
     *     The clinicalReference
     */
    @JsonProperty("ClinicalReference")
    public String getClinicalReference() {
        return clinicalReference;
    }

    /**
     * 
     * @param clinicalReference
     *     The ClinicalReference
     */
    @JsonProperty("ClinicalReference")
    public void setClinicalReference(String clinicalReference) {
        this.clinicalReference = clinicalReference;
    }

    /**
     * 
     * @return
     *     The clinicalReferenceId
     */
    @JsonProperty("ClinicalReferenceId")
    public long getClinicalReferenceId() {
        return clinicalReferenceId;
    }

    /**
     * 
     * @param clinicalReferenceId
     *     The ClinicalReferenceId
     */
    @JsonProperty("ClinicalReferenceId")
    public void setClinicalReferenceId(long clinicalReferenceId) {
        this.clinicalReferenceId = clinicalReferenceId;
    }

    /**
     * 
     * @return
     *     The referenceSource
     */
    @JsonProperty("ReferenceSource")
    public String getReferenceSource() {
        return referenceSource;
    }

    /**
     * 
     * @param referenceSource
     *     The ReferenceSource
     */
    @JsonProperty("ReferenceSource")
    public void setReferenceSource(String referenceSource) {
        this.referenceSource = referenceSource;
    }

    /**
     * 
     * @return
     *     The evidence
     */
    @JsonProperty("Evidence")
    public Evidence getEvidence() {
        return evidence;
    }

    /**
     * 
     * @param evidence
     *     The Evidence
     */
    @JsonProperty("Evidence")
    public void setEvidence(Evidence evidence) {
        this.evidence = evidence;
    }

    // Returns the map itself, so entries a caller adds are serialized as top-level properties next
    // to the five declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each input property that matches no declared name; if a name repeats, only the last
    // value seen is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
