@file:JvmName("MapperModuleKt")

package br.com.velrerix.data.di

import org.koin.dsl.module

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
}
