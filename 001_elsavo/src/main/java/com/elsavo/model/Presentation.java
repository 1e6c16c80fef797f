/*
 * Maps one JSON record holding unit and pack ids with their names, quantities, a price string, a
 * weight short name and a nested array bound to AveragePrice elements. Jackson creates it through
 * the no-argument constructor, then calls the annotated setter for each matching key; keys that
 * match none are kept by the any-setter and emitted again by the any-getter. There is no logic
 * beyond storage, so every value comes back out exactly as it was set, and the class checks no
 * ranges or required keys.
 */
package com.elsavo.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops only null values: the nine String fields and the list are omitted when null,
 * while the seven long fields are always written, as 0 when the key was absent on input; an empty
 * list is still written as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "AveragePrices",
    "ContentUnitId",
    "ContentUnitName",
    "ExternalPackId",
    "ExternalPackName",
    "InternalPackId",
    "InternalPackName",
    "JSONFormat",
    "Presentation",
    "PresentationId",
    "PreserntationAveragePrice",
    "QtyContentUnit",
    "QtyExternalPack",
    "QtyInternalPack",
    "QtyWeightUnit",
    "WeightShortName",
    "WeightUnitId"
})
public class Presentation {

    // Starts as an empty list so a record without this key reads back with zero elements rather
    // than null; an explicit JSON null passes through the setter and replaces it with null, after
    // which it is omitted on output.
    @JsonProperty("AveragePrices")
    private List<AveragePrice> averagePrices =
        new ArrayList<AveragePrice>();
    @JsonProperty("ContentUnitId")
    private long contentUnitId;
    @JsonProperty("ContentUnitName")
    private String contentUnitName;
    @JsonProperty("ExternalPackId")
    private long externalPackId;
    @JsonProperty("ExternalPackName")
    private String externalPackName;
    @JsonProperty("InternalPackId")
    private long internalPackId;
    @JsonProperty("InternalPackName")
    private String internalPackName;
    @JsonProperty("JSONFormat")
    private String jSONFormat;
    @JsonProperty("Presentation")
    private String presentation;
    @JsonProperty("PresentationId")
    private long presentationId;
    // The annotation string is the exact key matched on input and written on output; the field,
    // getter, setter and property order list must all carry the same string, since together they
    // name one key.
    @JsonProperty("PreserntationAveragePrice")
    private String preserntationAveragePrice;
    // Held as a String while the two pack quantities are long, so callers needing arithmetic on it
    // must parse it themselves.
    @JsonProperty("QtyContentUnit")
    private String qtyContentUnit;
    // A missing key leaves 0 here, which cannot be told apart from an explicit 0 in the input.
    @JsonProperty("QtyExternalPack")
    private long qtyExternalPack;
    @JsonProperty("QtyInternalPack")
    private long qtyInternalPack;
    @JsonProperty("QtyWeightUnit")
    private String qtyWeightUnit;
    @JsonProperty("WeightShortName")
    private String weightShortName;
    @JsonProperty("WeightUnitId")
    private long weightUnitId;
    // Excluded as a named property; it collects every key the setters do not claim, and its
    // entries are written back as extra top-level keys next to the named ones.
    @JsonIgnore
    private Map<String, Object> additionalProperties =
        new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public Presentation() {
    }

    // Parameters follow the alphabetical order of the property order annotation, and neighbours
    // often share a type (long then String), so swapped arguments still compile; the list
    // reference is stored as given rather than copied.
    public Presentation(List<AveragePrice> averagePrices, long contentUnitId,
        String contentUnitName, long externalPackId, String externalPackName,
        long internalPackId, String internalPackName, String jSONFormat,
        String presentation, long presentationId, String preserntationAveragePrice,
        String qtyContentUnit, long qtyExternalPack, long qtyInternalPack,
        String qtyWeightUnit, String weightShortName, long weightUnitId) {
        super();
        this.averagePrices = averagePrices;
        this.contentUnitId = contentUnitId;
        this.contentUnitName = contentUnitName;
        this.externalPackId = externalPackId;
        this.externalPackName = externalPackName;
        this.internalPackId = internalPackId;
        this.internalPackName = internalPackName;
        this.jSONFormat = jSONFormat;
        this.presentation = presentation;
        this.presentationId = presentationId;
        this.preserntationAveragePrice = preserntationAveragePrice;
        this.qtyContentUnit = qtyContentUnit;
        this.qtyExternalPack = qtyExternalPack;
        this.qtyInternalPack = qtyInternalPack;
        this.qtyWeightUnit = qtyWeightUnit;
        this.weightShortName = weightShortName;
        this.weightUnitId = weightUnitId;
    }

