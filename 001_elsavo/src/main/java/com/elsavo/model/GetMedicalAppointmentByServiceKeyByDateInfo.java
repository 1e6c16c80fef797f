/*
 * Holds an appointment query as a Jackson-bound object. Jackson builds it through the no-args
 * constructor and fills the annotated private fields directly, since there are no setters. Any
 * JSON property not named here goes to the any-setter map, and the any-getter writes those entries
 * back as top-level properties.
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
 * Under NON_NULL a null date, service key or Curp is left out of the output, but the primitive
 * status id is always written, as 0 when the input never supplied it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AppointmentDate",
    "AppointmentStatusId",
    "ClinicalServiceKey",
    "Curp"
})
public class GetMedicalAppointmentByServiceKeyByDateInfo {

    @JsonProperty("AppointmentDate")
    private String appointmentDate;
    @JsonProperty("AppointmentStatusId")
    private int appointmentStatusId;
    @JsonProperty("ClinicalServiceKey")
    private String clinicalServiceKey;
    @JsonProperty("Curp")
    private String curp;
    // Ignored so the map is not written as a nested object; its entries surface only through the
    // any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetMedicalAppointmentByServiceKeyByDateInfo() {
    }

    @JsonProperty("AppointmentDate")
    public String getAppointmentDate() {
        return appointmentDate;
    }

    @JsonProperty("AppointmentStatusId")
    public int getAppointmentStatusId() {
        return appointmentStatusId;
    }

    @JsonProperty("ClinicalServiceKey")
    public String getClinicalServiceKey() {
        return clinicalServiceKey;
    }

    @JsonProperty("Curp")
    public String getCurp() {
        return curp;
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
