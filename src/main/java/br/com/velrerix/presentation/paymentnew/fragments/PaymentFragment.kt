/*
 * A bottom sheet whose three ViewFlipper pages follow the view model's stepState. Each setup
 * method wires one page. The options list comes from paymentStatusData, the amount page has its
 * input and message, and the payment-form page is driven by modelData, which decides the visible
 * methods, the CPF field, the card list and the error text. Input goes back to the view model
 * through amountText, the strategies' cpf, selectPaymentMethod, addCreditCard, submitValue and
 * calculatePaymentDefault. The view model is resolved on first access, so the fragment must be
 * attached by then.
 */
package br.com.velrerix.presentation.paymentnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.CreditCard2
import app.resources.ProcessState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI
import br.com.velrerix.presentation.paymentnew.model.PaymentStep
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import payment.creditcard.CreditCardAdapter

/**
 * The payment sheet: choose a donation option (LOAD_OPTIONS), type the amount (DEFINE_VALUE), then
 * pay by card, PIX or billet (CHOOSE_PAYMENT_FORM). The [PaymentViewModel] is the host activity's,
 * so the screen that opens the sheet reads the payment request it produces.
 */
class PaymentFragment : BottomSheetDialogFragment() {

    /**
     * ActivityProvider calls requireActivity, so the first access must happen while attached; here
     * that is in onViewCreated.
     */
    val paymentViewModel: PaymentViewModel by lazy {
        PaymentViewModelProducer(
            this, null, ActivityProvider(this), null, null
        ).invoke() as PaymentViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.paymentnew_payment_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = paymentViewModel
        // The layout's child order must match the indexes below; any step other than the first two
        // shows the payment form.
        val flipper = view.findViewById<ViewFlipper>(R.id.payment_flipper)!!
        viewModel.stepState.observe(viewLifecycleOwner) { step ->
            flipper.displayedChild = when (step) {
                PaymentStep.LOAD_OPTIONS -> 0
                PaymentStep.DEFINE_VALUE -> 1
                else -> 2
            }
        }
        setupOptions(view)
        setupValue(view)
        setupPaymentForm(view)
        // Only on first creation: after recreation the activity's view model keeps its step, so
        // the sheet isn't moved again.
        if (savedInstanceState == null) startOnChosenType()
    }

    /** A sheet opened on a donation type already chosen (the donation screen's) starts at its amount. */
    private fun startOnChosenType() {
        // With no type chosen, the sheet stays on the current step, normally the options list.
        if (paymentViewModel.selectedDonationType != null) paymentViewModel.goToDefineValue()
    }

