/*
 * Jackson data holder that maps a JSON object with the keys AveragePrice, BarCode, BarCodeId,
 * LastUpdate and PresentationId onto typed fields, and maps them back. Reading goes through the
 * no-args constructor and the annotated setters. Any key outside those five goes into
 * additionalProperties through setAdditionalProperty, so unknown input keys do not make the read
 * fail. Writing emits the five keys in the listed order, then the map's entries as extra top-level
 * keys, so a read-then-write round trip keeps keys the class does not model.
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
 * NON_NULL can drop only the three String fields when they are null. The two long fields are
 * primitives, so they are always written, as 0 when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AveragePrice",
        "BarCode",
        "BarCodeId",
        "LastUpdate",
        "PresentationId"
})
public class AveragePrice {

    // The price is kept as the raw JSON text rather than parsed into a number, and LastUpdate is
    // likewise not parsed into a date, so both keep whatever format the source sent.
    @JsonProperty("AveragePrice")
    private String averagePrice;
    @JsonProperty("BarCode")
    private String barCode;
    @JsonProperty("BarCodeId")
    private long barCodeId;
    @JsonProperty("LastUpdate")
    private String lastUpdate;
    @JsonProperty("PresentationId")
    private long presentationId;
    // Excluded from normal property handling, so it is reached only through the any-getter and
    // any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public AveragePrice() {
    }

    public AveragePrice(String averagePrice, String barCode, long barCodeId, String lastUpdate, long presentationId) {
        super();
        this.averagePrice = averagePrice;
        this.barCode = barCode;
        this.barCodeId = barCodeId;
        this.lastUpdate = lastUpdate;
        this.presentationId = presentationId;
    }

    @JsonProperty("AveragePrice")
    public String getAveragePrice() {
        return averagePrice;
    }

    @JsonProperty("AveragePrice")
    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    @JsonProperty("BarCode")
    public String getBarCode() {
        return barCode;
    }

    @JsonProperty("BarCode")
    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    @JsonProperty("BarCodeId")
    public long getBarCodeId() {
        return barCodeId;
    }

    @JsonProperty("BarCodeId")
    public void setBarCodeId(long barCodeId) {
        this.barCodeId = barCodeId;
    }

    @JsonProperty("LastUpdate")
    public String getLastUpdate() {
        return lastUpdate;
    }

    @JsonProperty("LastUpdate")
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @JsonProperty("PresentationId")
    public long getPresentationId() {
        return presentationId;
    }

    @JsonProperty("PresentationId")
    public void setPresentationId(long presentationId) {
        this.presentationId = presentationId;
    }

    // Returns the live map, not a copy, so changes made through it show up in later serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
