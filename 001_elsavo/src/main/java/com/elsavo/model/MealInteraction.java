/*
 * Maps one JSON object with capitalized keys to a mutable Java bean through Jackson annotations,
 * for both reading and writing. On reading, each known key goes through its annotated setter and
 * every other key lands in additionalProperties through the any-setter. On writing, the getters
 * emit the seven declared keys in the listed order, null values are dropped, and the extra map
 * entries are written back as top-level keys. Besides the plain setters, each property has a with
 * method that changes the same instance and returns it, so calls can be chained.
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
 * NON_NULL drops only null values. MealElementActive and MealElementId are primitives, so they are
 * written even when never set (as false and 0), and an empty ClinicalReferences list is still
 * written as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ClinicalReferences",
    "ClinicalSummary",
    "MealElementActive",
    "MealElementDescription",
    "MealElementId",
    "MealElementType",
    "Severity"
})
public class MealInteraction {

    // Starts as an empty list so a freshly built object holds a list rather than null. The setter,
    // the with method and the seven-argument constructor all replace this reference with the
    // caller's list without copying it.
    @JsonProperty("ClinicalReferences")
    private List<ClinicalReference> clinicalReferences = new ArrayList<ClinicalReference>();
    @JsonProperty("ClinicalSummary")
    private String clinicalSummary;
    // A primitive, so input without this key leaves it false, which cannot be told apart from an
    // explicit false.
    @JsonProperty("MealElementActive")
    private boolean mealElementActive;
    @JsonProperty("MealElementDescription")
    private String mealElementDescription;
    // Likewise a primitive: an absent key reads as 0.
    @JsonProperty("MealElementId")
    private long mealElementId;
    @JsonProperty("MealElementType")
    private String mealElementType;
    @JsonProperty("Severity")
    private Severity severity;
    // Ignored as a bean property so the map itself is never written under an
    // "additionalProperties" key. Its entries are reached only through the any-getter and
    // any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public MealInteraction() {
    }

    // Arguments are positional and stored as given. Passing null for clinicalReferences replaces
    // the default empty list, and the ClinicalReferences key is then left out on writing.
    public MealInteraction(List<ClinicalReference> clinicalReferences, String clinicalSummary, boolean mealElementActive, String mealElementDescription, long mealElementId, String mealElementType, Severity severity) {
        this.clinicalReferences = clinicalReferences;
        this.clinicalSummary = clinicalSummary;
        this.mealElementActive = mealElementActive;
        this.mealElementDescription = mealElementDescription;
        this.mealElementId = mealElementId;
        this.mealElementType = mealElementType;
        this.severity = severity;
    }

    /**
     * 
     * @return
     *     The clinicalReferences
     */
    @JsonProperty("ClinicalReferences")
    public List<ClinicalReference> getClinicalReferences() {
        return clinicalReferences;
    }

    /**
     * 
     * @param clinicalReferences
     *     The ClinicalReferences
     */
    @JsonProperty("ClinicalReferences")
    public void setClinicalReferences(List<ClinicalReference> clinicalReferences) {
        this.clinicalReferences = clinicalReferences;
    }

    // Changes this instance and returns it rather than a copy, so every holder of the reference
    // sees the change. The other with methods follow the same pattern.
    public MealInteraction withClinicalReferences(List<ClinicalReference> clinicalReferences) {
        this.clinicalReferences = clinicalReferences;
        return this;
    }

    /**
     * 
     * @return
     *     The clinicalSummary
     */
    @JsonProperty("ClinicalSummary")
    public String getClinicalSummary() {
        return clinicalSummary;
    }

    /**
     * 
     * @param clinicalSummary
     *     The ClinicalSummary
     */
    @JsonProperty("ClinicalSummary")
    public void setClinicalSummary(String clinicalSummary) {
        this.clinicalSummary = clinicalSummary;
    }

    public MealInteraction withClinicalSummary(String clinicalSummary) {
        this.clinicalSummary = clinicalSummary;
        return this;
    }

    /**
     * 
     * @return
     *     The mealElementActive
     */
    @JsonProperty("MealElementActive")
    public boolean isMealElementActive() {
        return mealElementActive;
    }

    /**
     * 
     * @param mealElementActive
     *     The MealElementActive
     */
    @JsonProperty("MealElementActive")
    public void setMealElementActive(boolean mealElementActive) {
        this.mealElementActive = mealElementActive;
    }

    public MealInteraction withMealElementActive(boolean mealElementActive) {
        this.mealElementActive = mealElementActive;
        return this;
    }

    /**
     * 
     * @return
     *     The mealElementDescription
     */
    @JsonProperty("MealElementDescription")
    public String getMealElementDescription() {
        return mealElementDescription;
    }

    /**
     * 
     * @param mealElementDescription
     *     The MealElementDescription
     */
    @JsonProperty("MealElementDescription")
    public void setMealElementDescription(String mealElementDescription) {
        this.mealElementDescription = mealElementDescription;
    }

    public MealInteraction withMealElementDescription(String mealElementDescription) {
        this.mealElementDescription = mealElementDescription;
        return this;
    }

    /**
     * 
     * @return
     *     The mealElementId
     */
    @JsonProperty("MealElementId")
    public long getMealElementId() {
        return mealElementId;
    }

    /**
     * 
     * @param mealElementId
     *     The MealElementId
     */
    @JsonProperty("MealElementId")
    public void setMealElementId(long mealElementId) {
        this.mealElementId = mealElementId;
    }

    public MealInteraction withMealElementId(long mealElementId) {
        this.mealElementId = mealElementId;
        return this;
    }

    /**
     * 
     * @return
     *     The mealElementType
     */
    @JsonProperty("MealElementType")
    public String getMealElementType() {
        return mealElementType;
    }

    /**
     * 
     * @param mealElementType
     *     The MealElementType
     */
    @JsonProperty("MealElementType")
    public void setMealElementType(String mealElementType) {
        this.mealElementType = mealElementType;
    }

    public MealInteraction withMealElementType(String mealElementType) {
        this.mealElementType = mealElementType;
        return this;
    }

    /**
     * 
     * @return
     *     The severity
     */
    @JsonProperty("Severity")
    public Severity getSeverity() {
        return severity;
    }

    /**
     * 
     * @param severity
     *     The Severity
     */
    @JsonProperty("Severity")
    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public MealInteraction withSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    // Returns the live map, not a copy, so changes made through it alter what the next
    // serialization writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each input key that has no declared property. Matching is
    // case-sensitive by default, so a key spelled "severity" lands here instead of in setSeverity.
    // A repeated name overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Chainable form of setAdditionalProperty. Storing a name such as "Severity" here only adds a
    // map entry and leaves the severity field untouched.
    public MealInteraction withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

}
