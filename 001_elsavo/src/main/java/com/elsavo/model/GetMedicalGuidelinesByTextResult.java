/*
 * Holds one record from a medical-guideline text search as a Jackson data object. JSON keys in
 * capitalized form are bound through the annotated fields and accessors. Any key not declared here
 * is kept in a side map, so it survives a read-then-write round trip. The class does no checking
 * or conversion of its own, and each value is stored and returned exactly as given.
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
 * Null reference fields are left out of written JSON, but the four long fields are primitives, so
 * they are always written, as 0 when never set. The order list fixes the key order of the output
 * to the sequence given.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "BaseUrl",
    "CompanyClientId",
    "ElectronicDescription",
    "ElectronicId",
    "ElectronicTitle",
    "FileName",
    "HTMLFileName",
    "InfDescription",
    "InfoTypeId",
    "Link",
    "Order",
    "PublishedDate",
    "ResolutionBaseUrl"
})
public class GetMedicalGuidelinesByTextResult {

    // Each JSON key is named on both the field and its accessors, so the mapping does not depend
    // on how Jackson would derive a name from the Java identifier.
    @JsonProperty("BaseUrl")
    private String baseUrl;
    // A missing CompanyClientId in the input leaves this at 0, so reading {} and writing it back
    // produces "CompanyClientId":0 rather than dropping the key.
    @JsonProperty("CompanyClientId")
    private long companyClientId;
    @JsonProperty("ElectronicDescription")
    private String electronicDescription;
    @JsonProperty("ElectronicId")
    private long electronicId;
    @JsonProperty("ElectronicTitle")
    private String electronicTitle;
    @JsonProperty("FileName")
    private String fileName;
    // The key HTMLFileName and the accessor getHTMLFileName stay aligned only because of the
    // explicit annotation, since the name Jackson derives from getHTMLFileName on its own differs
    // from the wire key.
    @JsonProperty("HTMLFileName")
    private String hTMLFileName;
    @JsonProperty("InfDescription")
    private String infDescription;
    @JsonProperty("InfoTypeId")
    private long infoTypeId;
    @JsonProperty("Link")
    private String link;
    @JsonProperty("Order")
    private long order;
    // The date is held as the raw string from the JSON, with no parsing or format check, so any
    // text in the input is accepted and written back unchanged.
    @JsonProperty("PublishedDate")
    private String publishedDate;
    @JsonProperty("ResolutionBaseUrl")
    private String resolutionBaseUrl;
    // Collects keys not declared above; it is kept out of normal property handling and reached
    // instead through the any-getter and any-setter pair below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetMedicalGuidelinesByTextResult() {
    }

    // Sets all thirteen declared properties in one call, in the same order as the JSON order list;
    // the extra-key map starts empty.
    public GetMedicalGuidelinesByTextResult(String baseUrl, long companyClientId, String electronicDescription, long electronicId, String electronicTitle, String fileName, String hTMLFileName, String infDescription, long infoTypeId, String link, long order, String publishedDate, String resolutionBaseUrl) {
        this.baseUrl = baseUrl;
        this.companyClientId = companyClientId;
        this.electronicDescription = electronicDescription;
        this.electronicId = electronicId;
        this.electronicTitle = electronicTitle;
        this.fileName = fileName;
        this.hTMLFileName = hTMLFileName;
        this.infDescription = infDescription;
        this.infoTypeId = infoTypeId;
        this.link = link;
        this.order = order;
        this.publishedDate = publishedDate;
        this.resolutionBaseUrl = resolutionBaseUrl;
    }

    @JsonProperty("BaseUrl")
    public String getBaseUrl() {
        return baseUrl;
    }

    @JsonProperty("BaseUrl")
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @JsonProperty("CompanyClientId")
    public long getCompanyClientId() {
        return companyClientId;
    }

    @JsonProperty("CompanyClientId")
    public void setCompanyClientId(long companyClientId) {
        this.companyClientId = companyClientId;
    }

    @JsonProperty("ElectronicDescription")
    public String getElectronicDescription() {
        return electronicDescription;
    }

    @JsonProperty("ElectronicDescription")
    public void setElectronicDescription(String electronicDescription) {
        this.electronicDescription = electronicDescription;
    }

    @JsonProperty("ElectronicId")
    public long getElectronicId() {
        return electronicId;
    }

    @JsonProperty("ElectronicId")
    public void setElectronicId(long electronicId) {
        this.electronicId = electronicId;
    }

    @JsonProperty("ElectronicTitle")
    public String getElectronicTitle() {
        return electronicTitle;
    }

    @JsonProperty("ElectronicTitle")
    public void setElectronicTitle(String electronicTitle) {
        this.electronicTitle = electronicTitle;
    }

    @JsonProperty("FileName")
    public String getFileName() {
        return fileName;
    }

    @JsonProperty("FileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("HTMLFileName")
    public String getHTMLFileName() {
        return hTMLFileName;
    }

    @JsonProperty("HTMLFileName")
    public void setHTMLFileName(String hTMLFileName) {
        this.hTMLFileName = hTMLFileName;
    }

    @JsonProperty("InfDescription")
    public String getInfDescription() {
        return infDescription;
    }

    @JsonProperty("InfDescription")
    public void setInfDescription(String infDescription) {
        this.infDescription = infDescription;
    }

    @JsonProperty("InfoTypeId")
    public long getInfoTypeId() {
        return infoTypeId;
    }

    @JsonProperty("InfoTypeId")
    public void setInfoTypeId(long infoTypeId) {
        this.infoTypeId = infoTypeId;
    }

    @JsonProperty("Link")
    public String getLink() {
        return link;
    }

    @JsonProperty("Link")
    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("Order")
    public long getOrder() {
        return order;
    }

    @JsonProperty("Order")
    public void setOrder(long order) {
        this.order = order;
    }

    @JsonProperty("PublishedDate")
    public String getPublishedDate() {
        return publishedDate;
    }

    @JsonProperty("PublishedDate")
    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    @JsonProperty("ResolutionBaseUrl")
    public String getResolutionBaseUrl() {
        return resolutionBaseUrl;
    }

    @JsonProperty("ResolutionBaseUrl")
    public void setResolutionBaseUrl(String resolutionBaseUrl) {
        this.resolutionBaseUrl = resolutionBaseUrl;
    }

    // Returns the live map, not a copy, so a caller's changes show up in this object and in its
    // next serialization, where each entry is written as a top-level key.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each input key that matches no declared property; a repeated key
    // overwrites the earlier value because the map keeps one entry per name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
