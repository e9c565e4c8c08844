/*
 * Runs a two-page donation bottom sheet: a flipper shows an amount entry page first, then a
 * payment options page. The amount is checked against a minimum and a maximum, then pushed into a
 * DonationViewModel that is shared with the host activity through Koin, as is the
 * CreditCardViewModel. The payment page sends recurrence, due day, installments, card and CPF
 * choices to the view model, and submission ends in a billet or credit card donation. A
 * processState observer swaps a single tracked dialog between processing, failure and success. New
 * cards come back from AddCreditCardActivity through onActivityResult.
 */
package br.com.velrerix.presentation.donation.options.info

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentDonationInfoBinding
import app.resources.ProcessState
import app.ui.DialogFactory
import app.ui.TextTemplates
import app.ui.dialog.BaseDialog
import ui.hideKeyboard
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatDelegate
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.models.CreditCard
import br.com.velrerix.presentation.creditcard.AddCreditCardActivity
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.DonationCreditCardsAdapter
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.PaymentTypeUI
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.donation.options.RecurrencePeriod
import br.com.velrerix.presentation.donation.options.setCPFViewState as bindCpfViewState
import br.com.velrerix.presentation.donation.options.setCreditCardViewState as bindCreditCardViewState
import br.com.velrerix.presentation.donation.options.setPaymentMethodButtonSelectionState as bindPaymentMethodButtonSelectionState
import br.com.velrerix.presentation.donation.options.setPaymentMethodViewState as bindPaymentMethodViewState
import br.com.velrerix.presentation.donation.options.setRecurrenceDayViewState as bindRecurrenceDayViewState
import br.com.velrerix.presentation.donation.options.setRecurrenceViewState as bindRecurrenceViewState
import br.com.velrerix.presentation.donation.options.setupCreditCardList as createCreditCardAdapter
import br.com.velrerix.presentation.donation.options.createDonationSuccessDialog
import br.com.velrerix.presentation.donation.options.createPaymentFailedDialog
import br.com.velrerix.presentation.donation.options.createPaymentProcessingDialog
import br.com.velrerix.presentation.donation.options.setupInstallmentHints as initPaymentOptions
import br.com.velrerix.presentation.donation.options.showCpfInvalidError
import br.com.velrerix.presentation.donation.options.showCpfRequiredError
import base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import analytics.DocumentValidator
import presentation.payment.PaymentOptionsUI
import org.apache.commons.lang.StringUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DonationInfoFragment : BaseBottomSheetFragment() {

    /**
     * Shared with the activity scope, so the host sees the same donation state that this sheet
     * updates.
     */
    internal val viewModel: DonationViewModel by sharedViewModel()
    private val creditCardViewModel: CreditCardViewModel by sharedViewModel()
    private lateinit var binding: FragmentDonationInfoBinding
    private lateinit var creditCardAdapter: DonationCreditCardsAdapter
    /**
     * Holds at most one payment dialog at a time; each processState branch dismisses it before
     * replacing it.
     */
    private var paymentDialog: BaseDialog? = null
    /**
     * Set in onCreateView before any listener or observer can read it.
     */
    private lateinit var donationPaymentType: DonationPaymentOptionUI

    fun showInfoScreen() {
        binding.flipper.displayedChild = INFO_LAYOUT
    }

    /**
     * Both branches end in generateBillet only after their own check passes; a failed check leaves
     * the form open and sends nothing.
     */
    internal fun submitPaymentForm() {
        val paymentType = viewModel.paymentType.value!!

        when (paymentType) {
            PaymentTypeUI.CREDIT_CARD -> {
                // A card must be selected in the adapter before submitting a credit card payment.
                if (creditCardAdapter.selectedCard == null) {
                    // With no card selected, the adapter is put into its loading state and nothing
                    // is submitted.
                    creditCardAdapter.showLoading()
                } else {
                    generateBillet()
                }
            }

            else -> {
                // The empty check runs before the CPF check, so blank input shows the required
                // message rather than the invalid one.
                if (isDocumentEmpty()) {
                    binding.secondPage.showCpfRequiredError()
                } else if (isDocumentInvalid()) {
                    binding.secondPage.showCpfInvalidError()
                } else {
                    generateBillet()
                }
            }
        }
    }

    private fun openAddCreditCardScreen() {
        val activity = requireActivity()
        val intent = AddCreditCardActivity.createIntent(activity)
        startActivityForResult(intent, CREDIT_CARD_REQUEST_CODE)
    }

    /**
     * Expands the sheet fully and makes it non-hideable, so a drag cannot dismiss it.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = false
            behavior.isHideable = false
        }
    }

    private fun setListeners() {
        binding.secondPage.headerImage.setOnClickListener { showInfoScreen() }

        binding.firstPage.button.setOnClickListener {
            when {
                isValueEmpty() -> binding.firstPage.showEnterValueHint()
                // For example, an amount that parses to 5.0 shows the under-minimum hint formatted
                // as Money(10.0) in the donation's currency, and the page does not change.
                getDonationValue() < DONATION_MINIMUM_VALUE -> binding.firstPage.showValueUnderMinimum(
                    Money(DONATION_MINIMUM_VALUE, Money.parseCurrency(viewModel.donationDomain.value?.currency?.name)).toString()
                )
                getDonationValue() > DONATION_MAXIMUM_VALUE -> binding.firstPage.showValueOverMaximum(
                    Money(
                        DONATION_MAXIMUM_VALUE,
                        Money.parseCurrency(viewModel.donationDomain.value?.currency?.name)
                    ).toString()
                )
                else -> {
                    // Only a value within 10.0 to 1,000,000.0 reaches this branch, which hides the
                    // keyboard, flips to the payment page and stores the value.
                    requireActivity().hideKeyboard()
                    binding.flipper.displayedChild = PAYMENT_OPTIONS_LAYOUT
                    viewModel.updateDonationValue(getDonationValue())
                }
            }
        }

        binding.secondPage.frequencyGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.monthlyRadioButton -> {
                    // A monthly donation forces the credit card method before setting the period.
                    viewModel.selectPaymentType(PaymentTypeUI.CREDIT_CARD)
                    viewModel.selectRecurrencePeriod(RecurrencePeriod.MONTHLY)
                }
                else -> viewModel.selectRecurrencePeriod(RecurrencePeriod.UNIQUE)
            }
        }

        // Payment
        binding.secondPage.sendButton.setOnClickListener {
            submitPaymentForm()
        }

        // Day
        binding.secondPage.paymentGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Each radio button maps to a fixed day of the month: 5, 10, 20 or 25.
                R.id.recurrenceFirstDayRadioButton -> viewModel.setRecurrenceDay(5)
                R.id.recurrenceSecondDayRadioButton -> viewModel.setRecurrenceDay(10)
                R.id.recurrenceThirdDayRadioButton -> viewModel.setRecurrenceDay(20)
                R.id.recurrenceFourthDayRadioButton -> viewModel.setRecurrenceDay(25)
            }
        }

        // Installments
        binding.secondPage.categoryInput.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectInstallments(position + 1)
        }
    }

    private fun setObserver() {
        // The dialog type follows the emitted state; any other state leaves the current dialog as
        // it is.
        viewModel.processState.observe(viewLifecycleOwner, FunctionObserver {
            when (it) {
                is ProcessState.Processing -> {
                    paymentDialog?.dismiss()
                    paymentDialog = binding.secondPage.createPaymentProcessingDialog(viewModel.paymentType.value!!)
                    paymentDialog?.show()
                }
                is ProcessState.Error -> {
                    paymentDialog?.dismiss()
                    paymentDialog = binding.secondPage.createPaymentFailedDialog(
                        viewModel.paymentType.value!!,
                        ClosePaymentFailedDialogAction(this),
                        TryPaymentAgainAction(this),
                        it.message
                    )
                    paymentDialog?.show()
                }
                is ProcessState.Processed -> {
                    // On success the sheet's own dialog is closed as well, so only the success
                    // dialog stays on screen.
                    dialog?.dismiss()
                    paymentDialog?.dismiss()
                    paymentDialog = binding.secondPage.createDonationSuccessDialog(
                        it.data as DonationSuccessUI, viewModel.user.value!!.email, DonationSuccessDismissAction(this)
                    )
                    paymentDialog?.show()
                }
                else -> Unit
            }
        })
    }

    private fun setStates() {
        binding.secondPage.apply {
            bindRecurrenceViewState(viewModel, viewLifecycleOwner)
            bindRecurrenceDayViewState(viewModel, viewLifecycleOwner)
            bindPaymentMethodViewState(viewModel, viewLifecycleOwner)
            bindPaymentMethodButtonSelectionState(viewModel, viewLifecycleOwner)
            bindCreditCardViewState(viewModel, viewLifecycleOwner)
            bindPaymentMethodViewState(viewModel, viewLifecycleOwner)
            bindCpfViewState(viewModel, viewLifecycleOwner)
        }
    }

    /**
     * Called from the donationDomain observer only when credit cards are enabled; it is the only
     * place that initializes creditCardAdapter, which the credit card paths in submitPaymentForm
     * and generateBillet read.
     */
    private fun setupCreditCardList() {
        binding.secondPage.initPaymentOptions(donationPaymentType)
        creditCardAdapter = binding.secondPage.createCreditCardAdapter(viewModel, creditCardViewModel, requireActivity(), viewLifecycleOwner) {
            openAddCreditCardScreen()
        }
    }

    private fun isValueEmpty() = binding.firstPage.amountInput.text.toString().isEmpty()

    /**
     * When the activity reports that a card was saved, the card list is reloaded. Otherwise the
     * returned card is kept for this payment only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isCreditCardAdded = data?.getBooleanExtra("PARAM_CREDIT_CARD_ADDED", false)
        // Results with another request code, or that were not RESULT_OK, only go to super.
        if (requestCode == CREDIT_CARD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (isCreditCardAdded == true) {
                creditCardViewModel.reloadCreditCards()
                binding.flipper.displayedChild = PAYMENT_OPTIONS_LAYOUT
            } else {
                val creditCard: CreditCard = data?.getSerializableExtra("PARAM_CREDIT_CARD_RESPONSE") as CreditCard
                creditCardViewModel.addCreditCardForSingleUse(creditCard)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On the payment page, back returns to the amount page instead of closing the sheet.
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (binding.flipper.displayedChild == PAYMENT_OPTIONS_LAYOUT) {
                    showInfoScreen()
                } else {
                    super.onBackPressed()
                }
            }
        }

        // Runs once the dialog is shown, so the design_bottom_sheet view can be found and
        // configured.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_donation_info, container, false)
        // Built from the fragment arguments first, because setupCreditCardList and
        // selectDonationPaymentType read it.
        donationPaymentType = createDonationUi()

        binding.setViewModel(viewModel)
        // Lets the data-bound layout observe view model data.
        binding.lifecycleOwner = this

        // Listeners, the processState observer and the view-state bindings are attached before the
        // loads in configurePaymentOptionsScreen start.
        setListeners()
        setObserver()
        setStates()
        configurePaymentOptionsScreen()
        viewModel.selectDonationPaymentType(donationPaymentType)

        return binding.root
    }

    /**
     * Starts both loads and then picks the payment method on each donationDomain emission: credit
     * card when enabled, otherwise billet.
     */
    private fun configurePaymentOptionsScreen() {
        viewModel.loadPaymentOptions()
        viewModel.loadDonation()
        viewModel.donationDomain.observe(viewLifecycleOwner, FunctionObserver {
            if ((it as DonationViewModel.DonationDomain).paymentOptions.creditCardEnabled) {
                setupCreditCardList()
                viewModel.selectPaymentType(PaymentTypeUI.CREDIT_CARD)
            } else {
                viewModel.selectPaymentType(PaymentTypeUI.BILLET)
            }
        })
    }

    /**
     * The CPF is read from the payment page's amountInput, the same field that getDocumentNumber
     * reads.
     */
    private fun isDocumentEmpty() = binding.secondPage.amountInput.text.toString().isEmpty()

    private fun isDocumentInvalid() = !DocumentValidator.isValidCpf(getDocumentNumber())

    private fun getDocumentNumber() = binding.secondPage.amountInput.text.toString()

    private fun createDonationUi(): DonationPaymentOptionUI {
        // Requires the argument that newInstance puts in; requireArguments throws when the
        // fragment has no arguments.
        val donationTypeInput = requireArguments().getSerializable(DONATION_TYPE_ARGUMENT) as DonationType

        val paymentOptionsUI = PaymentOptionsUI(
            donationTypeInput.paymentOptions.billet,
            donationTypeInput.paymentOptions.creditCard,
            donationTypeInput.paymentOptions.pixAvailable,
            donationTypeInput.paymentOptions.installments,
            donationTypeInput.isRecurrenceEnabled,
            donationTypeInput.paymentOptions.showPixWarning
        )

        return DonationPaymentOptionUI(
            donationTypeInput.id,
            donationTypeInput.name,
            paymentOptionsUI,
            donationTypeInput.resourceUri,
            donationTypeInput.currency ?: Money.getDefaultCurrency()
        )
    }

    // Strips the currency formatting from the typed amount and divides the digits by 100.
    private fun getDonationValue(): Double {
        val value = binding.firstPage.amountInput.text.toString()
        return StringUtils.remove(TextTemplates.normalizeText(value), "R").toDouble() / 100
    }

    private fun generateBillet() {
        // A user with no id is shown a login prompt instead, and no payment is made.
        if (viewModel.user.value?.id == null) {
            DialogFactory.createLoginPromptDialog(requireActivity(), REQUEST_CODE_LOGIN_USER).show()
        } else {
            val paymentType = viewModel.paymentType.value!!

            // This sheet has no captcha step, so the donation goes without a captcha token.
            when (paymentType) {
                // Only the billet request carries the CPF; the credit card request gets null in
                // its place.
                PaymentTypeUI.BILLET -> viewModel.makeBilletDonation(
                    viewModel.createPaymentRequest(getDocumentNumber()), donationPaymentType.resourceUri, "",
                )
                PaymentTypeUI.CREDIT_CARD -> viewModel.makeCreditCardDonation(
                    creditCardAdapter.selectedCard!!, viewModel.createPaymentRequest(null), donationPaymentType.resourceUri, "",
                )
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Child indices of the flipper: the amount page, then the payment options page.
         */
        private const val INFO_LAYOUT = 0
        private const val PAYMENT_OPTIONS_LAYOUT = 1
        /**
         * Matched in onActivityResult to tell a card result apart from other results.
         */
        private const val CREDIT_CARD_REQUEST_CODE = 2131
        private const val REQUEST_CODE_LOGIN_USER = 1111
        /**
         * Inclusive bounds in currency units, compared with the parsed amount before the payment
         * page opens.
         */
        private const val DONATION_MINIMUM_VALUE = 10.0
        private const val DONATION_MAXIMUM_VALUE = 1_000_000.0
        private const val DONATION_TYPE_ARGUMENT = "DONATION_TYPE_ARGUMENT"

        /**
         * Stores the donation type as a Serializable argument, so createDonationUi can read it
         * back when the view is created.
         */
        fun newInstance(donationType: DonationType) = DonationInfoFragment().apply {
            arguments = Bundle().apply { putSerializable(DONATION_TYPE_ARGUMENT, donationType) }
        }
    }
}
