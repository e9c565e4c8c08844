/*
 * Function object that hands the chosen DonationPaymentOptionUI straight to the view model's
 * selectDonationOption, with no checks.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import br.com.velrerix.presentation.donation.DonationPaymentOptionUI

internal class SelectDonationOptionAction(
    private val receiver: PaymentViewModel,
) : Function1<DonationPaymentOptionUI, Unit> {
    override fun invoke(option: DonationPaymentOptionUI) {
        receiver.selectDonationOption(option)
    }
}