    // Returns the stored list itself, so adding or removing elements through it changes what is
    // later serialized.
    @JsonProperty("AveragePrices")
    public List<AveragePrice> getAveragePrices() {
        return averagePrices;
    }

    @JsonProperty("AveragePrices")
    public void setAveragePrices(List<AveragePrice> averagePrices) {
        this.averagePrices = averagePrices;
    }

    @JsonProperty("ContentUnitId")
    public long getContentUnitId() {
        return contentUnitId;
    }

    @JsonProperty("ContentUnitId")
    public void setContentUnitId(long contentUnitId) {
        this.contentUnitId = contentUnitId;
    }

    @JsonProperty("ContentUnitName")
    public String getContentUnitName() {
        return contentUnitName;
    }

    @JsonProperty("ContentUnitName")
    public void setContentUnitName(String contentUnitName) {
        this.contentUnitName = contentUnitName;
    }

    @JsonProperty("ExternalPackId")
    public long getExternalPackId() {
        return externalPackId;
    }

    @JsonProperty("ExternalPackId")
    public void setExternalPackId(long externalPackId) {
        this.externalPackId = externalPackId;
    }

    @JsonProperty("ExternalPackName")
    public String getExternalPackName() {
        return externalPackName;
    }

    @JsonProperty("ExternalPackName")
    public void setExternalPackName(String externalPackName) {
        this.externalPackName = externalPackName;
    }

    @JsonProperty("InternalPackId")
    public long getInternalPackId() {
        return internalPackId;
    }

    @JsonProperty("InternalPackId")
    public void setInternalPackId(long internalPackId) {
        this.internalPackId = internalPackId;
    }

    @JsonProperty("InternalPackName")
    public String getInternalPackName() {
        return internalPackName;
    }

    @JsonProperty("InternalPackName")
    public void setInternalPackName(String internalPackName) {
        this.internalPackName = internalPackName;
    }

    @JsonProperty("JSONFormat")
    public String getJSONFormat() {
        return jSONFormat;
    }

    @JsonProperty("JSONFormat")
    public void setJSONFormat(String jSONFormat) {
        this.jSONFormat = jSONFormat;
    }

    @JsonProperty("Presentation")
    public String getPresentation() {
        return presentation;
    }

    @JsonProperty("Presentation")
    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    @JsonProperty("PresentationId")
    public long getPresentationId() {
        return presentationId;
    }

    @JsonProperty("PresentationId")
    public void setPresentationId(long presentationId) {
        this.presentationId = presentationId;
    }

    @JsonProperty("PreserntationAveragePrice")
    public String getPreserntationAveragePrice() {
        return preserntationAveragePrice;
    }

    @JsonProperty("PreserntationAveragePrice")
    public void setPreserntationAveragePrice(String preserntationAveragePrice) {
        this.preserntationAveragePrice = preserntationAveragePrice;
    }

    @JsonProperty("QtyContentUnit")
    public String getQtyContentUnit() {
        return qtyContentUnit;
    }

    @JsonProperty("QtyContentUnit")
    public void setQtyContentUnit(String qtyContentUnit) {
        this.qtyContentUnit = qtyContentUnit;
    }

    @JsonProperty("QtyExternalPack")
    public long getQtyExternalPack() {
        return qtyExternalPack;
    }

    @JsonProperty("QtyExternalPack")
    public void setQtyExternalPack(long qtyExternalPack) {
        this.qtyExternalPack = qtyExternalPack;
    }

    @JsonProperty("QtyInternalPack")
    public long getQtyInternalPack() {
        return qtyInternalPack;
    }

    @JsonProperty("QtyInternalPack")
    public void setQtyInternalPack(long qtyInternalPack) {
        this.qtyInternalPack = qtyInternalPack;
    }

    @JsonProperty("QtyWeightUnit")
    public String getQtyWeightUnit() {
        return qtyWeightUnit;
    }

    @JsonProperty("QtyWeightUnit")
    public void setQtyWeightUnit(String qtyWeightUnit) {
        this.qtyWeightUnit = qtyWeightUnit;
    }

    @JsonProperty("WeightShortName")
    public String getWeightShortName() {
        return weightShortName;
    }

    @JsonProperty("WeightShortName")
    public void setWeightShortName(String weightShortName) {
        this.weightShortName = weightShortName;
    }

    @JsonProperty("WeightUnitId")
    public long getWeightUnitId() {
        return weightUnitId;
    }

    @JsonProperty("WeightUnitId")
    public void setWeightUnitId(long weightUnitId) {
        this.weightUnitId = weightUnitId;
    }

    // Returns the live map, so changes made by a caller appear as extra keys the next time the
    // object is written.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once per unrecognized key while reading; the value is whatever generic form Jackson
    // bound, such as a map, list, string, number, boolean or null, and a repeated key keeps only
    // its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
