/*
 * Immutable Gson-mapped stage of a journey, nested inside JourneyTrailResponse through
 * stage_connections. It holds its own steps through step_connections, plus a responsible person.
 * Only id is a primitive int, and every other field is nullable. A missing JSON key therefore
 * leaves a field null, while a missing id reads as 0.
 */
package br.com.velrerix.data.network.model.journey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class JourneyStageResponse {
    public static final int $stable = 8;
    @SerializedName("id")
    private final int id;
    @Nullable
    @SerializedName("completion_percentage")
    private final Integer completionPercentage;
    @Nullable
    @SerializedName("name")
    private final String name;
    @Nullable
    @SerializedName("status")
    private final String status;
    @Nullable
    @SerializedName("is_completed")
    private final Boolean isCompleted;
    /**
     * The field name journeyStep differs from the step_connections JSON key, and the list may be
     * null or empty.
     */
    @Nullable
    @SerializedName("step_connections")
    private final List<JourneyStepResponse> journeyStep;
    @Nullable
    @SerializedName("responsible")
    private final JourneyStageResponsibleResponse responsible;

    public JourneyStageResponse(int id, @Nullable Integer completionPercentage, @Nullable String name, @Nullable String status, @Nullable Boolean isCompleted, @Nullable List<JourneyStepResponse> journeyStep, @Nullable JourneyStageResponsibleResponse responsible) {
        this.id = id;
        this.completionPercentage = completionPercentage;
        this.name = name;
        this.status = status;
        this.isCompleted = isCompleted;
        this.journeyStep = journeyStep;
        this.responsible = responsible;
    }

    @Nullable
    public final Integer getCompletionPercentage() {
        return this.completionPercentage;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final List<JourneyStepResponse> getJourneyStep() {
        return this.journeyStep;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final JourneyStageResponsibleResponse getResponsible() {
        return this.responsible;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the boxed value, so callers must handle null before unboxing, for example in an if
     * condition.
     */
    @Nullable
    public final Boolean isCompleted() {
        return this.isCompleted;
    }
}
