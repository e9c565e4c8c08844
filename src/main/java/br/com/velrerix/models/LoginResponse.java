package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a login: whether it was accepted, the token to send as Authorization, and the user.
 */
public class LoginResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("authorization")
    private String authorization;

    @SerializedName("user")
    private BasicUserPerson user;

    public boolean isSuccess() {
        return success;
    }

    public String getAuthorization() {
        return authorization;
    }

    public BasicUserPerson getUser() {
        return user;
    }
}
