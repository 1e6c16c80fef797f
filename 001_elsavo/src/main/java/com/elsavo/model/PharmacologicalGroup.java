/*
 * Maps a flat JSON object with twenty-one capitalized keys, nine strings and twelve numeric ids,
 * to a mutable bean that Jackson both reads and writes. Reading sends each declared key through
 * its annotated setter and collects any other key into additionalProperties. Writing emits the
 * declared keys in the fixed order below, drops null strings, and appends the collected extras.
 * There are no chaining methods, so values are set either all at once through the long constructor
 * or one at a time through the setters, and no value is checked against or linked to another.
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
 * Only the nine String properties can be null and so omitted. The twelve long ids are primitives
 * and are always written, as 0 when never set or absent from the input.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ActiveSubstance",
    "ActiveSubstanceId",
    "ActiveSubstanceIdGI",
    "CategoryId",
    "DivisionId",
    "GroupName",
    "IActiveSubstance",
    "IActiveSubstanceId",
    "IBrand",
    "ICategoryId",
    "ICategoryName",
    "IDivisionId",
    "IDivisionName",
    "IDivisionShortName",
    "IPharmaForm",
    "IPharmaFormId",
    "IPharmaGroupId",
    "IProductId",
    "PharmaForm",
    "PharmaFormId",
    "ProductId"
})
public class PharmacologicalGroup {

    // The field-level and accessor-level @JsonProperty names match, so Jackson treats them as one
    // property. Renaming a key means changing the field, getter and setter annotations together.
    @JsonProperty("ActiveSubstance")
    private String activeSubstance;
    @JsonProperty("ActiveSubstanceId")
    private long activeSubstanceId;
    // Jackson's default naming would derive "activeSubstanceIdGI" from getActiveSubstanceIdGI. The
    // explicit annotation keeps the exact key "ActiveSubstanceIdGI".
    @JsonProperty("ActiveSubstanceIdGI")
    private long activeSubstanceIdGI;
    @JsonProperty("CategoryId")
    private long categoryId;
    @JsonProperty("DivisionId")
    private long divisionId;
    @JsonProperty("GroupName")
    private String groupName;
    @JsonProperty("IActiveSubstance")
    private String iActiveSubstance;
    @JsonProperty("IActiveSubstanceId")
    private long iActiveSubstanceId;
    @JsonProperty("IBrand")
    private String iBrand;
    @JsonProperty("ICategoryId")
    private long iCategoryId;
    @JsonProperty("ICategoryName")
    private String iCategoryName;
    @JsonProperty("IDivisionId")
    private long iDivisionId;
    @JsonProperty("IDivisionName")
    private String iDivisionName;
    @JsonProperty("IDivisionShortName")
    private String iDivisionShortName;
    @JsonProperty("IPharmaForm")
    private String iPharmaForm;
    @JsonProperty("IPharmaFormId")
    private long iPharmaFormId;
    @JsonProperty("IPharmaGroupId")
    private long iPharmaGroupId;
    @JsonProperty("IProductId")
    private long iProductId;
    @JsonProperty("PharmaForm")
    private String pharmaForm;
    @JsonProperty("PharmaFormId")
    private long pharmaFormId;
    @JsonProperty("ProductId")
    private long productId;
    // Holds every input key that matches none of the twenty-one declared names. It is a HashMap,
    // so the order of these entries on output need not follow their input order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public PharmacologicalGroup() {
    }

    // Takes twenty-one positional arguments, twelve of them long, in the same order as the JSON
    // property list. Swapping two adjacent long arguments still compiles: passing divisionId where
    // categoryId belongs silently exchanges CategoryId and DivisionId in the output.
    public PharmacologicalGroup(String activeSubstance, long activeSubstanceId, long activeSubstanceIdGI, long categoryId, long divisionId, String groupName, String iActiveSubstance, long iActiveSubstanceId, String iBrand, long iCategoryId, String iCategoryName, long iDivisionId, String iDivisionName, String iDivisionShortName, String iPharmaForm, long iPharmaFormId, long iPharmaGroupId, long iProductId, String pharmaForm, long pharmaFormId, long productId) {
        this.activeSubstance = activeSubstance;
        this.activeSubstanceId = activeSubstanceId;
        this.activeSubstanceIdGI = activeSubstanceIdGI;
        this.categoryId = categoryId;
        this.divisionId = divisionId;
        this.groupName = groupName;
        this.iActiveSubstance = iActiveSubstance;
        this.iActiveSubstanceId = iActiveSubstanceId;
        this.iBrand = iBrand;
        this.iCategoryId = iCategoryId;
        this.iCategoryName = iCategoryName;
        this.iDivisionId = iDivisionId;
        this.iDivisionName = iDivisionName;
        this.iDivisionShortName = iDivisionShortName;
        this.iPharmaForm = iPharmaForm;
        this.iPharmaFormId = iPharmaFormId;
        this.iPharmaGroupId = iPharmaGroupId;
        this.iProductId = iProductId;
        this.pharmaForm = pharmaForm;
        this.pharmaFormId = pharmaFormId;
        this.productId = productId;
    }

    /**
     * 
     * @return
     *     The activeSubstance
     */
    @JsonProperty("ActiveSubstance")
    public String getActiveSubstance() {
        // Returns the stored string as is. It is null when the key was absent or null in the
        // input, and NON_NULL then leaves it out on writing.
        return activeSubstance;
    }

    /**
     * 
     * @param activeSubstance
     *     The ActiveSubstance
     */
    @JsonProperty("ActiveSubstance")
    public void setActiveSubstance(String activeSubstance) {
        this.activeSubstance = activeSubstance;
    }

    /**
     * 
     * @return
     *     The activeSubstanceId
     */
    @JsonProperty("ActiveSubstanceId")
    public long getActiveSubstanceId() {
        // Returns 0 both when the key was absent and when it carried 0, because the field is a
        // primitive.
        return activeSubstanceId;
    }

    /**
     * 
     * @param activeSubstanceId
     *     The ActiveSubstanceId
     */
    @JsonProperty("ActiveSubstanceId")
    public void setActiveSubstanceId(long activeSubstanceId) {
        this.activeSubstanceId = activeSubstanceId;
    }

    /**
     * 
     * @return
     *     The activeSubstanceIdGI
     */
    @JsonProperty("ActiveSubstanceIdGI")
    public long getActiveSubstanceIdGI() {
        return activeSubstanceIdGI;
    }

    /**
     * 
     * @param activeSubstanceIdGI
     *     The ActiveSubstanceIdGI
     */
    @JsonProperty("ActiveSubstanceIdGI")
    public void setActiveSubstanceIdGI(long activeSubstanceIdGI) {
        this.activeSubstanceIdGI = activeSubstanceIdGI;
    }

    /**
     * 
     * @return
     *     The categoryId
     */
    @JsonProperty("CategoryId")
    public long getCategoryId() {
        return categoryId;
    }

    /**
     * 
     * @param categoryId
     *     The CategoryId
     */
    @JsonProperty("CategoryId")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * 
     * @return
     *     The divisionId
     */
    @JsonProperty("DivisionId")
    public long getDivisionId() {
        return divisionId;
    }

    /**
     * 
     * @param divisionId
     *     The DivisionId
     */
    @JsonProperty("DivisionId")
    public void setDivisionId(long divisionId) {
        this.divisionId = divisionId;
    }

    /**
     * 
     * @return
     *     The groupName
     */
    @JsonProperty("GroupName")
    public String getGroupName() {
        // Neither accessor trims or validates. An empty string is kept and written, unlike null,
        // which is omitted.
        return groupName;
    }

    /**
     * 
     * @param groupName
     *     The GroupName
     */
    @JsonProperty("GroupName")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 
     * @return
     *     The iActiveSubstance
     */
    @JsonProperty("IActiveSubstance")
    public String getIActiveSubstance() {
        return iActiveSubstance;
    }

    /**
     * 
     * @param iActiveSubstance
     *     The IActiveSubstance
     */
    @JsonProperty("IActiveSubstance")
    public void setIActiveSubstance(String iActiveSubstance) {
        this.iActiveSubstance = iActiveSubstance;
    }

    /**
     * 
     * @return
     *     The iActiveSubstanceId
     */
    @JsonProperty("IActiveSubstanceId")
    public long getIActiveSubstanceId() {
        // Stored separately from ActiveSubstanceId, and nothing here keeps the two in step.
        return iActiveSubstanceId;
    }

    /**
     * 
     * @param iActiveSubstanceId
     *     The IActiveSubstanceId
     */
    @JsonProperty("IActiveSubstanceId")
    public void setIActiveSubstanceId(long iActiveSubstanceId) {
        this.iActiveSubstanceId = iActiveSubstanceId;
    }

    /**
     * 
     * @return
     *     The iBrand
     */
    @JsonProperty("IBrand")
    public String getIBrand() {
        return iBrand;
    }

    /**
     * 
     * @param iBrand
     *     The IBrand
     */
    @JsonProperty("IBrand")
    public void setIBrand(String iBrand) {
        this.iBrand = iBrand;
    }

    /**
     * 
     * @return
     *     The iCategoryId
     */
    @JsonProperty("ICategoryId")
    public long getICategoryId() {
        return iCategoryId;
    }

    /**
     * 
     * @param iCategoryId
     *     The ICategoryId
     */
    @JsonProperty("ICategoryId")
    public void setICategoryId(long iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    /**
     * 
     * @return
     *     The iCategoryName
     */
    @JsonProperty("ICategoryName")
    public String getICategoryName() {
        return iCategoryName;
    }

    /**
     * 
     * @param iCategoryName
     *     The ICategoryName
     */
    @JsonProperty("ICategoryName")
    public void setICategoryName(String iCategoryName) {
        this.iCategoryName = iCategoryName;
    }

    /**
     * 
     * @return
     *     The iDivisionId
     */
    @JsonProperty("IDivisionId")
    public long getIDivisionId() {
        return iDivisionId;
    }

    /**
     * 
     * @param iDivisionId
     *     The IDivisionId
     */
    @JsonProperty("IDivisionId")
    public void setIDivisionId(long iDivisionId) {
        this.iDivisionId = iDivisionId;
    }

    /**
     * 
     * @return
     *     The iDivisionName
     */
    @JsonProperty("IDivisionName")
    public String getIDivisionName() {
        return iDivisionName;
    }

    /**
     * 
     * @param iDivisionName
     *     The IDivisionName
     */
    @JsonProperty("IDivisionName")
    public void setIDivisionName(String iDivisionName) {
        this.iDivisionName = iDivisionName;
    }

    /**
     * 
     * @return
     *     The iDivisionShortName
     */
    @JsonProperty("IDivisionShortName")
    public String getIDivisionShortName() {
        // No length limit and no relation to IDivisionName is enforced.
        return iDivisionShortName;
    }

    /**
     * 
     * @param iDivisionShortName
     *     The IDivisionShortName
     */
    @JsonProperty("IDivisionShortName")
    public void setIDivisionShortName(String iDivisionShortName) {
        this.iDivisionShortName = iDivisionShortName;
    }

    /**
     * 
     * @return
     *     The iPharmaForm
     */
    @JsonProperty("IPharmaForm")
    public String getIPharmaForm() {
        return iPharmaForm;
    }

    /**
     * 
     * @param iPharmaForm
     *     The IPharmaForm
     */
    @JsonProperty("IPharmaForm")
    public void setIPharmaForm(String iPharmaForm) {
        this.iPharmaForm = iPharmaForm;
    }

    /**
     * 
     * @return
     *     The iPharmaFormId
     */
    @JsonProperty("IPharmaFormId")
    public long getIPharmaFormId() {
        return iPharmaFormId;
    }

    /**
     * 
     * @param iPharmaFormId
     *     The IPharmaFormId
     */
    @JsonProperty("IPharmaFormId")
    public void setIPharmaFormId(long iPharmaFormId) {
        this.iPharmaFormId = iPharmaFormId;
    }

    /**
     * 
     * @return
     *     The iPharmaGroupId
     */
    @JsonProperty("IPharmaGroupId")
    public long getIPharmaGroupId() {
        return iPharmaGroupId;
    }

    /**
     * 
     * @param iPharmaGroupId
     *     The IPharmaGroupId
     */
    @JsonProperty("IPharmaGroupId")
    public void setIPharmaGroupId(long iPharmaGroupId) {
        this.iPharmaGroupId = iPharmaGroupId;
    }

    /**
     * 
     * @return
     *     The iProductId
     */
    @JsonProperty("IProductId")
    public long getIProductId() {
        // Independent of ProductId; setting one never changes the other.
        return iProductId;
    }

    /**
     * 
     * @param iProductId
     *     The IProductId
     */
    @JsonProperty("IProductId")
    public void setIProductId(long iProductId) {
        this.iProductId = iProductId;
    }

    /**
     * 
     * @return
     *     The pharmaForm
     */
    @JsonProperty("PharmaForm")
    public String getPharmaForm() {
        return pharmaForm;
    }

    /**
     * 
     * @param pharmaForm
     *     The PharmaForm
     */
    @JsonProperty("PharmaForm")
    public void setPharmaForm(String pharmaForm) {
        this.pharmaForm = pharmaForm;
    }

    /**
     * 
     * @return
     *     The pharmaFormId
     */
    @JsonProperty("PharmaFormId")
    public long getPharmaFormId() {
        return pharmaFormId;
    }

    /**
     * 
     * @param pharmaFormId
     *     The PharmaFormId
     */
    @JsonProperty("PharmaFormId")
    public void setPharmaFormId(long pharmaFormId) {
        this.pharmaFormId = pharmaFormId;
    }

    /**
     * 
     * @return
     *     The productId
     */
    @JsonProperty("ProductId")
    public long getProductId() {
        return productId;
    }

    /**
     * 
     * @param productId
     *     The ProductId
     */
    @JsonProperty("ProductId")
    public void setProductId(long productId) {
        this.productId = productId;
    }

    // Returns the live map. Jackson writes each entry as a top-level key after the declared
    // properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // The only way extra keys enter the map, since this class has no with method for them. A
    // repeated name keeps the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
