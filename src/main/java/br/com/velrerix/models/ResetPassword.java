package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the password-reset e-mail of the user of an app.
 */
public class ResetPassword {

    @SerializedName("email")
    private final String email;

    @SerializedName("app_id")
    private final String appId;

    public ResetPassword(String email, String appId) {
        this.email = email;
        this.appId = appId;
    }
}
