/*
 * Wraps the list returned by a substance-catalog text search for Jackson binding. Jackson fills
 * the list from the getSubstancesCatalogByTextResult property and sends any other property to the
 * additional-properties map, which the any-getter writes back flat.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.catalog.GetSubstancesCatalogByTextResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getSubstancesCatalogByTextResult"
})
public class GetSubstancesCatalogByTextResponse {

    // Starts as an empty ArrayList, so when the property is absent the getter returns an empty
    // list instead of null. Being non-null, it is still written under NON_NULL, as [] when empty.
    @JsonProperty("getSubstancesCatalogByTextResult")
    private List<GetSubstancesCatalogByTextResult> getSubstancesCatalogByTextResult = new ArrayList<GetSubstancesCatalogByTextResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetSubstancesCatalogByTextResponse() {
    }

    // Hands out the live list, so callers that change it change what is serialized afterwards.
    @JsonProperty("getSubstancesCatalogByTextResult")
    public List<GetSubstancesCatalogByTextResult> getGetSubstancesCatalogByTextResult() {
        return getSubstancesCatalogByTextResult;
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