    private fun setupOptions(view: View) {
        val list = view.findViewById<ListView>(R.id.payment_options_list)!!
        val onOption = SelectDonationOptionAction(paymentViewModel)
        // Any state that isn't Processed with a list gives no options. The listener holds this
        // emission's list, so positions match the rows shown.
        paymentViewModel.paymentStatusData.observe(viewLifecycleOwner) { state ->
            @Suppress("UNCHECKED_CAST")
            val options = ((state as? ProcessState.Processed)?.data as? List<DonationPaymentOptionUI>).orEmpty()
            list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options.map { it.title })
            list.setOnItemClickListener { _, _, position, _ -> onOption(options[position]) }
        }
    }

    private fun setupValue(view: View) {
        val title = view.findViewById<TextView>(R.id.payment_value_title)!!
        val input = view.findViewById<EditText>(R.id.payment_value_input)!!
        val message = view.findViewById<TextView>(R.id.payment_value_message)!!
        // A null donation type clears the title.
        paymentViewModel.params.donationTypeLiveData.observe(viewLifecycleOwner) { title.text = it?.name }
        input.doAfterTextChanged { paymentViewModel.amountText.set(it?.toString()) }
        paymentViewModel.messageResIdData.observe(viewLifecycleOwner) { resId ->
            message.text = resId?.let { getString(it, *(paymentViewModel.messageArgs.value ?: emptyArray())) }
        }
        view.findViewById<Button>(R.id.payment_value_confirm)!!.setOnClickListener { paymentViewModel.submitValue() }
    }

    private fun setupPaymentForm(view: View) {
        val methods = view.findViewById<RadioGroup>(R.id.payment_methods)!!
        val cpf = view.findViewById<EditText>(R.id.payment_cpf_input)!!
        val message = view.findViewById<TextView>(R.id.payment_form_message)!!
        val cardsList = view.findViewById<RecyclerView>(R.id.payment_cards_list)!!
        val cardForm = view.findViewById<View>(R.id.payment_card_form)!!
        val cardsAdapter = CreditCardAdapter(requireContext(), AddCreditCardAction(paymentViewModel))
        cardsList.layoutManager = LinearLayoutManager(requireContext())
        cardsList.adapter = cardsAdapter
        // The map is used in both directions: method to button for showing and checking, and
        // button to method in the change listener.
        val buttons = mapOf(
            PaymentMethod.CREDIT_CARD to R.id.payment_method_card,
            PaymentMethod.PIX to R.id.payment_method_pix,
            PaymentMethod.BILLET to R.id.payment_method_billet,
        )
        paymentViewModel.modelData.observe(viewLifecycleOwner) { model ->
            val available = model?.availableMethodsLiveData?.value.orEmpty()
            buttons.forEach { (method, id) ->
                view.findViewById<View>(id)!!.visibility = if (available[method] == true) View.VISIBLE else View.GONE
            }
            model ?: return@observe
            // The button is checked only when it differs from the current one, so this doesn't
            // start a round trip through the change listener.
            buttons[model.selectedMethodLiveData.value]?.let { if (methods.checkedRadioButtonId != it) methods.check(it) }
            val selected = model.selectedMethodLiveData.value
            cpf.visibility = if (selected == PaymentMethod.PIX || selected == PaymentMethod.BILLET) View.VISIBLE else View.GONE
            cardsList.visibility = if (selected == PaymentMethod.CREDIT_CARD) View.VISIBLE else View.GONE
            model.creditCardStrategy.creditCardsLiveData.observe(viewLifecycleOwner) { cardsAdapter.updateItems(it) }
            model.availableMethodsLive.observe(viewLifecycleOwner) { errors ->
                message.text = errors?.values?.firstOrNull()?.let { getString(it) }
            }
        }
        methods.setOnCheckedChangeListener { _, checkedId ->
            val method = buttons.entries.firstOrNull { it.value == checkedId }?.key ?: return@setOnCheckedChangeListener
            // Selecting only on a real change keeps the programmatic check above from selecting
            // the method again.
            if (paymentViewModel.modelData.value?.selectedMethodLiveData?.value != method) {
                paymentViewModel.selectPaymentMethod(method)
            }
        }
        cpf.doAfterTextChanged {
            // The CPF is written to both the billet and PIX strategies, so switching between them
            // keeps it.
            paymentViewModel.modelData.value?.billetStrategy?.cpf?.set(it?.toString())
            paymentViewModel.modelData.value?.pixStrategy?.cpf?.set(it?.toString())
        }
        paymentViewModel.cardFormVisible.observe(viewLifecycleOwner) { cardForm.visibility = if (it) View.VISIBLE else View.GONE }
        view.findViewById<Button>(R.id.payment_card_add)!!.setOnClickListener { addCard(view, message) }
        view.findViewById<Button>(R.id.payment_confirm)!!.setOnClickListener { paymentViewModel.calculatePaymentDefault() }
    }

    /** Adds the card typed in the form; the expiration is MM/YY or MM/YYYY. */
    private fun addCard(view: View, message: TextView) {
        fun text(id: Int) = view.findViewById<EditText>(id)!!.text.toString().trim()
        // Non-digits are dropped, so "4111 1111 1111 1111" becomes 16 digits.
        val number = text(R.id.payment_card_number).filter { it.isDigit() }
        val expiration = text(R.id.payment_card_expiration).split("/")
        val month = expiration.getOrNull(0)?.trim()?.toIntOrNull()
        // A year under 100 gets 2000 added, so "08/27" and "08/2027" both give month 8 and year
        // 2027; a missing or non-numeric part gives null.
        val year = expiration.getOrNull(1)?.trim()?.toIntOrNull()?.let { if (it < 100) 2000 + it else it }
        val name = text(R.id.payment_card_name)
        val cvv = text(R.id.payment_card_cvv)
        // The number needs 13 to 19 digits, the month 1 to 12 and the CVV 3 or 4 characters, which
        // aren't checked to be digits; for example, "13/27" fails on the month.
        if (number.length !in 13..19 || name.isEmpty() || month == null || month !in 1..12 || year == null || cvv.length !in 3..4) {
            message.setText(R.string.payments_card_invalid)
            return
        }
        // An earlier error is cleared once the card passes the checks.
        message.text = null
        paymentViewModel.addCreditCard(CreditCard2(name = name, number = number, expirationYear = year, expirationMonth = month, cvv = cvv))
    }

    /** Starts the payment over, for a new donation option chosen while the sheet is kept. */
    fun resetPayment() {
        paymentViewModel.resetPayment()
        // After the reset, a donation type that is still chosen sends the sheet straight to the
        // amount page.
        startOnChosenType()
    }
}
