/*
 * Builds LiveHomeViewModel for Koin from three scope dependencies and two list mappers assembled
 * here from the Android context's resources.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import livehome.LiveHomeFormatter
import livehome.ResourceStringProvider
import app.mapper.ListMapper
import app.mapper.NullableMapper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveHomeViewModelDefinition : Function2<Scope, ParametersHolder, LiveHomeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveHomeViewModel {
        // The arguments are positional: scope, scope, the list mapper wrapping LiveHomeFormatter
        // over a nullable string provider, the list mapper over a plain string provider, then
        // scope. Each mapper gets its own ResourceStringProvider.
        return LiveHomeViewModel(
            scope.get(),
            scope.get(),
            ListMapper(LiveHomeFormatter(NullableMapper(ResourceStringProvider(scope.androidContext().resources)))),
            ListMapper(ResourceStringProvider(scope.androidContext().resources)),
            scope.get()
        )
    }
}
