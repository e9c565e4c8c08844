/*
 * Supplies the Koin factory for DownloadFolderMapper, which needs nothing from the scope or
 * parameters.
 */
package br.com.velrerix.data.di

import app.download.mapping.DownloadFolderMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DownloadFolderMapperDefinition = { scope: Scope, _: ParametersHolder ->
    DownloadFolderMapper()
}
