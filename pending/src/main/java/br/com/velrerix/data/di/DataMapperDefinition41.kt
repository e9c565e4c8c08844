/*
 * Koin definition returning a new KidsMapper with no dependencies, separate from the one
 * KidsContextMapper builds inline.
 */
package br.com.velrerix.data.di

import kids.KidsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition41 : Function2<Scope, ParametersHolder, KidsMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KidsMapper {
        return KidsMapper()
    }
}
