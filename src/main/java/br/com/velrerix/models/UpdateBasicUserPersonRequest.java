/*
 * Builds the request body for updating a user together with person data, and Gson nests the
 * RegisterBasicUser under the user key beside the person fields. Each of the three constructors
 * fills a different set of fields. The first sets phone, subgroup and the onesignal id, the second
 * sets only identity and user type, and the third sets the full profile, including group, photo
 * and location. Any field a constructor does not set stays null, except userType, which starts as
 * inradar_user.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class UpdateBasicUserPersonRequest implements Serializable {
    private final RegisterBasicUser user;
    @SerializedName("onesignal_id")
    private String oneSignalId;
    /**
     * This default stays whenever the first or third constructor receives a null, empty or
     * whitespace-only userType.
     */
    @SerializedName("user_type")
    private String userType = "inradar_user";
    @SerializedName("mobile_phone")
    private String mobilePhone;
    private String phone;

    /**
     * subgroup and group are public, so code can also set them directly after construction.
     */
    public String subgroup;
    @SerializedName("wellelix")
    private String welleLix;
    public String group;

    private String birthday;
    private String gender;

    private Photo photo;

    private String cpf;
    private String wedding;
    private String baptism;
    private LocationUpdateRequest location;

    public UpdateBasicUserPersonRequest(String oneSignalId, String mobilePhone, String subgroup, String welleLix, RegisterBasicUser user, String userType) {
        this.oneSignalId = oneSignalId;
        this.mobilePhone = mobilePhone;
        this.subgroup = subgroup;
        this.welleLix = welleLix;
        this.user = user;
        if(StringUtils.isNotBlank(userType)) this.userType = userType;
    }

    /**
     * Assigns userType without a blank check, so a null argument here replaces the default.
     */
    public UpdateBasicUserPersonRequest(String oneSignalId, RegisterBasicUser user, String userType) {
        this.user = user;
        this.oneSignalId = oneSignalId;
        this.userType = userType;
    }

    /**
     * Stores ecclesiasticalGroup in group; this constructor leaves subgroup and oneSignalId null.
     */
    public UpdateBasicUserPersonRequest(String mobilePhone, String phone, String birthday, String gender, String ecclesiasticalGroup, String welleLix, Photo photo, RegisterBasicUser user, String userType, String cpf, String wedding, String baptism, LocationUpdateRequest locationUpdateRequest) {
        this.group = ecclesiasticalGroup;
        this.mobilePhone = mobilePhone;
        this.phone = phone;
        this.birthday = birthday;
        this.gender = gender;
        this.welleLix = welleLix;
        this.photo = photo;
        this.user = user;
        this.cpf = cpf;
        this.wedding = wedding;
        this.baptism = baptism;
        this.location = locationUpdateRequest;
        if(StringUtils.isNotBlank(userType)) this.userType = userType;
    }

    public String getBaptism() {
        return baptism;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCpf() {
        return cpf;
    }

    public String getGender() {
        return gender;
    }

    public String getGroup() {
        return group;
    }

    public LocationUpdateRequest getLocation() {
        return location;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public String getPhone() {
        return phone;
    }

    public Photo getPhoto() {
        return photo;
    }

    public String getSubgroup() {
        return subgroup;
    }

    public String getWelleLix() {
        return welleLix;
    }

    public RegisterBasicUser getUser() {
        return user;
    }

    public String getUserType() {
        return userType;
    }

    public String getWedding() {
        return wedding;
    }
}
