package br.com.velrerix.models.smallgroup;

import java.util.Objects;

/**
 * A small group as one tag of the small-groups screen: the group's data, whether the member is
 * in it (approved or pending) or not (unknown), and the membership behind it once joined.
 */
public class SmallGroupTag {

    public enum Status { UNKNOWN, APPROVED, PENDING }

    private final Long id;
    private final String name;
    private final String description;
    private final Status status;
    private final String resourceUri;
    private final Long membershipId;

    public SmallGroupTag(Long id, String name, String description, Status status, String resourceUri) {
        this(id, name, description, status, resourceUri, null);
    }

    public SmallGroupTag(Long id, String name, String description, Status status, String resourceUri, Long membershipId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.status = status;
        this.resourceUri = resourceUri;
        this.membershipId = membershipId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Status getStatus() {
        return status;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public Long getMembershipId() {
        return membershipId;
    }

    /** One group is one tag within a list: tags match by group id and status. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmallGroupTag)) return false;
        SmallGroupTag tag = (SmallGroupTag) other;
        return Objects.equals(id, tag.id) && status == tag.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status);
    }
}
