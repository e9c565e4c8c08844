/*
 * Registers the data layer's mapper classes with Koin so that other definitions can receive them
 * through dependency injection instead of constructing them. Each mapper is declared with Koin's
 * `single`, so one shared instance serves every consumer for the lifetime of the Koin container.
 * None of these definitions resolves anything from the container, so the order of registration
 * does not matter. Nothing is bound until this block is applied to a `Module`, for example inside
 * a `module { }` call that the app then loads.
 */
package br.com.velrerix.data.di

import contact.AddressMapper
import contact.ContactEntityMapper
import contact.ContactMapper
import contact.ContactRequestMapper
import contact.ContactResponseMapper
import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadFolderContentMapper
import app.download.mapping.DownloadFolderMapper
import app.download.mapping.DownloadMapper
import event.EventMapper
import event.EventResponseMapper
import app.feeling.mapper.FeelingRecordResponseMapper
import app.feeling.mapper.FeelingRequestMapper
import app.feeling.mapper.FeelingResponseMapper
import app.feeling.mapper.LatestFeelingResponseMapper
import app.feeling.mapper.TestimonyRequestMapper
import app.feeling.mapper.TestimonyResponseMapper
import journey.mapper.JourneyStageMapper
import journey.mapper.JourneyStageResponsibleMapper
import journey.mapper.JourneyStepMapper
import journey.mapper.JourneyTrailMapper
import kids.KidAddressMapper
import kids.KidCheckInMapper
import kids.KidCheckOutMapper
import kids.KidClassMapper
import kids.KidDocumentMapper
import kids.KidEventMapper
import kids.KidFeedbackMapper
import kids.KidGroupMapper
import kids.KidGuardianMapper
import kids.KidLeaveMapper
import app.kids.mapper.KidMapper
import kids.KidMealMapper
import kids.KidMedicalMapper
import kids.KidNoteMapper
import kids.KidPhotoMapper
import kids.KidProfileMapper
import kids.KidRecordMapper
import kids.KidSafetyMapper
import app.kids.mapper.KidsConfigMapper
import app.kids.mapper.KidsNotificationMapper
import app.kids.mapper.MemberMapper
import app.kids.mapper.RelativesChangeRequestMapper
import app.kids.mapper.RelativesRequestMapper
import app.kids.mapper.ReservationRequestMapper
import app.kids.mapper.WelleLixMapper
import org.koin.core.module.Module
import app.pendingpayment.PendingPaymentMapper
import app.prayer.mapper.PrayerRequestMapper
import app.prayer.mapper.PrayerRequestResponseMapper
import nomenclature.search.mapper.SearchEntityMapper
import nomenclature.search.mapper.SearchModelMapper
import smallgroupmappers.SmallGroupMapper

/**
 * Typed as an extension lambda on `Module` so callers can apply it inside their own module
 * declaration instead of receiving a finished module. Each `single { X() }` is keyed by the
 * inferred concrete class, with no `bind` to an interface, so consumers must request that exact
 * class, as in `get<ContactMapper>()`. By Koin's default, each instance is created lazily on first
 * resolution rather than at start. Adding a mapper that needs constructor arguments means writing
 * `get()` calls inside its lambda, and those types must also be registered.
 */
val dataMapperModules: Module.() -> Unit = {
    // mappers
    single { DownloadCategoryMapper() }
    single { DownloadMapper() }
    single { ContactMapper() }
    single { ContactResponseMapper() }
    single { SmallGroupMapper() }
    single { ContactRequestMapper() }
    single { ContactEntityMapper() }
    single { SearchEntityMapper() }
    single { SearchModelMapper() }
    single { AddressMapper() }
    single { DownloadFolderMapper() }
    single { EventMapper() }
    single { EventResponseMapper() }
    single { DownloadFolderContentMapper() }
    single { PrayerRequestResponseMapper() }
    single { PrayerRequestMapper() }
    single { TestimonyRequestMapper() }
    single { FeelingResponseMapper() }
    single { FeelingRequestMapper() }
    single { FeelingRecordResponseMapper() }
    single { LatestFeelingResponseMapper() }
    single { TestimonyResponseMapper() }
    single { JourneyTrailMapper() }
    single { JourneyStageMapper() }
    single { JourneyStepMapper() }
    single { JourneyStageResponsibleMapper() }
    single { PendingPaymentMapper() }
    single { KidMapper() }
    single { KidGuardianMapper() }
    single { ReservationRequestMapper() }
    single { KidPhotoMapper() }
    single { KidAddressMapper() }
    single { KidDocumentMapper() }
    single { KidClassMapper() }
    single { KidEventMapper() }
    single { KidNoteMapper() }
    single { KidsNotificationMapper() }
    single { MemberMapper() }
    single { WelleLixMapper() }
    single { KidProfileMapper() }
    single { KidLeaveMapper() }
    single { RelativesRequestMapper() }
    single { RelativesChangeRequestMapper() }
    single { KidGroupMapper() }
    single { KidMedicalMapper() }
    single { KidMealMapper() }
    single { KidFeedbackMapper() }
    single { KidsConfigMapper() }
    single { KidSafetyMapper() }
    single { KidCheckInMapper() }
    single { KidCheckOutMapper() }
    single { KidRecordMapper() }
}
