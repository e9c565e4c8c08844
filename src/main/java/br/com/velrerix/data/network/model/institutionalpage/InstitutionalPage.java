package br.com.velrerix.data.network.model.institutionalpage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An institutional page: its title, an HTML fragment as text and a cover image.
 */
public class InstitutionalPage implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
