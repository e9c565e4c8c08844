/*
 * Creates DallatixDetailAudioViewModel for Koin from the caller's first parameter plus two
 * dependencies resolved from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DallatixDetailAudioViewModelDefinition : Function2<Scope, ParametersHolder, DallatixDetailAudioViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DallatixDetailAudioViewModel {
        // component1() reads parameter 0 with its type inferred from the constructor, so the
        // caller must pass that value first or resolution fails.
        return DallatixDetailAudioViewModel(
            params.component1(),
            scope.get(),
            scope.get()
        )
    }
}
