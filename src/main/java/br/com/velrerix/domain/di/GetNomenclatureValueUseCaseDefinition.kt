/*
 * Builds GetNomenclatureValueUseCase from the default locale, the application's resources and one
 * scope-resolved dependency.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import java.util.Locale
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNomenclatureValueUseCaseDefinition :
    (Scope, ParametersHolder) -> GetNomenclatureValueUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): GetNomenclatureValueUseCase {
        // The locale is read each time invoke runs; androidApplication() requires Koin to have
        // been started with an Android context.
        return GetNomenclatureValueUseCase(
            Locale.getDefault(),
            p1.androidApplication().resources,
            p1.get()
        )
    }
}
