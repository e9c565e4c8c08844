package br.com.velrerix.presentation.live.detail.donation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.LiveDetailDonationFragmentBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.donation.options.DonationsFragment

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
        // After recreation the child fragment manager restores the donation screen itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.live_detail_donation_payment, DonationsFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun newInstance() = LiveDetailDonationFragment()
    }
}
