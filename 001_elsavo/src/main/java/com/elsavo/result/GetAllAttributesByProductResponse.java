/*
 * Wraps the single object stored under the key getAllAttributesByProductResult so Jackson can read
 * and write that envelope. Any sibling keys go into additionalProperties through the any-setter
 * and are written back by the any-getter.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetAllAttributesByProductResult;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getAllAttributesByProductResult"
})
public class GetAllAttributesByProductResponse {

    // No default value, so the getter returns null until the constructor, setter or reader
    // supplies one, and NON_NULL then leaves the key out of the output.
    @JsonProperty("getAllAttributesByProductResult")
    private GetAllAttributesByProductResult getAllAttributesByProductResult;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetAllAttributesByProductResponse() {
    }

    public GetAllAttributesByProductResponse(GetAllAttributesByProductResult getAllAttributesByProductResult) {
        this.getAllAttributesByProductResult = getAllAttributesByProductResult;
    }

    /**
     * 
     * @return
     *     The getAllAttributesByProductResult
     */
    @JsonProperty("getAllAttributesByProductResult")
    public GetAllAttributesByProductResult getGetAllAttributesByProductResult() {
        return getAllAttributesByProductResult;
    }

    /**
     * 
     * @param getAllAttributesByProductResult
     *     The getAllAttributesByProductResult
     */
    @JsonProperty("getAllAttributesByProductResult")
    public void setGetAllAttributesByProductResult(GetAllAttributesByProductResult getAllAttributesByProductResult) {
        this.getAllAttributesByProductResult = getAllAttributesByProductResult;
    }

    // Returns the live map; its entries are written as top-level keys beside
    // getAllAttributesByProductResult, in HashMap order, which is not fixed.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A later value for the same key replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
