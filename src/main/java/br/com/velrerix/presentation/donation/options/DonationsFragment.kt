/*
 * Shows the donation types as a two-column grid and a horizontal highlight strip, and lets the
 * user share a type or pay for it. A pay tap opens the payment sheet (or the info sheet for
 * recurring types). A result posted to paymentViewModel.paymentResult then starts a reCAPTCHA
 * check, and a passed check sends a billet, pix or card donation through donationViewModel.
 * donationViewModel.processState is re-posted into paymentViewModel.creditCardState, whose
 * observer moves the single loadingDialog slot through processing, success, 3-D Secure,
 * blocked-user and error dialogs. The flags shouldShare and captchaInProgress carry state between
 * these callbacks.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import app.share2.ShareContent
import app.share2.ShareHelper
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.donation.DonationSuccessUI
import br.com.velrerix.presentation.donation.isThreeDSecure
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import br.com.velrerix.presentation.donation.options.info.DonationInfoFragment
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel as FlagUI
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import app.databinding.FragmentDonationsBinding
import payment.model.PaymentRequest
import app.ui.dialog.BaseDialog
import app.ui.dialog.CustomDialog
import app.ui.dialog.LoadingDialog
import app.ui.dialog.BilletDialog
import app.ui.dialog.PixDialog
import app.ui.DialogFactory
import app.ui.SnackbarUtils
import app.ui.ToastUtils
import app.resources.Response2
import app.resources.ProcessState
import actions.EmailSender
import actions.PhoneDialer
import analytics.AnalyticsEventBuilder
import decoration.SpacingItemDecoration
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import presentation.payment.CreditCardUI
import presentation.payment.ThreeDSecureDialogFragment
import base.BaseFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.jetbrains.annotations.Nullable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class DonationsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists; every observer and
     * setup method below depends on it.
     */
    lateinit var binding: FragmentDonationsBinding

    private val donationOptionsViewModel: DonationOptionsViewModel by viewModel()
    /**
     * sharedViewModel scopes this instance to the host activity, so other fragments of that
     * activity that ask for it receive the same object.
     */
    private val donationViewModel: DonationViewModel by sharedViewModel()
    private val paymentViewModel: PaymentViewModel by sharedViewModel()

    /**
     * Single slot for whichever dialog is on screen: processing, success, blocked-user or error.
     * Most branches dismiss the held dialog before replacing it.
     */
    private var loadingDialog: BaseDialog? = null
    /**
     * Set only by the card success dialog's share button. It makes observeShareResponse call
     * shareDonationDone instead of shareDonationType, and is reset there after a successful share.
     */
    private var shouldShare = false
    private lateinit var blockedUserComponent: BlockedUserComponent
    /**
     * Created on the first pay tap and reused afterwards; later taps reset its payment instead of
     * building a new sheet.
     */
    private var paymentFragment: BottomSheetDialogFragment? = null
    /**
     * Raised just before a donation request is sent after a captcha. It is cleared on success, on
     * error, or when no user is loaded, and it blocks a second request while one is pending.
     */
    private var captchaInProgress = false

    /**
     * Share tap on a grid item: asks the options view model for share content, delivered later to
     * observeShareResponse.
     */
    private val onTypeShare = DonationAdapter.DonationClickListener { item ->
        donationOptionsViewModel.share(item)
    }

    private val onTypePay = DonationAdapter.DonationClickListener { item ->
        showPaymentSheet(item)
    }

    /**
     * Both adapters live as long as the fragment, not its view, which is why applyOptionsUI clears
     * their items before refilling.
     */
    private val donationTypeAdapter = DonationAdapter(onTypePay, onTypeShare)
    private val horizontalAdapter = DonationHighlightAdapter { donationType ->
        showPaymentSheet(donationType)
    }

    private fun showPaymentSheet(donationType: DonationType) {
        // Monthly donations are offered only by the info sheet, so a type that accepts them opens it.
        if (donationType.isRecurrenceEnabled) {
            DonationInfoFragment.newInstance(donationType).show(childFragmentManager, null)
            return
        }
        // The type is stored before the sheet is shown so the sheet finds it in the shared view
        // model.
        paymentViewModel.setDonationType(donationType)

        if (paymentFragment == null) {
            paymentFragment = PaymentFragment()
        } else {
            (paymentFragment as? PaymentFragment)?.resetPayment()
        }

        // Skips show() while the sheet is still attached to childFragmentManager. After a
        // dismissal it is no longer listed and is shown again.
        if (!childFragmentManager.fragments.contains(paymentFragment)) {
            paymentFragment?.show(childFragmentManager, null)
        }
    }

    /**
     * Builds a non-cancelable error dialog whose title and fallback text depend on the method.
     * "billet" and "pix" have their own texts; any other value, including "", gets the card texts.
     * A non-null errorMessage replaces the fallback text. Close runs onCloseBtnListener; try-again
     * dismisses the dialog first, then runs onTryAgainPressed.
     */
    private fun createPaymentErrorDialog(
        paymentPlatformMethod: String,
        onCloseBtnListener: () -> Unit,
        onTryAgainPressed: () -> Unit,
        errorMessage: String?
    ): CustomDialog {
        val builder = CustomDialog.CustomDialogBuilder(requireContext())
            .setCancelable(false)
            .setCloseVisible(true)
            .setCloseCallback {
                onCloseBtnListener()
            }
            .setPositiveButton(requireContext().getString(R.string.label_try_again)) { dialog, _ ->
                dialog.dismiss()
                onTryAgainPressed()
            }

        when (paymentPlatformMethod) {
            "billet" -> {
                builder.setTitleAndMessage(
                    requireContext().getString(R.string.payment_billet_failed_title),
                    errorMessage ?: requireContext().getString(R.string.payment_billet_failed_msg)
                )
            }
            "pix" -> {
                builder.setTitleAndMessage(
                    requireContext().getString(R.string.payment_pix_failed_title),
                    errorMessage ?: requireContext().getString(R.string.payment_pix_failed_msg)
                )
            }
            else -> {
                builder.setTitleAndMessage(
                    requireContext().getString(R.string.payment_credit_card_failed_title),
                    errorMessage ?: requireContext().getString(R.string.payment_credit_card_failed_msg)
                )
            }
        }

        return builder.build()
    }

    /**
     * Returns null when no payment result is stored. The caller then holds null, and its show()
     * call does nothing.
     */
    private fun createProcessingDialog(): LoadingDialog? {
        val paymentRequest = paymentViewModel.paymentResult.value ?: return null

        return LoadingDialog.LoadingBuilder(requireContext()).setCancelable(false).apply {
            // Same method routing as the error dialog: billet and pix share the billet icon, and
            // every other method gets the card text and icon.
            when (paymentRequest.method) {
                "billet" -> {
                    setTitleAndMessageRes(
                        R.string.payment_processing,
                        R.string.payment_processing_billet
                    )
                        .setIcon(R.drawable.ic_loading_billet)
                }
                "pix" -> {
                    setTitleAndMessageRes(
                        R.string.payment_processing,
                        R.string.payment_processing_pix
                    )
                        .setIcon(R.drawable.ic_loading_billet)
                }
                else -> {
                    setTitleAndMessageRes(
                        R.string.payment_processing,
                        R.string.payment_processing_card
                    )
                        .setIcon(R.drawable.ic_loading_credit_card)
                }
            }
        }.build()
    }

    /**
     * isBillet is checked before isPix, so a response flagged as both gets the billet dialog. Both
     * show barcodeRaw, and only the billet dialog shows confirmationMessage. Any other response
     * gets the card success dialog.
     */
    private fun createSuccessDialog(
        response: DonationSuccessUI,
        confirmationMessage: String,
        onDismiss: () -> Unit
    ): BaseDialog {
        return when {
            response.isBillet -> {
                BilletDialog.BilletBuilder(requireContext())
                    .setCode(response.barcodeRaw)
                    .setConfirmationMessage(confirmationMessage)
                    .build()
            }
            response.isPix -> {
                PixDialog.PixBuilder(requireContext())
                    .setCode(response.barcodeRaw)
                    .build()
            }
            else -> {
                CustomDialog.CustomDialogBuilder(requireContext())
                    .setTitleAndMessage(
                        requireContext().getString(R.string.payment_credit_card_success_title),
                        requireContext().getString(R.string.payment_credit_card_success_msg)
                    )
                    .setCloseVisible(true)
                    .setPositiveButton(getString(R.string.share_action)) { _, _ ->
                        val donationType = paymentViewModel.selectedDonationType
                        // With no selected type the share button does nothing, and shouldShare
                        // stays false.
                        if (donationType != null) {
                            shouldShare = true
                            donationOptionsViewModel.share(donationType)
                        }
                    }
                    .build()
            }
        }.apply {
            // Attached to whichever of the three dialogs was built, so onDismiss runs on every
            // success path.
            this.setOnDismissListener { onDismiss() }
        }
    }

    private fun observePaymentResult() {
        // Each non-null payment result starts a captcha check. A result without a donation type
        // resourceUri is ignored.
        paymentViewModel.paymentResult.observe(this.viewLifecycleOwner) { paymentRequest ->
            if (paymentRequest == null) {
                return@observe
            }

            val resourceUri = paymentViewModel.params.donationType.value?.resourceUri ?: return@observe

            enterCaptchaToMakeDonation(paymentRequest, resourceUri)
        }
    }

    private fun observeSendDonation() {
        paymentViewModel.creditCardState.observe(this.viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Status.LOADING -> {
                    // The processing dialog replaces the slot without dismissing a dialog held
                    // before it.
                    loadingDialog = createProcessingDialog()
                    loadingDialog?.show()
                }
                Status.SUCCESS -> {
                    // A card added in the payment sheet reports here as well; it is no donation.
                    val donationSuccess = response.data as? DonationSuccessUI ?: return@observe
                    // Loading dialog and payment sheet are closed before deciding between 3-D
                    // Secure and the success dialog.
                    captchaInProgress = false
                    loadingDialog?.dismiss()
                    paymentFragment?.dismiss()

                    // A 3-D Secure response shows the authentication dialog instead of a success
                    // dialog. Its outcome arrives later through the fragment result listener set
                    // in onCreate.
                    if (donationSuccess.isThreeDSecure()) {
                        showThreeDSecureDialog(donationSuccess)
                        return@observe
                    }

                    loadingDialog = createSuccessDialog(
                        donationSuccess,
                        donationViewModel.user.value!!.email.orEmpty()
                    ) {
                        // Clearing the slot on dismiss keeps a later dismiss() call from reaching
                        // an already closed dialog.
                        loadingDialog = null
                    }
                    loadingDialog?.show()
                }
                Status.ERROR -> {
                    captchaInProgress = false
                    val user = donationViewModel.user.value

                    // The blocked-user dialog needs a loaded user to offer the email and phone
                    // contacts. Without a user, the generic error dialog is shown even for a
                    // blocked-user error.
                    if (blockedUserComponent.isBlockedUserError(response.error) && user != null) {
                        loadingDialog?.dismiss()
                        loadingDialog = blockedUserComponent.createBlockedUserDialog(
                            user.welleLix?.email,
                            user.welleLix?.phone ?: user.welleLix?.phone2
                        )
                        loadingDialog?.show()
                        return@observe
                    }

                    loadingDialog?.dismiss()
                    loadingDialog = createPaymentErrorDialog(
                        paymentViewModel.paymentResult.value?.method ?: "",
                        { paymentFragment?.dismiss() },
                        { paymentViewModel.processing.postValue(false) },
                        response.error?.message
                    )
                    loadingDialog?.show()
                }
                // An empty response closes the held dialog and shows nothing new.
                Status.EMPTY_RESPONSE -> {
                    loadingDialog?.dismiss()
                }
                else -> Unit
            }
        }

        // Translates donation process states into creditCardState so that the single observer
        // above drives every dialog. postValue hands the value to the main thread, so that
        // observer runs afterwards, not inside this callback.
        donationViewModel.processState.observe(this.viewLifecycleOwner) {
            when (it) {
                is ProcessState.Processing -> {
                    paymentViewModel.creditCardState.postValue(Response2.loading())
                }
                is ProcessState.Error -> {
                    // The error code is passed only when info is an Int; otherwise it is null.
                    paymentViewModel.creditCardState.postValue(Response2.error(PaymentErrorThrowable(it.message, it.info as? Int)))
                    paymentViewModel.processing.postValue(false)
                }
                is ProcessState.Processed -> {
                    paymentViewModel.creditCardState.postValue(Response2.success(it.data))
                    paymentViewModel.processing.postValue(false)
                }
                else -> Unit
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Any unlock emission closes the held dialog, such as the blocked-user dialog.
            // Collection stops when the view's lifecycle scope ends.
            donationViewModel.unlockState.collect { loadingDialog?.dismiss() }
        }
    }

    /**
     * Listeners are registered with the activity, so Play services detaches them when that
     * activity stops. A non-empty token marks processing and sends the donation unless one is
     * already pending. An empty token, a cancellation or a failure clears processing.
     */
    private fun enterCaptchaToMakeDonation(payment: PaymentRequest, resourceUri: String) {
        val task: Task<SafetyNetApi.RecaptchaTokenResponse> =
            SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
        task.addOnSuccessListener(
            this@DonationsFragment.requireActivity()
        ) { response ->
            val userResponseToken: String? = response.tokenResult
            if (!userResponseToken.isNullOrEmpty()) {
                paymentViewModel.processing.postValue(true)
                if (!captchaInProgress) { // Do not make another request if current ongoing.
                    captchaInProgress = true
                    processDonationPayment(payment, resourceUri, response.tokenResult)
                }
            } else {
                paymentViewModel.processing.postValue(false)
            }
        }.addOnCanceledListener(this@DonationsFragment.requireActivity()) {
            // Disables processing UI.
            paymentViewModel.processing.postValue(false)
        }.addOnFailureListener(
            this@DonationsFragment.requireActivity()
        ) { e ->
            paymentViewModel.processing.postValue(false)
            // A timeout status from ApiException shows the captcha-reproved text; every other
            // failure shows the generic captcha error.
            val captchaMessage: Int = if (e is ApiException) {
                if (e.status == com.google.android.gms.common.api.Status.RESULT_TIMEOUT) {
                    R.string.payment_captcha_reproved
                } else {
                    R.string.payment_captcha_error
                }
            } else {
                R.string.payment_captcha_error
            }
            ToastUtils.showLongCenteredToast(requireActivity(), captchaMessage)
        }
    }

    private fun processDonationPayment(payment: PaymentRequest, resourceUri: String, token: String) {
        val user = donationViewModel.user.value
        when {
            // Without a loaded user id, a login prompt is shown and no payment is sent. The
            // captcha and processing flags are cleared in this case.
            user?.id == null -> {
                captchaInProgress = false
                paymentViewModel.processing.postValue(false)
                DialogFactory.createLoginPromptDialog(requireActivity(), 1111).show()
            }
            // Billet and pix donations go straight to the view model with the payment, the type's
            // resourceUri and the captcha token.
            payment.method == "billet" -> {
                donationViewModel.makeBilletDonation(payment, resourceUri, token)
            }
            payment.method == "pix" -> {
                donationViewModel.makePixDonation(payment, resourceUri, token)
            }
            else -> {
                // A missing month becomes "00", and a single digit gets a leading zero, so 7
                // becomes "07".
                val expirationMonth = payment.expirationMonth?.toString() ?: "00"
                val expirationMonthFormat =
                    if (expirationMonth.length == 1) "0${expirationMonth}" else expirationMonth

                // A four-digit year keeps its last two digits; a year of any other length, or "00"
                // for a missing one, is used as is. Month and year are joined as "MM/YY".
                val expirationYear = payment.expirationYear?.toString() ?: "00"
                val expirationYearFormat =
                    if (expirationYear.length == 4) expirationYear.substring(2, 4) else expirationYear

                // The card model is built with id 0 and falls back to "" for a missing description
                // or number, and to "1" for missing installments.
                donationViewModel.makeCreditCardDonation(
                    selectedCard = CreditCardUI(
                        0,
                        payment.description ?: "",
                        payment.cardNumber ?: "",
                        "${expirationMonthFormat}/${expirationYearFormat}",
                        payment.installments?.toString() ?: "1",
                        FlagUI.AMEX
                    ),
                    paymentData = payment,
                    donationTypeResourceUri = resourceUri,
                    token = token
                )
            }
        }
    }

    private fun observeShareResponse() {
        // On success the data is cast straight to ShareContent, and shouldShare picks between
        // sharing a finished donation and sharing the type. On error a snackbar is shown over the
        // root view.
        donationOptionsViewModel.shareStateLiveData.observe(this.viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val content = response.data as ShareContent
                    val shareHelper = ShareHelper(requireContext(), content)

                    if (shouldShare) {
                        shareHelper.shareDonationDone()
                    } else {
                        shareHelper.shareDonationType()
                    }

                    shouldShare = false
                }
                Status.ERROR -> {
                    SnackbarUtils.showShortMessage(
                        requireContext(),
                        binding.root,
                        R.string.share_error
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Each emission replaces the adapters' items, which outlive the view. Each list's group is
     * shown only when that list is non-empty.
     */
    private fun applyOptionsUI(options: DonationOptionsUI) {
        // An empty list hides its group but leaves the adapter's previous items in place.
        if (options.donationHighLightTypeList.isNotEmpty()) {
            horizontalAdapter.items.clear()
            horizontalAdapter.addItems(options.donationHighLightTypeList)

            binding.showHighlightGroup()
        } else {
            binding.hideHighlightGroup()
        }

        if (options.donationTypeList.isNotEmpty()) {
            donationTypeAdapter.items.clear()
            donationTypeAdapter.addItems(options.donationTypeList)

            binding.showProjectsGroup()
        } else {
            binding.hideProjectsGroup()
        }

        // The bank-account group depends on a flag, not a list, and is shown or hidden
        // independently of the two lists.
        if (options.hasBankAccountList) {
            binding.showAccountGroup()
        } else {
            binding.hideAccountGroup()
        }
    }

    /**
     * Called by the LOADED screen state, so switching to content goes through this override.
     */
    override fun showContentState() {
        binding.showContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding already exists here. blockedUserComponent is assigned before observeSendDonation
        // registers the observer that reads it, and LiveData observers receive values only once
        // the view lifecycle is started.
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupObservers()
        setupViews()
        setupUnlockUserComponent()
        observePaymentResult()
        observeSendDonation()
        observeShareResponse()
    }

    private fun setupClickListeners() {
        // The error panel's button retries loading the donation types.
        binding.bodyPanel.button.setOnClickListener {
            donationOptionsViewModel.retrieveDonationTypes()
        }

        binding.actionButton.setOnClickListener {
            // Opens the bank-account screen with drawable names built by the options view model.
            BankAccountActivity.start(requireActivity(), donationOptionsViewModel.buildBankAccountDrawableNames())
        }
    }

    private fun setupDonationTypeList() {
        // Two columns whose own vertical scrolling is turned off; the span count 2 given to
        // SpacingItemDecoration matches it.
        val gridLayoutManager = object : GridLayoutManager(requireContext(), 2) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.primaryList.layoutManager = gridLayoutManager

        val decoration = SpacingItemDecoration(
            2,
            resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
            false
        )
        binding.primaryList.addItemDecoration(decoration)
        binding.primaryList.adapter = donationTypeAdapter
        binding.primaryList.setHasFixedSize(true)
    }

    private fun setupPaymentTypeList() {
        // The highlight strip scrolls horizontally and gets both a margin and a padding
        // decoration.
        binding.secondaryList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.secondaryList.adapter = horizontalAdapter
        binding.secondaryList.addItemDecoration(
            MarginItemDecoration(
                resources.getDimension(R.dimen.padding_or_margin_micro).toInt(),
                false
            )
        )
        binding.secondaryList.addItemDecoration(
            PaddingItemDecoration(
                resources.getDimension(R.dimen.padding_or_margin_medium).toInt()
            )
        )
        binding.secondaryList.setHasFixedSize(true)
    }

    private fun setupObservers() {
        // Every emitted options object is applied in full through applyOptionsUI.
        donationOptionsViewModel.getDonationTypes().observe(this.viewLifecycleOwner) { donationOptionsUI ->
            applyOptionsUI(donationOptionsUI)
        }

        // Maps each screen state to one view state; HTTP and network errors differ only in their
        // message.
        donationOptionsViewModel.getScreenState().observe(this.viewLifecycleOwner) {
            when (it) {
                ScreenState.LOADING -> binding.showLoading()
                ScreenState.LOADED -> showContentState()
                ScreenState.HTTP_ERROR -> binding.showError(
                    getString(R.string.donation_type_error_options)
                )
                ScreenState.NETWORK_ERROR -> binding.showError(
                    getString(R.string.donation_type_error_options_internet)
                )
                ScreenState.EMPTY -> binding.showEmpty()
                else -> Unit
            }
        }
    }

    private fun setupUnlockUserComponent() {
        val context = requireContext()

        val emailSender = EmailSender(requireActivity())
        val dialer = PhoneDialer(requireActivity())

        // The component opens email and phone through the helpers built above, and its
        // registration step calls unlockUser, whose unlockState emissions close the held dialog.
        blockedUserComponent = BlockedUserComponent(
            context = context,
            fragmentActivity = requireActivity(),
            openEmail = { emailSender.send(it) },
            openPhone = { dialer.dial(it) },
            finalizeRegistration = { donationViewModel.unlockUser(it) }
        )
    }

    private fun setupViews() {
        // Loading starts before the lists get their layout managers and adapters; results reach
        // the adapters through the observer set in setupObservers.
        donationOptionsViewModel.retrieveDonationTypes()
        setupDonationTypeList()
        setupPaymentTypeList()
    }

    private fun showThreeDSecureDialog(response: DonationSuccessUI) {
        // require throws IllegalArgumentException if either field is null, so this is called only
        // for responses that isThreeDSecure accepted.
        require(response.threeDSecure != null)
        require(response.paymentData != null)

        val threeDSecureDialog =
            ThreeDSecureDialogFragment.newInstance(response.threeDSecure, response.paymentData)
        // Shown on the activity's fragment manager under a fixed tag, not on childFragmentManager
        // like the payment sheet.
        threeDSecureDialog.show(requireActivity().supportFragmentManager, "ThreeDSecurityLauncherDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked.
        setHasOptionsMenu(true)

        setFragmentResultListener("THREE_D_SECURE_RESULT_KEY") { _, bundle ->
            val result = bundle.getString("THREE_D_SECURE_RESULT")
                ?: return@setFragmentResultListener

            // A bundle without the string is ignored; a string that is not a constant name makes
            // valueOf throw IllegalArgumentException.
            val status = PaymentThreeDSecureAuthenticationStatus.valueOf(result)
            donationViewModel.onPaymentThreeDSecureFinished(status)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_donation, menu)
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_donations, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the my-donations item is handled here; every other item goes to the superclass.
        if (item.itemId == R.id.menu_my_donations) {
            DonationReportTabsActivity.start(requireActivity())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the report or bank-account screens logs
        // another screen view.
        trackScreenView()
    }

    private fun trackScreenView() {
        AnalyticsEventBuilder()
            .apply { putString("screen_name", "donation_home") }
            .logEvent(requireContext(), "screen_view")
    }

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun newInstance(): Fragment = DonationsFragment().apply {
            arguments = Bundle()
        }
    }
}
