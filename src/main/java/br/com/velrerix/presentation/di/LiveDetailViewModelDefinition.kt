/*
 * Koin factory for LiveDetailViewModel. The current channel is taken from the caller's first
 * parameter. The transmissions mapper is a ResourceStringProvider built on the Android context's
 * resources. The application, reactions use case and share use case are resolved from the scope by
 * explicit type.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import livehome.ResourceStringProvider
import live.GetLiveReactionsUseCase
import app.sharing.ShareUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveDetailViewModelDefinition : Function2<Scope, ParametersHolder, LiveDetailViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LiveDetailViewModel =
        LiveDetailViewModel(
            currentChannelUI =
                p2.elementAt(0, LiveChannelUI::class),
            application = p1.get<Application>(),
            transmissionsMapper = p1.run {
                // androidContext() is called on the scope inside run, so Koin must have been
                // started with an Android context, or this lookup has nothing to return.
                val context = androidContext()
                val resources = context.resources
                ResourceStringProvider(resources)
            },
            getLiveReactionsUseCase = p1.get<GetLiveReactionsUseCase>(),
            shareUseCase = p1.get<ShareUseCase>(),
        )
}
