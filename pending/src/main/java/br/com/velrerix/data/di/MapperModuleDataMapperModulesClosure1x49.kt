/*
 * Koin definition that builds an InstitutionalPagesAdapter from two scope-resolved dependencies,
 * each wrapped in its own NullableMapper.
 */
package br.com.velrerix.data.di

import kids.InstitutionalMenuMapper
import kids.InstitutionalPageFragment
import kids.InstitutionalPagesAdapter
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperModuleDataMapperModulesClosure1x49 : (Scope, ParametersHolder) -> InstitutionalPagesAdapter {

    /**
     * The menu mapper is resolved first and passed first, then the page fragment; either lookup
     * fails if its type has no definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalPagesAdapter {
        return InstitutionalPagesAdapter(
            NullableMapper(scope.get<InstitutionalMenuMapper>()),
            NullableMapper(scope.get<InstitutionalPageFragment>())
        )
    }
}
