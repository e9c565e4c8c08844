/*
 * Checks that feature flags read from the stub backend's church status reach callers as a
 * FeatureFlags value. The repository is built by hand from the remote data source and the status
 * mapper, and only the first value its flow emits is read.
 */
package br.com.velrerix.data.repository

import app.featureflag.FeatureFlags
import br.com.velrerix.data.data_sources.featureflag.FeatureFlagRemoteDatasourceImpl
import br.com.velrerix.domain.model.featureflag.FeatureFlagKey
import featureflag.FeatureFlagStatusMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.FeatureFlagsArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class FeatureFlagRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun flagsComeFromTheChurchStatus() = runBlocking {
        // Only "kids" is set, and it is set to true.
        backend.area(FeatureFlagsArea::class.java).setFlag("kids", true)
        // backend.get() resolves the data source's dependency from the rule's Koin container.
        val repository = FeatureFlagRepositoryImpl(FeatureFlagRemoteDatasourceImpl(backend.get()), FeatureFlagStatusMapper())

        val flags: FeatureFlags = repository.getFeatureFlags().first()

        assertTrue(flags.isEnabled(FeatureFlagKey.KIDS))
        // JOURNEY was never set, so it reads as disabled.
        assertFalse(flags.isEnabled(FeatureFlagKey.JOURNEY))
        // The mapped result still holds two entries, even though only one flag was set here.
        assertEquals(2, flags.flags.size)
    }
}
