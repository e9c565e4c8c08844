package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a notification says: title, text, image, the link it opens and when it was sent
 * ("yyyy-MM-dd'T'HH:mm:ss").
 */
public class NotificationInfo implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    @SerializedName("content")
    public String content;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("send_date")
    public String sendDate;
}
