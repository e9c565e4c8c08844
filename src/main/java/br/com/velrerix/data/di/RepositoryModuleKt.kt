/*
 * Exposes a Koin module whose declarations come from RepositoryModuleRepositoryModulesClosure.
 */
package br.com.velrerix.data.di

import org.koin.dsl.module

val repositoryModules = module(moduleDeclaration = RepositoryModuleRepositoryModulesClosure)
