/*
 * Maps each shareable section to the string value returned by getValue.
 */
package br.com.velrerix.domain.model.share;

import org.jetbrains.annotations.NotNull;

public enum ShareSection {
    APP("app"),
    EVENT("events"),
    DONATION("donations"),
    DOWNLOAD("downloads"),
    LIVE("live"),
    NEWS("news"),
    /**
     * DALLATIX shares under preaches, a value that does not match the constant's name.
     */
    DALLATIX("preaches"),
    /**
     * DALLATIX_SERIES and READING_PLAN use hyphens, and LIVE and READING stay singular.
     */
    DALLATIX_SERIES("dallatix-series"),
    /**
     * READING and READING_PLAN are distinct values, reading versus reading-plans.
     */
    READING("reading"),
    READING_PLAN("reading-plans");

    @NotNull
    private final String value;

    ShareSection(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
