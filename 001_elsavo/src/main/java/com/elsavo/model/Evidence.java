/*
 * Jackson data holder that maps a JSON object with the keys Active, Evidence and EvidenceId to
 * fields, filled through the no-args constructor and annotated setters when read, and written back
 * in that key order.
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
 * NON_NULL can omit only the Evidence string. If Active or EvidenceId is missing from the input,
 * the field stays false or 0, and it is then written out like an explicit value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Active",
        "Evidence",
        "EvidenceId"
})
public class Evidence {

    @JsonProperty("Active")
    private boolean active;
    @JsonProperty("Evidence")
    private String evidence;
    @JsonProperty("EvidenceId")
    private long evidenceId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public Evidence() {
    }

    public Evidence(boolean active, String evidence, long evidenceId) {
        super();
        this.active = active;
        this.evidence = evidence;
        this.evidenceId = evidenceId;
    }

    @JsonProperty("Active")
    public boolean isActive() {
        return active;
    }

    @JsonProperty("Active")
    public void setActive(boolean active) {
        this.active = active;
    }

    @JsonProperty("Evidence")
    public String getEvidence() {
        return evidence;
    }

    @JsonProperty("Evidence")
    public void setEvidence(String evidence) {
        this.evidence = evidence;
    }

    @JsonProperty("EvidenceId")
    public long getEvidenceId() {
        return evidenceId;
    }

    @JsonProperty("EvidenceId")
    public void setEvidenceId(long evidenceId) {
        this.evidenceId = evidenceId;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Collects every input key other than the three modeled ones, so unknown keys are kept and
    // written back through the any-getter instead of failing the read. A duplicate key keeps the
    // last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
