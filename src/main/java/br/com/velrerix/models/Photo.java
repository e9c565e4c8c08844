/*
 * Photo payload with a name, a content type mapped to content_type, and a file string. It is built
 * either empty for Gson or through the three-argument constructor.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

public class Photo {

    /**
     * MIME type string offered to callers for the contentType argument.
     */
    public static final String CONTENT_TYPE_PNG = "image/png";
    private String name;
    private String file;

    @SerializedName("content_type")
    private String contentType;

    public Photo() {
    }

    public Photo(String name, String contentType, String file) {
        this.name = name;
        this.contentType = contentType;
        this.file = file;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

}
