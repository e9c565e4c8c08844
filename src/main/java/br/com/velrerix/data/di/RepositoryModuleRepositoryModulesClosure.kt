/*
 * Supplies the body of a Koin module. Invoked with a Module, it records one singleton definition
 * per repository interface, plus one for the event data source. Each definition is a separate
 * object that builds its instance. Calling this creates no repositories itself; Koin only stores
 * the definitions, and the definition objects run when a binding is first resolved.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.domain.repository.CellManagementRepository
import org.koin.core.module.Module
import app.api.SettingsRepository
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
import app.api.ShareRepository
import app.api.UserRepository
import app.api.SmallGroupRepository
import app.api.SubgroupRepository
import app.api.TermsOfUseRepository
import app.api.CreditCardRepository

// Registers every repository as a root-scope singleton; each factory is its own closure object.
internal object RepositoryModuleRepositoryModulesClosure : (Module) -> Unit {
    /**
     * Takes the module being declared and adds 32 definitions to it, one per line below, each
     * keyed by its type argument.
     */
    override fun invoke(module: Module) {
        // The type argument is the key Koin binds the instance under, so consumers must ask for
        // HomeRepository, not the concrete class. Singles are built lazily on first resolution, so
        // the order of these lines does not decide which dependency is created first.
        module.single<HomeRepository>(definition = HomeRepositoryDefinition)
        module.single<InstitutionalPageRepository>(definition = InstitutionalPageRepositoryDefinition)
        module.single<CellManagementRepository>(definition = CellManagementRepositoryDefinition)
        module.single<ConfigRepository>(definition = ConfigRepositoryDefinition)
        module.single<PrayerRepository>(definition = PrayerRepositoryDefinition)
        module.single<DonationRepository>(definition = DonationRepositoryDefinition)
        module.single<CreditCardRepository>(definition = CreditCardRepositoryDefinition)
        module.single<LiveRepository>(definition = LiveRepositoryDefinition)
        module.single<LiveReactionRepository>(definition = LiveReactionRepositoryDefinition)
        module.single<SubgroupRepository>(definition = SubgroupRepositoryDefinition)
        module.single<NomenclatureRepository>(definition = NomenclatureRepositoryDefinition)
        module.single<NewsRepository>(definition = NewsRepositoryDefinition)
        module.single<DownloadRepository>(definition = DownloadRepositoryDefinition)
        module.single<SettingsRepository>(definition = SettingsRepositoryDefinition)
        // EventDataSource is bound in the same container as the repositories, so any definition
        // here, such as EventRepositoryDefinition, can resolve it through Koin.
        module.single<EventDataSource>(definition = EventDataSourceDefinition)
        module.single<EventRepository>(definition = EventRepositoryDefinition)
        module.single<ShareRepository>(definition = ShareRepositoryDefinition)
        // PreachRepository is only an import alias, so this binds the type DallatixRepository.
        // Code that names either one resolves the same singleton.
        module.single<PreachRepository>(definition = DallatixRepositoryDefinition)
        module.single<SmallGroupRepository>(definition = SmallGroupRepositoryDefinition)
        module.single<TermsOfUseRepository>(definition = TermsOfUseRepositoryDefinition)
        module.single<SearchRepository>(definition = SearchRepositoryDefinition)
        module.single<MenuRepository>(definition = MenuRepositoryDefinition)
        module.single<UserRepository>(definition = UserRepositoryDefinition)
        module.single<ProfileFlowRepository>(definition = ProfileFlowRepositoryDefinition)
        module.single<LocationRepository>(definition = LocationRepositoryDefinition)
        module.single<MemberProfileRepository>(definition = MemberProfileRepositoryDefinition)
        module.single<FeelingRepository>(definition = FeelingRepositoryDefinition)
        module.single<GroupRepository>(definition = GroupRepositoryDefinition)
        module.single<JourneyRepository>(definition = JourneyRepositoryDefinition)
        module.single<FeatureFlagRepository>(definition = FeatureFlagRepositoryDefinition)
        // This binding uses RepositoryModuleRepositoryModulesClosure1x31 instead of an object with
        // a Definition suffix. It is still a singleton bound to PaymentRepository.
        module.single<PaymentRepository>(definition = RepositoryModuleRepositoryModulesClosure1x31)
        // To add another repository, give it its own definition object and a single call like this
        // one.
        module.single<KidsRepository>(definition = KidsRepositoryDefinition)
    }
}
