/*
 * Pairs each baptism mode with the string resource id of its profile label, which
 * getTextResourceId returns unchanged for display.
 */
package br.com.velrerix.domain.model.member_profile;

import br.com.velrerix.comuvidaplena.R;

public enum BaptismMode {
    IMMERSION(R.string.profile_item_church_baptism_mode_immersion),
    SPRINKLING(R.string.profile_item_church_baptism_mode_sprinkling);

    private final int textResourceId;

    BaptismMode(int textResourceId) {
        this.textResourceId = textResourceId;
    }

    public final int getTextResourceId() {
        return textResourceId;
    }
}
