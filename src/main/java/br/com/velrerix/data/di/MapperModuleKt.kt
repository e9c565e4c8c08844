/*
 * Collects the data layer's mapper definitions into one Koin module, registering each as a
 * singleton that Koin creates on first request and then reuses. Definitions that resolve other
 * mappers look them up only when they are created, so the order of the single calls does not
 * matter: for example, FeelingResponseMapper is declared before the TestimonyResponseMapper it
 * needs. Each definition's return type decides the type it is registered under. The JvmName
 * annotation fixes the facade class name that Java callers see for dataMapperModules.
 */
@file:JvmName("MapperModuleKt")

package br.com.velrerix.data.di

import dallatix.DallatixCategoryResponseMapper
import dallatix.DallatixPlayDataSource
import dallatix.DallatixResponseToEntityMapper
import dallatix.DallatixSeriesResponseMapper
import kidsmapping.ChildMapper
import org.koin.dsl.module
import settings.SettingsItemMapper
import settings.SettingsMapper

val dataMapperModules = module {
    single(definition = DownloadCategoryMapperDefinition)
    single(definition = DownloadMapperDefinition)

    single(definition = ThirdSupportMapperDefinition)

    single(definition = DownloadFolderMapperDefinition)

    single(definition = FirstSupportMapperDefinition)
    single(definition = SecondSupportMapperDefinition)

    // DownloadFolderContentMapper receives the DownloadMapper and DownloadFolderMapper singletons
    // registered above.
    single(definition = DownloadFolderContentMapperDefinition)

    single(definition = PrayerRequestResponseMapperDefinition)
    single(definition = PrayerRequestMapperDefinition)

    single(definition = TestimonyRequestMapperDefinition)
    single(definition = FeelingResponseMapperDefinition)
    single(definition = FeelingRequestMapperDefinition)
    single(definition = FeelingRecordResponseMapperDefinition)
    // Gets the FeelingRecordResponseMapper singleton registered just above.
    single(definition = LatestFeelingResponseMapperDefinition)
    single(definition = TestimonyResponseMapperDefinition)

    single(definition = JourneyTrailMapperDefinition)
    // JourneyStageMapper is shared: JourneyTrailMapper receives this same singleton inside its
    // list wrapper.
    single(definition = JourneyStageMapperDefinition)
    single(definition = JourneyStepMapperDefinition)
    single(definition = JourneyStageResponsibleMapperDefinition)

    single(definition = PendingPaymentMapperDefinition)
    single(definition = SmallGroupMapperDefinition)
    single(definition = SearchEntityMapperDefinition)
    single(definition = SearchModelMapperDefinition)

    // Kids: the kid and its guardians, classrooms, history and check-ins; notifications, requests, settings.
    single(definition = KidMapperDefinition)
    single(definition = ClassEntityMapperDefinition)
    single(definition = ReservationRequestMapperDefinition)
    single(definition = ClassroomMapperDefinition)
    single(definition = KidsGuardianMapperDefinition)
    single(definition = KidsNotificationMapperDefinition)
    single(definition = MemberMapperDefinition)
    single(definition = WelleLixMapperDefinition)
    single(definition = RelativesRequestMapperDefinition)
    single(definition = RelativesChangeRequestMapperDefinition)
    single(definition = ClassroomHistoryMapperDefinition)
    single(definition = KidCheckInMapperDefinition)
    single(definition = KidsConfigMapperDefinition)
    // The trailing-lambda form runs with the scope as receiver and registers ChildMapper as a
    // singleton, just like the definition values above.
    single { ChildMapper() }

    // Preaches (home and preach repositories) and settings (account repository).
    single { DallatixResponseToEntityMapper() }
    single { DallatixSeriesResponseMapper() }
    single { DallatixCategoryResponseMapper() }
    single { DallatixPlayDataSource() }
    single { SettingsMapper() }
    single { SettingsItemMapper() }
}
