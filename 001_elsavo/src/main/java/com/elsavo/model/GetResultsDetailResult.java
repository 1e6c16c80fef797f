/*
 * Groups the detail results of a search into six typed lists for Jackson to bind, one per JSON
 * key, plus a map for any undeclared keys. Data enters through the setters during deserialization
 * and leaves through the getters, with no processing in between.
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
 * Every list starts as an empty ArrayList, so an input lacking a key still yields an empty list,
 * which is written back as [] rather than omitted; only a list explicitly set to null is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ICD",
    "Indications",
    "Labs",
    "Products",
    "Substances",
    "Therapeutics"
})
public class GetResultsDetailResult {

    @JsonProperty("ICD")
    private List<ICD> iCD = new ArrayList<ICD>();
    @JsonProperty("Indications")
    private List<Indication> indications = new ArrayList<Indication>();
    @JsonProperty("Labs")
    private List<Lab> labs = new ArrayList<Lab>();
    @JsonProperty("Products")
    private List<Product> products = new ArrayList<Product>();
    @JsonProperty("Substances")
    private List<Substance_> substances = new ArrayList<Substance_>();
    @JsonProperty("Therapeutics")
    private List<Therapeutic_> therapeutics = new ArrayList<Therapeutic_>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("ICD")
    public List<ICD> getICD() {
        return iCD;
    }

    // The setter stores the given list reference itself, as every setter here does. Later changes
    // to the caller's list are therefore seen here, and passing null makes the getter return null.
    @JsonProperty("ICD")
    public void setICD(List<ICD> iCD) {
        this.iCD = iCD;
    }

    @JsonProperty("Indications")
    public List<Indication> getIndications() {
        return indications;
    }

    @JsonProperty("Indications")
    public void setIndications(List<Indication> indications) {
        this.indications = indications;
    }

    @JsonProperty("Labs")
    public List<Lab> getLabs() {
        return labs;
    }

    @JsonProperty("Labs")
    public void setLabs(List<Lab> labs) {
        this.labs = labs;
    }

    @JsonProperty("Products")
    public List<Product> getProducts() {
        return products;
    }

    @JsonProperty("Products")
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    @JsonProperty("Substances")
    public List<Substance_> getSubstances() {
        return substances;
    }

    @JsonProperty("Substances")
    public void setSubstances(List<Substance_> substances) {
        this.substances = substances;
    }

    @JsonProperty("Therapeutics")
    public List<Therapeutic_> getTherapeutics() {
        return therapeutics;
    }

    @JsonProperty("Therapeutics")
    public void setTherapeutics(List<Therapeutic_> therapeutics) {
        this.therapeutics = therapeutics;
    }

    // Hands out the backing map itself; entries added through it are written as extra top-level
    // keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each input key not matched by the six declared lists; a later duplicate key
    // replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
