/*
 * Pairs each profile gender with the string resource id of its label, returned as-is by
 * getTextResourceId.
 */
package br.com.velrerix.domain.model.member_profile;

import br.com.velrerix.comuvidaplena.R;

public enum Gender {
    MALE(R.string.profile_item_gender_male),
    FEMALE(R.string.profile_item_gender_female);

    private final int textResourceId;

    Gender(int textResourceId) {
        this.textResourceId = textResourceId;
    }

    public final int getTextResourceId() {
        return textResourceId;
    }
}
