/*
 * Serializable user profile that Gson fills from JSON. SerializedName maps snake_case keys such as
 * full_name and pending_alteration onto the fields. Role checks compare the raw userType string
 * against four constants. ProfileRefreshUseCase writes the public progress field and mutates the
 * object returned by getPendencies. Apart from those two, setters exist only for cpf,
 * memberResourceUri, photo and wasUserValidated.
 */
package br.com.velrerix.models;

import br.com.velrerix.data.network.model.member_profile.ProfilePendencyResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class BasicUserPerson implements Serializable {

    /**
     * These constants are the exact userType values that the role checks recognise. Any other
     * string, or null, matches no role.
     */
    private static final String USER_TYPE_ADMIN = "administrator";
    private static final String USER_TYPE_REGION_ADMIN = "velrerix_region";
    private static final String USER_TYPE_LOCAL_ADMIN = "velrerix_team_admin";
    private static final String USER_TYPE_TEAM_MEMBER = "velrerix_team_member";

    /**
     * Profile information
     */
    private String email;
    private String baptism;

    @SerializedName("full_name")
    private String fullName;

    private String birthday;
    private String phone;
    private String wedding;
    private String cpf;
    private Location location;
    private String gender;
    @SerializedName("group")
    private Group group;

    /**
     * Returned by reference from getPendencies, so ProfileRefreshUseCase changes its refused
     * fields on this object directly.
     */
    @SerializedName("pending_alteration")
    private ProfilePendencyResponse pendencies;

    private String photo;

    private RegisterBasicUser user;
    /**
     * Public and without SerializedName, so JSON maps it under the key progress.
     * ProfileRefreshUseCase assigns it directly, and null means no progress is known.
     */
    public Float progress;
    @SerializedName("resource_uri")
    private String resourceUri;

    /**
     * isShepherd and isMember are boxed, so a missing JSON key leaves null, which is distinct from
     * false. wasUserValidated and isCellLeader are primitives and fall back to false.
     */
    @SerializedName("is_shepherd")
    private Boolean isShepherd;

    @SerializedName("is_member")
    private Boolean isMember;
    @SerializedName("was_user_validated")
    private boolean wasUserValidated;

    private Long id;
    @SerializedName("subgroup")
    private SubGroup subgroup;
    @SerializedName("wellelix")
    private WelleLix welleLix;
    @SerializedName("member_resource_uri")
    private String memberResourceUri;
    @SerializedName("mobile_phone")
    private String mobilePhone;
    @SerializedName("membership_id")
    private String membershipId;
    @SerializedName("onesignal_id")
    private String oneSignalId;
    @SerializedName("is_cell_leader")
    private boolean isCellLeader;

    @SerializedName("user_type")
    private String userType;

    public String getBaptism() {
        return baptism;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Get user full name
     *
     * @return The user full name
     */
    public String getFullName() {
        // Trimmed on every read, so "  Ana  " is returned as "Ana". A null name stays null because
        // StringUtils.trim returns null for null.
        return StringUtils.trim(fullName);
    }

    public String getGender() {
        return gender;
    }


    /**
     * Get user group
     *
     * @return The group
     */
    public Group getGroup() {
        return group;
    }

    public Long getId() {
        return id;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Get user membership flag
     *
     * @return The isMember value
     */
    public Boolean getMember() {
        return isMember;
    }

    public String getMemberResourceUri() {
        return memberResourceUri;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public ProfilePendencyResponse getPendencies() {
        return pendencies;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Get photo url
     *
     * @return The photo url
     */
    public String getPhoto() {
        return photo;
    }

    public Float getProgress() {
        return progress;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public Boolean getShepherd() {
        return isShepherd;
    }

    public SubGroup getSubgroup() {
        return subgroup;
    }

    public WelleLix getWelleLix() {
        return welleLix;
    }

    /**
     * Get current user
     *
     * @return The current user account
     */
    public RegisterBasicUser getUser() {
        return user;
    }

    public String getUserType() {
        return userType;
    }

    public boolean getWasUserValidated() {
        return wasUserValidated;
    }

    public String getWedding() {
        return wedding;
    }

    /**
     * Checks if current user is administrator
     */
    public boolean isAdmin() {
        // Calling equals on the constant keeps every role check null-safe: a null userType gives
        // false instead of throwing.
        return USER_TYPE_ADMIN.equals(userType);
    }

    public boolean isCellLeader() {
        return isCellLeader;
    }

    /**
     * Checks if current user is a local team administrator
     */
    public boolean isLocalAdmin() {
        return USER_TYPE_LOCAL_ADMIN.equals(userType);
    }

    /**
     * True for any of the three administrator types. A team member is not included.
     */
    public boolean isOneOfAdmin() {
        return isAdmin() || isLocalAdmin() || isRegionAdmin();
    }

    /**
     * Checks if current user is a region administrator
     */
    public boolean isRegionAdmin() {
        return USER_TYPE_REGION_ADMIN.equals(userType);
    }

    /**
     * Checks if current user is a team member.
     */
    public boolean isTeamMember() {
        return USER_TYPE_TEAM_MEMBER.equals(userType);
    }


    public void setCpf(String aCpf) {
        cpf = aCpf;
    }

    public void setMemberResourceUri(String aMemberResourceUri) {
        memberResourceUri = aMemberResourceUri;
    }

    /**
     * Set photo url
     *
     * @param aPhoto The photo url
     */
    public void setPhoto(String aPhoto) {
        photo = aPhoto;
    }

    public void setWasUserValidated(boolean wasUserValidated) {
        this.wasUserValidated = wasUserValidated;
    }
}
