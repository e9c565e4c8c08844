/*
 * Checks how GetNomenclatureValueUseCase picks a label. With a Portuguese locale it uses the
 * church's custom name from the nomenclature repository. With English, or when no name was given
 * for the hint's type, it falls back to the default label. In the dashboard hints, the wording
 * follows the gender of the stored name. Each test seeds a name, refreshes the cache, and then
 * invokes the use case as a function with a hint.
 */
package br.com.velrerix.domain.usecase.nomenclature

import app.mapper.ListMapper
import app.nomenclature2.NomenclatureHint
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import app.nomenclature.NomenclatureMapper
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureDataSourceImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl
import br.com.velrerix.data.repository.NomenclatureRepositoryImpl
import br.com.velrerix.data.room.database.NomenclatureRoomDatabase
import kotlinx.coroutines.runBlocking
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellHints
import nomenclature.NomenclatureHintFactory
import nomenclature.search.mapper.NomenclatureEntityMapper
import nomenclature.search.mapper.NomenclatureModelMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.NomenclaturesArea
import testutil.StubBackendRule
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GetNomenclatureValueUseCaseTest {
    @get:Rule
    val backend = StubBackendRule()

    private fun repository() = NomenclatureRepositoryImpl(
        NomenclatureRemoteDataSourceImpl(backend.get()),
        NomenclatureDataSourceImpl().apply { nomenclaturesUpdateTime = 0L },
        NomenclatureRoomDatabase.getInstance(backend.app).nomenclatureDao(),
        ListMapper(NomenclatureMapper()),
        NomenclatureModelMapper(),
        ListMapper(NomenclatureEntityMapper()),
    )

    @Test
    fun theCellsLabelFollowsTheChurchNameInPortugueseOnly() = runBlocking {
        backend.area(NomenclaturesArea::class.java).name("cell", "male", "Grupo", "Grupos")
        val repository = repository()
        // The refresh has to finish before the use case reads names, because lookups are served
        // from the stored cache.
        repository.refreshCache()
        val hint = NomenclatureHintFactory.create()
        val resources = backend.app.resources

        // Under pt-BR the church's plural "Grupos" replaces the default.
        assertEquals("Grupos", GetNomenclatureValueUseCase(Locale("pt", "BR"), resources, repository)(hint))
        // Under English the church name is ignored and the default label comes back, expected here
        // as "Células".
        assertEquals("Células", GetNomenclatureValueUseCase(Locale.ENGLISH, resources, repository)(hint))
        // a name the church did not give keeps the default label
        val networks = NomenclatureHint(NomenclatureType.NETWORK, true, R.string.option_cell)
        assertEquals("Células", GetNomenclatureValueUseCase(Locale("pt", "BR"), resources, repository)(networks))
    }

    @Test
    fun theDashboardHintTakesTheComplementOfTheNamesGender() = runBlocking {
        backend.area(NomenclaturesArea::class.java).name("material", "female", "Apostila", "Apostilas")
        val repository = repository()
        repository.refreshCache()
        val useCase = GetNomenclatureValueUseCase(Locale("pt", "BR"), backend.app.resources, repository)

        // The stored name is female ("Apostila"), and the no-material hint is expected to read
        // with the matching "Nenhuma" and a lowercased name.
        assertEquals("Nenhuma apostila disponível", useCase(DashboardCellHints.noMaterialHint))
        // The material hint yields the singular name unchanged.
        assertEquals("Apostila", useCase(DashboardCellHints.materialHint))
    }
}
