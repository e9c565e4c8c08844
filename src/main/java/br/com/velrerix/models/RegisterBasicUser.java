/*
 * Carries a user's basic account data under Gson key names and is built through one of three
 * constructors: email and password for registration, or id with names, optionally with email.
 * Fields that a constructor skips stay null, and no constructor sets username.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

public class RegisterBasicUser {

    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("last_name")
    private final String lastName;
    /**
     * Fixed at true for every instance, so the is_active value is always true.
     */
    @SerializedName("is_active")
    private final boolean isActive = true;
    private Long id;
    private String email;
    private String username;
    private String password;

    public RegisterBasicUser(String email, String firstName, String lastName, String password) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Joins the two names with a single space; a null part appears as the text null.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isActive() {
        return isActive;
    }

    public Long getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public RegisterBasicUser(Long id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public RegisterBasicUser(Long id, String email, String firstName, String lastName) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
