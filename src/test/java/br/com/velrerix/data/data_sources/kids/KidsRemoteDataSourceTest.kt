/*
 * Builds KidsRemoteDataSourceImpl on the service Koin provides, maps its answer with
 * KidsConfigMapper, and checks the flags before and after the stub's kids area changes.
 */
package br.com.velrerix.data.data_sources.kids

import app.kids.mapper.KidsConfigMapper
import config.KidsConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.KidsArea
import testutil.StubBackendRule

/** The kids settings the home screen stores (job 1), read from the kids backend through the app's KidsService. */
@RunWith(RobolectricTestRunner::class)
class KidsRemoteDataSourceTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theChurchKidsSettingsBecomeTheConfigFlags() = runBlocking {
        val dataSource = KidsRemoteDataSourceImpl(backend.get())
        // Before any setConfig, the stub's answer maps to both flags false.
        assertEquals(KidsConfig(false, false), KidsConfigMapper().map(dataSource.getKidsConfig()))

        // The two booleans of setConfig come back in this order as printerStatusActive and
        // authorizeCheckInForChildren.
        backend.area(KidsArea::class.java).setConfig(true, false)

        assertEquals(KidsConfig(printerStatusActive = true, authorizeCheckInForChildren = false), KidsConfigMapper().map(dataSource.getKidsConfig()))
    }
}
