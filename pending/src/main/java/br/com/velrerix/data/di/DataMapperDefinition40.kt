/*
 * Builds a KidsContextMapper from a new ListMapper over a new KidsMapper, plus the Android Context
 * resolved from the Koin scope.
 */
package br.com.velrerix.data.di

import android.content.Context
import kids.KidsContextMapper
import kids.KidsMapper
import app.mapper.ListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataMapperDefinition40 : Function2<Scope, ParametersHolder, KidsContextMapper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KidsContextMapper {
        // A Context must be registered in the scope, or scope.get throws.
        return KidsContextMapper(
            listMapper = ListMapper(KidsMapper()),
            context = scope.get<Context>(),
        )
    }
}
