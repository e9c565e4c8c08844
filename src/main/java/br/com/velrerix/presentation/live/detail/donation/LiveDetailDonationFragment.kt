package br.com.velrerix.presentation.live.detail.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import actions.EmailSender
import actions.PhoneDialer
import app.databinding.LiveDetailDonationFragmentBinding
import app.ui.dialog.BaseDialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.user.widgets.unlock.BlockedUserComponent
import kotlinx.coroutines.launch

/**
 * The donation tab of a live: hosts the church's donation screen, with its types and payment flow,
 * in its container.
 */
class LiveDetailDonationFragment : Fragment() {
    private lateinit var binding: LiveDetailDonationFragmentBinding

    /** The live's donation view model, shared with the live detail screen (its activity). */
    private val viewModel: LiveDetailDonationViewModel by lazy {
        LiveDetailDonationViewModelProducer(
            this, null, ActivityProvider(this), null, null
        ).invoke() as LiveDetailDonationViewModel
    }

    /** The unlocking's dialog on screen, replaced state by state ([UnlockUserStateCollector]). */
    var pendingResult: BaseDialog? = null

    /** A blocked account's dialogs: write to or call the church, or unlock it with the code received. */
    val blockedUserComponent: BlockedUserComponent by lazy {
        BlockedUserComponent(
            requireContext(),
            requireActivity(),
            SendEmailAction(EmailSender(requireContext())),
            DialPhoneAction(PhoneDialer(requireContext())),
            UnlockUserAction(viewModel),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveDetailDonationFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unlockStateFlow.collect(UnlockUserStateCollector(this@LiveDetailDonationFragment))
        }
        // After recreation the child fragment manager restores the donation screen itself. It is
        // named by class name, as the preach lists name their detail screen: it lands with the start
        // cycle.
        if (savedInstanceState == null) {
            val donations = childFragmentManager.fragmentFactory
                .instantiate(requireContext().classLoader, DONATIONS_FRAGMENT)
                .apply { arguments = Bundle() }
            childFragmentManager.beginTransaction()
                .replace(R.id.live_detail_donation_payment, donations)
                .commit()
        }
    }

    companion object {
        private const val DONATIONS_FRAGMENT = "br.com.velrerix.presentation.donation.options.DonationsFragment"

        fun newInstance() = LiveDetailDonationFragment()
    }
}
