/*
 * Gson sends the seven final fields under the snake_case keys in their annotations. There are no
 * getters, so the values are set once in the constructor and leave only as JSON.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body that registers a new user in a subgroup.
 */
public class RegisterBasicUserRequest {

    @SerializedName("onesignal_id")
    private final String oneSignalId;

    @SerializedName("mobile_phone")
    private final String mobilePhone;

    @SerializedName("group")
    private final String group;

    @SerializedName("subgroup")
    private final String subgroup;

    @SerializedName("birthday")
    private final String birthday;

    @SerializedName("user")
    private final RegisterBasicUser user;

    /**
     * A primitive, so it is always written; false goes out as false rather than being left out.
     */
    @SerializedName("accepted_terms")
    private final boolean acceptedTerms;

    /**
     * Arguments are stored as given, unchecked; under Gson's default settings a null string field
     * is left out of the JSON.
     */
    public RegisterBasicUserRequest(String oneSignalId, String mobilePhone, String group, String subgroup,
                                    String birthday, RegisterBasicUser user, boolean acceptedTerms) {
        this.oneSignalId = oneSignalId;
        this.mobilePhone = mobilePhone;
        this.group = group;
        this.subgroup = subgroup;
        this.birthday = birthday;
        this.user = user;
        this.acceptedTerms = acceptedTerms;
    }
}
