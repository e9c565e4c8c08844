/*
 * UI state for the donation options screen: the donation types, the highlighted types and whether
 * bank accounts exist.
 */
package br.com.velrerix.presentation.donation.options

import br.com.velrerix.domain.model.donation.DonationType

data class DonationOptionsUI(
    val donationTypeList: List<DonationType>,
    val donationHighLightTypeList: List<DonationType>,
    val hasBankAccountList: Boolean,
)
