package br.com.velrerix.domain.di

import app.account.DeleteAccountUseCase
import app.account.FetchByIdUseCase
import app.account.LoadItemsUseCase
import app.auth.EmailStatusUseCase
import app.auth.TokenStatusUseCase
import app.coroutine.LatestPreachesUseCase
import app.coroutine.PreachesUseCase
import app.group.usecase.GroupItemsUseCase
import app.group.usecase.GroupRepositoryHolder
import app.group.usecase.WelleLixHolder
import app.repository.usecase.DeleteUseCase
import app.repository.usecase.FetchUseCase as RepositoryFetchUseCase
import app.repository.usecase.SaveUseCase
import app.repository.usecase.UpdateUseCase
import app.usecase.FetchUseCase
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
import app.usecase3.FetchItemUseCase as DownloadItemUseCase
import app.usecase3.FetchItemsUseCase as DownloadItemsUseCase
import app.usecase3.FetchRangeUseCase as DownloadRangeUseCase
import app.usecase2.FetchDetailUseCase
import app.usecase2.FetchItemsUseCase
import app.usecase2.ObserveDallatixSeriesUseCase
import app.usecase2.ObserveFilteredItemsUseCase
import app.usecase2.ObserveItemByIdUseCase
import app.usecase2.ObserveItemCountUseCase
import app.usecase2.ObservePagedItemsUseCase
import app.usecase2.ObserveSearchUseCase
import app.usecase2.SaveFiltersUseCase
import app.search.ObserveSearchUseCase as SearchHistoryUseCase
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
import br.com.velrerix.domain.usecase.kids.GetKidsByDateRangeUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsByDateUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsNotificationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPagedUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReportUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsUseCase
import br.com.velrerix.domain.usecase.kids.KidCheckInUseCase
import br.com.velrerix.domain.usecase.kids.KidCheckoutListUseCase
import br.com.velrerix.domain.usecase.kids.KidDeleteUseCase
import br.com.velrerix.domain.usecase.kids.KidReservationListUseCase
import br.com.velrerix.domain.usecase.kids.KidUseCase
import br.com.velrerix.domain.usecase.kids.SyncKidsUseCase
import br.com.velrerix.domain.usecase.member.GetMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.member.UpdateMemberStringUseCase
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
import br.com.velrerix.domain.usecase.user.GetUserByTokenUseCase
import br.com.velrerix.domain.usecase.user.UnlinkUserUseCase
import br.com.velrerix.domain.usecase.user.UpdateUserUseCase
import br.com.velrerix.domain.usecase.user.UploadUserPhoto
import br.com.velrerix.domain.usecase.user.UserDataUseCase
import br.com.velrerix.domain.usecase.user.UserStatusUpdater
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import br.com.velrerix.presentation.feeling.work_manager.BlackListFeelingWorkScheduler
import br.com.velrerix.presentation.feeling.work_manager.CommonFeelingWorkScheduler
import usecase.CellManagementUseCase
import usecase.ViewCellMaterialUseCase as CellManagementUseCase3
import usecase.ViewMaterialCellMaterialUseCase as GetCellDetailsUseCase
import usecase.ViewCellMeetingAllListUseCase as GetCellMeetingsUseCase
import usecase.ViewCellMeetingPendingListUseCase as GetCellMembersUseCase
import usecase.ViewLoggedUserCellListUseCase as GetCellsUseCase
import usecase.ViewCellMeetingFilledListUseCase as ListCellMembersUseCase
import usecase.RemoveCellMembershipUseCase
import usecase.ReportCellMeetingRepository
import usecase.SearchMemberUseCase as SearchCellMembersUseCase
import usecase.AddExistingMemberToCellUseCase as UpdateCellUseCase
import usecase.ViewCellMeetingUseCase
import usecase.ViewCellUseCase
import donation.DonationUseCase
import feeling.usecase.ClearFeelingsUseCase
import feeling.usecase.CountFeelingsUseCase
import feeling.usecase.HoursSinceLastFeelingUseCase
import feeling.usecase.LoadFeelingUseCase
import feeling.usecase.SubmitFeelingUseCase
import app.kids.guardian.GuardianPageFlow as KidsCreateUseCase
import app.kids.guardian.GuardianTypeFlow as KidsGetUseCase
import app.kids.guardian.GuardianPagedFlow as KidsSearchUseCase
import app.kids.guardian.GuardianLatestFlow as KidsUpdateUseCase
import live.GetMemberUseCase
import live.GetLiveReactionsUseCase
import live.LiveHomeDataSource
import live.SaveMemberUseCase
import location.usecase.CountryListUseCase
import location.usecase.LocationSearchUseCase
import location.usecase.StateListUseCase
import news.usecase.GetNewsCategoriesUseCase
import news.usecase.GetNewsUseCase
import news.usecase.ObserveNewsByCategoryUseCase
import org.koin.core.module.Module
import payment.PaymentThreeDSecureStatusUseCase
import profile.UserProfileUseCase
import repository.wrapper.RepositoryWrapper
import app.feed.SessionStore
import usecase.GetPendingPaymentStatusUseCase
import usecase.ViewCellMaterialNextListUseCase
import usecase.ViewCellMaterialPreviousListUseCase
import user.LoginUseCase
import user.LogoutUseCase

