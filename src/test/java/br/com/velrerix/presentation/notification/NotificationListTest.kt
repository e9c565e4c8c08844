package br.com.velrerix.presentation.notification

import analytics.PreferencesWrapper
import api.ApiFactory
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.LoginRequest
import br.com.velrerix.models.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.AccountsArea
import stubs.server.NotificationsArea
import testutil.StubBackendRule
import testutil.awaitUntil

/** The user's notifications: listed newest first, one opened is marked read, then all are read at once. */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
    @get:Rule
    val backend = StubBackendRule()

    private fun signIn(): Long {
        val prefs = PreferencesWrapper.getInstance()
        val user = backend.area(AccountsArea::class.java).addUser(prefs.bundleId, "ana@example.com", "s3nha", "Ana Lima")
        val login = ApiFactory.create(VelreRixApi::class.java).doLogin(LoginRequest("ana@example.com", "s3nha", prefs.bundleId)).execute()
        prefs.setString("PREFERENCES_AUTHORIZATION_KEY", login.body()!!.authorization)
        return user.get("id").asLong
    }

    @Test
    fun openingOneMarksItReadAndReadAllMarksTheRest() {
        val area = backend.area(NotificationsArea::class.java)
        val userId = signIn()
        val culto = area.addNotification(userId, "Culto", "Domingo às 18h", null, null, "2026-12-13T18:00:00")
        val retiro = area.addNotification(userId, "Retiro", "Inscrições abertas", null, null, "2026-12-14T09:00:00")
        area.addNotification(userId + 1, "Outro", "De outro usuário", null, null, "2026-12-14T10:00:00")

        val activity = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        awaitUntil { activity.adapter.itemCount >= 2 }
        assertEquals(listOf("Retiro", "Culto"), activity.adapter.items.filterIsInstance<Notification>().map { it.notificationInfo.title })

        activity.adapter.listener.onNotificationClick(activity.adapter.items[0] as Notification)
        awaitUntil { area.isRead(retiro) }
        assertFalse(area.isRead(culto))

        activity.readAllNotifications2()
        awaitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.notification_msg_update_read) }
        assertTrue(area.isRead(culto))
    }
}
