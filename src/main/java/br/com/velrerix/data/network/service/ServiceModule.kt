package br.com.velrerix.data.network.service

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin qualifier that selects the second RetrofitClient, the one built with its boolean flag set
 * to true.
 */
val serializeNullsQualifier: StringQualifier = named("SERVICE_MANAGER_SERIALIZE_NULLS")

// Koin module that provides the Retrofit clients and the API services
val apiModule: Module = module(moduleDeclaration = ServiceModuleApiModulesClosure)
