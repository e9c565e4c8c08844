package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import app.sharing.ShareUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for BibleFragmentViewModel. Its only dependency is ShareUseCase, resolved from the
 * scope, and no call parameters are used.
 */
internal object BibleFragmentViewModelDefinition : Function2<Scope, ParametersHolder, BibleFragmentViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BibleFragmentViewModel =
        BibleFragmentViewModel(
            shareUseCase =
                p1.get<
                        ShareUseCase
                    >()
        )
}
