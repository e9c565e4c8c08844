/*
 * Fills a Koin Module with one registration per presentation class, 85 in all, each a factory
 * keyed by its class alone in the root scope. For each class, invoke builds a BeanDefinition,
 * wraps it in a FactoryInstanceFactory, indexes that factory in the module under the class's key,
 * and then wraps module and factory in a KoinDefinition. The only state touched is the passed
 * module's mappings; the object keeps no fields, and no view model is constructed while invoke
 * runs. Each body runs later, when a caller resolves its class, so the listing order does not have
 * to follow the order in which these classes depend on one another. The file-level suppression
 * lets this file compile against declarations that Kotlin's visibility checks would otherwise
 * reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.base.activity.BaseSplashViewModel
import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellViewModel
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellViewModel
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingViewModel
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.addmember.ReportCellMeetingRegisterAddMemberViewModel
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel
import br.com.velrerix.presentation.creditcard.CreditCardViewModel
import br.com.velrerix.presentation.donation.options.DonationOptionsViewModel
import br.com.velrerix.presentation.donation.options.DonationViewModel
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeViewModel
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel
import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel
import br.com.velrerix.presentation.download.pages.download_detail.DownloadDetailViewModel
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import br.com.velrerix.presentation.event.pages.list.EventPagesListViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import br.com.velrerix.presentation.feeling.pages.content.ContentViewModel
import br.com.velrerix.presentation.feeling.pages.good.GoodViewModel
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogViewModel
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogViewModel
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessViewModel
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyViewModel
import br.com.velrerix.presentation.home.pro.HomeProRadioViewModel
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import br.com.velrerix.presentation.home.pro.HomeProMoreViewModel
import br.com.velrerix.presentation.home.starter.HomeStarterViewModel
import br.com.velrerix.presentation.institutionalpage.InstitutionalPageViewModel
import br.com.velrerix.presentation.journey.screens.detail.JourneyDetailViewModel
import br.com.velrerix.presentation.journey.screens.home.JourneyTrailViewModel
import br.com.velrerix.presentation.kids.screens.check_in.KidsCheckInViewModel
import br.com.velrerix.presentation.kids.screens.check_in_with_printer.CheckInWithPrinterViewModel
import br.com.velrerix.presentation.kids.screens.check_out.KidsCheckoutViewModel
import br.com.velrerix.presentation.kids.screens.create_reservation.CreateKidsReservationViewModel
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.guardians.form.KidsGuardiansFormViewModel
import br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansViewModel
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import br.com.velrerix.presentation.kids.screens.notification.KidsNotificationViewModel
import br.com.velrerix.presentation.kids.screens.qr_code.QrCodeViewModel
import br.com.velrerix.presentation.kids.screens.reservation.KidsReservationViewModel
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import br.com.velrerix.presentation.live.detail.lordevia.LiveDetailLordeViaViewModel
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import br.com.velrerix.presentation.live.detail.donation.LiveDetailDonationViewModel
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.news.list.NewsViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.DallatixSeriesHighlightedListViewModel
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list.DallatixSeriesListViewModel
import br.com.velrerix.presentation.dallatix.pages.filter.DallatixSeriesFilterViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.DallatixDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_home.DallatixHomeViewModel
import br.com.velrerix.presentation.dallatix.pages.dallatix_series_detail.DallatixSeriesDetailViewModel
import br.com.velrerix.presentation.dallatix.pages.search.DallatixSeriesSearchViewModel
import br.com.velrerix.presentation.profile.ProfileViewModel
import br.com.velrerix.presentation.profile.chat.page.ProfileChatViewModel
import br.com.velrerix.presentation.profile.confirm_profile.ConfirmProfileViewModel
import br.com.velrerix.presentation.profile.flow.ProfileFlowViewModel
import br.com.velrerix.presentation.profile.home.page.ProfileHomeViewModel
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel
import br.com.velrerix.presentation.search.SearchViewModel
import br.com.velrerix.presentation.settings.change_email.ChangeEmailViewModel
import br.com.velrerix.presentation.settings.change_email.token.ChangeEmailTokenViewModel
import br.com.velrerix.presentation.settings.delete_account.DeleteAccountViewModel
import br.com.velrerix.presentation.settings.home.SettingsViewModel
import br.com.velrerix.presentation.confirm_password.ConfirmPasswordViewModel
import br.com.velrerix.presentation.termsofuse.TermsOfUseViewModel
import br.com.velrerix.presentation.wellelix.ChooseWelleLixViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.core.annotation.KoinInternalApi

/**
 * A single shared instance that is both a Lambda of arity 1 and a Function1 from Module to Unit,
 * so it can be handed over as a module-filling function and reused; calling it again runs all the
 * registrations again on whatever module it receives. The opt-in is needed because Koin marks
 * lower-level members used below, such as indexPrimaryType, as internal API.
 */
