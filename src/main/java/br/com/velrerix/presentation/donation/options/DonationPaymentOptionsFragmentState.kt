/*
 * Extension functions on the payment-options fragment binding that build the payment dialogs and
 * tie view visibility and button selection to the DonationViewModel's LiveData. The dialog
 * builders take their context from titleText and pick strings and icons by payment type, then
 * return a built dialog for the caller to show. Each set*ViewState call registers a new observer
 * bound to viewLifecycleOwner, and several of them observe the same paymentType stream, each
 * toggling its own group. setRecurrenceDayViewState and setRecurrenceViewState read another
 * LiveData's current value instead of observing it, so that value must already be set when their
 * observed stream emits.
 */
package br.com.velrerix.presentation.donation.options

import android.view.View
import app.databinding.FragmentDonationPaymentOptionsBinding
import app.ui.dialog.BaseDialog
import app.ui.dialog.BilletDialog
import app.ui.dialog.CustomDialog
import app.ui.dialog.LoadingDialog
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.PaymentTypeUI

fun FragmentDonationPaymentOptionsBinding.createPaymentFailedDialog(
    paymentTypeUI: PaymentTypeUI,
    onCloseBtnListener: () -> Unit,
    onTryAgainPressed: () -> Unit,
    billetFailedMessage: String?,
) = CustomDialog.CustomDialogBuilder(titleText.context)
    .setCancelable(false)
    .setCloseVisible(true)
    .setCloseCallback { onCloseBtnListener() }
    .setPositiveButton(
        titleText.context.getString(R.string.label_try_again),
    ) { dialog, _ ->
        dialog.dismiss()
        // The dialog is dismissed before the retry callback runs, so the retry starts with the
        // dialog already closed.
        onTryAgainPressed()
    }
    .apply {
        // For BILLET, a null billetFailedMessage falls back to the title string as the message.
        // For every other type, a non-null billetFailedMessage still replaces the credit card
        // failure message.
        if (paymentTypeUI == PaymentTypeUI.BILLET) {
            setTitleAndMessage(
                titleText.context.getString(R.string.payment_billet_failed_title),
                billetFailedMessage ?: titleText.context.getString(R.string.payment_billet_failed_title),
            )
        } else {
            setTitleAndMessage(
                titleText.context.getString(R.string.payment_credit_card_failed_title),
                billetFailedMessage ?: titleText.context.getString(R.string.payment_credit_card_failed_msg),
            )
        }
    }
    .build()

/**
 * Every value other than BILLET gets the card message and card icon, and setCancelable(false)
 * stops the user from dismissing the loading dialog.
 */
fun FragmentDonationPaymentOptionsBinding.createPaymentProcessingDialog(paymentTypeUI: PaymentTypeUI) =
    LoadingDialog.LoadingBuilder(titleText.context).apply {
        setCancelable(false)
        if (paymentTypeUI == PaymentTypeUI.BILLET) {
            setTitleAndMessageRes(
                R.string.payment_processing,
                R.string.payment_processing_billet,
            ).setIcon(R.drawable.ic_loading_billet)
        } else {
            setTitleAndMessageRes(
                R.string.payment_processing,
                R.string.payment_processing_card,
            ).setIcon(R.drawable.ic_loading_credit_card)
        }
    }.build()

/**
 * The branch follows donationSuccessUI.isBillet, not a PaymentTypeUI. The billet dialog shows the
 * formatted barcode and the optional confirmation text.
 */
fun FragmentDonationPaymentOptionsBinding.createDonationSuccessDialog(
    donationSuccessUI: DonationSuccessUI,
    billetSuccessMessage: String?,
    onDismissListener: () -> Unit,
): BaseDialog = (if (donationSuccessUI.isBillet) {
    BilletDialog.BilletBuilder(titleText.context)
        .setCode(donationSuccessUI.barcodeFormatted)
        .setConfirmationMessage(billetSuccessMessage)
        .build()
} else {
    CustomDialog.CustomDialogBuilder(titleText.context)
        .setTitleAndMessage(
            titleText.context.getString(R.string.payment_credit_card_success_title),
            titleText.context.getString(R.string.payment_credit_card_success_msg),
        )
        .setCloseVisible(true)
        .setPositiveButton(titleText.context.getString(R.string.label_got_it)) { dialog, _ -> dialog.dismiss() }
        .build()
}).apply {
    // The listener is attached to whichever dialog was built, so onDismissListener runs on the
    // "got it" press and on any other dismissal.
    setOnDismissListener { onDismissListener() }
}

fun FragmentDonationPaymentOptionsBinding.showCpfInvalidError() {
    // Both CPF warnings are shown as the error of amountInput.
    amountInput.error = amountInput.context.getString(R.string.payment_warn_cpf_invalid)
}

