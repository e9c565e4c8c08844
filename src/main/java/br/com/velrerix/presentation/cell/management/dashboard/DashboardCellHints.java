/*
 * Holds the fixed NomenclatureHint instances used for cell dashboard texts. Each hint pairs a
 * NomenclatureType with a boolean and either one string resource or three. The class is abstract
 * and has only static members, so it is used without creating an instance. Its static getters
 * return the same shared objects as the public fields.
 */
package br.com.velrerix.presentation.cell.management.dashboard;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.nomeclature.NomenclatureType;

import app.nomenclature2.NomenclatureHint;

public abstract class DashboardCellHints {
    public static final NomenclatureHint leadersHint = new NomenclatureHint(
            NomenclatureType.CELL_LEADER,
            false,
            R.string.dashboard_cell_hint_leaders
    );

    public static final NomenclatureHint auxiliariesHint = new NomenclatureHint(
            NomenclatureType.AUXILIARY,
            false,
            R.string.dashboard_cell_hint_auxiliaries
    );

    public static final NomenclatureHint materialHint = new NomenclatureHint(
            NomenclatureType.MATERIAL,
            false,
            R.string.dashboard_cell_hint_material
    );

    /**
     * Uses the three-resource form: here the two extra ids differ, while materialAvailableHint and
     * seeMaterialHint pass the same singular id twice.
     */
    public static final NomenclatureHint noMaterialHint = new NomenclatureHint(
            NomenclatureType.MATERIAL,
            false,
            R.string.dashboard_cell_hint_no_material,
            R.string.dashboard_cell_hint_no_material_singular_male,
            R.string.dashboard_cell_hint_no_material_singular_female
    );

    public static final NomenclatureHint materialAvailableHint = new NomenclatureHint(
            NomenclatureType.MATERIAL,
            false,
            R.string.dashboard_cell_hint_material_available,
            R.string.dashboard_cell_hint_material_available_singular,
            R.string.dashboard_cell_hint_material_available_singular
    );

    public static final NomenclatureHint seeMaterialHint = new NomenclatureHint(
            NomenclatureType.MATERIAL,
            false,
            R.string.dashboard_cell_hint_see_material,
            R.string.dashboard_cell_hint_see_material_singular,
            R.string.dashboard_cell_hint_see_material_singular
    );

    /**
     * This is the only hint here with true as its second argument, and its two extra ids are the
     * same plural resource.
     */
    public static final NomenclatureHint emptyCellHint = new NomenclatureHint(
            NomenclatureType.CELL,
            true,
            R.string.dashboard_cell_msg_loading_empty,
            R.string.dashboard_cell_msg_loading_empty_plural,
            R.string.dashboard_cell_msg_loading_empty_plural
    );

    /**
     * Each getter returns the shared static instance, so every caller gets the same object.
     */
    public static NomenclatureHint getLeadersHint() {
        return leadersHint;
    }

    public static NomenclatureHint getAuxiliariesHint() {
        return auxiliariesHint;
    }

    public static NomenclatureHint getMaterialHint() {
        return materialHint;
    }

    public static NomenclatureHint getNoMaterialHint() {
        return noMaterialHint;
    }

    public static NomenclatureHint getMaterialAvailableHint() {
        return materialAvailableHint;
    }

    public static NomenclatureHint getSeeMaterialHint() {
        return seeMaterialHint;
    }

    public static NomenclatureHint getEmptyCellHint() {
        return emptyCellHint;
    }
}
