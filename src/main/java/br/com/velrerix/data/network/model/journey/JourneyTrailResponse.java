/*
 * Immutable Gson-mapped journey trail at the top of a three-level tree. Each trail lists stages
 * through stage_connections, and each JourneyStageResponse lists its steps. The trail also carries
 * a completion percentage and the can_delete, can_update and read_only flags, all nullable. Its id
 * is a primitive int that reads as 0 when the key is missing.
 */
package br.com.velrerix.data.network.model.journey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class JourneyTrailResponse implements Serializable {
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
    @SerializedName("can_delete")
    private final Boolean canDelete;
    @Nullable
    @SerializedName("can_update")
    private final Boolean canUpdate;
    @SerializedName("read_only")
    @Nullable
    private final Boolean readOnly;
    @SerializedName("is_completed")
    @Nullable
    private final Boolean isCompleted;
    /**
     * The field name journeyStage differs from the stage_connections JSON key, and it is null when
     * the key is absent.
     */
    @Nullable
    @SerializedName("stage_connections")
    private final List<JourneyStageResponse> journeyStage;

    public JourneyTrailResponse(int id, @Nullable Integer completionPercentage, @Nullable String name, @Nullable Boolean canDelete, @Nullable Boolean canUpdate, @Nullable Boolean readOnly, @Nullable Boolean isCompleted, @Nullable List<JourneyStageResponse> journeyStage) {
        this.id = id;
        this.completionPercentage = completionPercentage;
        this.name = name;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.readOnly = readOnly;
        this.isCompleted = isCompleted;
        this.journeyStage = journeyStage;
    }

    @Nullable
    public final Boolean getCanDelete() {
        return this.canDelete;
    }

    @Nullable
    public final Boolean getCanUpdate() {
        return this.canUpdate;
    }

    @Nullable
    public final Integer getCompletionPercentage() {
        return this.completionPercentage;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final List<JourneyStageResponse> getJourneyStage() {
        return this.journeyStage;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * canDelete, canUpdate and readOnly are returned as received. Nothing here checks them against
     * each other, and each may be null.
     */
    @Nullable
    public final Boolean getReadOnly() {
        return this.readOnly;
    }

    @Nullable
    public final Boolean isCompleted() {
        return this.isCompleted;
    }
}
