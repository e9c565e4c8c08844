/*
 * Registers the network layer in a Koin module: two RetrofitClient singletons, one of them under
 * serializeNullsQualifier, then one singleton per API service interface. Each registration hands
 * Koin a definition object that it calls to build the instance. Koin singles are lazy unless
 * marked otherwise, so nothing is built until something first requests that type.
 */
package br.com.velrerix.data.network.service

import org.koin.core.module.Module

/**
 * Implements the plain function type (Module) -> Unit, so the object can be called directly with a
 * module, or passed wherever such a function is accepted, to add all these bindings in one step.
 */
internal object ServiceModuleApiModulesClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Client
        module.single<RetrofitClient>(definition = RetrofitClientDefinition)
        // A second client under serializeNullsQualifier, so both RetrofitClient singletons coexist.
        // Injection sites must ask for this qualifier to get the null-serializing one; an
        // unqualified request gets the other.
        module.single<RetrofitClient>(
            serializeNullsQualifier,
            definition = SerializeNullsRetrofitClientDefinition
        )

        // Api Services
        module.single<GeneralService>(definition = GeneralServiceDefinition)
        // Registration order imposes no constraint: Koin builds a single only when it is first
        // requested, so a definition can resolve a type registered anywhere in the module.
        module.single<CellService>(definition = CellServiceDefinition)
        module.single<DonationService>(definition = DonationServiceDefinition)
        module.single<GroupService>(definition = GroupServiceDefinition)
        module.single<NomenclatureService>(
            definition = NomenclatureServiceDefinition
        )
        module.single<NewsService>(definition = NewsServiceDefinition)
        module.single<DownloadService>(definition = DownloadServiceDefinition)
        module.single<ShareService>(definition = ShareServiceDefinition)
        module.single<SettingsService>(definition = SettingsServiceDefinition)
        module.single<TermsOfUseService>(definition = TermsOfUseServiceDefinition)
        module.single<DallatixService>(definition = DallatixServiceDefinition)
        module.single<SmallGroupService>(definition = SmallGroupServiceDefinition)
        module.single<EventService>(definition = EventServiceDefinition)
        module.single<UserService>(definition = UserServiceDefinition)
        module.single<LiveService>(definition = LiveServiceDefinition)
        module.single<LocationService>(definition = LocationServiceDefinition)
        module.single<MemberDocumentService>(
            definition = MemberDocumentServiceDefinition
        )
        module.single<MemberProfileService>(
            definition = MemberProfileServiceDefinition
        )
        module.single<FeelingService>(definition = FeelingServiceDefinition)
        module.single<JourneyService>(definition = ServiceModuleApiModulesClosure1x22)
        module.single<FeatureFlagService>(
            definition = FeatureFlagServiceDefinition
        )
        module.single<PaymentService>(definition = ServiceModuleApiModulesClosure1x24)
        module.single<JourneyService>(definition = ServiceModuleApiModulesClosure1x25)
        module.single<KidsService>(definition = KidsServiceDefinition)
    }
}
