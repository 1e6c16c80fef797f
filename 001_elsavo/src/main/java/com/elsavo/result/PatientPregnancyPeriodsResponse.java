/*
 * Wraps the list of a patient's pregnancy periods for Jackson binding. Jackson populates the list
 * from the patientPregnancyPeriods property and keeps any unknown property in the
 * additional-properties map for the any-getter to write back.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.PatientPregnancyPeriod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "patientPregnancyPeriods"
})
public class PatientPregnancyPeriodsResponse {

    // Initialised to an empty list, so a response without this property yields an empty list
    // rather than null, and it is written as [] under NON_NULL.
    @JsonProperty("patientPregnancyPeriods")
    private List<PatientPregnancyPeriod> patientPregnancyPeriods = new ArrayList<PatientPregnancyPeriod>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public PatientPregnancyPeriodsResponse() {
    }

    // Returns the live list, not a copy.
    @JsonProperty("patientPregnancyPeriods")
    public List<PatientPregnancyPeriod> getPatientPregnancyPeriods() {
        return patientPregnancyPeriods;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
