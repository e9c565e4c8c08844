/*
 * Builds a DownloadPageMapper for Koin by constructing its whole mapper tree inline, so nothing is
 * read from the scope.
 */
package br.com.velrerix.data.di

import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadMapper
import downloadpage.DownloadPageMapper
import downloadpage.ProgramMapper
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition3 : Function2<Scope, ParametersHolder, DownloadPageMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadPageMapper {
        // DownloadCategoryMapper is built twice here, once under NullableListMapper inside
        // DownloadMapper and once as the filter element, giving separate instances.
        return DownloadPageMapper(
            listMapper = ListMapper(DownloadMapper(nullableListMapper = NullableListMapper(DownloadCategoryMapper()))),
            filterMapper = ListMapper(DownloadCategoryMapper()),
            programMapper = ListMapper(ProgramMapper()),
        )
    }
}
