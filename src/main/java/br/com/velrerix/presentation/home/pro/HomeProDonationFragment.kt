/*
 * Shows the donation options inside the pro home navigation by reusing DonationsFragment with a
 * layout that adds its own toolbar. onCreateView inflates that layout, keeps its binding and
 * passes the included bar's binding to the inherited binding property. onViewCreated then installs
 * the toolbar as the activity's action bar and sets the activity title from the string resource.
 */
package br.com.velrerix.presentation.home.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.donation.options.DonationsFragment
import app.databinding.FragmentHomeProDonationsBinding

class HomeProDonationFragment : DonationsFragment(), HomeProActivity.HomeNavigationFragment {

    /**
     * Set only in onCreateView, so reading toolbar before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeProDonationBinding: FragmentHomeProDonationsBinding

    override val toolbar: Toolbar
        get() = homeProDonationBinding.toolbar

    companion object {
        fun createInstance(): Fragment {
            return HomeProDonationFragment().apply { arguments = Bundle() }
        }
    }

    override val title: String
        get() = getString(R.string.option_donation)

    /**
     * The host activity must be an AppCompatActivity, or the cast throws.
     */
    fun setupToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        requireActivity().title = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeProDonationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_pro_donations,
            container,
            false
        )

        // Set here, before onViewCreated runs, so the inherited donation code has its binding in
        // place when it starts.
        binding = homeProDonationBinding.includedBar

        return homeProDonationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    /**
     * Always false, because this screen adds no back handling of its own.
     */
    override fun handleBackPressed() = false

    override fun onNavigationShown() {}
}
