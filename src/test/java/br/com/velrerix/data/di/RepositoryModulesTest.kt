package br.com.velrerix.data.di

import app.api.AccountRepository
import app.api.AuthRepository
import app.api.ConfigRepository
import app.api.DallatixRepository
import app.api.DonationRepository
import app.api.DownloadRepository
import app.api.EventRepository
import app.api.FeatureFlagRepository
import app.api.FeelingRepository
import app.api.GroupRepository
import app.api.HomeRepository
import app.api.InstitutionalPageRepository
import app.api.JourneyRepository
import app.api.KidsRepository
import app.api.LiveRepository
import app.api.LocationRepository
import app.api.MemberProfileRepository
import app.api.MenuRepository
import app.api.NewsRepository
import app.api.NomenclatureRepository
import app.api.PaymentRepository
import app.api.PrayerRepository
import app.api.ProfileFlowRepository
import app.api.SearchRepository
import app.api.SessionRepository
import app.api.SmallGroupRepository
import app.api.SubgroupRepository
import app.api.TermsOfUseRepository
import app.api.UserRepository
import app.api.UserRepository2
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.domain.di.facadeModule
import br.com.velrerix.domain.di.useCaseModules
import br.com.velrerix.domain.di.validatorModule
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.models.Group
import feeling.usecase.LoadFeelingUseCase
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.server.ChurchesArea
import stubs.server.FeelingsArea
import testutil.StubBackendRule

/** The app's data and domain modules as KoinInitializer loads them, resolved against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class RepositoryModulesTest {
    @get:Rule
    val backend = StubBackendRule(repositoryModules, dataMapperModules, useCaseModules, facadeModule, validatorModule)

    @Test
    fun everyRepositoryDefinitionResolves() {
        val koin = GlobalContext.get()
        listOf(
            HomeRepository::class, InstitutionalPageRepository::class, CellManagementRepository::class,
            ConfigRepository::class, PrayerRepository::class, DonationRepository::class, UserRepository::class,
            LiveRepository::class, AuthRepository::class, SubgroupRepository::class, NomenclatureRepository::class,
            NewsRepository::class, DownloadRepository::class, AccountRepository::class, EventDataSource::class,
            EventRepository::class, SessionRepository::class, DallatixRepository::class, SmallGroupRepository::class,
            TermsOfUseRepository::class, SearchRepository::class, MenuRepository::class, UserRepository2::class,
            ProfileFlowRepository::class, LocationRepository::class, MemberProfileRepository::class,
            FeelingRepository::class, GroupRepository::class, JourneyRepository::class, FeatureFlagRepository::class,
            PaymentRepository::class, KidsRepository::class,
        ).mapNotNull { type ->
            // Every failing definition is named at once, with what it could not find.
            runCatching { check(type.isInstance(koin.get<Any>(type))) }.exceptionOrNull()
                ?.let { "${type.simpleName}: ${generateSequence(it) { e -> e.cause }.last().message}" }
        }.let { failures -> assertTrue(failures.joinToString("\n"), failures.isEmpty()) }
    }

    @Test
    fun latestFeelingComesThroughTheUseCase() = runBlocking {
        backend.area(FeelingsArea::class.java).recordFeeling("happy", LocalDateTime.now())

        val latest = backend.get<LoadFeelingUseCase>().load().first()

        assertEquals("happy", latest?.lastFeelingSent?.feelingType)
        assertFalse(latest?.canAnswerNow ?: true)
    }

    @Test
    fun churchSearchPagesTheSubgroupsChurches() = runBlocking {
        val churches = backend.area(ChurchesArea::class.java)
        churches.addChurch(7, "app7", "Sede Centro", "Rua A, 1", "BRL")
        churches.addChurch(7, "app7", "Zona Norte", "Rua B, 2", "BRL")
        churches.addChurch(8, "app8", "Centro Sul", "Rua C, 3", "BRL")

        val result = backend.get<GroupRepository>().retrieveTertiaryGroupsBy("centro", 7, 0L)

        @Suppress("UNCHECKED_CAST")
        val page = (result as Result.Success<PagedList<Group>>).data
        assertEquals(listOf("Sede Centro"), page.items.map { it.name })
        assertTrue(page.items.single().isActive)
    }
}
