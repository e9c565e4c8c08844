/*
 * Opens DonationsActivity without extras and checks what DonationsFragment's binding shows for
 * different backend states. It covers the types split across secondaryList and primaryList, the
 * lists after a back-stack round trip, the connection error when the backend cannot be reached,
 * and the empty text. Settings are changed through GlobalContext properties, which must be set
 * before buildActivity so the load sees them.
 */
package br.com.velrerix.presentation.donation

import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.donation.options.DonationsFragment
import br.com.velrerix.comuvidaplena.R
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.DonationsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/**
 * The donation screen as the app opens it: the church's highlighted types in one list, the others in another;
 * a church with neither types nor bank accounts gets the empty text, and a load that cannot reach the backend the connection error.
 */
@RunWith(RobolectricTestRunner::class)
class DonationsScreenTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * The type added with both flags true lands in secondaryList and the two added with false in
     * primaryList, as the waits below check.
     */
    private fun addOneHighlightedAndTwoOtherTypes() {
        val area = backend.area(DonationsArea::class.java)
        area.addType("Dízimo", true, true, 1)
        area.addType("Missões", false, false, 3)
        area.addType("Construção", false, false, 4)
    }

    @Test
    fun theScreenListsTheHighlightedAndTheOtherDonationTypes() {
        addOneHighlightedAndTwoOtherTypes()

        val activity = Robolectric.buildActivity(DonationsActivity::class.java).setup().get()
        val screen = (activity.supportFragmentManager.findFragmentByTag("tag") as DonationsFragment).binding
        // Both counts are awaited together because the two lists fill from the same load.
        awaitUntil { screen.secondaryList.adapter!!.itemCount == 1 && screen.primaryList.adapter!!.itemCount == 2 }

        assertTrue(screen.scrollView.isShown)
        // With types present the empty-text header stays hidden.
        assertFalse(screen.headerPanel.itemRl.isShown)
    }

    @Test
    fun backFromTheBackStackTheListsShowEachTypeOnce() {
        addOneHighlightedAndTwoOtherTypes()
        val activity = Robolectric.buildActivity(DonationsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("tag") as DonationsFragment
        awaitUntil { fragment.binding.primaryList.adapter!!.itemCount == 2 }

        // Another screen covers the donations and is popped: the view is made anew and the options load again.
        activity.supportFragmentManager.beginTransaction().replace(fragment.id, Fragment()).addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()
        activity.supportFragmentManager.popBackStackImmediate()
        // The scroll view shows again once the second load has finished.
        awaitUntil { fragment.binding.scrollView.isShown }

        // A reload that appended to the earlier items would give 2 and 4 here instead of 1 and 2.
        assertEquals(1, fragment.binding.secondaryList.adapter!!.itemCount)
        assertEquals(2, fragment.binding.primaryList.adapter!!.itemCount)
    }

    @Test
    fun aLoadThatCannotReachTheBackendShowsTheConnectionError() {
        // The app's backend setting points at a closed local port.
        GlobalContext.get().setProperty("api.baseUrl", "http://127.0.0.1:9/")

        val activity = Robolectric.buildActivity(DonationsActivity::class.java).setup().get()
        val screen = (activity.supportFragmentManager.findFragmentByTag("tag") as DonationsFragment).binding
        // The error appears in bodyPanel's container once the failed load returns.
        awaitUntil { screen.bodyPanel.container.isShown }

        assertEquals(activity.getString(R.string.donation_type_error_options_internet), screen.bodyPanel.label.text.toString())
        // The body panel's button is shown with the error while the lists stay hidden.
        assertTrue(screen.bodyPanel.button.isShown)
        assertFalse(screen.scrollView.isShown)
    }

    @Test
    fun aChurchWithoutTypesOrBankAccountsShowsTheEmptyText() {
        // With no types seeded and a bank-account count of 0, the screen has nothing to list.
        GlobalContext.get().setProperty("donation.bankAccount.count", "0")

        val activity = Robolectric.buildActivity(DonationsActivity::class.java).setup().get()
        val screen = (activity.supportFragmentManager.findFragmentByTag("tag") as DonationsFragment).binding
        // The header row carries the empty text and the lists stay hidden.
        awaitUntil { screen.headerPanel.itemRl.isShown }

        assertEquals(activity.getString(R.string.donation_type_empty_text), screen.headerPanel.textItem.text.toString())
        assertFalse(screen.scrollView.isShown)
    }
}