fun FragmentDonationPaymentOptionsBinding.showCpfRequiredError() {
    amountInput.error = amountInput.context.getString(R.string.payment_warn_cpf_required)
}

fun FragmentDonationPaymentOptionsBinding.setCPFViewState(
    donationViewModel: DonationViewModel,
    viewLifecycleOwner: LifecycleOwner,
) = donationViewModel.paymentType.observe(viewLifecycleOwner) { value ->
    if (value == PaymentTypeUI.CREDIT_CARD) {
        amountGroup.visibility = View.GONE
    } else {
        // For non-card types the group is visible only if amountInput is empty at the moment
        // paymentType emits. Text typed later does not re-run this check, because only paymentType
        // changes trigger it.
        if (amountInput.text.toString().isEmpty()) {
            amountGroup.visibility = View.VISIBLE
        } else {
            amountGroup.visibility = View.GONE
        }
    }
}

fun FragmentDonationPaymentOptionsBinding.setCreditCardViewState(
    donationViewModel: DonationViewModel,
    viewLifecycleOwner: LifecycleOwner,
) = donationViewModel.paymentType.observe(viewLifecycleOwner) { value ->
    if (value == PaymentTypeUI.CREDIT_CARD) {
        customGroup.visibility = View.VISIBLE
    } else {
        customGroup.visibility = View.GONE
    }
}

fun FragmentDonationPaymentOptionsBinding.setPaymentMethodButtonSelectionState(
    donationViewModel: DonationViewModel,
    viewLifecycleOwner: LifecycleOwner,
) = donationViewModel.paymentType.observe(viewLifecycleOwner) { value ->
    when (value) {
        // The two buttons are kept mutually exclusive; any other value leaves the current
        // selection unchanged.
        PaymentTypeUI.CREDIT_CARD -> {
            continueButton.isSelected = false
            donateButton.isSelected = true
        }
        PaymentTypeUI.BILLET -> {
            donateButton.isSelected = false
            continueButton.isSelected = true
        }
        else -> Unit
    }
}

fun FragmentDonationPaymentOptionsBinding.setPaymentMethodViewState(
    donationViewModel: DonationViewModel,
    viewLifecycleOwner: LifecycleOwner,
) {
    // Both observers below capture and update this one holder, which starts with both fields null.
    // Each emission therefore recomputes visibility from the latest option and recurrence seen so
    // far.
    val payment = PaymentOptionAndRecurrence(null, null)

    donationViewModel.donationDomain.observe(viewLifecycleOwner) { value ->
        payment.paymentOption = value.paymentOptions
        if (payment.isReadyForUniquePayment()) {
            optionsLayout.visibility = View.VISIBLE
        } else {
            optionsLayout.visibility = View.GONE
        }
    }

    donationViewModel.recurrencePeriod.observe(viewLifecycleOwner) { value ->
        payment.recurrence = value
        if (payment.isReadyForUniquePayment()) {
            optionsLayout.visibility = View.VISIBLE
        } else {
            optionsLayout.visibility = View.GONE
        }
    }
}

fun FragmentDonationPaymentOptionsBinding.setRecurrenceDayViewState(
    donationViewModel: DonationViewModel,
    viewLifecycleOwner: LifecycleOwner,
) = donationViewModel.recurrencePeriod.observe(viewLifecycleOwner) { value ->
    val paymentType = donationViewModel.paymentType.value

    // MONTHLY with CREDIT_CARD sets day 5 and shows secondGroup. MONTHLY with BILLET, or with
    // paymentType still null, clears the day and hides the group. paymentType is read as a
    // snapshot, so changing it alone does not re-run this block.
    if (value == RecurrencePeriod.MONTHLY &&
        paymentType != null &&
        paymentType == PaymentTypeUI.CREDIT_CARD
    ) {
        // This runs on every qualifying emission, so it overwrites any day chosen earlier.
        donationViewModel.setRecurrenceDay(5)
        secondGroup.visibility = View.VISIBLE
    } else {
        donationViewModel.clearRecurrenceDay()
        secondGroup.visibility = View.GONE
    }
}

fun FragmentDonationPaymentOptionsBinding.setRecurrenceViewState(
    donationViewModel: DonationViewModel,
    viewLifecycleOwner: LifecycleOwner,
) {
    val donation = donationViewModel.donationDomain
    donationViewModel.paymentType.observe(viewLifecycleOwner) { value ->
        val recurrenceEnabled = donation.value?.paymentOptions?.isRecurrenceEnabled
        if (value == PaymentTypeUI.CREDIT_CARD &&
            recurrenceEnabled != null &&
            recurrenceEnabled
        ) {
            paymentSection.visibility = View.VISIBLE
        } else {
            paymentSection.visibility = View.GONE
        }
    }
}
