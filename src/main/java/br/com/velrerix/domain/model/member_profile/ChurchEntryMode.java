/*
 * Lists church entry modes, each tied to the string resource id of its profile label.
 * getTextResourceId returns that id, which must be resolved through Android resources to get the
 * text.
 */
package br.com.velrerix.domain.model.member_profile;

import br.com.velrerix.comuvidaplena.R;

public enum ChurchEntryMode {
    BAPTISM(R.string.profile_item_church_enter_mode_baptism),
    TRANSFER(R.string.profile_item_church_enter_mode_transfer),
    RECONCILIATION(R.string.profile_item_church_enter_mode_reconciliation),
    JURISDICTION(R.string.profile_item_church_enter_mode_jurisdiction),
    ACCLAIM(R.string.profile_item_church_enter_mode_acclaim);

    private final int textResourceId;

    ChurchEntryMode(int textResourceId) {
        this.textResourceId = textResourceId;
    }

    public final int getTextResourceId() {
        return textResourceId;
    }
}
