package br.com.velrerix.models.smallgroup;

import java.io.Serializable;
import java.util.Objects;

/**
 * A small group as the groups screen shows it: a tag with the user's standing in that group and,
 * once the user joined, the id of the membership that leaving it deletes.
 */
public class SmallGroupTag implements Serializable {

    /** The user's standing in the group: member, waiting for approval, or not joined. */
    public enum Status {
        APPROVED, PENDING, UNKNOWN
    }

    private final Long id;
    private final String name;
    private final String description;
    private final Status status;
    private final String resourceUri;
    private final Long membershipId;

    public SmallGroupTag(Long id, String name, String description, Status status, String resourceUri) {
        this(id, name, description, status, resourceUri, null);
    }

    public SmallGroupTag(Long id, String name, String description, Status status, String resourceUri,
                         Long membershipId) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SmallGroupTag)) return false;
        SmallGroupTag other = (SmallGroupTag) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name)
                && Objects.equals(description, other.description) && status == other.status
                && Objects.equals(resourceUri, other.resourceUri)
                && Objects.equals(membershipId, other.membershipId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, description, status, resourceUri, membershipId);
    }
}
