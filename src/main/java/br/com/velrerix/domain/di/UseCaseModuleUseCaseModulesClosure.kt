/*
 * Fills a Koin module with the domain-layer bindings: invoking this object with a Module records,
 * one call per type, a definition that builds that type when the container is asked for it. Every
 * binding is a factory except EventHolder, which is registered with single, so factory lookups get
 * a fresh object each time while EventHolder is built once and reused. Most definitions are the
 * standalone function objects in this package, which pull their constructor arguments from the
 * Scope; a run of bindings uses inline lambdas that do the same through get(). Nothing is
 * constructed while registering, so a missing dependency only surfaces when the type depending on
 * it is first requested.
 */
package br.com.velrerix.domain.di

import app.account.DeleteAccountUseCase
import app.account.GetDeleteAccountReasonsUseCase
import app.account.GetSettingsMenuUseCase
import app.auth.ChangeEmailUseCase
import app.auth.ValidateTokenUseCase
import app.coroutine.LatestPreachesUseCase
import app.coroutine.PreachesUseCase
import app.group.usecase.ListWelleLixUseCase
import app.group.usecase.GroupRepositoryHolder
import app.group.usecase.WelleLixHolder
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.GetDonationTypesUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import app.usecase.GetMenuPagesUseCase
import app.usecase.event.CancelEventTransaction
import app.usecase.event.EventHolder
import app.usecase.event.GetCategoryList
import app.usecase.event.GetEvent
import app.usecase.event.GetEventTransaction
import app.usecase.event.GetEventTransactionList
import app.usecase.event.MessageSender
import app.usecase.event.RepositoryHolder
import app.usecase.event.SendAttachment
import app.usecase3.SearchItemsUseCase
import app.usecase3.ViewDownloadUseCase
import app.usecase3.CountDownloadUseCase
import app.usecase3.ListDownloadCategoriesUseCase
import app.usecase2.UpdateDallatixPlayUseCase
import app.usecase2.GetDallatixFilterListUseCase
import app.usecase2.ListDallatixSeriesUseCase
import app.usecase2.ListDallatixCategoriesUseCase
import app.usecase2.ViewDallatixSeriesUseCase
import app.usecase2.ViewDallatixUseCase
import app.usecase2.ListRelatedPreachesUseCase
import app.usecase2.ListPreachesUseCase
import app.usecase2.SaveFiltersUseCase
import app.search.GetSearchListUseCase
import app.search.SearchPageUseCase
import app.search.SearchSyncUseCase
import groups.PreachSeriesFavorites
import usecase.FetchDownloadsByFlag
import usecase.FetchDownloadsByIds
import usecase.GetUserSoundcloudAccessToken
import app.sharing.ShareUseCase
import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuMoreUseCase
import br.com.velrerix.domain.usecase.home.menu.GetMenuProfileUseCase
import br.com.velrerix.domain.usecase.home.menu.HomeMenuUseCase
import br.com.velrerix.domain.usecase.home.menu.MenuItemNomenclatureProcessor
import br.com.velrerix.domain.usecase.kids.GetKidByIdUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsCheckoutListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsNotificationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPagedUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsConfigUseCase
import br.com.velrerix.domain.usecase.kids.KidCheckInUseCase
import br.com.velrerix.domain.usecase.kids.CreateCheckoutUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import br.com.velrerix.domain.usecase.kids.CancelKidsReservationUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.SendContestationUseCase
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.domain.usecase.nomenclature.ResetNomenclatureUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import br.com.velrerix.domain.usecase.profile.GetProfileFlowUseCase
import br.com.velrerix.domain.usecase.profile.ProfileRefreshUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.domain.usecase.user.UnlockUserUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhoto
import br.com.velrerix.domain.usecase.user.UserDataUseCase
import br.com.velrerix.domain.usecase.user.UserStatusUpdater
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import br.com.velrerix.presentation.feeling.work_manager.BlackListFeelingWorkScheduler
import br.com.velrerix.presentation.feeling.work_manager.CommonFeelingWorkScheduler
import usecase.CellManagementUseCase
import usecase.ViewCellMaterialUseCase
import usecase.ViewMaterialCellMaterialUseCase
import usecase.ViewCellMeetingAllListUseCase
import usecase.ViewCellMeetingPendingListUseCase
import usecase.ViewLoggedUserCellListUseCase
import usecase.ViewCellMeetingFilledListUseCase
import usecase.RemoveCellMembershipUseCase
import usecase.ReportCellMeetingRepository
import usecase.SearchMemberUseCase
import usecase.AddExistingMemberToCellUseCase
import usecase.ViewCellMeetingUseCase
import usecase.ViewCellUseCase
import donation.DonationUseCase
import feeling.usecase.ClearFeelingsUseCase
import feeling.usecase.CountFeelingsUseCase
import feeling.usecase.HoursSinceLastFeelingUseCase
import feeling.usecase.LoadFeelingUseCase
import feeling.usecase.SubmitFeelingUseCase
import app.kids.guardian.CreateGuardianUseCase
import app.kids.guardian.DeleteGuardianUseCase
import app.kids.guardian.DefineMainGuardianUseCase
import app.kids.guardian.UpdateGuardianUseCase
import live.GetLiveHomeUseCase
import live.GetLiveReactionsUseCase
import live.LiveHomeDataSource
import live.PostLiveReactionsUseCase
import location.usecase.CountryListUseCase
import location.usecase.LocationSearchUseCase
import location.usecase.StateListUseCase
import news.usecase.GetNewsCategoriesUseCase
import news.usecase.GetNewsUseCase
import news.usecase.ViewNewsUseCase
import org.koin.core.module.Module
import payment.PaymentThreeDSecureStatusUseCase
import profile.AddCreditCardUseCase
import repository.wrapper.RepositoryWrapper
import app.feed.SessionStore
import usecase.GetPendingPaymentStatusUseCase
import usecase.ViewCellMaterialNextListUseCase
import usecase.ViewCellMaterialPreviousListUseCase
import user.GetCreditCardsUseCase
import user.RemoveCreditCardUseCase

