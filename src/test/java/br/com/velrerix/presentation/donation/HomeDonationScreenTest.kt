/*
 * Covers donating from HomeActivity, reaching HomeProDonationFragment by selecting
 * bottom-navigation option four; it exposes the same primaryList and secondaryList as the donation
 * screen. The Pix test repeats DonationPaymentScreenTest's sheet steps inline and borrows its
 * Captcha shadow through @Config. It sets the shared token itself, because that class's @Before
 * does not run here. The received-dialog test starts HomeActivity with a data URI whose query
 * holds payment_for=donation and follows the dialog's button to DonationReportTabsActivity.
 */
package br.com.velrerix.presentation.donation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.ui.dialog.PixDialog
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import org.robolectric.annotation.Config
import testutil.signIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import br.com.velrerix.presentation.home.pro.HomeProDonationFragment
import stubs.server.DonationsArea
import testutil.awaitUntil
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

/**
 * Donations from the home: its fourth tab is the donation screen (HomeProDonationFragment) with the
 * church's types, and a type tapped there is paid by Pix from the payment sheet; a paid Pix donation's notification opens the home with the "received" dialog,
 * which leads to the donation report.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDonationScreenTest {

    /**
     * Same module lists as the other screen tests, so the home resolves its view models the way
     * those do.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    @Test
    fun theHomesDonationTabListsTheDonationTypes() {
        val donations = backend.area(DonationsArea::class.java)
        // The type with the first flag true fills secondaryList and the other fills primaryList,
        // one row each.
        donations.addType("Dízimo", true, false, 1)
        donations.addType("Missões", false, false, 1)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // Setting selectedItemId runs the navigation listener; idle() lets the tab's fragment
        // transaction commit before it is looked up.
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu)!!.selectedItemId = R.id.home_navigation_option_four
        shadowOf(Looper.getMainLooper()).idle()

        val tab = home.supportFragmentManager.fragments.filterIsInstance<HomeProDonationFragment>().single()
        awaitUntil { tab.binding.primaryList.adapter!!.itemCount == 1 && tab.binding.secondaryList.adapter!!.itemCount == 1 }
        // Switching to the tab also sets the activity's title.
        assertEquals(home.getString(R.string.option_donation), home.title)
    }

    @Test
    @Config(shadows = [DonationPaymentScreenTest.Captcha::class])
    fun aPixDonationFromTheHomesTabEndsInThePixDialog() {
        // Set here because the token is static and an earlier test may have left it null.
        DonationPaymentScreenTest.Captcha.token = "captcha-token"
        backend.signIn()
        val donations = backend.area(DonationsArea::class.java)
        donations.addType("Oferta", false, false, 1)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.home_navigation_menu)!!.selectedItemId = R.id.home_navigation_option_four
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<HomeProDonationFragment>().single()
        val types = tab.binding.primaryList
        awaitUntil { types.adapter!!.itemCount == 1 }

        // The list must be laid out before findViewHolderForAdapterPosition can return row 0.
        types.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is a child of the home tab's fragment, not of DonationsFragment.
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<PaymentFragment>().single().requireView()
        sheet.findViewById<EditText>(R.id.payment_value_input)!!.setText("20")
        sheet.findViewById<View>(R.id.payment_value_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.payment_method_pix)!!.performClick()
        sheet.findViewById<EditText>(R.id.payment_cpf_input)!!.setText("529.982.247-25")
        // No idle after the confirm tap; the wait below covers the backend round trip.
        sheet.findViewById<View>(R.id.payment_confirm)!!.performClick()

        awaitUntil { ShadowDialog.getLatestDialog() is PixDialog }
        // Exactly one donation, recorded with the typed 20 as 20.0.
        assertEquals(20.0, donations.donations().single().get("value").asDouble, 0.0)
    }

    @Test
    fun theReceivedDialogOpensTheDonationReport() {
        // No sign-in is done; the dialog comes from the intent's data alone.
        val intent = Intent(backend.app, HomeActivity::class.java).setData(Uri.parse("https://app.example/home?payment_for=donation"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

        // The dialog is already showing when setup() returns, and single() requires exactly one
        // ReceivedDialog among the shown dialogs.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ReceivedDialog>().single()
        assertEquals(home.getString(R.string.donation_payment_pix_received_button_donation), dialog.button.text.toString())
        dialog.button.performClick()

        // The button's tap starts the donation report from the home.
        assertEquals(DonationReportTabsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
