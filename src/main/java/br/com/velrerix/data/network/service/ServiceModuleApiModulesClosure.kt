package br.com.velrerix.data.network.service

import org.koin.core.module.Module

/**
 * Applied to a Koin module to register the two HTTP clients and one singleton per API service.
 */
internal object ServiceModuleApiModulesClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Client
        module.single<RetrofitClient>(definition = ServiceModuleApiModulesClosure1x1)
        // A second client under serializeNullsQualifier, so both RetrofitClient singletons coexist.
        // Injection sites must ask for this qualifier to get the null-serializing one; an
        // unqualified request gets the other.
        module.single<RetrofitClient>(
            serializeNullsQualifier,
            definition = ServiceModuleApiModulesClosure1x2
        )

        // Api Services
        module.single<GeneralService>(definition = ServiceModuleApiModulesClosure1x3)
        module.single<CellService>(definition = ServiceModuleApiModulesClosure1x4)
        module.single<DonationService>(definition = ServiceModuleApiModulesClosure1x5)
        module.single<GroupService>(definition = ServiceModuleApiModulesClosure1x6)
        module.single<NomenclatureService>(
            definition = ServiceModuleApiModulesClosure1x7
        )
        module.single<NewsService>(definition = ServiceModuleApiModulesClosure1x8)
        module.single<DownloadService>(definition = ServiceModuleApiModulesClosure1x9)
        module.single<ShareService>(definition = ServiceModuleApiModulesClosure1x10)
        module.single<SettingsService>(definition = ServiceModuleApiModulesClosure1x11)
        module.single<TermsOfUseService>(definition = ServiceModuleApiModulesClosure1x12)
        module.single<DallatixService>(definition = ServiceModuleApiModulesClosure1x13)
        module.single<SmallGroupService>(definition = ServiceModuleApiModulesClosure1x14)
        module.single<EventService>(definition = ServiceModuleApiModulesClosure1x15)
        module.single<UserService>(definition = ServiceModuleApiModulesClosure1x16)
        module.single<LiveService>(definition = ServiceModuleApiModulesClosure1x17)
        module.single<LocationService>(definition = ServiceModuleApiModulesClosure1x18)
        module.single<MemberDocumentService>(
            definition = ServiceModuleApiModulesClosure1x19
        )
        module.single<MemberProfileService>(
            definition = ServiceModuleApiModulesClosure1x20
        )
        module.single<FeelingService>(definition = ServiceModuleApiModulesClosure1x21)
        module.single<JourneyService>(definition = ServiceModuleApiModulesClosure1x22)
        module.single<FeatureFlagService>(
            definition = ServiceModuleApiModulesClosure1x23
        )
        module.single<PaymentService>(definition = ServiceModuleApiModulesClosure1x24)
        // Same type and no qualifier as the registration above. Both target one Koin key, so which
        // definition is resolved depends on Koin's override rules.
        module.single<JourneyService>(definition = ServiceModuleApiModulesClosure1x25)
        module.single<KidsService>(definition = ServiceModuleApiModulesClosure1x26)
    }
}
