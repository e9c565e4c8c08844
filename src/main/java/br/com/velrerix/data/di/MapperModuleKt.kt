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

/**
 * Every entry is a Koin single, built on first lookup and then shared by all callers. Lookups
 * happen at resolution time, so the listing order need not follow dependencies, but every type
 * fetched with scope.get must be registered here.
 */
val dataMapperModules = module {
    single(definition = DownloadCategoryMapperDefinition)
    single(definition = DownloadMapperDefinition)

    single(definition = ThirdSupportMapperDefinition)

    single(definition = DownloadFolderMapperDefinition)

    single(definition = FirstSupportMapperDefinition)
    single(definition = SecondSupportMapperDefinition)

    single(definition = DownloadFolderContentMapperDefinition)

    single(definition = PrayerRequestResponseMapperDefinition)
    single(definition = PrayerRequestMapperDefinition)

    single(definition = TestimonyRequestMapperDefinition)
    single(definition = FeelingResponseMapperDefinition)
    single(definition = FeelingRequestMapperDefinition)
    single(definition = FeelingRecordResponseMapperDefinition)
    single(definition = LatestFeelingResponseMapperDefinition)
    single(definition = TestimonyResponseMapperDefinition)

    single(definition = JourneyTrailMapperDefinition)
    single(definition = JourneyStageMapperDefinition)
    single(definition = JourneyStepMapperDefinition)
    single(definition = JourneyStageResponsibleMapperDefinition)

    single(definition = PendingPaymentMapperDefinition)
    single(definition = MapperModuleDataMapperModulesClosure1x5)
    single(definition = MapperModuleDataMapperModulesClosure1x8)
    single(definition = MapperModuleDataMapperModulesClosure1x9)

    // Kids: the kid and its guardians, classrooms, history and check-ins; notifications, requests, settings.
    single(definition = DataMapperDefinition28)
    single(definition = DataMapperDefinition29)
    single(definition = DataMapperDefinition30)
    single(definition = DataMapperDefinition34)
    single(definition = DataMapperDefinition36)
    single(definition = DataMapperDefinition37)
    single(definition = DataMapperDefinition38)
    single(definition = DataMapperDefinition39)
    single(definition = DataMapperDefinition42)
    single(definition = DataMapperDefinition43)
    single(definition = DataMapperDefinition44)
    single(definition = DataMapperDefinition45)
    single(definition = MapperModuleDataMapperModulesClosure1x48)
    single { ChildMapper() }

    // Preaches (home and preach repositories) and settings (account repository).
    single { DallatixResponseToEntityMapper() }
    single { DallatixSeriesResponseMapper() }
    single { DallatixCategoryResponseMapper() }
    single { DallatixPlayDataSource() }
    single { SettingsMapper() }
    single { SettingsItemMapper() }
}