/**
 * Registers every use case once, each as a factory (a new instance per lookup) built by its own
 * closure object. The two HomeMenuUseCase bindings are told apart by their qualifiers; closure 129
 * repeats closure 125 (GetKidsUseCase) and is left out. Closure 110 (PaymentUseCase) builds the splash screen's
 * pending-payment status use case.
 */
internal object UseCaseModuleUseCaseModulesClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<PreachesUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x1)
        module.factory<LatestPreachesUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x2)
        module.factory<FetchUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x3)
        module.factory<SearchCellMembersUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x4)
        module.factory<GetCellDetailsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x5)
        module.factory<GetPendingPaymentStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x110)
        module.factory<CellManagementUseCase3>(definition = UseCaseModuleUseCaseModulesClosure1x7)
        module.factory<RepositoryWrapper>(definition = UseCaseModuleUseCaseModulesClosure1x8)
        module.factory<RequestPrayerUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x9)
        module.factory<RepositoryFetchUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x10)
        module.factory<SaveUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x11)
        module.factory<DeleteUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x12)
        module.factory<UpdateUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x13)
        module.factory<CurrentUserMapper>(definition = UseCaseModuleUseCaseModulesClosure1x14)
        module.factory<UserProfileUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x15)
        module.factory<LoginUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x16)
        module.factory<LogoutUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x17)
        module.factory<GetMemberUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x18)
        module.factory<LiveHomeDataSource>(definition = UseCaseModuleUseCaseModulesClosure1x19)
        module.factory<GetLiveReactionsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x20)
        module.factory<SaveMemberUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x21)
        module.factory<GetSubgroupByCodeUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x22)
        module.factory<GetEvent>(definition = UseCaseModuleUseCaseModulesClosure1x23)
        module.factory<GetCategoryList>(definition = UseCaseModuleUseCaseModulesClosure1x24)
        module.factory<ListEventUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x25)
        module.factory<SendAttachment>(definition = UseCaseModuleUseCaseModulesClosure1x26)
        module.factory<RepositoryHolder>(definition = UseCaseModuleUseCaseModulesClosure1x27)
        module.factory<MessageSender>(definition = UseCaseModuleUseCaseModulesClosure1x28)
        module.factory<GetEventTransaction>(definition = UseCaseModuleUseCaseModulesClosure1x29)
        module.factory<GetEventTransactionList>(definition = UseCaseModuleUseCaseModulesClosure1x30)
        module.factory<CancelEventTransaction>(definition = UseCaseModuleUseCaseModulesClosure1x31)
        module.factory<CellManagementUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x32)
        module.single<EventHolder>(definition = UseCaseModuleUseCaseModulesClosure1x33)
        module.factory<ViewCellUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x34)
        module.factory<AddNewMemberToCellUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x35)
        module.factory<GetCellMembersUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x36)
        module.factory<GetCellsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x37)
        module.factory<ReportCellMeetingRepository>(definition = UseCaseModuleUseCaseModulesClosure1x38)
        module.factory<ViewCellMeetingUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x39)
        module.factory<RemoveCellMembershipUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x40)
        module.factory<GetCellMeetingsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x41)
        module.factory<UpdateCellUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x42)
        module.factory<ListCellMembersUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x43)
        module.factory { ViewCellMaterialNextListUseCase(get()) }
        module.factory { ViewCellMaterialPreviousListUseCase(get()) }
        module.factory<GetNomenclatureValueUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x44)
        module.factory<ResetNomenclatureUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x45)
        module.factory<GetNewsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x46)
        module.factory<GetNewsCategoriesUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x47)
        module.factory<ObserveNewsByCategoryUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x48)
        module.factory<SearchItemsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x49)
        // Closures 1x50-1x68 are in no file: the preach, download, search-history, terms-of-use (the app's
        // check and the accept screen) and small-group use cases that the app and its view models ask
        // for, each built around its repository.
        module.factory { ObserveDallatixSeriesUseCase(get()) }
        module.factory { ObserveFilteredItemsUseCase(get()) }
        module.factory { ObserveItemByIdUseCase(get()) }
        module.factory { ObserveItemCountUseCase(get()) }
        module.factory { ObservePagedItemsUseCase(get()) }
        module.factory { ObserveSearchUseCase(get()) }
        module.factory { FetchDetailUseCase(get()) }
        module.factory { FetchItemsUseCase(get()) }
        module.factory { SaveFiltersUseCase(get()) }
        module.factory { GetUserSoundcloudAccessToken(get()) }
        module.factory { DownloadItemUseCase(get()) }
        module.factory { DownloadItemsUseCase(get()) }
        module.factory { DownloadRangeUseCase(get()) }
        module.factory { SearchHistoryUseCase(get()) }
        module.factory { SearchPageUseCase(get()) }
        module.factory { SearchSyncUseCase(get()) }
        module.factory { FetchDownloadsByFlag(get()) }
        module.factory { FetchDownloadsByIds(get()) }
        module.factory { PreachSeriesFavorites(get()) }
        module.factory<GetUserByTokenUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x69)
        module.factory<ShareUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x70)
        module.factory<UpdateUserUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x71)
        module.factory<SubmitFeelingUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x72)
        module.factory<LoadFeelingUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x73)
        module.factory<CountFeelingsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x74)
        module.factory<ClearFeelingsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x75)
        module.factory<HoursSinceLastFeelingUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x76)
        module.factory<LoadItemsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x77)
        module.factory<FetchByIdUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x78)
        module.factory<DeleteAccountUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x79)
        module.factory<FeelingNotificationManager>(definition = UseCaseModuleUseCaseModulesClosure1x80)
        module.factory<CommonFeelingWorkScheduler>(definition = UseCaseModuleUseCaseModulesClosure1x81)
        module.factory<BlackListFeelingWorkScheduler>(definition = UseCaseModuleUseCaseModulesClosure1x82)
        module.factory<GroupItemsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x83)
        module.factory<GroupRepositoryHolder>(definition = UseCaseModuleUseCaseModulesClosure1x84)
        module.factory<WelleLixHolder>(definition = UseCaseModuleUseCaseModulesClosure1x85)
        module.factory<SessionStore>(definition = UseCaseModuleUseCaseModulesClosure1x86)
        module.factory<GetMenuMoreUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x87)
        module.factory<GetMenuProfileUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x88)
        module.factory<HomeMenuUseCase>(qualifier = menuHomeDefaultUseCaseQualifier, definition = UseCaseModuleUseCaseModulesClosure1x89)
        module.factory<HomeMenuUseCase>(qualifier = menuDrawerDefaultUseCaseQualifier, definition = UseCaseModuleUseCaseModulesClosure1x90)
        module.factory<MenuItemNomenclatureProcessor>(definition = UseCaseModuleUseCaseModulesClosure1x91)
        module.factory<UploadUserPhoto>(definition = UseCaseModuleUseCaseModulesClosure1x92)
        module.factory<DonationUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x93)
        module.factory<GetMemberProfileUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x94)
        module.factory<UserDataUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x95)
        module.factory<UnlinkUserUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x96)
        module.factory<UserStatusUpdater>(definition = UseCaseModuleUseCaseModulesClosure1x97)
        module.factory<GetProfileFlowUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x98)
        module.factory<CountryListUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x99)
        module.factory<CreateDocumentFileUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x100)
        module.factory<LocationSearchUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x101)
        module.factory<StateListUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x102)
        module.factory<UpdateMemberProfileUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x103)
        module.factory<UpdateDocumentFileUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x104)
        module.factory<GetMemberDocumentsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x105)
        module.factory<UpdateMemberStringUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x106)
        module.factory<ProfileRefreshUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x107)
        module.factory<EmailStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x108)
        module.factory<TokenStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x109)
        module.factory<PaymentThreeDSecureStatusUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x111)
        module.factory<GetKidsPagedUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x112)
        module.factory<GetKidByIdUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x113)
        module.factory<GetKidsByDateUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x114)
        module.factory<GetKidsNotificationUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x115)
        module.factory<KidUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x116)
        module.factory<KidDeleteUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x117)
        module.factory<KidsUpdateUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x118)
        module.factory<KidsCreateUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x119)
        module.factory<KidsGetUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x120)
        module.factory<KidsSearchUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x121)
        module.factory<KidReservationListUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x122)
        module.factory<KidCheckInUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x123)
        module.factory<KidCheckoutListUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x124)
        module.factory<GetKidsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x125)
        module.factory<GetKidsReportUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x126)
        module.factory<SyncKidsUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x127)
        module.factory<GetKidsByDateRangeUseCase>(definition = UseCaseModuleUseCaseModulesClosure1x128)
    }
}
