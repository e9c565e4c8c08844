/*
 * Checks that the settings menu is read from local data, with titles resolved to strings, icon
 * colours mapped to the enum, and action arguments kept. The remote data source is a proxy that
 * fails on any call, so a remote call during the menu lookup would fail the test.
 */
package br.com.velrerix.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.mapper.NullableListMapper
import br.com.velrerix.data.data_sources.settings.SettingsMenuLocalDataSourceImpl
import br.com.velrerix.data.data_sources.settings.SettingsMenuRemoteDataSource
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsItemMapper
import settings.SettingsMapper
import settings.SettingsMenuMapper

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {

    @Test
    fun settingsMenuComesFromTheBundledJsonWithTitlesResolved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repository = SettingsRepositoryImpl(
            SettingsMenuLocalDataSourceImpl(),
            unused(),
            NullableListMapper(SettingsMenuMapper(app)),
            SettingsMapper(),
            PagedListMapper(MetaMapper(), NullableListMapper(SettingsItemMapper())),
        )

        // Runs synchronously, with no coroutine, and takes the application as context for
        // resolving titles.
        val items = repository.getSettingsMenuItems(app)

        // The order of actions is checked as a whole list, so reordering the bundled menu breaks
        // this test.
        assertEquals(listOf("change_email", "privacy_policy", "about_the_app", "logout", "delete_account"), items.map { it.action })
        // Index 3 is "logout", whose title resolves to this Portuguese string.
        assertEquals("Sair da conta", items[3].title)
        // The last entry, "delete_account", maps to the ERROR icon colour.
        assertEquals(SettingsMenuIconColorEnum.ERROR, items.last().iconColor)
        assertEquals("email", items[0].args)
    }

    /**
     * A JDK dynamic proxy implementing only SettingsMenuRemoteDataSource. Its handler throws
     * AssertionError for any method invoked.
     */
    private fun unused() = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsMenuRemoteDataSource::class.java)) { _, _, _ ->
        throw AssertionError("the settings menu makes no remote call")
    } as SettingsMenuRemoteDataSource
}
