package br.com.velrerix.models.hymnal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One hymn of the hymnal ({@code /api/v1/hymn/}); the list sends the preview, the detail the text and info.
 */
public class Hymnal implements Serializable {
    private Long id;
    private String code;
    private String title;
    @SerializedName("text_preview")
    private String textPreview;
    private String text;
    private HymnalInfo info;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getTextPreview() {
        return textPreview;
    }

    public String getText() {
        return text;
    }

    public HymnalInfo getInfo() {
        return info;
    }
}
