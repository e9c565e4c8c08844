/*
 * Gson fills this through the no-arg constructor; the three-argument constructor builds one on the
 * device without a resource URI, which then reads as null.
 */
package br.com.velrerix.models.smallgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's membership of a small group, approved or waiting for approval.
 */
public class SmallGroupMembership implements Serializable {

    @SerializedName("id")
    private Long id;

    /**
     * A primitive, so a missing key reads as false, which is the not-yet-approved state.
     */
    @SerializedName("approved")
    private boolean approved;

    @SerializedName("resource_uri")
    private String resourceUri;

    @SerializedName("small_group")
    private SmallGroup smallGroup;

    public SmallGroupMembership() {
    }

    public SmallGroupMembership(Long id, boolean approved, SmallGroup smallGroup) {
        this.id = id;
        this.approved = approved;
        this.smallGroup = smallGroup;
    }

    public Long getId() {
        return id;
    }

    public boolean isApproved() {
        return approved;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    /**
     * The nested group is parsed whole; it is null when the key is absent.
     */
    public SmallGroup getSmallGroup() {
        return smallGroup;
    }
}
