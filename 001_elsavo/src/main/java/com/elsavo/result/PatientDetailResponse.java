/*
 * Wraps a single patient-detail object for Jackson binding. Unrecognised properties are kept in
 * the map and written back flat through the any-getter.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.PatientDetailInfo;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "patientDetailInfo"
})
public class PatientDetailResponse {

    // Has no default, so it stays null when the input lacks the property, and NON_NULL then leaves
    // it out of the output.
    @JsonProperty("patientDetailInfo")
    private PatientDetailInfo patientDetailInfo;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public PatientDetailResponse() {
    }

    @JsonProperty("patientDetailInfo")
    public PatientDetailInfo getPatientDetailInfo() {
        return patientDetailInfo;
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
