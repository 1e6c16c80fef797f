/*
 * Wraps the list of a patient's service details for Jackson binding. The list is filled from the
 * patientServiceDetails property, and any other property is held in the map and re-emitted through
 * the any-getter.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.PatientServiceDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "patientServiceDetails"
})
public class PatientServiceDetailResponse {

    // Defaults to an empty list, so callers can iterate it without a null check when the input
    // omits the property; NON_NULL still writes it as [].
    @JsonProperty("patientServiceDetails")
    private List<PatientServiceDetail> patientServiceDetails = new ArrayList<PatientServiceDetail>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public PatientServiceDetailResponse() {
    }

    // Exposes the live list, so additions by callers appear in later serialization.
    @JsonProperty("patientServiceDetails")
    public List<PatientServiceDetail> getPatientServiceDetails() {
        return patientServiceDetails;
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
