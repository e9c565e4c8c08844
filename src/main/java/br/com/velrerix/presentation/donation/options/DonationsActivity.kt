/*
 * Activity that hosts the donation options screen inside the base layout. It creates a
 * PaymentViewModel through Koin, passing null and a PaymentBehaviorWrapper. It titles itself from
 * the EXTRA_TITLE extra, or from the default donation string when that extra is absent, enables
 * home-up navigation and adds DonationsFragment on first creation.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import app.ui.FragmentTransactions
import behavior.PaymentBehavior
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentBehaviorWrapper
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DonationsActivity : BaseOldActivity() {

    /**
     * The Koin delegate is lazy, so the view model is built only on first access.
     */
    val paymentViewModel: PaymentViewModel by viewModel { parametersOf(null, PaymentBehaviorWrapper(PaymentBehavior())) }

    override fun getLayoutResId(): Int = R.layout.base_layout

    override fun getTitleText(): String =
        if (intent.hasExtra("EXTRA_TITLE")) {
            intent.getStringExtra("EXTRA_TITLE")!!
        } else {
            getString(R.string.option_donation)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This access forces the lazy delegate to create the view model in this activity before
        // the fragment is attached.
        paymentViewModel

        enableHomeUp()

        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // replaced only when there is no saved state.
        if (savedInstanceState == null) {
            FragmentTransactions.replaceContentFragment(supportFragmentManager, DonationsFragment.newInstance(), "tag")
        }
    }
}
