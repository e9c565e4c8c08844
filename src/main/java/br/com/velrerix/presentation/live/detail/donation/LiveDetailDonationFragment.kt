package br.com.velrerix.presentation.live.detail.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.LiveDetailDonationFragmentBinding
import br.com.velrerix.comuvidaplena.R

/**
 * The donation tab of a live: hosts the church's donation screen, with its types and payment flow,
 * in its container.
 */
class LiveDetailDonationFragment : Fragment() {
    private lateinit var binding: LiveDetailDonationFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveDetailDonationFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
