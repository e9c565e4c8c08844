/*
 * Koin definition for InstitutionalPagesMapper that is wired exactly like the pages adapter: two
 * scope lookups, each wrapped in NullableMapper.
 */
package br.com.velrerix.data.di

import kids.InstitutionalMenuMapper
import kids.InstitutionalPageFragment
import kids.InstitutionalPagesMapper
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperModuleDataMapperModulesClosure1x52 : (Scope, ParametersHolder) -> InstitutionalPagesMapper {

    /**
     * The menu mapper comes first and the page fragment second; the parameters are unused, and a
     * missing definition makes scope.get fail.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalPagesMapper {
        return InstitutionalPagesMapper(
            NullableMapper(scope.get<InstitutionalMenuMapper>()),
            NullableMapper(scope.get<InstitutionalPageFragment>())
        )
    }
}
