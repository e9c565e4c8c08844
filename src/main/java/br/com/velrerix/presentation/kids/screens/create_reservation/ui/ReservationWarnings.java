/*
 * Maps each reservation warning to the string resource shown for it, read through getStringRes.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.ui;

import br.com.velrerix.comuvidaplena.R;

public enum ReservationWarnings {
    NoClassrooms(R.string.kids_reservation_no_class_warning),
    NoAvailableClassrooms(R.string.kids_reservation_no_available_classroom_warning),
    /**
     * None maps to a resource too, so every constant returns a usable resource id and callers need
     * no special case.
     */
    None(R.string.empty);

    ReservationWarnings(int stringRes) {
        this.stringRes = stringRes;
    }

    private final int stringRes;

    public final int getStringRes() {
        return this.stringRes;
    }
}
