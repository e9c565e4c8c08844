/*
 * Builds the Koin use case module from a separate declaration closure and exposes string
 * qualifiers that tell apart definitions of the same type.
 */
package br.com.velrerix.domain.di

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Lookups must pass this same qualifier to reach the definition registered under it.
 */
val menuDrawerDefaultUseCaseQualifier: StringQualifier = named("GET_MENU_DRAWER_DEFAULT_USE_CASE")

val menuHomeDefaultUseCaseQualifier: StringQualifier = named("GET_MENU_HOME_DEFAULT_USE_CASE")

// The use case definitions are registered by UseCaseModuleUseCaseModulesClosure
val useCaseModules: Module = module(moduleDeclaration = UseCaseModuleUseCaseModulesClosure)