/**
 * Registers every use case once, each as a factory (a new instance per lookup) built by its own
 * closure object. The two HomeMenuUseCase bindings are told apart by their qualifiers; UseCaseModuleUseCaseModulesClosure1x129
 * repeats GetKidsConfigUseCaseDefinition and is left out. Closure 110 (PaymentUseCase) builds the splash screen's
 * pending-payment status use case.
 */
internal object UseCaseModuleUseCaseModulesClosure : (Module) -> Unit {
    /**
     * Called with the module being assembled; the order of the calls below carries no meaning for
     * lookups, because each definition is run lazily when its type (and qualifier, if any) is
     * requested, so a binding may depend on a type registered further down.
     */
    override fun invoke(module: Module) {
        // The type argument is the lookup key; the definition object's declared return type must
        // be that type or a subtype, so changing one without the other stops compiling rather than
        // failing at runtime.
        module.factory<PreachesUseCase>(definition = PreachesUseCaseDefinition)
        module.factory<LatestPreachesUseCase>(definition = LatestPreachesUseCaseDefinition)
        module.factory<GetMenuPagesUseCase>(definition = GetMenuPagesUseCaseDefinition)
        module.factory<SearchMemberUseCase>(definition = SearchMemberUseCaseDefinition)
        module.factory<ViewMaterialCellMaterialUseCase>(definition = ViewMaterialCellMaterialUseCaseDefinition)
        // The pending-payment status use case is bound to UseCaseModuleUseCaseModulesClosure1x110
        // instead of a ...Definition object; only the explicit type argument ties that closure to
        // GetPendingPaymentStatusUseCase as its key.
        module.factory<GetPendingPaymentStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x110)
        module.factory<ViewCellMaterialUseCase>(definition = ViewCellMaterialUseCaseDefinition)
        // RepositoryWrapper is registered in this use-case module, and as a factory every class
        // that asks for it receives its own separate instance.
        module.factory<RepositoryWrapper>(definition = RepositoryWrapperDefinition)
        module.factory<RequestPrayerUseCase>(definition = RequestPrayerUseCaseDefinition)
        module.factory<GetDonationTypesUseCase>(definition = GetDonationTypesUseCaseDefinition)
        module.factory<SaveUseCase>(definition = SaveUseCaseDefinition)
        module.factory<DeleteUseCase>(definition = DeleteUseCaseDefinition)
        module.factory<UpdateUseCase>(definition = UpdateUseCaseDefinition)
        module.factory<CurrentUserMapper>(definition = CurrentUserMapperDefinition)
        module.factory<AddCreditCardUseCase>(definition = AddCreditCardUseCaseDefinition)
        module.factory<GetCreditCardsUseCase>(definition = GetCreditCardsUseCaseDefinition)
        module.factory<RemoveCreditCardUseCase>(definition = RemoveCreditCardUseCaseDefinition)
        module.factory<GetLiveHomeUseCase>(definition = GetLiveHomeUseCaseDefinition)
        module.factory<LiveHomeDataSource>(definition = LiveHomeDataSourceDefinition)
        module.factory<GetLiveReactionsUseCase>(definition = GetLiveReactionsUseCaseDefinition)
        module.factory<PostLiveReactionsUseCase>(definition = PostLiveReactionsUseCaseDefinition)
        module.factory<GetSubgroupByCodeUseCase>(definition = GetSubgroupByCodeUseCaseDefinition)
        module.factory<GetEvent>(definition = GetEventDefinition)
        module.factory<GetCategoryList>(definition = GetCategoryListDefinition)
        module.factory<ListEventUseCase>(definition = ListEventUseCaseDefinition)
        module.factory<SendAttachment>(definition = SendAttachmentDefinition)
        module.factory<RepositoryHolder>(definition = RepositoryHolderDefinition)
        module.factory<MessageSender>(definition = MessageSenderDefinition)
        module.factory<GetEventTransaction>(definition = GetEventTransactionDefinition)
        module.factory<GetEventTransactionList>(definition = GetEventTransactionListDefinition)
        module.factory<CancelEventTransaction>(definition = CancelEventTransactionDefinition)
        module.factory<CellManagementUseCase>(definition = CellManagementUseCaseDefinition)
        // The only single binding here: the first lookup builds the EventHolder, and every later
        // lookup from this module's scope returns that same object, so anything it holds is seen
        // by all event use cases and screens that resolve it, unlike the per-lookup factories
        // around it.
        module.single<EventHolder>(definition = EventHolderDefinition)
        module.factory<ViewCellUseCase>(definition = ViewCellUseCaseDefinition)
        module.factory<AddNewMemberToCellUseCase>(definition = AddNewMemberToCellUseCaseDefinition)
        module.factory<ViewCellMeetingPendingListUseCase>(definition = ViewCellMeetingPendingListUseCaseDefinition)
        module.factory<ViewLoggedUserCellListUseCase>(definition = ViewLoggedUserCellListUseCaseDefinition)
        // ReportCellMeetingRepository is bound as a factory like the use cases, so each requester
        // gets a new instance and nothing stored in one is visible through another.
        module.factory<ReportCellMeetingRepository>(definition = ReportCellMeetingRepositoryDefinition)
        module.factory<ViewCellMeetingUseCase>(definition = ViewCellMeetingUseCaseDefinition)
        module.factory<RemoveCellMembershipUseCase>(definition = RemoveCellMembershipUseCaseDefinition)
        module.factory<ViewCellMeetingAllListUseCase>(definition = ViewCellMeetingAllListUseCaseDefinition)
        module.factory<AddExistingMemberToCellUseCase>(definition = AddExistingMemberToCellUseCaseDefinition)
        module.factory<ViewCellMeetingFilledListUseCase>(definition = ViewCellMeetingFilledListUseCaseDefinition)
        // Inline lambda bindings work like the definition objects: the bound type is inferred from
        // the constructor call, and get() resolves the single argument by the parameter's declared
        // type when the factory runs.
        module.factory { ViewCellMaterialNextListUseCase(get()) }
        module.factory { ViewCellMaterialPreviousListUseCase(get()) }
        module.factory<GetNomenclatureValueUseCase>(definition = GetNomenclatureValueUseCaseDefinition)
        module.factory<ResetNomenclatureUseCase>(definition = ResetNomenclatureUseCaseDefinition)
        module.factory<GetNewsUseCase>(definition = GetNewsUseCaseDefinition)
        module.factory<GetNewsCategoriesUseCase>(definition = GetNewsCategoriesUseCaseDefinition)
        module.factory<ViewNewsUseCase>(definition = ViewNewsUseCaseDefinition)
        module.factory<SearchItemsUseCase>(definition = SearchItemsUseCaseDefinition)
        // Closures 1x50-1x68 are in no file: the preach, download, search-history, terms-of-use (the app's
        // check and the accept screen) and small-group use cases that the app and its view models ask
        // for, each built around its repository.
        module.factory { ListDallatixSeriesUseCase(get()) }
        // Each lambda in this run passes exactly one get(), so each target needs a single-argument
        // constructor whose parameter type has a binding reachable from the scope, otherwise the
        // lookup throws the first time that use case is requested.
        module.factory { ListDallatixCategoriesUseCase(get()) }
        module.factory { ViewDallatixSeriesUseCase(get()) }
        module.factory { ViewDallatixUseCase(get()) }
        module.factory { ListRelatedPreachesUseCase(get()) }
        module.factory { ListPreachesUseCase(get()) }
        module.factory { UpdateDallatixPlayUseCase(get()) }
        module.factory { GetDallatixFilterListUseCase(get()) }
        module.factory { SaveFiltersUseCase(get()) }
        module.factory { GetUserSoundcloudAccessToken(get()) }
        module.factory { ViewDownloadUseCase(get()) }
        module.factory { CountDownloadUseCase(get()) }
        module.factory { ListDownloadCategoriesUseCase(get()) }
        module.factory { GetSearchListUseCase(get()) }
        module.factory { SearchPageUseCase(get()) }
        module.factory { SearchSyncUseCase(get()) }
        module.factory { FetchDownloadsByFlag(get()) }
        module.factory { FetchDownloadsByIds(get()) }
        module.factory { PreachSeriesFavorites(get()) }
        // UnlockUserUseCase and UpdateUserUseCase both resolve UserRepository; whether they end up
        // sharing one repository instance depends on how UserRepository itself is bound, not on
        // these factories.
        module.factory<UnlockUserUseCase>(definition = UnlockUserUseCaseDefinition)
        module.factory<ShareUseCase>(definition = ShareUseCaseDefinition)
        module.factory<UpdateUserUseCase>(definition = UpdateUserUseCaseDefinition)
        // Registered before CommonFeelingWorkScheduler, which SubmitFeelingUseCaseDefinition
        // resolves; this works because that lookup only happens when SubmitFeelingUseCase is
        // requested, after this whole function has finished registering.
        module.factory<SubmitFeelingUseCase>(definition = SubmitFeelingUseCaseDefinition)
        module.factory<LoadFeelingUseCase>(definition = LoadFeelingUseCaseDefinition)
        module.factory<CountFeelingsUseCase>(definition = CountFeelingsUseCaseDefinition)
        module.factory<ClearFeelingsUseCase>(definition = ClearFeelingsUseCaseDefinition)
        module.factory<HoursSinceLastFeelingUseCase>(definition = HoursSinceLastFeelingUseCaseDefinition)
        module.factory<GetSettingsMenuUseCase>(definition = GetSettingsMenuUseCaseDefinition)
        module.factory<GetDeleteAccountReasonsUseCase>(definition = GetDeleteAccountReasonsUseCaseDefinition)
        module.factory<DeleteAccountUseCase>(definition = DeleteAccountUseCaseDefinition)
        module.factory<FeelingNotificationManager>(definition = FeelingNotificationManagerDefinition)
        // Because the scheduler is a factory, each SubmitFeelingUseCase built from this module
        // receives its own CommonFeelingWorkScheduler object rather than one shared across
        // requests.
        module.factory<CommonFeelingWorkScheduler>(definition = CommonFeelingWorkSchedulerDefinition)
        module.factory<BlackListFeelingWorkScheduler>(definition = BlackListFeelingWorkSchedulerDefinition)
        module.factory<ListWelleLixUseCase>(definition = ListWelleLixUseCaseDefinition)
        module.factory<GroupRepositoryHolder>(definition = GroupRepositoryHolderDefinition)
        module.factory<WelleLixHolder>(definition = WelleLixHolderDefinition)
        module.factory<SessionStore>(definition = SessionStoreDefinition)
        module.factory<GetMenuMoreUseCase>(definition = GetMenuMoreUseCaseDefinition)
        module.factory<GetMenuProfileUseCase>(definition = GetMenuProfileUseCaseDefinition)
        // HomeMenuUseCase is bound twice under different qualifiers and definition objects; a
        // caller must pass the matching qualifier, since an unqualified lookup of HomeMenuUseCase
        // matches neither keyed binding.
        module.factory<HomeMenuUseCase>(qualifier = menuHomeDefaultUseCaseQualifier, definition = GetMenuHomeUseCaseDefinition)
        // Removing either qualifier would place both definitions under the same key, so only one
        // of the two menus could ever be returned for HomeMenuUseCase.
        module.factory<HomeMenuUseCase>(qualifier = menuDrawerDefaultUseCaseQualifier, definition = GetMenuDrawerUseCaseDefinition)
        module.factory<MenuItemNomenclatureProcessor>(definition = MenuItemNomenclatureProcessorDefinition)
        module.factory<UploadUserPhoto>(definition = UploadUserPhotoDefinition)
        module.factory<DonationUseCase>(definition = DonationUseCaseDefinition)
        module.factory<GetMemberProfileUseCase>(definition = GetMemberProfileUseCaseDefinition)
        module.factory<UserDataUseCase>(definition = UserDataUseCaseDefinition)
        module.factory<UnlinkUserUseCase>(definition = UnlinkUserUseCaseDefinition)
        module.factory<UserStatusUpdater>(definition = UserStatusUpdaterDefinition)
        module.factory<GetProfileFlowUseCase>(definition = GetProfileFlowUseCaseDefinition)
        module.factory<CountryListUseCase>(definition = CountryListUseCaseDefinition)
        module.factory<CreateDocumentFileUseCase>(definition = CreateDocumentFileUseCaseDefinition)
        module.factory<LocationSearchUseCase>(definition = LocationSearchUseCaseDefinition)
        module.factory<StateListUseCase>(definition = StateListUseCaseDefinition)
        module.factory<UpdateMemberProfileUseCase>(definition = UpdateMemberProfileUseCaseDefinition)
        module.factory<UpdateDocumentFileUseCase>(definition = UpdateDocumentFileUseCaseDefinition)
        module.factory<GetMemberDocumentsUseCase>(definition = GetMemberDocumentsUseCaseDefinition)
        module.factory<SendContestationUseCase>(definition = SendContestationUseCaseDefinition)
        module.factory<ProfileRefreshUseCase>(definition = ProfileRefreshUseCaseDefinition)
        module.factory<ChangeEmailUseCase>(definition = ChangeEmailUseCaseDefinition)
        module.factory<ValidateTokenUseCase>(definition = ValidateTokenUseCaseDefinition)
        module.factory<PaymentThreeDSecureStatusUseCase>(definition = PaymentThreeDSecureStatusUseCaseDefinition)
        module.factory<GetKidsPagedUseCase>(definition = GetKidsPagedUseCaseDefinition)
        module.factory<GetKidByIdUseCase>(definition = GetKidByIdUseCaseDefinition)
        module.factory<GetKidAvailableClassroomsUseCase>(definition = GetKidAvailableClassroomsUseCaseDefinition)
        module.factory<GetKidsNotificationUseCase>(definition = GetKidsNotificationUseCaseDefinition)
        module.factory<CreateKidUseCase>(definition = CreateKidUseCaseDefinition)
        module.factory<UpdateKidUseCase>(definition = UpdateKidUseCaseDefinition)
        // UpdateGuardianUseCase and UpdateKidUseCase both receive KidsRepository through their
        // named repository argument, so both fail together at lookup time if that repository
        // binding is absent.
        module.factory<UpdateGuardianUseCase>(definition = UpdateGuardianUseCaseDefinition)
        module.factory<CreateGuardianUseCase>(definition = CreateGuardianUseCaseDefinition)
        module.factory<DeleteGuardianUseCase>(definition = DeleteGuardianUseCaseDefinition)
        module.factory<DefineMainGuardianUseCase>(definition = DefineMainGuardianUseCaseDefinition)
        module.factory<CreateReservationUseCase>(definition = CreateReservationUseCaseDefinition)
        module.factory<KidCheckInUseCase>(definition = KidCheckInUseCaseDefinition)
        module.factory<CreateCheckoutUseCase>(definition = CreateCheckoutUseCaseDefinition)
        // GetKidsConfigUseCase has this single unqualified binding; a second definition of the
        // same type without a qualifier would share this key, and only one of them could be
        // served.
        module.factory<GetKidsConfigUseCase>(definition = GetKidsConfigUseCaseDefinition)
        module.factory<GetKidsReservationListUseCase>(definition = GetKidsReservationListUseCaseDefinition)
        module.factory<CancelKidsReservationUseCase>(definition = CancelKidsReservationUseCaseDefinition)
        // Like every binding here apart from EventHolder, this factory keeps no reference to what
        // it builds, so the caller owns the returned instance and a later lookup returns a
        // different one.
        module.factory<GetKidsCheckoutListUseCase>(definition = GetKidsCheckoutListUseCaseDefinition)
    }
}
