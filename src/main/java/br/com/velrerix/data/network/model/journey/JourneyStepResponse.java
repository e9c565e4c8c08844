/*
 * Immutable Gson-mapped step of a journey stage, listed under step_connections in
 * JourneyStageResponse. Its id, name and completion flag are all nullable.
 */
package br.com.velrerix.data.network.model.journey;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class JourneyStepResponse {
    public static final int $stable = 0;
    @SerializedName("id")
    @Nullable
    private final Integer id;
    @Nullable
    @SerializedName("name")
    private final String name;
    @Nullable
    @SerializedName("is_completed")
    private final Boolean isCompleted;

    public JourneyStepResponse(@Nullable Integer id, @Nullable String name, @Nullable Boolean isCompleted) {
        this.id = id;
        this.name = name;
        this.isCompleted = isCompleted;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Returns a boxed Boolean, so unboxing a null result, for example in an if condition, throws
     * NullPointerException.
     */
    @Nullable
    public final Boolean isCompleted() {
        return this.isCompleted;
    }
}
