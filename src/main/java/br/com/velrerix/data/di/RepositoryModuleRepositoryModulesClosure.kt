package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.domain.repository.CellManagementRepository
import org.koin.core.module.Module
import app.api.AccountRepository
import app.api.LiveReactionRepository
import app.api.ConfigRepository
import app.api.DonationRepository
import app.api.DownloadRepository
import app.api.EventRepository
import app.api.FeatureFlagRepository
import app.api.FeelingRepository
import app.api.GroupRepository
import app.api.InstitutionalPageRepository
import app.api.JourneyRepository
import app.api.KidsRepository
import app.api.LiveRepository
import app.api.LocationRepository
import app.api.MemberProfileRepository
import app.api.MenuRepository
import app.api.NewsRepository
import app.api.NomenclatureRepository
import app.api.HomeRepository
import app.api.PaymentRepository
import app.api.PrayerRepository
import app.api.DallatixRepository as PreachRepository
import app.api.ProfileFlowRepository
import app.api.SearchRepository
import app.api.SessionRepository
import app.api.UserRepository2
import app.api.SmallGroupRepository
import app.api.SubgroupRepository
import app.api.TermsOfUseRepository
import app.api.UserRepository

// Registers every repository as a root-scope singleton; each factory is its own closure object.
internal object RepositoryModuleRepositoryModulesClosure : (Module) -> Unit {
    /**
     * Registration order does not matter for resolution, because a Koin single is built lazily on
     * first get() unless createdAtStart is set. A factory may therefore depend on a binding
     * declared further down this list.
     */
    override fun invoke(module: Module) {
        // The type argument, not the concrete class the factory returns, is the lookup key.
        // Callers must ask for UserRepository, and a second single of the same type without a
        // qualifier clashes with this one.
        module.single<HomeRepository>(definition = RepositoryModuleRepositoryModulesClosure1x1)
        module.single<InstitutionalPageRepository>(definition = RepositoryModuleRepositoryModulesClosure1x2)
        // This one comes from the domain package rather than the repositories package, so the
        // import must change if either type moves.
        module.single<CellManagementRepository>(definition = RepositoryModuleRepositoryModulesClosure1x3)
        module.single<ConfigRepository>(definition = RepositoryModuleRepositoryModulesClosure1x4)
        module.single<PrayerRepository>(definition = RepositoryModuleRepositoryModulesClosure1x5)
        module.single<DonationRepository>(definition = RepositoryModuleRepositoryModulesClosure1x6)
        module.single<UserRepository>(definition = RepositoryModuleRepositoryModulesClosure1x7)
        module.single<LiveRepository>(definition = RepositoryModuleRepositoryModulesClosure1x8)
        module.single<LiveReactionRepository>(definition = RepositoryModuleRepositoryModulesClosure1x9)
        module.single<SubgroupRepository>(definition = RepositoryModuleRepositoryModulesClosure1x10)
        module.single<NomenclatureRepository>(definition = RepositoryModuleRepositoryModulesClosure1x11)
        module.single<NewsRepository>(definition = RepositoryModuleRepositoryModulesClosure1x12)
        module.single<DownloadRepository>(definition = RepositoryModuleRepositoryModulesClosure1x13)
        module.single<AccountRepository>(definition = RepositoryModuleRepositoryModulesClosure1x14)
        // This binds a data source, not a repository, in the same root scope, so every
        // EventDataSource consumer shares this one instance. Its factory stays separate from the
        // EventRepository factory registered below.
        module.single<EventDataSource>(definition = RepositoryModuleRepositoryModulesClosure1x15)
        module.single<EventRepository>(definition = RepositoryModuleRepositoryModulesClosure1x16)
        module.single<SessionRepository>(definition = RepositoryModuleRepositoryModulesClosure1x17)
        module.single<PreachRepository>(definition = RepositoryModuleRepositoryModulesClosure1x18)
        module.single<SmallGroupRepository>(definition = RepositoryModuleRepositoryModulesClosure1x19)
        module.single<TermsOfUseRepository>(definition = RepositoryModuleRepositoryModulesClosure1x20)
        module.single<SearchRepository>(definition = RepositoryModuleRepositoryModulesClosure1x21)
        module.single<MenuRepository>(definition = RepositoryModuleRepositoryModulesClosure1x22)
        module.single<UserRepository2>(definition = RepositoryModuleRepositoryModulesClosure1x23)
        module.single<ProfileFlowRepository>(definition = RepositoryModuleRepositoryModulesClosure1x24)
        module.single<LocationRepository>(definition = RepositoryModuleRepositoryModulesClosure1x25)
        module.single<MemberProfileRepository>(definition = RepositoryModuleRepositoryModulesClosure1x26)
        module.single<FeelingRepository>(definition = RepositoryModuleRepositoryModulesClosure1x27)
        module.single<GroupRepository>(definition = RepositoryModuleRepositoryModulesClosure1x28)
        module.single<JourneyRepository>(definition = RepositoryModuleRepositoryModulesClosure1x29)
        module.single<FeatureFlagRepository>(definition = RepositoryModuleRepositoryModulesClosure1x30)
        module.single<PaymentRepository>(definition = RepositoryModuleRepositoryModulesClosure1x31)
        // Each singleton lives as long as the Koin container holding this module. Any state a
        // repository caches survives until that container is stopped or the module is unloaded.
        module.single<KidsRepository>(definition = RepositoryModuleRepositoryModulesClosure1x32)
    }
}
