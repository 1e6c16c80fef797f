/*
 * Binds a JSON record of four keys (two long ids and two strings) through Jackson, and keeps any
 * other key in a map that is written back out. Jackson reads it through the no-argument
 * constructor and the setters. It writes the four declared properties in the listed order,
 * followed by the extra entries.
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
 * NON_NULL can omit only SuburbName and Zipcode. The two long ids are primitives and are always
 * written, as 0 if never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "SuburbId",
    "SuburbName",
    "ZipCodeId",
    "Zipcode"
})
public class GetSuburbsZipCodeByLocationInfo {

    @JsonProperty("SuburbId")
    private long SuburbId;
    @JsonProperty("SuburbName")
    private String SuburbName;
    @JsonProperty("ZipCodeId")
    private long ZipCodeId;
    // The key is Zipcode with a lowercase c, while the id key is ZipCodeId. A key spelled ZipCode
    // would not bind here and would land in the extra-key map, because Jackson matches names
    // case-sensitively by default.
    @JsonProperty("Zipcode")
    private String Zipcode;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetSuburbsZipCodeByLocationInfo() {
    }

    // Sets the four declared values. The extra-key map starts empty and is not a parameter.
    public GetSuburbsZipCodeByLocationInfo(long SuburbId, String SuburbName, long ZipCodeId, String Zipcode) {
        this.SuburbId = SuburbId;
        this.SuburbName = SuburbName;
        this.ZipCodeId = ZipCodeId;
        this.Zipcode = Zipcode;
    }

    /**
     * 
     * @return
     *     The SuburbId
     */
    @JsonProperty("SuburbId")
    public long getSuburbId() {
        return SuburbId;
    }

    /**
     * 
     * @param SuburbId
     *     The SuburbId
     */
    @JsonProperty("SuburbId")
    public void setSuburbId(long SuburbId) {
        this.SuburbId = SuburbId;
    }

    /**
     * 
     * @return
     *     The SuburbName
     */
    @JsonProperty("SuburbName")
    public String getSuburbName() {
        return SuburbName;
    }

    /**
     * 
     * @param SuburbName
     *     The SuburbName
     */
    @JsonProperty("SuburbName")
    public void setSuburbName(String SuburbName) {
        this.SuburbName = SuburbName;
    }

    /**
     * 
     * @return
     *     The ZipCodeId
     */
    @JsonProperty("ZipCodeId")
    public long getZipCodeId() {
        return ZipCodeId;
    }

    /**
     * 
     * @param ZipCodeId
     *     The ZipCodeId
     */
    @JsonProperty("ZipCodeId")
    public void setZipCodeId(long ZipCodeId) {
        this.ZipCodeId = ZipCodeId;
    }

    /**
     * 
     * @return
     *     The Zipcode
     */
    @JsonProperty("Zipcode")
    public String getZipcode() {
        return Zipcode;
    }

    /**
     * 
     * @param Zipcode
     *     The Zipcode
     */
    @JsonProperty("Zipcode")
    public void setZipcode(String Zipcode) {
        this.Zipcode = Zipcode;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key other than the four declared ones, and a repeated key keeps
    // its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