@Suppress("unused")
@OptIn(KoinInternalApi::class)
internal object ViewModelModuleLambda : Lambda<Unit>(1), Function1<Module, Unit> {
    // Registers every view model as a factory definition in the root scope.
    override fun invoke(module: Module) {
        // Each block takes the same four steps. The first argument puts the definition in the root
        // scope, so it resolves from the root or from any scope linked to it. The null third
        // argument means no qualifier, so the definition is found by its class alone. A second
        // null-qualified HomeStarterViewModel definition in the root scope would therefore share
        // this one's index key. HomeStarterViewModelFactory is the function Koin calls with the resolving
        // scope and parameters to build each instance. Kind.Factory means that function runs on
        // every resolution. The empty list binds no secondary types, so a request for a supertype
        // or interface of HomeStarterViewModel will not reach this definition.
        val definition0 = BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeStarterViewModel::class, null, HomeStarterViewModelFactory, Kind.Factory, emptyList())
        // The instance factory is what a resolution actually calls, not the definition.
        // FactoryInstanceFactory keeps no created object between calls, which is how the factory
        // lifecycle named by the definition is carried out.
        val factory0 = FactoryInstanceFactory(definition0)
        // The key is built from the definition's primary type, qualifier and scope qualifier (here
        // HomeStarterViewModel, no qualifier and the root), and the factory is stored under it in
        // the module's mappings. This call is what makes the class findable once the module is
        // loaded; without it the definition and factory exist, but no request can reach them.
        module.indexPrimaryType(factory0)
        // KoinDefinition is the module-and-factory pair the Koin DSL returns so that options such
        // as bind can be chained onto it. Its result is dropped here, so the empty secondary type
        // list set above is final.
        KoinDefinition(module, factory0)

