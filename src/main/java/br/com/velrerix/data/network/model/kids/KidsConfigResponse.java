/*
 * Gson-mapped kids-module settings holding two optional flags. The boxed Booleans stay null when
 * the JSON leaves a key out, so callers need a default for null as well as for true and false.
 */
package br.com.velrerix.data.network.model.kids;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class KidsConfigResponse {
    /**
     * This field is filled from the use_module_with_printer key, not from a key named after the
     * field.
     */
    @SerializedName("use_module_with_printer")
    @Nullable
    private final Boolean printerStatus;
    @SerializedName("checkin_checkout_authorized_children")
    @Nullable
    private final Boolean checkInCheckoutAuthorizedChildren;

    /**
     * The printer flag comes first, then the authorized-children check-in flag.
     */
    public KidsConfigResponse(@Nullable Boolean printerStatus, @Nullable Boolean checkInCheckoutAuthorizedChildren) {
        this.printerStatus = printerStatus;
        this.checkInCheckoutAuthorizedChildren = checkInCheckoutAuthorizedChildren;
    }

    @Nullable
    public final Boolean getCheckInCheckoutAuthorizedChildren() {
        return this.checkInCheckoutAuthorizedChildren;
    }

    @Nullable
    public final Boolean getPrinterStatus() {
        return this.printerStatus;
    }
}
