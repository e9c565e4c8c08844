/*
 * The constructor stores the group number, image, both colour strings and the shepherd flag, and
 * Gson sends them under the annotated keys; no getters read them back.
 */
package br.com.velrerix.models.smallgroup;

import com.google.gson.annotations.SerializedName;

/**
 * Membership card of a small group to render: the photo (base64) and the card colours.
 */
public class SmallGroupFileRequest {

    /**
     * A primitive int, so it is always sent, even as 0.
     */
    @SerializedName("small_group")
    private final int smallGroup;

    @SerializedName("image")
    private final String image;

    @SerializedName("primary_color")
    private final String primaryColor;

    @SerializedName("on_primary_color")
    private final String onPrimaryColor;

    @SerializedName("is_shepherd")
    private final boolean shepherd;

    public SmallGroupFileRequest(int smallGroup, String image, String primaryColor, String onPrimaryColor, boolean shepherd) {
        this.smallGroup = smallGroup;
        this.image = image;
        this.primaryColor = primaryColor;
        this.onPrimaryColor = onPrimaryColor;
        this.shepherd = shepherd;
    }
}
