/*
 * Lists education levels for a member profile, each paired with the string resource id of its
 * label, which getTextResourceId returns. The constants run from UNSCHOOLED up to
 * COMPLETED_POSTDOC, with an INCOMPLETED and a COMPLETED entry for each level above unschooled.
 */
package br.com.velrerix.domain.model.member_profile;

import br.com.velrerix.comuvidaplena.R;

public enum Education {
    /**
     * Declaration order runs from lowest to highest level, so ordinal() and compareTo follow it.
     * Inserting a constant in the middle shifts the ordinal of every constant after it.
     * UNSCHOOLED's resource name carries an incompleted prefix that its constant name lacks.
     */
    UNSCHOOLED(R.string.profile_item_education_incompleted_unschooled),
    INCOMPLETED_PRIMARY_EDUCATION(R.string.profile_item_education_incompleted_primary_education),
    COMPLETED_PRIMARY_EDUCATION(R.string.profile_item_education_completed_primary_education),
    INCOMPLETED_HIGH_SCHOOL(R.string.profile_item_education_incompleted_high_school),
    COMPLETED_HIGH_SCHOOL(R.string.profile_item_education_completed_high_school),
    INCOMPLETED_HIGHER_EDUCATION(R.string.profile_item_education_incompleted_higher_education),
    COMPLETED_HIGHER_EDUCATION(R.string.profile_item_education_completed_higher_education),
    INCOMPLETED_GRADUATE(R.string.profile_item_education_incompleted_graduate),
    COMPLETED_GRADUATE(R.string.profile_item_education_completed_graduate),
    INCOMPLETED_MASTERS(R.string.profile_item_education_incompleted_masters),
    COMPLETED_MASTERS(R.string.profile_item_education_completed_masters),
    INCOMPLETED_DOC(R.string.profile_item_education_incompleted_doc),
    COMPLETED_DOC(R.string.profile_item_education_completed_doc),
    INCOMPLETED_POSTDOC(R.string.profile_item_education_incompleted_postdoc),
    COMPLETED_POSTDOC(R.string.profile_item_education_completed_postdoc);

    private final int textResourceId;

    Education(int textResourceId) {
        this.textResourceId = textResourceId;
    }

    public final int getTextResourceId() {
        return textResourceId;
    }
}
