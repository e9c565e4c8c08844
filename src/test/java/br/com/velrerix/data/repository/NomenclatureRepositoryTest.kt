/*
 * Tests the nomenclature repository's cache. The repository fetches the church's names from the
 * stub backend, stores them in the Room DAO, and serves lookups by type from there. A refresh
 * while the cache is still fresh makes no request. A failed refresh leaves the cache reported as
 * expired.
 */
package br.com.velrerix.data.repository

import app.mapper.ListMapper
import app.nomenclature.NomenclatureMapper
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureDataSourceImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl
import br.com.velrerix.data.room.database.NomenclatureRoomDatabase
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import kotlinx.coroutines.runBlocking
import nomenclature.search.mapper.NomenclatureEntityMapper
import nomenclature.search.mapper.NomenclatureModelMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.NomenclaturesArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class NomenclatureRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * Built fresh in each test, but the Room database comes from a singleton tied to the rule's
     * application.
     */
    private fun repository() = NomenclatureRepositoryImpl(
        NomenclatureRemoteDataSourceImpl(backend.get()),
        NomenclatureDataSourceImpl(),
        NomenclatureRoomDatabase.getInstance(backend.app).nomenclatureDao(),
        ListMapper(NomenclatureMapper()),
        NomenclatureModelMapper(),
        ListMapper(NomenclatureEntityMapper()),
    )

    @Test
    fun refreshStoresTheChurchNamesInRoomAndKeepsThemFor12Hours() = runBlocking {
        val area = backend.area(NomenclaturesArea::class.java)
        // Each call seeds a type key, a gender, and the singular and plural names.
        area.name("cell", "female", "Célula", "Células")
        area.name("cell_leader", "male", "Líder", "Líderes")
        val repository = repository()

        repository.refreshCache()
        val cell = repository.getNomenclatureBy(NomenclatureType.CELL)!!
        assertEquals("Células", cell.plural)
        assertEquals(NomenclatureGender.FEMALE, cell.gender)
        // No name was seeded for NETWORK, so the lookup returns null rather than a default.
        assertNull(repository.getNomenclatureBy(NomenclatureType.NETWORK))

        // a fresh cache is not fetched again
        area.name("cell", "male", "Grupo", "Grupos")
        repository.refreshCache()
        // The stub counted a single request, so the second refresh was served from the fresh
        // cache.
        assertEquals(1, area.requests())
        assertEquals("Células", repository.getNomenclatureBy(NomenclatureType.CELL)!!.plural)
    }

    @Test
    fun aFailedRefreshLeavesTheCacheExpired() = runBlocking {
        backend.server.close()
        val repository = repository()

        // With the server closed, the refresh fails without throwing out of the test.
        repository.refreshCache()

        // A failed refresh leaves the cache reported as expired.
        assertEquals(true, repository.isCacheExpired())
    }
}
