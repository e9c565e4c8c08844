/*
 * Serializable login body mapped to the JSON keys app_id, password, source and username. The
 * constructor fixes source to "velrerix". No setters exist, so every field is final once built.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Login body; source is always "velrerix".
 */
public class LoginRequest implements Serializable {

    @SerializedName("app_id")
    private final String appId;
    @SerializedName("password")
    private final String password;
    @SerializedName("source")
    private final String source;
    @SerializedName("username")
    private final String username;

    public LoginRequest(String username, String password, String appId) {
        this.source = "velrerix";
        this.username = username;
        this.password = password;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Returns the same literal the constructor stores in the source field.
     */
    public String getSource() {
        return "velrerix";
    }

    public String getUsername() {
        return username;
    }
}
