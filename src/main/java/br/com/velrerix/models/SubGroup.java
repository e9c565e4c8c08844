/*
 * Read-only holder for a sub-group's data, with each field bound to a JSON key through
 * SerializedName. The class has no constructor or setters, so its values come only from
 * deserialization, and any key missing from the input leaves its field null.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubGroup implements Serializable {
    @SerializedName("app_id")
    private String appId;
    @SerializedName("bonus_url")
    private String bonusUrl;
    @SerializedName("group")
    private String group;
    /**
     * Boxed Integer, so a missing id stays null, and unboxing it to int would throw
     * NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("master_church_group")
    private String masterChurchGroup;
    @SerializedName("name")
    private String name;
    @SerializedName("onesignal_app_id")
    private String onesignalAppId;
    @SerializedName("privacy_policy_url")
    private String privacyPolicyUrl;
    @SerializedName("promo_video_url")
    private String promoVideoUrl;
    @SerializedName("resource_uri")
    private String resourceUri;
    /**
     * Also boxed, so a missing count is null rather than zero and needs a null check before any
     * arithmetic.
     */
    @SerializedName("total_tertiary_groups")
    private Integer totalTertiaryGroups;
    @SerializedName("visitors_group")
    private String visitorsGroup;
    @SerializedName("website_url")
    private String websiteUrl;

    public String getAppId() {
        return appId;
    }

    public String getBonusUrl() {
        return bonusUrl;
    }

    public String getGroup() {
        return group;
    }

    public Integer getId() {
        return id;
    }

    public String getMasterChurchGroup() {
        return masterChurchGroup;
    }

    public String getName() {
        return name;
    }

    public String getOnesignalAppId() {
        return onesignalAppId;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getPromoVideoUrl() {
        return promoVideoUrl;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public Integer getTotalTertiaryGroups() {
        return totalTertiaryGroups;
    }

    public String getVisitorsGroup() {
        return visitorsGroup;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }
}
