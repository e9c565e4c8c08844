/*
 * Gson maps the error_code and error_message JSON keys onto two final fields, and either field may
 * be null when the payload omits its key.
 */
package br.com.velrerix.data.network.model.kids;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class CheckErrorResponse {
    @SerializedName("error_code")
    @Nullable
    private final Integer errorCode;
    @SerializedName("error_message")
    @Nullable
    private final String errorMessage;

    /**
     * The parameters run message first, then code, which is the reverse of the field order, so two
     * positional arguments are easy to swap by mistake.
     */
    public CheckErrorResponse(@Nullable String errorMessage, @Nullable Integer errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Nullable
    public final Integer getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
