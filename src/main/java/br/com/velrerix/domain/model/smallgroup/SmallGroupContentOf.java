/*
 * Enum with a single constant that carries a fixed title string, read back through getTitle and
 * annotated as never null.
 */
package br.com.velrerix.domain.model.smallgroup;

import org.jetbrains.annotations.NotNull;

public enum SmallGroupContentOf {
    VELRERIX_DALLATIX_SERIES("inchurchpreachseries");

    @NotNull
    private final String title;

    private SmallGroupContentOf(String title) {
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
