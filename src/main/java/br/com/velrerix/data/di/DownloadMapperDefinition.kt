package br.com.velrerix.data.di

import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The category mapper is created here directly instead of being resolved from the scope.
internal val DownloadMapperDefinition = { _: Scope, _: ParametersHolder ->
    DownloadMapper(
        categoryMapper = NullableListMapper(
            modelMapper = DownloadCategoryMapper(),
        ),
    )
}
