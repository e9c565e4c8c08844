package app.api;

import app.donation.DonationPayment;
import kotlin.coroutines.Continuation;

public interface DonationRepository {

    /**
     * Both calls suspend and report their results through the continuation.
     */
    Object getDonationOptions(Continuation continuation);

    Object postDonation(DonationPayment donationPayment, Continuation continuation);

}
