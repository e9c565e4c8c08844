package br.com.velrerix.presentation.paymentnew.model

import br.com.velrerix.comuvidaplena.R

/** The brand of a saved card as the card list shows it, by the names of the card's flag. */
enum class CreditCardFlagModel(val labelResId: Int, val imageResId: Int) {
    UNKNOWN(R.string.credit_card_flag_unknown, R.drawable.ic_credit_card_flag_default),
    MASTERCARD(R.string.credit_card_flag_mastercard, R.drawable.ic_credit_card_flag_master),
    VISA(R.string.credit_card_flag_visa, R.drawable.ic_credit_card_flag_visa),
    AMEX(R.string.credit_card_flag_amex, R.drawable.ic_credit_card_flag_amex),
    DINERS(R.string.credit_card_flag_diners, R.drawable.ic_credit_card_flag_diners),
    JCB(R.string.credit_card_flag_jcb, R.drawable.ic_credit_card_flag_jcb),
    DISCOVER(R.string.credit_card_flag_discover, R.drawable.ic_credit_card_flag_discover),
}
