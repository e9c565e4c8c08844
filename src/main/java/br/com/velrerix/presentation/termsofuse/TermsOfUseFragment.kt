/*
 * Lists the terms passed in the fragment arguments and lets the user accept them. The binding
 * receives the fragment itself, which exposes submitAcceptance and openSubscriptionPage as public
 * handlers. The checkbox enables the continue button, and submitAcceptance sends the shown terms
 * to the shared TermsOfUseViewModel. The view model's result then drives the screen: loading
 * disables the button, success finishes the host activity, and error re-enables the button and
 * shows a toast. The constructor flag only decides whether the toolbar shows an up arrow.
 */
package br.com.velrerix.presentation.termsofuse

import analytics.PreferencesWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.comuvidaplena.R
import app.databinding.TermsOfUseBinding3 as TermsOfUseBinding
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.home.pro.HomeProActivity
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.CustomTabsLauncher
import app.ui.ToastUtils

class TermsOfUseFragment(private val useSharedViewModel: Boolean = false) : Fragment(), HomeProActivity.HomeNavigationFragment {

    /**
     * Koin scopes this view model to the host activity, so the instance outlives the fragment's
     * view and is shared with the activity's other fragments.
     */
    private val viewModel by sharedViewModel<TermsOfUseViewModel>()

    lateinit var binding: TermsOfUseBinding
    lateinit var mAdapter: TermsOfUseAdapter

    /**
     * Kept so that submitAcceptance sends the ids of the same terms shown in the list. It stays
     * empty when there are no arguments.
     */
    private var termsOfUse: Array<TermsOfUse> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TermsOfUseBinding.inflate(inflater)
        with(binding) {
            setFragment(this@TermsOfUseFragment)
            lifecycleOwner = viewLifecycleOwner
        }

        // Must run before the arguments are read, because submitTerms needs mAdapter, which
        // setupRecyclerView initializes.
        setupRecyclerView()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // stale binding is touched.
        setupObservers()

        arguments?.let {
            val serializable = it.getSerializable(EXTRA_TERMS_OF_USE_LIST)

            termsOfUse = serializable as Array<TermsOfUse>

            mAdapter.submitTerms(termsOfUse.toList())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
    }

    private fun setupToolbar() {
        with(requireActivity() as AppCompatActivity) {
            setSupportActionBar(binding.contentBinding.toolbar)
            // When the activity adds the fragment by class, Kotlin's generated no-argument
            // constructor gives useSharedViewModel = false, so no up arrow is shown.
            supportActionBar?.setDisplayHomeAsUpEnabled(useSharedViewModel)
        }

        // Uses this fragment's title property, which pads the string resource with three leading
        // spaces.
        requireActivity().title = title
    }

    private fun setupRecyclerView() {
        with(binding.list) {
            mAdapter = TermsOfUseAdapter()
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            result.observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    // Keeps the button disabled while the request runs, so a second submission
                    // cannot start.
                    Status.LOADING -> binding.continueButton.isEnabled = false
                    // A successful acceptance closes the host activity, taking the user off this
                    // screen.
                    Status.SUCCESS -> requireActivity().finish()
                    Status.ERROR -> {
                        binding.continueButton.isEnabled = true

                        ToastUtils.showShortCenteredToast(requireActivity(), response.error?.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupListeners() {
        with(binding) {
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onAcceptCheckedChanged(buttonView, isChecked)
            }
        }
    }

    private fun onAcceptCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The button is enabled exactly while the box is checked, though the result observer can
        // change it afterwards.
        binding.continueButton.isEnabled = isChecked
    }

    fun submitAcceptance() {
        viewModel.setTermsAccepted(termsOfUse)
        // The button is disabled at once, before the loading state arrives, so repeated taps do
        // not launch extra requests.
        binding.continueButton.isEnabled = false
    }

    fun openSubscriptionPage() {
        val subscriptionUrl = PreferencesWrapper.instance.getSubGroup().websiteUrl

        // A null or empty website URL shows an error toast instead of opening a page; otherwise
        // the path /assinaturas is appended to the URL.
        if (!subscriptionUrl.isNullOrEmpty()) {
            CustomTabsLauncher.openInCustomTabsOrWebView(requireActivity(), "${subscriptionUrl}/assinaturas", "")
        } else {
            val errorMessage = getString(R.string.error_no_subscription_url_found)
            ToastUtils.showShortCenteredToast(requireActivity(), errorMessage)
        }
    }

    override val title: String
        get() = "   ${getString(R.string.accept_terms_toolbar_title)}"

    override val toolbar: Toolbar
        get() = binding.contentBinding.toolbar

    override fun onNavigationShown() {}

    override fun handleBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * The same key is used for the activity's intent extras and for the fragment arguments.
         */
        const val EXTRA_TERMS_OF_USE_LIST = "TERMS_OF_USE_LIST"
    }
}
