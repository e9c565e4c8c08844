/*
 * Koin definition that builds an InstitutionalSubMenuFragment by resolving an
 * InstitutionalPageFragment from the calling scope and wrapping it in NullableMapper.
 */
package br.com.velrerix.data.di

import kids.InstitutionalPageFragment
import kids.InstitutionalSubMenuFragment
import app.mapper.NullableMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperModuleDataMapperModulesClosure1x46 : (Scope, ParametersHolder) -> InstitutionalSubMenuFragment {

    /**
     * The parameters are ignored, and scope.get fails if no InstitutionalPageFragment definition
     * can be resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionalSubMenuFragment {
        return InstitutionalSubMenuFragment(
            NullableMapper(scope.get<InstitutionalPageFragment>())
        )
    }
}
