/*
 * Maps each cell-related role to a lowercase string key, which getField returns exactly as given
 * to the constructor.
 */
package br.com.velrerix.domain.model.cell;

import org.jetbrains.annotations.NotNull;

public enum CellNomenclature {
    CELL("cell"), CELL_LEADER("cell_leader"), AUXILIARY("auxiliary"),
    MATERIAL("material"), SUPERVISOR("supervisor");

    @NotNull
    private final String field;

    CellNomenclature(@NotNull String field) {
        this.field = field;
    }

    @NotNull
    public final String getField() {
        return field;
    }
}
