/*
 * Top-level binding helpers that adjust donation-form views from state values, and are exposed to
 * Java under the name DonationViewBindings. One helper prefills a CPF field from the stored user,
 * one shows or hides the installments group, and one picks the label for the payment method. Each
 * helper only changes the view it is given.
 */
@file:JvmName("DonationViewBindings")

package br.com.velrerix.presentation.donation.options

import android.view.View
import android.widget.TextView
import analytics.PreferencesWrapper
import androidx.constraintlayout.widget.Group
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.donation.PaymentTypeUI
import com.google.android.material.textfield.TextInputLayout

fun fillCpfFromUser(inputLayout: TextInputLayout, fillCpf: Boolean) {
    if (fillCpf) {
        // The preferences wrapper is initialised with the field's context before its instance is
        // read. If fillCpf is false, or no user CPF is stored, the field stays as it was.
        PreferencesWrapper.init(inputLayout.context)

        val cpf = PreferencesWrapper.instance.user?.cpf

        if (cpf != null) {
            inputLayout.editText?.setText(cpf)
        }
    }
}

fun setInstallmentsVisibility(group: Group, installments: Int, paymentType: PaymentTypeUI?, recurrence: RecurrencePeriod?) {
    when {
        // Until both a payment type and a recurrence are chosen, the installments group stays
        // hidden.
        paymentType == null || recurrence == null -> {
            group.visibility = View.GONE
        }

        // The group shows only for a one-time credit card payment with more than one installment.
        // For example, 3 installments with CREDIT_CARD and UNIQUE shows it, but 1 installment
        // hides it.
        installments > 1 && paymentType == PaymentTypeUI.CREDIT_CARD && recurrence == RecurrencePeriod.UNIQUE -> {
            group.visibility = View.VISIBLE
        }

        else -> {
            group.visibility = View.GONE
        }
    }
}

fun setPaymentMethodText(view: TextView, paymentType: PaymentTypeUI?) {
    if (paymentType == PaymentTypeUI.CREDIT_CARD) {
        view.text = view.context.getString(R.string.donation_type_credit_card_method)
    } else {
        view.text = view.context.getString(R.string.donation_type_billet_method)
    }
}
