/*
 * Copies profile-completion data into the user held by PreferencesWrapper. A caller sets the
 * public pendency and flow fields and then calls refresh. refresh applies the refused fields and
 * the progress, and only when flow is non-null. Each method reads the user again from
 * PreferencesWrapper after writing and returns that user, so callers see whatever the wrapper
 * holds at that moment.
 */
package br.com.velrerix.domain.usecase.profile;

import br.com.velrerix.data.network.model.member_profile.ProfilePendencyResponse;
import br.com.velrerix.domain.model.member_profile.ProfilePendency;
import br.com.velrerix.domain.model.profile.ProfileFlow;
import br.com.velrerix.models.BasicUserPerson;

import analytics.PreferencesWrapper;

public final class ProfileRefreshUseCase {

    public ProfilePendency pendency;
    public ProfileFlow flow;

    public final BasicUserPerson refresh() {
        // flow gates both updates: a pendency set while flow is null is never applied.
        if (this.flow != null) {
            this.updateRefusedFields(this.pendency);
            this.updateProgress(this.flow);
        }
        return PreferencesWrapper.getInstance().getUser();
    }

    public final BasicUserPerson updateRefusedFields(ProfilePendency pendency) {
        BasicUserPerson user = PreferencesWrapper.getInstance().getUser();
        ProfilePendencyResponse pendencies = null;
        if (user != null) {
            pendencies = user.getPendencies();
        }
        // With no stored user, or a user without pending alterations, nothing is written and the
        // call only returns the current user.
        if (pendencies != null) {
            // A null pendency sets the refused fields to null instead of leaving the old value in
            // place.
            pendencies.setRefused_fields(pendency != null ? pendency.getRefusedFields() : null);
        }
        return PreferencesWrapper.getInstance().getUser();
    }

    public final BasicUserPerson updateProgress(ProfileFlow flow) {
        BasicUserPerson user = PreferencesWrapper.getInstance().getUser();
        if (user != null) {
            // A null flow sets progress to null. Otherwise the flow's total progress is boxed, for
            // example 0.75f becomes Float 0.75.
            user.progress = flow != null ? Float.valueOf(flow.getTotalProgress()) : null;
        }
        return PreferencesWrapper.getInstance().getUser();
    }
}
