/*
 * Drives the signed-in home activity under Robolectric against the stub backend and checks where
 * each menu row leads. The test switches the bottom navigation to the "more" tab and taps every
 * row of the profile fragment's list through tapEachRow. assertOpens then compares each row's
 * first text with the class of the activity that tap started, while the share row is checked by
 * the action of the intent it wraps. After a visit to the preaches tab it returns to the first
 * tab, opens the profile menu from the grid's icon and repeats the tap-and-compare pass there. The
 * sign-in, subgroup and feature flags are set before the home activity is built.
 */
package br.com.velrerix.presentation.home

import analytics.PreferencesWrapper
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.di.dataMapperModules
import br.com.velrerix.data.di.repositoryModules
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.models.SubGroup
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.contact.ContactActivity
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity
import br.com.velrerix.presentation.di.customViewModules
import br.com.velrerix.presentation.di.viewModelModule
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeFragment
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.home.pro.grid.HomeProGridFragment
import br.com.velrerix.presentation.hymnal.HymnalActivity
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.presentation.kids.KidsHomeActivity
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.notes.NotesActivity
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
import br.com.velrerix.presentation.profile.ProfileFragment
import br.com.velrerix.presentation.profile.menu.ProfileMenuActivity
import br.com.velrerix.presentation.reading.ReadingPlanListActivity
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.FeatureFlagsArea
import testutil.StubBackendRule
import testutil.awaitUntil
import testutil.signIn

/** The home's tabs and menus (the "more" tab and the avatar's profile menu, from res/raw/menu.json): each row tapped opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuScreenTest {
    /**
     * Built with the data, domain and presentation module sets so the whole home activity can be
     * set up; signIn, area and app used below all come from this rule.
     */
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, viewModelModule, customViewModules, validatorModule)

    /**
     * Walks the view tree depth first in child order and keeps only non-blank TextView texts;
     * tapEachRow takes the first as the row's title, so the title must be the row's first
     * non-blank text.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Taps each row of the menu in turn: its title and what the tap started. */
    private fun tapEachRow(activity: Activity, menu: RecyclerView): List<Pair<String, Intent?>> {
        // The adapter fills after the screen opens, so the rows are counted only once one exists;
        // the count is read once, and rows added later are not tapped.
        awaitUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        return (0 until menu.adapter!!.itemCount).map { position ->
            menu.scrollToPosition(position)
            // Scrolling only requests a layout; idling lets the RecyclerView lay out and bind the
            // row, otherwise findViewHolderForAdapterPosition returns null and the !! fails.
            shadowOf(Looper.getMainLooper()).idle()
            val row = menu.findViewHolderForAdapterPosition(position)!!.itemView
            row.performClick()
            // Idling again lets anything the click posted run before reading the result.
            // nextStartedActivity takes the earliest intent not yet read, so each row gets what
            // its own tap started, or null if it started nothing.
            shadowOf(Looper.getMainLooper()).idle()
            row.texts().first() to shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * Titles paired with class names, so a failure shows both menus side by side; a row that
     * started nothing appears as its title with null.
     */
    private fun assertOpens(expected: List<Pair<String, Class<*>>>, rows: List<Pair<String, Intent?>>) =
        assertEquals(expected.map { (title, screen) -> title to screen.name }, rows.map { (title, started) -> title to started?.component?.className })

    @Test
    fun everyRowOfTheHomesMenusOpensItsScreen() {
        // The subgroup and the two flags must be set before the activity is built: the flags give
        // the Jornada and Kids rows, and the subgroup's website is what the Assinaturas row opens
        // at the end.
        backend.signIn()
        PreferencesWrapper.getInstance().setSubGroup(Gson().fromJson("""{"id": 3, "website_url": "https://church.example/"}""", SubGroup::class.java))
        backend.area(FeatureFlagsArea::class.java).setFlag("journey", true)
        backend.area(FeatureFlagsArea::class.java).setFlag("kids", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()

        // Setting the selected item acts like a tap on the tab; the idle lets the fragment
        // transaction commit before the fragment is looked up.
        home.requireViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_five
        shadowOf(Looper.getMainLooper()).idle()
        val more = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().binding.recyclerView
        // Thirteen rows: the twelve screens expected below plus the share row, which is last;
        // waiting for the full count keeps tapEachRow from working on a partly filled list.
        awaitUntil { (more.adapter?.itemCount ?: 0) == 13 }
        val moreRows = tapEachRow(home, more)
        assertOpens(
            listOf(
                "Jornada" to JourneyActivity::class.java,
                "Kids" to KidsHomeActivity::class.java,
                "Agenda" to EventCalendarActivity::class.java,
                "Downloads" to DownloadHomeActivity::class.java,
                "Bíblia" to BibleActivity::class.java,
                "Planos de leitura" to ReadingPlanListActivity::class.java,
                "Anotações" to NotesActivity::class.java,
                "Hinário" to HymnalActivity::class.java,
                "Grupos" to SmallGroupsActivity::class.java,
                "Páginas" to InstitutionalPagesActivity::class.java,
                "Pedido de oração" to PrayerRequestActivity::class.java,
                "Fale conosco" to ContactActivity::class.java,
            ),
            moreRows.dropLast(1),
        )
        // The share row's intent wraps the send intent in EXTRA_INTENT, as a chooser does, so its
        // action is read from the wrapped intent.
        val (shareTitle, share) = moreRows.last()
        assertEquals("Compartilhar" to Intent.ACTION_SEND, shareTitle to share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)

        // The preaches tab (the other tabs have their own screen tests), then back to the first.
        home.requireViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_two
        // The preaches tab only has to become visible; nothing in it is tapped.
        awaitUntil { home.supportFragmentManager.fragments.filterIsInstance<DallatixHomeFragment>().singleOrNull()?.isVisible == true }
        home.requireViewById<BottomNavigationView>(R.id.home_navigation_menu).selectedItemId = R.id.home_navigation_option_one
        shadowOf(Looper.getMainLooper()).idle()
        // The avatar on the grid starts the profile menu; the menu activity is built from that
        // same intent so it gets whatever the home put in it.
        home.supportFragmentManager.fragments.filterIsInstance<HomeProGridFragment>().single().binding.iconImage.performClick()
        val profileMenu = Robolectric.buildActivity(ProfileMenuActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        // The rows are tapped in order; the third, Assinaturas, opens a web address rather than an
        // app screen, so it is checked by its data instead of its class.
        val profileRows = tapEachRow(profileMenu, profileMenu.requireViewById(R.id.profile_menu_fragment_menu_recycler_view))
        assertOpens(
            listOf(
                "Carteirinha" to MembershipCardListActivity::class.java,
                "Cartões" to ListCreditCardActivity::class.java,
            ),
            profileRows.take(2),
        )
        // The expected address is the website_url given to the subgroup at the start of the test.
        assertEquals("Assinaturas" to "https://church.example/", profileRows[2].first to profileRows[2].second?.dataString)
        // Everything after Assinaturas must be exactly the notifications row, so an extra row in
        // the profile menu fails here.
        assertOpens(listOf("Notificações" to NotificationListActivity::class.java), profileRows.drop(3))
    }
}
