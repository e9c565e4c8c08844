package br.com.velrerix.presentation.kids

import app.paging.PagedList
import app.resources.ProcessState
import br.com.velrerix.presentation.kids.screens.notification.KidsNotificationViewModel
import models.KidsNotification
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.awaitUntil

/** Job 6: the kids notifications page the screen shows (its use case gives the fixed page, not the backend's). */
@RunWith(RobolectricTestRunner::class)
class KidsNotificationTest {
    @get:Rule
    val backend = kidsBackend()

    @Test
    fun showsTheNotificationsPage() {
        val viewModel = backend.get<KidsNotificationViewModel>()
        awaitUntil { viewModel.getUiState().value is ProcessState.Processed }
        val items = ((viewModel.getUiState().value as ProcessState.Processed).data as PagedList<*>).items.filterIsInstance<KidsNotification>()
        assertEquals("Autorização de saída", items.first().title)
    }
}
