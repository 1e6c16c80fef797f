/*
 * Holds three JSON arrays whose elements are bound without a target type, plus any unrecognized
 * keys. Jackson builds it with the no-argument constructor and fills each list through its setter;
 * the any-setter keeps other keys and the any-getter writes them back, so they survive a round
 * trip.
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
 * Empty lists are still written as []; only a list set to null, by the constructor or by a JSON
 * null, is omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "InteractionSubstances",
    "OtherInteractions",
    "PharmacologicalGroups"
})
public class ProductInteractions {

    // Declared as List<Object>, so Jackson binds each element to its generic form: JSON objects
    // become maps, arrays become lists and scalars become strings, numbers or booleans, so reading
    // an element's fields needs casts.
    @JsonProperty("InteractionSubstances")
    private List<Object> interactionSubstances = new ArrayList<Object>();
    @JsonProperty("OtherInteractions")
    private List<Object> otherInteractions = new ArrayList<Object>();
    @JsonProperty("PharmacologicalGroups")
    private List<Object> pharmacologicalGroups = new ArrayList<Object>();
    @JsonIgnore
    private Map<String, Object> additionalProperties =
        new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public ProductInteractions() {
    }

    // Keeps the caller's list references as given, including null, instead of the empty defaults
    // the fields start with.
    public ProductInteractions(List<Object> interactionSubstances,
    List<Object> otherInteractions, List<Object> pharmacologicalGroups) {
        super();
        this.interactionSubstances = interactionSubstances;
        this.otherInteractions = otherInteractions;
        this.pharmacologicalGroups = pharmacologicalGroups;
    }

    @JsonProperty("InteractionSubstances")
    public List<Object> getInteractionSubstances() {
        return interactionSubstances;
    }

    @JsonProperty("InteractionSubstances")
    public void setInteractionSubstances(List<Object> interactionSubstances) {
        this.interactionSubstances = interactionSubstances;
    }

    @JsonProperty("OtherInteractions")
    public List<Object> getOtherInteractions() {
        return otherInteractions;
    }

    @JsonProperty("OtherInteractions")
    public void setOtherInteractions(List<Object> otherInteractions) {
        this.otherInteractions = otherInteractions;
    }

    @JsonProperty("PharmacologicalGroups")
    public List<Object> getPharmacologicalGroups() {
        return pharmacologicalGroups;
    }

    @JsonProperty("PharmacologicalGroups")
    public void setPharmacologicalGroups(List<Object> pharmacologicalGroups) {
        this.pharmacologicalGroups = pharmacologicalGroups;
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
