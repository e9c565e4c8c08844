package br.com.velrerix.models.smallgroup;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to join a small group: the user's and the group's resource URIs.
 */
public class AssociateSmallGroupRequest {

    @SerializedName("basic_user_person")
    private final String basicUserPerson;

    @SerializedName("small_group")
    private final String smallGroup;

    public AssociateSmallGroupRequest(String basicUserPerson, String smallGroup) {
        this.basicUserPerson = basicUserPerson;
        this.smallGroup = smallGroup;
    }
}
