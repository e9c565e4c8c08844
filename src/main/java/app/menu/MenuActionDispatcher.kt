/*
 * Routes a menu item to the action registered for its MenuActionType and runs it with the item's
 * arguments and title. Most types open a screen through NavigateAction. The rest use dedicated
 * actions for links, the delete account dialog, logout, sharing, privacy policy, kids and
 * WhatsApp. Both the class and dispatch are open, so a subclass can override the routing. Each
 * dispatcher instance builds its own action map.
 */
package app.menu

import android.content.Context
import br.com.velrerix.domain.model.home.menu.MenuActionType
import br.com.velrerix.presentation.bible.BibleActivity
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellActivity
import br.com.velrerix.presentation.contact.ContactActivity
import br.com.velrerix.presentation.creditcard.ListCreditCardActivity
import br.com.velrerix.presentation.donation.options.DonationsActivity
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarActivity
import br.com.velrerix.presentation.event.pages.home.EventHomeActivity
import br.com.velrerix.presentation.hymnal.HymnalActivity
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesActivity
import br.com.velrerix.presentation.journey.JourneyActivity
import br.com.velrerix.presentation.kids.KidsHomeActivity
import br.com.velrerix.presentation.live.home.LiveHomeActivity
import br.com.velrerix.presentation.membershipcard.MembershipCardListActivity
import br.com.velrerix.presentation.news.list.NewsListActivity
import br.com.velrerix.presentation.notes.NotesActivity
import br.com.velrerix.presentation.notification.NotificationListActivity
import br.com.velrerix.presentation.prayer.PrayerRequestActivity
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeActivity
import br.com.velrerix.presentation.profile.home.page.ProfileHomeActivity
import br.com.velrerix.presentation.reading.ReadingPlanListActivity
import br.com.velrerix.presentation.smallgroup.SmallGroupsActivity
import br.com.velrerix.presentation.user.login.LoginActivity

internal open class MenuActionDispatcher {

    /**
     * Each type maps to one action instance that is reused for every dispatch. Four entries pass
     * true as the second NavigateAction argument: credit cards, groups, journey and membership
     * cards. SUBSCRIPTIONS opens the subgroup website and PREACHES opens DallatixHomeActivity. The
     * map is a public mutable HashMap, so entries can be added or replaced at runtime.
     */
    val actions = hashMapOf(
        MenuActionType.AGENDA to NavigateAction(EventCalendarActivity::class.java),
        MenuActionType.BIBLE to NavigateAction(BibleActivity::class.java),
        MenuActionType.BONUS_URL to BonusUrlMenuAction(),
        MenuActionType.BROWSER to BrowserMenuAction(),
        MenuActionType.CELLS to NavigateAction(DashboardCellActivity::class.java),
        MenuActionType.CONTACT to NavigateAction(ContactActivity::class.java),
        MenuActionType.CREDIT_CARDS to NavigateAction(ListCreditCardActivity::class.java, true),
        MenuActionType.DELETE_ACCOUNT to DeleteAccountMenuAction(),
        MenuActionType.DONATIONS to NavigateAction(DonationsActivity::class.java),
        MenuActionType.DOWNLOADS to NavigateAction(DownloadHomeActivity::class.java),
        MenuActionType.EVENTS to NavigateAction(EventHomeActivity::class.java),
        MenuActionType.HYMNAL to NavigateAction(HymnalActivity::class.java),
        MenuActionType.GROUPS to NavigateAction(SmallGroupsActivity::class.java, true),
        MenuActionType.INSTITUTIONAL_PAGES to NavigateAction(InstitutionalPagesActivity::class.java),
        MenuActionType.JOURNEY to NavigateAction(JourneyActivity::class.java, true),
        MenuActionType.MY_KIDS to MyKidsMenuAction(),
        MenuActionType.KIDS to NavigateAction(KidsHomeActivity::class.java),
        MenuActionType.LIVES to NavigateAction(LiveHomeActivity::class.java),
        MenuActionType.LOGIN to NavigateAction(LoginActivity::class.java),
        MenuActionType.LOGOUT to LogoutMenuAction(),
        MenuActionType.MEMBERSHIP_CARDS to NavigateAction(MembershipCardListActivity::class.java, true),
        MenuActionType.NEWS to NavigateAction(NewsListActivity::class.java),
        MenuActionType.NOTES to NavigateAction(NotesActivity::class.java),
        MenuActionType.NOTIFICATION to NavigateAction(NotificationListActivity::class.java),
        MenuActionType.PRAYER_REQUEST to NavigateAction(PrayerRequestActivity::class.java),
        MenuActionType.PREACHES to NavigateAction(DallatixHomeActivity::class.java),
        MenuActionType.PRIVACY_POLICY to PrivacyPolicyAction(),
        MenuActionType.PROFILE to NavigateAction(ProfileHomeActivity::class.java),
        MenuActionType.READINGS to NavigateAction(ReadingPlanListActivity::class.java),
        MenuActionType.SHARE to ShareAppAction(),
        MenuActionType.SUBSCRIPTIONS to WebsiteMenuAction(),
        MenuActionType.WHATSAPP to WhatsAppAction()
    )

    /**
     * For example, an item with type BROWSER, null args and title Help runs BrowserMenuAction with
     * an empty list, and that action then throws because there is no url argument.
     */
    open fun dispatch(
        menuItem: MenuItem,
        context: Context
    ) {
        // A type with no entry throws IllegalArgumentException naming that type, instead of doing
        // nothing.
        val action = actions[menuItem.action]
            ?: throw IllegalArgumentException("MenuAction [${menuItem.action}] not implemented yet.")

        // Null args become an empty list, so every action receives a non-null list. The title is
        // passed through and may be null.
        action.execute(
            context,
            menuItem.args ?: emptyList(),
            menuItem.title
        )
    }
}
