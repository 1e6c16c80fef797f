/*
 * Holds the presentation-lookup parameters as a Jackson data object. The no-args constructor lets
 * Jackson instantiate it, and Jackson assigns the annotated private fields directly because no
 * setters exist. Unknown JSON properties are kept in the additional-properties map, so a
 * read-then-write round trip keeps them.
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
 * Five of the six properties are primitive ints, so NON_NULL can only drop a null Code; each id is
 * always written, and any id absent from the input is written as 0.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CategoryId",
    "Code",
    "DivisionId",
    "EditionId",
    "PharmaFormId",
    "ProductId"
})
public class GetPresentationsByProductInfo {

    @JsonProperty("CategoryId")
    private int categoryId;
    @JsonProperty("Code")
    private String code;
    @JsonProperty("DivisionId")
    private int divisionId;
    @JsonProperty("EditionId")
    private int editionId;
    @JsonProperty("PharmaFormId")
    private int pharmaFormId;
    @JsonProperty("ProductId")
    private int productId;
    // Excluded from direct serialization; its entries are emitted flat through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetPresentationsByProductInfo() {
    }

    @JsonProperty("CategoryId")
    public int getCategoryId() {
        return categoryId;
    }

    @JsonProperty("Code")
    public String getCode() {
        return code;
    }

    @JsonProperty("DivisionId")
    public int getDivisionId() {
        return divisionId;
    }

    @JsonProperty("EditionId")
    public int getEditionId() {
        return editionId;
    }

    @JsonProperty("PharmaFormId")
    public int getPharmaFormId() {
        return pharmaFormId;
    }

    @JsonProperty("ProductId")
    public int getProductId() {
        return productId;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Uses HashMap.put, so a repeated unknown property name keeps only the last value seen.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
