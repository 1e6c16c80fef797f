/*
 * Holds a web-client registration payload with sixteen named properties for Jackson binding.
 * Jackson creates it with the no-args constructor and assigns the annotated private fields
 * directly, because only getters are defined. Anything else in the JSON is stored through the
 * any-setter and emitted again by the any-getter, so unrecognised input survives a read-then-write
 * pass.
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
 * NON_NULL can drop only the ten String properties. Country, ProfessionId, Source, SpecialityId,
 * State and Target are primitive ints, so they are always written, as 0 when the input lacked
 * them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "CodePrefix",
    "Country",
    "Email",
    "FirstName",
    "LastName",
    "OtherProfession",
    "Password",
    "ProfessionId",
    "ProfessionalLicense",
    "RedirectingUrl",
    "RegistrationCode",
    "SlastName",
    "Source",
    "SpecialityId",
    "State",
    "Target"
})
public class WebClientByPrefixByCode {

    @JsonProperty("CodePrefix")
    private String codePrefix;
    @JsonProperty("Country")
    private int country;
    @JsonProperty("Email")
    private String email;
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("OtherProfession")
    private String otherProfession;
    // Held as a plain String with a public getter, so any serialization of this object writes the
    // password whenever it is non-null.
    @JsonProperty("Password")
    private String password;
    @JsonProperty("ProfessionId")
    private int professionId;
    @JsonProperty("ProfessionalLicense")
    private String professionalLicense;
    @JsonProperty("RedirectingUrl")
    private String redirectingUrl;
    @JsonProperty("RegistrationCode")
    private String registrationCode;
    @JsonProperty("SlastName")
    private String slastName;
    @JsonProperty("Source")
    private int source;
    @JsonProperty("SpecialityId")
    private int specialityId;
    @JsonProperty("State")
    private int state;
    @JsonProperty("Target")
    private int target;
    // JsonIgnore keeps the map itself out of the output, so its entries appear only as flat
    // properties through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public WebClientByPrefixByCode() {
    }

    @JsonProperty("CodePrefix")
    public String getCodePrefix() {
        return codePrefix;
    }

    @JsonProperty("Country")
    public int getCountry() {
        return country;
    }

    @JsonProperty("Email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("FirstName")
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("LastName")
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("OtherProfession")
    public String getOtherProfession() {
        return otherProfession;
    }

    @JsonProperty("Password")
    public String getPassword() {
        return password;
    }

    @JsonProperty("ProfessionId")
    public int getProfessionId() {
        return professionId;
    }

    @JsonProperty("ProfessionalLicense")
    public String getProfessionalLicense() {
        return professionalLicense;
    }

    @JsonProperty("RedirectingUrl")
    public String getRedirectingUrl() {
        return redirectingUrl;
    }

    @JsonProperty("RegistrationCode")
    public String getRegistrationCode() {
        return registrationCode;
    }

    @JsonProperty("SlastName")
    public String getSlastName() {
        return slastName;
    }

    @JsonProperty("Source")
    public int getSource() {
        return source;
    }

    @JsonProperty("SpecialityId")
    public int getSpecialityId() {
        return specialityId;
    }

    @JsonProperty("State")
    public int getState() {
        return state;
    }

    @JsonProperty("Target")
    public int getTarget() {
        return target;
    }

    // Returns the live map rather than a copy, so entries a caller adds or removes change what
    // Jackson serializes next.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once for each unrecognised property during deserialization; a repeated name
    // overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
