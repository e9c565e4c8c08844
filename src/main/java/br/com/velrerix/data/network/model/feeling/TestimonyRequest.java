/*
 * Immutable request body for a testimony, serialized by Gson with id, description and has_whatsapp
 * as the JSON keys. All three fields are nullable and set once in the constructor.
 */
package br.com.velrerix.data.network.model.feeling;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class TestimonyRequest {
    public static final int $stable = 0;
    @Nullable
    @SerializedName("id")
    private final Integer id;
    @Nullable
    @SerializedName("description")
    private final String description;
    /**
     * Boxed Boolean, so null is allowed besides true and false. With Gson's default settings, a
     * null field is left out of the JSON.
     */
    @Nullable
    @SerializedName("has_whatsapp")
    private final Boolean hasWhatsapp;

    public TestimonyRequest(@Nullable Integer id, @Nullable String description, @Nullable Boolean hasWhatsapp) {
        this.id = id;
        this.description = description;
        this.hasWhatsapp = hasWhatsapp;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final Boolean getHasWhatsapp() {
        return this.hasWhatsapp;
    }

    @Nullable
    public final Integer getId() {
        return id;
    }
}
