/*
 * Describes one WelleLix entity read from JSON, with contact details, plan, currency and app
 * status. hide and isToShowMessage both apply only while the app is inactive, and they differ by
 * the on_inactive value they match. getNameAndAddressFormatted builds its label once and caches it
 * in a field that is kept out of both Gson and Java serialization.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import analytics.TextUtils;

public class WelleLix implements Serializable {

    private static final String ON_INACTIVE_SHOW_MESSAGE = "show_msg";
    private static final String ON_INACTIVE_HIDE = "hide";
    private Integer id;
    private String name;
    /**
     * Marked transient and Expose with both flags false, which keeps this cache out of JSON and
     * Java serialization, so a deserialized object rebuilds it on first use.
     */
    @Expose(serialize = false, deserialize = false)
    private transient String nameAndAddressFormatted;
    @SerializedName("logo_app")
    private String logo;
    @SerializedName("resource_uri")
    private String resourceUri;
    private String email;
    @SerializedName("address_full")
    private String addressFull;
    @SerializedName("is_app_active")
    private boolean isAppActive;
    @SerializedName("on_inactive")
    private String onInActive;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone2")
    private String phoneAlt;
    @SerializedName("currency")
    private String currency;
    @SerializedName("plan")
    private String plan;
    @SerializedName("hasEventAccess")
    private boolean hasEventAccess;

    public WelleLix() {
    }

    public String getAddressFull() {
        return addressFull;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * retorna o nome e o endereço (se houver) formatados (name + " - " + addressFull)
     * @return nameAndAddressFormatted;
     */
    public String getNameAndAddressFormatted() {
        // Returns the cached text once it has been built. For example, name Central with address
        // Main St gives Central - Main St, while a blank or null address gives just the name. If
        // the name is null and there is no address, the cache stays null and the work repeats on
        // every call.
        if (nameAndAddressFormatted != null) return nameAndAddressFormatted;
        nameAndAddressFormatted = name;
        if (TextUtils.isNotBlank(addressFull)) nameAndAddressFormatted += " - " + addressFull;
        return nameAndAddressFormatted;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAlt() {
        return phoneAlt;
    }

    public String getPlan() {
        return plan;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    /**
     * Because of equalsIgnoreCase, both hide and HIDE match, and a null onInActive makes this
     * false.
     */
    public boolean hide() {
        return !isAppActive && ON_INACTIVE_HIDE.equalsIgnoreCase(onInActive);
    }

    public boolean isAppActive() {
        return isAppActive;
    }

    public boolean isHasEventAccess() {
        return hasEventAccess;
    }

    public boolean isToShowMessage() {
        return !isAppActive && ON_INACTIVE_SHOW_MESSAGE.equalsIgnoreCase(onInActive);
    }

    public void setHasEventAccess(boolean hasEventAccess) {
        this.hasEventAccess = hasEventAccess;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * Always sets onInActive to hide, so an instance built here with isAppActive false reports
     * hide as true and isToShowMessage as false; hasEventAccess starts false.
     */
    public WelleLix(Integer id, String name, String logo, String email, String addressFull, String phone, String phoneAlt, String plan, String currency, boolean isAppActive, String resourceUri) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.resourceUri = resourceUri;
        this.logo = logo;
        this.isAppActive = isAppActive;
        this.onInActive = ON_INACTIVE_HIDE;
        this.addressFull = addressFull;
        this.phone = phone;
        this.phoneAlt = phoneAlt;
        this.currency = currency;
        this.plan = plan;
    }
}
