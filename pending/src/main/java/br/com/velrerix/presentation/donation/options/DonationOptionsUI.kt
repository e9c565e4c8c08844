package br.com.velrerix.presentation.donation.options

data class DonationOptionsUI(
    val donationTypeList: List<DonationType>,
    val donationHighLightTypeList: List<DonationType>,
    val hasBankAccountList: Boolean,
)
