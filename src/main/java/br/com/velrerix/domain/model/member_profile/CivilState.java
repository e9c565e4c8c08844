/*
 * Lists civil states for a member profile, each tied to the string resource id of its label.
 * getTextResourceId returns that id, which must be resolved through Android resources to get the
 * text.
 */
package br.com.velrerix.domain.model.member_profile;

import br.com.velrerix.comuvidaplena.R;

public enum CivilState {
    SINGLE(R.string.profile_item_civil_state_single),
    ENGAGED(R.string.profile_item_civil_state_engaged),
    MARRIED(R.string.profile_item_civil_state_married),
    STABLE_UNION(R.string.profile_item_civil_state_stable_union),
    WIDOWER(R.string.profile_item_civil_state_widower),
    DIVORCED(R.string.profile_item_civil_state_divorced);

    private final int textResourceId;

    CivilState(int textResourceId) {
        this.textResourceId = textResourceId;
    }

    public final int getTextResourceId() {
        return textResourceId;
    }
}