        // Values a caller passes with parametersOf reach HomeProViewModelDefinition on each
        // request; this registration fixes none of them.
        val definition1 = BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeProViewModel::class, null, HomeProViewModelDefinition, Kind.Factory, emptyList())
        val factory1 = FactoryInstanceFactory(definition1)
        module.indexPrimaryType(factory1)
        // The four steps depend on each other in this order: the factory needs the definition, and
        // both indexing and KoinDefinition need the factory.
        KoinDefinition(module, factory1)

        // HomeProViewModel and HomeProMoreViewModel are separate classes, so their keys differ and
        // both stay resolvable. Neither lists the other as a secondary type, so requesting one
        // never yields the other.
        val definition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeProMoreViewModel::class, null, HomeProMoreViewModelDefinition, Kind.Factory, emptyList())
        val factory2 = FactoryInstanceFactory(definition2)
        module.indexPrimaryType(factory2)
        KoinDefinition(module, factory2)

        // LiveHomeViewModel comes first of the Live classes, but position in invoke has no effect
        // on lookup: every class here has a distinct key, and nothing is resolved until later.
        val definition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveHomeViewModel::class, null, LiveHomeViewModelDefinition, Kind.Factory, emptyList())
        val factory3 = FactoryInstanceFactory(definition3)
        module.indexPrimaryType(factory3)
        KoinDefinition(module, factory3)

        // LiveDetailViewModel is keyed by its own class only. The LiveDetail classes registered
        // after it come from sub-packages and have separate keys, so a request for
        // LiveDetailViewModel never yields one of them.
        val definition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveDetailViewModel::class, null, LiveDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory4 = FactoryInstanceFactory(definition4)
        module.indexPrimaryType(factory4)
        KoinDefinition(module, factory4)

        // Example: two requests for LiveDetailDonationViewModel from the root scope run
        // LiveDetailDonationViewModelDefinition twice and return two distinct objects, since
        // factory5 stores neither.
        val definition5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveDetailDonationViewModel::class, null, LiveDetailDonationViewModelDefinition, Kind.Factory, emptyList())
        val factory5 = FactoryInstanceFactory(definition5)
        module.indexPrimaryType(factory5)
        KoinDefinition(module, factory5)

        // CreditCardViewModel is placed among the LiveDetail registrations. Its key depends only
        // on its class, so moving this block anywhere else in invoke leaves resolution unchanged.
        val definition6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CreditCardViewModel::class, null, CreditCardViewModelDefinition, Kind.Factory, emptyList())
        val factory6 = FactoryInstanceFactory(definition6)
        module.indexPrimaryType(factory6)
        KoinDefinition(module, factory6)

        // LiveDetailLordeViaViewModel is imported from a package under live.detail. The class in
        // the second argument, not the package or the body name, sets the key a caller must ask
        // for.
        val definition7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveDetailLordeViaViewModel::class, null, LiveDetailLordeViaViewModelDefinition, Kind.Factory, emptyList())
        val factory7 = FactoryInstanceFactory(definition7)
        module.indexPrimaryType(factory7)
        KoinDefinition(module, factory7)

        // Nothing in this module links LiveDetailAskForPrayerViewModel instances to a
        // LiveDetailViewModel instance; whatever they share can only come from what the two bodies
        // resolve.
        val definition8 = BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveDetailAskForPrayerViewModel::class, null, LiveDetailAskForPrayerViewModelDefinition, Kind.Factory, emptyList())
        val factory8 = FactoryInstanceFactory(definition8)
        module.indexPrimaryType(factory8)
        KoinDefinition(module, factory8)

        // Several bodies from here on have names ending in Factory instead of Definition. The
        // suffix changes nothing: whatever fills the fourth slot is the body, and the Kind
        // together with FactoryInstanceFactory decides that it runs on each request.
        val definition9 = BeanDefinition(ScopeRegistry.rootScopeQualifier, InstitutionalPageViewModel::class, null, InstitutionalPageViewModelFactory, Kind.Factory, emptyList())
        val factory9 = FactoryInstanceFactory(definition9)
        module.indexPrimaryType(factory9)
        KoinDefinition(module, factory9)

        // definition10 to definition16 cover classes from the cell management packages. Each has
        // its own key, so a caller that needs both DashboardCellViewModel and
        // ReportCellMeetingViewModel gets two separate objects from two separate bodies.
        val definition10 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DashboardCellViewModel::class, null, DashboardCellViewModelFactory, Kind.Factory, emptyList())
        val factory10 = FactoryInstanceFactory(definition10)
        module.indexPrimaryType(factory10)
        KoinDefinition(module, factory10)

        // ReportCellMeetingViewModel is the class from the report.list package. The detail, cancel
        // and register classes that follow have distinct keys, so none of them answers a request
        // for this one.
        val definition11 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ReportCellMeetingViewModel::class, null, ReportCellMeetingViewModelFactory, Kind.Factory, emptyList())
        val factory11 = FactoryInstanceFactory(definition11)
        module.indexPrimaryType(factory11)
        KoinDefinition(module, factory11)

        // MaterialCellViewModel and MaterialCellDetailViewModel, registered further down, have
        // unrelated keys; the registrations placed between them have no effect on either.
        val definition12 = BeanDefinition(ScopeRegistry.rootScopeQualifier, MaterialCellViewModel::class, null, MaterialCellViewModelFactory, Kind.Factory, emptyList())
        val factory12 = FactoryInstanceFactory(definition12)
        module.indexPrimaryType(factory12)
        KoinDefinition(module, factory12)

        // ReportCellMeetingDetailViewModelFactory runs once per request for
        // ReportCellMeetingDetailViewModel, so two requests in a row yield objects that share
        // nothing created by this registration.
        val definition13 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ReportCellMeetingDetailViewModel::class, null, ReportCellMeetingDetailViewModelFactory, Kind.Factory, emptyList())
        val factory13 = FactoryInstanceFactory(definition13)
        module.indexPrimaryType(factory13)
        KoinDefinition(module, factory13)

        // ReportCellMeetingCancelViewModel is a root-scope factory like the rest. Requesting it
        // from a scope linked to the root still returns a new object each time.
        val definition14 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ReportCellMeetingCancelViewModel::class, null, ReportCellMeetingCancelViewModelFactory, Kind.Factory, emptyList())
        val factory14 = FactoryInstanceFactory(definition14)
        module.indexPrimaryType(factory14)
        KoinDefinition(module, factory14)

        // ReportCellMeetingRegisterViewModel is registered before its addmember and searchmember
        // companions. Because keys are looked up by class at request time, this order is not
        // required for either side to resolve.
        val definition15 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ReportCellMeetingRegisterViewModel::class, null, ReportCellMeetingRegisterViewModelFactory, Kind.Factory, emptyList())
        val factory15 = FactoryInstanceFactory(definition15)
        module.indexPrimaryType(factory15)
        KoinDefinition(module, factory15)

        val definition16 = BeanDefinition(ScopeRegistry.rootScopeQualifier, MaterialCellDetailViewModel::class, null, MaterialCellDetailViewModelFactory, Kind.Factory, emptyList())
        val factory16 = FactoryInstanceFactory(definition16)
        module.indexPrimaryType(factory16)
        KoinDefinition(module, factory16)

        // DonationViewModel is imported from the donation.options package alongside
        // DonationOptionsViewModel, yet the two are distinct classes with distinct keys, so
        // neither request can return the other.
        val definition17 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DonationViewModel::class, null, DonationViewModelFactory, Kind.Factory, emptyList())
        val factory17 = FactoryInstanceFactory(definition17)
        module.indexPrimaryType(factory17)
        KoinDefinition(module, factory17)

        val definition18 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DonationOptionsViewModel::class, null, DonationOptionsViewModelFactory, Kind.Factory, emptyList())
        val factory18 = FactoryInstanceFactory(definition18)
        module.indexPrimaryType(factory18)
        KoinDefinition(module, factory18)

        // ReportCellMeetingRegisterAddMemberViewModel and the search member class below get fresh
        // objects on every request. Nothing in this module shares state between them and
        // ReportCellMeetingRegisterViewModel, so any hand-off has to pass through their own
        // dependencies or through parameters.
        val definition19 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ReportCellMeetingRegisterAddMemberViewModel::class, null, ReportCellMeetingRegisterAddMemberViewModelDefinition, Kind.Factory, emptyList())
        val factory19 = FactoryInstanceFactory(definition19)
        module.indexPrimaryType(factory19)
        KoinDefinition(module, factory19)

        val definition20 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ReportCellMeetingRegisterSearchMemberViewModel::class, null, ReportCellMeetingRegisterSearchMemberViewModelDefinition, Kind.Factory, emptyList())
        val factory20 = FactoryInstanceFactory(definition20)
        module.indexPrimaryType(factory20)
        KoinDefinition(module, factory20)

        // HomeProRadioViewModel joins the two HomePro classes registered at the top; the gap
        // between their blocks has no effect on resolution.
        val definition21 = BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeProRadioViewModel::class, null, HomeProRadioViewModelDefinition, Kind.Factory, emptyList())
        val factory21 = FactoryInstanceFactory(definition21)
        module.indexPrimaryType(factory21)
        KoinDefinition(module, factory21)

        // NewsViewModel from news.list and NewsDetailViewModel, registered much later, have
        // separate keys; a request for one never returns the other.
        val definition22 = BeanDefinition(ScopeRegistry.rootScopeQualifier, NewsViewModel::class, null, NewsViewModelDefinition, Kind.Factory, emptyList())
        val factory22 = FactoryInstanceFactory(definition22)
        module.indexPrimaryType(factory22)
        KoinDefinition(module, factory22)

        // definition23 to definition31 cover the event packages. Each class maps to exactly one
        // body, so a change to one event body affects only requests for that class.
        val definition23 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventHomeViewModel::class, null, EventHomeViewModelDefinition, Kind.Factory, emptyList())
        val factory23 = FactoryInstanceFactory(definition23)
        module.indexPrimaryType(factory23)
        KoinDefinition(module, factory23)

        // EventListFilterViewModelDefinition runs on every request, so each request for
        // EventListFilterViewModel starts from a newly built object; this registration keeps no
        // earlier instance.
        val definition24 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventListFilterViewModel::class, null, EventListFilterViewModelDefinition, Kind.Factory, emptyList())
        val factory24 = FactoryInstanceFactory(definition24)
        module.indexPrimaryType(factory24)
        KoinDefinition(module, factory24)

        // The key comes from the class in the second argument, not from the body passed in the
        // fourth. When the class and body names differ, as with EventPagesListViewModel and
        // EventPagesListViewModelDefinition, the class is still what a caller must request.
        val definition25 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventPagesListViewModel::class, null, EventPagesListViewModelDefinition, Kind.Factory, emptyList())
        val factory25 = FactoryInstanceFactory(definition25)
        module.indexPrimaryType(factory25)
        KoinDefinition(module, factory25)

        // EventDetailViewModel is requested by class with no qualifier. Adding a qualifier here
        // would require every caller to pass the same one, or their requests would no longer find
        // this definition.
        val definition26 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventDetailViewModel::class, null, EventDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory26 = FactoryInstanceFactory(definition26)
        module.indexPrimaryType(factory26)
        KoinDefinition(module, factory26)

        // EventHighlightedViewModel comes from the event.fragments package, while
        // EventHomeViewModel and EventDetailViewModel come from event.pages; each still gets its
        // own key and its own body.
        val definition27 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventHighlightedViewModel::class, null, EventHighlightedViewModelDefinition, Kind.Factory, emptyList())
        val factory27 = FactoryInstanceFactory(definition27)
        module.indexPrimaryType(factory27)
        KoinDefinition(module, factory27)

        // EventListFragmentViewModel has its own key and its own body. Resolving it and
        // EventPagesListViewModel gives two independent instances, with nothing shared between them
        // through this module.
        val definition28 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventListFragmentViewModel::class, null, EventListFragmentViewModelDefinition, Kind.Factory, emptyList())
        val factory28 = FactoryInstanceFactory(definition28)
        module.indexPrimaryType(factory28)
        KoinDefinition(module, factory28)

        // EventCalendarViewModelDefinition receives the scope it is resolved in, so any dependency
        // it asks for is looked up from that scope at request time, not when this block runs.
        val definition29 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventCalendarViewModel::class, null, EventCalendarViewModelDefinition, Kind.Factory, emptyList())
        val factory29 = FactoryInstanceFactory(definition29)
        module.indexPrimaryType(factory29)
        KoinDefinition(module, factory29)

        // EventTicketPurchaseViewModel and EventTransactionListViewModel below are independent
        // factories; state in one instance is not visible to the other through anything this
        // module holds.
        val definition30 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventTicketPurchaseViewModel::class, null, EventTicketPurchaseViewModelDefinition, Kind.Factory, emptyList())
        val factory30 = FactoryInstanceFactory(definition30)
        module.indexPrimaryType(factory30)
        KoinDefinition(module, factory30)

        val definition31 = BeanDefinition(ScopeRegistry.rootScopeQualifier, EventTransactionListViewModel::class, null, EventTransactionListViewModelDefinition, Kind.Factory, emptyList())
        val factory31 = FactoryInstanceFactory(definition31)
        module.indexPrimaryType(factory31)
        KoinDefinition(module, factory31)

        // PaymentViewModel is a factory like the rest, so each request, even within one flow,
        // receives a new object unless the caller keeps its own reference.
        val definition32 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentViewModel::class, null, PaymentViewModelDefinition, Kind.Factory, emptyList())
        val factory32 = FactoryInstanceFactory(definition32)
        module.indexPrimaryType(factory32)
        KoinDefinition(module, factory32)

        // definition33 to definition36 and definition49 cover the download packages.
        // DownloadLimitViewModel is registered apart from the others, which has no effect because
        // every key is distinct.
        val definition33 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DownloadHomeViewModel::class, null, DownloadHomeViewModelDefinition, Kind.Factory, emptyList())
        val factory33 = FactoryInstanceFactory(definition33)
        module.indexPrimaryType(factory33)
        KoinDefinition(module, factory33)

        val definition34 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DownloadListViewModel::class, null, DownloadListViewModelDefinition, Kind.Factory, emptyList())
        val factory34 = FactoryInstanceFactory(definition34)
        module.indexPrimaryType(factory34)
        KoinDefinition(module, factory34)

        val definition35 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DownloadDetailViewModel::class, null, DownloadDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory35 = FactoryInstanceFactory(definition35)
        module.indexPrimaryType(factory35)
        KoinDefinition(module, factory35)

        // FolderListViewModel has no link here to DownloadListViewModel, so each request for
        // either builds its own object.
        val definition36 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FolderListViewModel::class, null, FolderListViewModelDefinition, Kind.Factory, emptyList())
        val factory36 = FactoryInstanceFactory(definition36)
        module.indexPrimaryType(factory36)
        KoinDefinition(module, factory36)

        // TermsOfUseViewModel, like every class here, is built only when requested. If its body
        // needs a dependency that no loaded module defines, the failure surfaces at that request,
        // not while invoke runs.
        val definition37 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TermsOfUseViewModel::class, null, TermsOfUseViewModelDefinition, Kind.Factory, emptyList())
        val factory37 = FactoryInstanceFactory(definition37)
        module.indexPrimaryType(factory37)
        KoinDefinition(module, factory37)

        // definition38 to definition47 cover the dallatix packages, mixing classes from the
        // fragments and pages sub-packages; each gets its own key and its own body.
        val definition38 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixDetailViewModel::class, null, DallatixDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory38 = FactoryInstanceFactory(definition38)
        module.indexPrimaryType(factory38)
        KoinDefinition(module, factory38)

        // DallatixSeriesListViewModel and DallatixListViewModel are different classes and
        // therefore different keys, despite their near-identical names.
        val definition39 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixSeriesListViewModel::class, null, DallatixSeriesListViewModelDefinition, Kind.Factory, emptyList())
        val factory39 = FactoryInstanceFactory(definition39)
        module.indexPrimaryType(factory39)
        KoinDefinition(module, factory39)

        val definition40 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixSeriesDetailViewModel::class, null, DallatixSeriesDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory40 = FactoryInstanceFactory(definition40)
        module.indexPrimaryType(factory40)
        KoinDefinition(module, factory40)

        val definition41 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixListViewModel::class, null, DallatixListViewModelDefinition, Kind.Factory, emptyList())
        val factory41 = FactoryInstanceFactory(definition41)
        module.indexPrimaryType(factory41)
        KoinDefinition(module, factory41)

        // DallatixTextModel is registered the same way as the view models around it. With
        // Kind.Factory, each resolution builds a fresh instance.
        val definition42 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixTextModel::class, null, DallatixTextModelDefinition, Kind.Factory, emptyList())
        val factory42 = FactoryInstanceFactory(definition42)
        module.indexPrimaryType(factory42)
        KoinDefinition(module, factory42)

        // DallatixDetailAudioViewModel comes from a sub-package of dallatix_detail, yet it shares
        // nothing with DallatixDetailViewModel through this module.
        val definition43 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixDetailAudioViewModel::class, null, DallatixDetailAudioViewModelDefinition, Kind.Factory, emptyList())
        val factory43 = FactoryInstanceFactory(definition43)
        module.indexPrimaryType(factory43)
        KoinDefinition(module, factory43)

        val definition44 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixHomeViewModel::class, null, DallatixHomeViewModelDefinition, Kind.Factory, emptyList())
        val factory44 = FactoryInstanceFactory(definition44)
        module.indexPrimaryType(factory44)
        KoinDefinition(module, factory44)

        val definition45 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixSeriesHighlightedListViewModel::class, null, DallatixSeriesHighlightedListViewModelDefinition, Kind.Factory, emptyList())
        val factory45 = FactoryInstanceFactory(definition45)
        module.indexPrimaryType(factory45)
        KoinDefinition(module, factory45)

        // DallatixSeriesSearchViewModel and SearchViewModel, registered next, have separate keys;
        // a request for SearchViewModel never reaches the dallatix search body.
        val definition46 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixSeriesSearchViewModel::class, null, DallatixSeriesSearchViewModelDefinition, Kind.Factory, emptyList())
        val factory46 = FactoryInstanceFactory(definition46)
        module.indexPrimaryType(factory46)
        KoinDefinition(module, factory46)

        // DallatixSeriesFilterViewModel and EventListFilterViewModel are separate classes, each
        // with its own body and key.
        val definition47 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DallatixSeriesFilterViewModel::class, null, DallatixSeriesFilterViewModelDefinition, Kind.Factory, emptyList())
        val factory47 = FactoryInstanceFactory(definition47)
        module.indexPrimaryType(factory47)
        KoinDefinition(module, factory47)

        val definition48 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchViewModel::class, null, SearchViewModelDefinition, Kind.Factory, emptyList())
        val factory48 = FactoryInstanceFactory(definition48)
        module.indexPrimaryType(factory48)
        KoinDefinition(module, factory48)

        // DownloadLimitViewModelDefinition runs on every request, like the other download bodies;
        // its later position in invoke changes nothing about how it is found.
        val definition49 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DownloadLimitViewModel::class, null, DownloadLimitViewModelDefinition, Kind.Factory, emptyList())
        val factory49 = FactoryInstanceFactory(definition49)
        module.indexPrimaryType(factory49)
        KoinDefinition(module, factory49)

        // Any value a caller wants NewsDetailViewModelDefinition to see must arrive as a request
        // parameter or through what the body resolves, since this registration holds nothing.
        val definition50 = BeanDefinition(ScopeRegistry.rootScopeQualifier, NewsDetailViewModel::class, null, NewsDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory50 = FactoryInstanceFactory(definition50)
        module.indexPrimaryType(factory50)
        KoinDefinition(module, factory50)

        // BibleFragmentViewModel may be requested from whatever scope a caller uses, but its
        // definition belongs to the root scope, so its key carries the root scope qualifier.
        val definition51 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BibleFragmentViewModel::class, null, BibleFragmentViewModelDefinition, Kind.Factory, emptyList())
        val factory51 = FactoryInstanceFactory(definition51)
        module.indexPrimaryType(factory51)
        KoinDefinition(module, factory51)

        // definition52 to definition57 cover the feeling packages. The dialog, pray, testimony,
        // good, content and success classes each have distinct keys, so none of them is handed out
        // in place of another.
        val definition52 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FeelingDialogViewModel::class, null, FeelingDialogViewModelDefinition, Kind.Factory, emptyList())
        val factory52 = FactoryInstanceFactory(definition52)
        module.indexPrimaryType(factory52)
        KoinDefinition(module, factory52)

        val definition53 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FeelingPrayDialogViewModel::class, null, FeelingPrayDialogViewModelDefinition, Kind.Factory, emptyList())
        val factory53 = FactoryInstanceFactory(definition53)
        module.indexPrimaryType(factory53)
        KoinDefinition(module, factory53)

        val definition54 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FeelingTestimonyViewModel::class, null, FeelingTestimonyViewModelDefinition, Kind.Factory, emptyList())
        val factory54 = FactoryInstanceFactory(definition54)
        module.indexPrimaryType(factory54)
        KoinDefinition(module, factory54)

        // GoodViewModel and ContentViewModel have short, general names. Because keys use the full
        // class, a class with the same simple name in another package would still be a separate
        // key, and the import decides which one is registered here.
        val definition55 = BeanDefinition(ScopeRegistry.rootScopeQualifier, GoodViewModel::class, null, GoodViewModelDefinition, Kind.Factory, emptyList())
        val factory55 = FactoryInstanceFactory(definition55)
        module.indexPrimaryType(factory55)
        KoinDefinition(module, factory55)

        val definition56 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ContentViewModel::class, null, ContentViewModelDefinition, Kind.Factory, emptyList())
        val factory56 = FactoryInstanceFactory(definition56)
        module.indexPrimaryType(factory56)
        KoinDefinition(module, factory56)

        val definition57 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FeelingSuccessViewModel::class, null, FeelingSuccessViewModelDefinition, Kind.Factory, emptyList())
        val factory57 = FactoryInstanceFactory(definition57)
        module.indexPrimaryType(factory57)
        KoinDefinition(module, factory57)

        // ChooseWelleLixViewModel is keyed by its class from the wellelix package, so callers must
        // request exactly that type.
        val definition58 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ChooseWelleLixViewModel::class, null, ChooseWelleLixViewModelDefinition, Kind.Factory, emptyList())
        val factory58 = FactoryInstanceFactory(definition58)
        module.indexPrimaryType(factory58)
        KoinDefinition(module, factory58)

        // JourneyTrailViewModel and JourneyDetailViewModel come from sibling packages under
        // journey.screens; they have distinct keys, and neither request returns the other.
        val definition59 = BeanDefinition(ScopeRegistry.rootScopeQualifier, JourneyTrailViewModel::class, null, JourneyTrailViewModelDefinition, Kind.Factory, emptyList())
        val factory59 = FactoryInstanceFactory(definition59)
        module.indexPrimaryType(factory59)
        KoinDefinition(module, factory59)

        val definition60 = BeanDefinition(ScopeRegistry.rootScopeQualifier, JourneyDetailViewModel::class, null, JourneyDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory60 = FactoryInstanceFactory(definition60)
        module.indexPrimaryType(factory60)
        KoinDefinition(module, factory60)

        // definition61 to definition66 cover the profile packages. ProfileViewModel and the five
        // Profile classes after it have separate keys, so a request typed as ProfileViewModel
        // never returns ProfileMenuViewModel or any of the others.
        val definition61 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileViewModel::class, null, ProfileViewModelDefinition, Kind.Factory, emptyList())
        val factory61 = FactoryInstanceFactory(definition61)
        module.indexPrimaryType(factory61)
        KoinDefinition(module, factory61)

        val definition62 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileMenuViewModel::class, null, ProfileMenuViewModelDefinition, Kind.Factory, emptyList())
        val factory62 = FactoryInstanceFactory(definition62)
        module.indexPrimaryType(factory62)
        KoinDefinition(module, factory62)

        // ConfirmProfileViewModel and ConfirmPasswordViewModel, registered later, are distinct
        // classes with distinct keys.
        val definition63 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfirmProfileViewModel::class, null, ConfirmProfileViewModelDefinition, Kind.Factory, emptyList())
        val factory63 = FactoryInstanceFactory(definition63)
        module.indexPrimaryType(factory63)
        KoinDefinition(module, factory63)

        val definition64 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileHomeViewModel::class, null, ProfileHomeViewModelDefinition, Kind.Factory, emptyList())
        val factory64 = FactoryInstanceFactory(definition64)
        module.indexPrimaryType(factory64)
        KoinDefinition(module, factory64)

        // ProfileFlowViewModel gets a fresh object on every request, so two callers that each ask
        // for it get two objects unless one is passed between them.
        val definition65 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileFlowViewModel::class, null, ProfileFlowViewModelDefinition, Kind.Factory, emptyList())
        val factory65 = FactoryInstanceFactory(definition65)
        module.indexPrimaryType(factory65)
        KoinDefinition(module, factory65)

        val definition66 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileChatViewModel::class, null, ProfileChatViewModelDefinition, Kind.Factory, emptyList())
        val factory66 = FactoryInstanceFactory(definition66)
        module.indexPrimaryType(factory66)
        KoinDefinition(module, factory66)

        // definition67 to definition71 cover the settings packages plus ConfirmPasswordViewModel,
        // which comes from its own confirm_password package.
        val definition67 = BeanDefinition(ScopeRegistry.rootScopeQualifier, SettingsViewModel::class, null, SettingsViewModelDefinition, Kind.Factory, emptyList())
        val factory67 = FactoryInstanceFactory(definition67)
        module.indexPrimaryType(factory67)
        KoinDefinition(module, factory67)

        // DeleteAccountViewModelDefinition runs only when DeleteAccountViewModel is requested;
        // registering it here builds nothing and calls nothing in that body.
        val definition68 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DeleteAccountViewModel::class, null, DeleteAccountViewModelDefinition, Kind.Factory, emptyList())
        val factory68 = FactoryInstanceFactory(definition68)
        module.indexPrimaryType(factory68)
        KoinDefinition(module, factory68)

        // ChangeEmailViewModel and ChangeEmailTokenViewModel have separate keys. The token class
        // is registered after ConfirmPasswordViewModel, and that spacing has no effect on lookup.
        val definition69 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ChangeEmailViewModel::class, null, ChangeEmailViewModelDefinition, Kind.Factory, emptyList())
        val factory69 = FactoryInstanceFactory(definition69)
        module.indexPrimaryType(factory69)
        KoinDefinition(module, factory69)

        val definition70 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfirmPasswordViewModel::class, null, ConfirmPasswordViewModelDefinition, Kind.Factory, emptyList())
        val factory70 = FactoryInstanceFactory(definition70)
        module.indexPrimaryType(factory70)
        KoinDefinition(module, factory70)

        val definition71 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ChangeEmailTokenViewModel::class, null, ChangeEmailTokenViewModelDefinition, Kind.Factory, emptyList())
        val factory71 = FactoryInstanceFactory(definition71)
        module.indexPrimaryType(factory71)
        KoinDefinition(module, factory71)

        // BaseSplashViewModel is built by ViewModelModuleViewModelModulesClosure1x73, but the key
        // is still BaseSplashViewModel. A caller must ask for that class, and renaming the body
        // would not change the key.
        val definition72 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BaseSplashViewModel::class, null, ViewModelModuleViewModelModulesClosure1x73, Kind.Factory, emptyList())
        val factory72 = FactoryInstanceFactory(definition72)
        module.indexPrimaryType(factory72)
        KoinDefinition(module, factory72)

        // definition73 to definition84 cover the kids packages, the longest run in invoke; each of
        // the twelve classes has its own key and body.
        val definition73 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsHomeViewModel::class, null, KidsHomeViewModelDefinition, Kind.Factory, emptyList())
        val factory73 = FactoryInstanceFactory(definition73)
        module.indexPrimaryType(factory73)
        KoinDefinition(module, factory73)

        val definition74 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsNotificationViewModel::class, null, KidsNotificationViewModelDefinition, Kind.Factory, emptyList())
        val factory74 = FactoryInstanceFactory(definition74)
        module.indexPrimaryType(factory74)
        KoinDefinition(module, factory74)

        val definition75 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsDetailViewModel::class, null, KidsDetailViewModelDefinition, Kind.Factory, emptyList())
        val factory75 = FactoryInstanceFactory(definition75)
        module.indexPrimaryType(factory75)
        KoinDefinition(module, factory75)

        val definition76 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsNewViewModel::class, null, KidsNewViewModelDefinition, Kind.Factory, emptyList())
        val factory76 = FactoryInstanceFactory(definition76)
        module.indexPrimaryType(factory76)
        KoinDefinition(module, factory76)

        // CreateKidsReservationViewModel and KidsReservationViewModel have separate bodies, so
        // editing one body changes only requests for that class.
        val definition77 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CreateKidsReservationViewModel::class, null, CreateKidsReservationViewModelDefinition, Kind.Factory, emptyList())
        val factory77 = FactoryInstanceFactory(definition77)
        module.indexPrimaryType(factory77)
        KoinDefinition(module, factory77)

        val definition78 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsReservationViewModel::class, null, KidsReservationViewModelDefinition, Kind.Factory, emptyList())
        val factory78 = FactoryInstanceFactory(definition78)
        module.indexPrimaryType(factory78)
        KoinDefinition(module, factory78)

        // KidsGuardiansViewModel and KidsGuardiansFormViewModel come from sibling packages under
        // guardians and have separate keys; each request builds its own object.
        val definition79 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsGuardiansViewModel::class, null, KidsGuardiansViewModelDefinition, Kind.Factory, emptyList())
        val factory79 = FactoryInstanceFactory(definition79)
        module.indexPrimaryType(factory79)
        KoinDefinition(module, factory79)

        val definition80 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsGuardiansFormViewModel::class, null, KidsGuardiansFormViewModelDefinition, Kind.Factory, emptyList())
        val factory80 = FactoryInstanceFactory(definition80)
        module.indexPrimaryType(factory80)
        KoinDefinition(module, factory80)

        // KidsCheckInViewModel and CheckInWithPrinterViewModel below are separate registrations;
        // asking for one never runs the other's body.
        val definition81 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsCheckInViewModel::class, null, KidsCheckInViewModelDefinition, Kind.Factory, emptyList())
        val factory81 = FactoryInstanceFactory(definition81)
        module.indexPrimaryType(factory81)
        KoinDefinition(module, factory81)

        // QrCodeViewModel is registered under the class named by the import at the top; a
        // QrCodeViewModel from any other package would be a separate key and would not resolve
        // through this block.
        val definition82 = BeanDefinition(ScopeRegistry.rootScopeQualifier, QrCodeViewModel::class, null, QrCodeViewModelDefinition, Kind.Factory, emptyList())
        val factory82 = FactoryInstanceFactory(definition82)
        module.indexPrimaryType(factory82)
        KoinDefinition(module, factory82)

        val definition83 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckInWithPrinterViewModel::class, null, CheckInWithPrinterViewModelDefinition, Kind.Factory, emptyList())
        val factory83 = FactoryInstanceFactory(definition83)
        module.indexPrimaryType(factory83)
        KoinDefinition(module, factory83)

        // KidsCheckoutViewModel is the last registration. Any block added after it needs the same
        // four steps with its own class and body: leaving out indexPrimaryType would leave it
        // unreachable, and reusing a class already listed here with no qualifier would produce
        // that class's existing key.
        val definition84 = BeanDefinition(ScopeRegistry.rootScopeQualifier, KidsCheckoutViewModel::class, null, KidsCheckoutViewModelDefinition, Kind.Factory, emptyList())
        val factory84 = FactoryInstanceFactory(definition84)
        module.indexPrimaryType(factory84)
        // Once invoke returns, the module holds all 85 mappings; they take effect only when the
        // module is loaded into a Koin application.
        KoinDefinition(module, factory84)
    }
}
