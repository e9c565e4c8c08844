/*
 * Serializable news page that Gson fills from JSON: image, title, summary, a colour, categories
 * and a text file link. Only getMainColor does more than return a field.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsPage implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("summary")
    private String summary;

    @SerializedName("main_color")
    private String mainColor;

    @SerializedName("categories")
    private List<NewsPageCategory> categories;

    /**
     * Maps the JSON key text_file, so getUrl returns that file link.
     */
    @SerializedName("text_file")
    private String url;


    public List<NewsPageCategory> getCategories() {
        return categories;
    }

    public String getImage() {
        return image;
    }

    /**
     * Adds a missing "#" and stores the result back, so "ff0000" becomes "#ff0000" on the first
     * call and later calls leave it unchanged. A null colour stays null.
     */
    public String getMainColor() {
        if (mainColor != null && !mainColor.startsWith("#")) {
            mainColor = "#" + mainColor;
        }
        return mainColor;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

}
