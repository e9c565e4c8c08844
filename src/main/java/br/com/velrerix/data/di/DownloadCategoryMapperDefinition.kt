/*
 * Supplies the Koin factory for DownloadCategoryMapper, which takes no dependencies and ignores
 * its parameters.
 */
package br.com.velrerix.data.di

import app.download.mapping.DownloadCategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DownloadCategoryMapperDefinition = { _: Scope, _: ParametersHolder -> DownloadCategoryMapper() }
