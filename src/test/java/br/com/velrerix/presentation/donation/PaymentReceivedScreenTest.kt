package br.com.velrerix.presentation.donation

import android.content.Intent
import android.net.Uri
import app.ui.dialog.ReceivedDialog
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.donation.report.DonationReportTabsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.StubBackendRule

/** A paid Pix donation's notification opens the home with the "received" dialog, which leads to the donation report. */
@RunWith(RobolectricTestRunner::class)
class PaymentReceivedScreenTest {

    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theReceivedDialogOpensTheDonationReport() {
        val intent = Intent(backend.app, HomeActivity::class.java).setData(Uri.parse("https://app.example/home?payment_for=donation"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ReceivedDialog>().single()
        assertEquals(home.getString(R.string.donation_payment_pix_received_button_donation), dialog.button.text.toString())
        dialog.button.performClick()

        assertEquals(DonationReportTabsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
