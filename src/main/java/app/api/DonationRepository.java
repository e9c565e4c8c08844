/*
 * Loads the available donation types and submits a donation payment. Each call answers through a
 * continuation with a Result: a list of DonationType, or the resulting Donation.
 */
package app.api;

import app.donation.Donation;
import app.donation.DonationPayment;
import br.com.velrerix.common.model.Result;
import br.com.velrerix.domain.model.donation.DonationType;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DonationRepository {

    Object retrieveDonationTypes(Continuation<? super Result<List<DonationType>>> continuation);

    Object makeDonation(DonationPayment donationPayment, Continuation<? super Result<Donation>> continuation);

}
