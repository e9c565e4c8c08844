/*
 * Material list filter categories, each tied to the string resource used as its label.
 */
package br.com.velrerix.presentation.cell.management.material.list;

import br.com.velrerix.comuvidaplena.R;

public enum CellMaterialCategoryUI {
    CURRENT(R.string.material_cell_hint_filter_current),
    NEXT(R.string.material_cell_hint_filter_next),
    PREVIOUS(R.string.material_cell_hint_filter_previous);

    /**
     * Holds a resource id, not text, so it must be resolved through Android Resources.
     */
    private final int stringRes;

    CellMaterialCategoryUI(int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
