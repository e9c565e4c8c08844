/*
 * Builds LiveDetailAskForPrayerViewModel for Koin from one Boolean passed by the caller and a
 * prayer request use case resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveDetailAskForPrayerViewModelDefinition :
    Function2<Scope, ParametersHolder, LiveDetailAskForPrayerViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): LiveDetailAskForPrayerViewModel {
        // The Boolean must be the caller's first parameter, because elementAt reads index 0 as
        // that type.
        return LiveDetailAskForPrayerViewModel(
            holder.elementAt<Boolean>(0, Boolean::class),
            scope.get<RequestPrayerUseCase>()
        )
    }
}
