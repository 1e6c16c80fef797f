/*
 * Maps one JSON record with six capitalized keys onto Java fields through Jackson, and keeps any
 * other key in a side map so that a record read and written back still has its unknown keys.
 * Jackson fills an instance through the no-argument constructor and the annotated setters, sending
 * unknown keys to setAdditionalProperty. On output it writes the declared properties in the listed
 * order, then the map's entries.
 */
package com.elsavo.model.catalog;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops only null references. The boolean and long fields are primitives and are always
 * written, so a fresh instance still outputs Active false, ProfessionId 0 and
 * ReqProfessionalLicense false.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Active",
    "EnglishName",
    "ParentId",
    "ProfessionId",
    "ProfessionName",
    "ReqProfessionalLicense"
})
public class GetProfessionsInfo {

    @JsonProperty("Active")
    private boolean Active;
    @JsonProperty("EnglishName")
    private String EnglishName;
    // Typed as Object, so any JSON value is accepted: a number or string arrives as that type and
    // a nested object as a Map, so callers must check the runtime type before use.
    @JsonProperty("ParentId")
    private Object ParentId;
    // An absent ProfessionId leaves this primitive at 0, which cannot be told apart from a real 0.
    @JsonProperty("ProfessionId")
    private long ProfessionId;
    @JsonProperty("ProfessionName")
    private String ProfessionName;
    @JsonProperty("ReqProfessionalLicense")
    private boolean ReqProfessionalLicense;
    // Receives only keys that match none of the six declared names, and JsonIgnore stops the map
    // itself from being written as a nested property. It is assigned once here and never replaced,
    // so it is never null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetProfessionsInfo() {
    }

    public GetProfessionsInfo(boolean Active, String EnglishName, Object ParentId, long ProfessionId, String ProfessionName, boolean ReqProfessionalLicense) {
        this.Active = Active;
        this.EnglishName = EnglishName;
        this.ParentId = ParentId;
        this.ProfessionId = ProfessionId;
        this.ProfessionName = ProfessionName;
        this.ReqProfessionalLicense = ReqProfessionalLicense;
    }

    /**
     * 
     * @return
     *     The Active
     */
    @JsonProperty("Active")
    public boolean isActive() {
        return Active;
    }

    /**
     * 
     * @param Active
     *     The Active
     */
    @JsonProperty("Active")
    public void setActive(boolean Active) {
        this.Active = Active;
    }

    /**
     * 
     * @return
     *     The EnglishName
     */
    @JsonProperty("EnglishName")
    public String getEnglishName() {
        return EnglishName;
    }

    /**
     * 
     * @param EnglishName
     *     The EnglishName
     */
    @JsonProperty("EnglishName")
    public void setEnglishName(String EnglishName) {
        this.EnglishName = EnglishName;
    }

    /**
     * 
     * @return
     *     The ParentId
     */
    @JsonProperty("ParentId")
    public Object getParentId() {
        return ParentId;
    }

    /**
     * 
     * @param ParentId
     *     The ParentId
     */
    @JsonProperty("ParentId")
    public void setParentId(Object ParentId) {
        this.ParentId = ParentId;
    }

    /**
     * 
     * @return
     *     The ProfessionId
     */
    @JsonProperty("ProfessionId")
    public long getProfessionId() {
        return ProfessionId;
    }

    /**
     * 
     * @param ProfessionId
     *     The ProfessionId
     */
    @JsonProperty("ProfessionId")
    public void setProfessionId(long ProfessionId) {
        this.ProfessionId = ProfessionId;
    }

    /**
     * 
     * @return
     *     The ProfessionName
     */
    @JsonProperty("ProfessionName")
    public String getProfessionName() {
        return ProfessionName;
    }

    /**
     * 
     * @param ProfessionName
     *     The ProfessionName
     */
    @JsonProperty("ProfessionName")
    public void setProfessionName(String ProfessionName) {
        this.ProfessionName = ProfessionName;
    }

    /**
     * 
     * @return
     *     The ReqProfessionalLicense
     */
    @JsonProperty("ReqProfessionalLicense")
    public boolean isReqProfessionalLicense() {
        return ReqProfessionalLicense;
    }

    /**
     * 
     * @param ReqProfessionalLicense
     *     The ReqProfessionalLicense
     */
    @JsonProperty("ReqProfessionalLicense")
    public void setReqProfessionalLicense(boolean ReqProfessionalLicense) {
        this.ReqProfessionalLicense = ReqProfessionalLicense;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unrecognized key, and a repeated key replaces its earlier value.
    // For {"ProfessionId":7,"Code":"A1"}, ProfessionId becomes 7 and the map holds only Code=A1.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
