/*
 * Builds a DownloadFolderContentMapper from the DownloadMapper and DownloadFolderMapper resolved
 * from the Koin scope, so both must have definitions or resolution fails when this one is first
 * requested.
 */
package br.com.velrerix.data.di

import app.download.mapping.DownloadFolderContentMapper
import app.download.mapping.DownloadFolderMapper
import app.download.mapping.DownloadMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DownloadFolderContentMapperDefinition = { scope: Scope, _: ParametersHolder ->
    DownloadFolderContentMapper(
        downloadResponseToEntityMapper = scope.get<DownloadMapper>(),
        downloadFolderResponseToEntityMapper = scope.get<DownloadFolderMapper>(),
    )
}
