/*
 * Binds one scientific-article search result, six string fields, to and from JSON through Jackson.
 * Undeclared keys are kept in a side map for round trips. Values are stored as given, with no
 * validation of link or URL format.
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
 * All six declared fields are references, so any left null is omitted from written JSON. An object
 * built with the no-arg constructor and no setter calls serializes to {} plus whatever extra keys
 * were collected.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Linkdoi",
    "Linkpii",
    "Linkpmc",
    "Linkpubmed",
    "Title",
    "URL"
})
public class GetScientificArticlesResult {

    @JsonProperty("Linkdoi")
    private String linkdoi;
    @JsonProperty("Linkpii")
    private String linkpii;
    @JsonProperty("Linkpmc")
    private String linkpmc;
    @JsonProperty("Linkpubmed")
    private String linkpubmed;
    @JsonProperty("Title")
    private String title;
    // The field uRL maps to the key URL and to the accessors getURL and setURL; the explicit names
    // keep all three aligned despite the field's lower-case first letter.
    @JsonProperty("URL")
    private String uRL;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetScientificArticlesResult() {
    }

    // Sets all six fields in the same order as the JSON order list; null arguments are allowed and
    // simply cause those keys to be omitted on output.
    public GetScientificArticlesResult(String linkdoi, String linkpii, String linkpmc, String linkpubmed, String title, String uRL) {
        this.linkdoi = linkdoi;
        this.linkpii = linkpii;
        this.linkpmc = linkpmc;
        this.linkpubmed = linkpubmed;
        this.title = title;
        this.uRL = uRL;
    }

    @JsonProperty("Linkdoi")
    public String getLinkdoi() {
        return linkdoi;
    }

    @JsonProperty("Linkdoi")
    public void setLinkdoi(String linkdoi) {
        this.linkdoi = linkdoi;
    }

    @JsonProperty("Linkpii")
    public String getLinkpii() {
        return linkpii;
    }

    @JsonProperty("Linkpii")
    public void setLinkpii(String linkpii) {
        this.linkpii = linkpii;
    }

    @JsonProperty("Linkpmc")
    public String getLinkpmc() {
        return linkpmc;
    }

    @JsonProperty("Linkpmc")
    public void setLinkpmc(String linkpmc) {
        this.linkpmc = linkpmc;
    }

    @JsonProperty("Linkpubmed")
    public String getLinkpubmed() {
        return linkpubmed;
    }

    @JsonProperty("Linkpubmed")
    public void setLinkpubmed(String linkpubmed) {
        this.linkpubmed = linkpubmed;
    }

    @JsonProperty("Title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("Title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("URL")
    public String getURL() {
        return uRL;
    }

    @JsonProperty("URL")
    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    // Returns the live map, so callers can add keys that will be written alongside the declared
    // ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
