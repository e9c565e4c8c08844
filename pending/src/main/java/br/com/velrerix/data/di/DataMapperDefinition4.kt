/*
 * Builds a DownloadsPageMapper for Koin from inline constructors alone, with no scope lookups. Its
 * paged list mapper pairs a MetaMapper with a NullableListMapper whose element is a
 * DownloadPageMapper. That DownloadPageMapper copies, line for line, the tree
 * DataMapperDefinition3 builds, so editing one leaves the other as it was.
 */
package br.com.velrerix.data.di

import app.download.mapping.DownloadCategoryMapper
import app.download.mapping.DownloadMapper
import downloadpage.DownloadPageMapper
import downloadpage.DownloadsPageMapper
import downloadpage.ProgramMapper
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import networkmappers.MetaMapper
import networkmappers.PagedListMapper

internal object DataMapperDefinition4 : Function2<Scope, ParametersHolder, DownloadsPageMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadsPageMapper {
        return DownloadsPageMapper(
            nullableListMapper = NullableListMapper(DownloadCategoryMapper()),
            listMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper =
                        NullableListMapper(
                            elementMapper =
                                DownloadPageMapper(
                                    listMapper = ListMapper(DownloadMapper(nullableListMapper = NullableListMapper(DownloadCategoryMapper()))),
                                    filterMapper = ListMapper(DownloadCategoryMapper()),
                                    programMapper = ListMapper(ProgramMapper()),
                                ),
                        ),
                ),
        )
    }
}
