/*
 * Immutable Gson-mapped pair of id and name for the person responsible for a journey stage. Both
 * are nullable, so a reply without them yields nulls rather than an error.
 */
package br.com.velrerix.data.network.model.journey;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class JourneyStageResponsibleResponse {
    public static final int $stable = 0;
    @Nullable
    @SerializedName("id")
    private final Integer id;
    @Nullable
    @SerializedName("name")
    private final String name;

    public JourneyStageResponsibleResponse(@Nullable Integer id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }
}
