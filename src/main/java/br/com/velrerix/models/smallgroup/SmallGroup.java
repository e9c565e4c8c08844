package br.com.velrerix.models.smallgroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A small group the user may join.
 */
public class SmallGroup implements Serializable {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("resource_uri")
    private String resourceUri;

    public SmallGroup() {
    }

    /** A group built on the device (no id), e.g. the member's or the shepherd's own card. */
    public SmallGroup(String name, String description, String resourceUri) {
        this.name = name;
        this.description = description;
        this.resourceUri = resourceUri;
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

    public String getResourceUri() {
        return resourceUri;
    }
}
