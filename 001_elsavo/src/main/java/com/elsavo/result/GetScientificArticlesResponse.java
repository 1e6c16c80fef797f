/*
 * Binds a JSON object whose getScientificArticlesResult key holds an array, mapping it to a Java
 * list of result items through Jackson. Any key the class does not declare is collected by the
 * any-setter into a map and written out again by the any-getter as a top-level key beside the
 * array.
 */
package com.elsavo.result;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.elsavo.model.GetScientificArticlesResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "getScientificArticlesResult"
})
public class GetScientificArticlesResponse {

    // Starts as an empty list rather than null, so callers reading an object built without this
    // key can iterate it without a null check.
    @JsonProperty("getScientificArticlesResult")
    private List<GetScientificArticlesResult> getScientificArticlesResult = new ArrayList<GetScientificArticlesResult>();
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in deserialization
     * 
     */
    public GetScientificArticlesResponse() {
    }

    public GetScientificArticlesResponse(List<GetScientificArticlesResult> getScientificArticlesResult) {
        // The list argument is kept as the same reference, so later edits by the caller change
        // this object too.
        this.getScientificArticlesResult = getScientificArticlesResult;
    }

    /**
     * 
     * @return
     *     The getScientificArticlesResult
     */
    @JsonProperty("getScientificArticlesResult")
    public List<GetScientificArticlesResult> getGetScientificArticlesResult() {
        return getScientificArticlesResult;
    }

    /**
     * 
     * @param getScientificArticlesResult
     *     The getScientificArticlesResult
     */
    @JsonProperty("getScientificArticlesResult")
    public void setGetScientificArticlesResult(List<GetScientificArticlesResult> getScientificArticlesResult) {
        this.getScientificArticlesResult = getScientificArticlesResult;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Hands back the live map; anything put into it is serialized as a top-level key, in no
        // fixed order.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
