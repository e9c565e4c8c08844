package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.wellelix.ChooseWelleLixViewModel
import groupmapper.TertiaryGroupUiMapper
import app.mapper.CreditCardUiMapper
import br.com.velrerix.models.Group
import app.mapper.ListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for ChooseWelleLixViewModel; it takes no caller parameters, only scope lookups
 * plus a mapper built here.
 */
internal object ChooseWelleLixViewModelDefinition :
    Function2<Scope, ParametersHolder, ChooseWelleLixViewModel> {
    /**
     * The list mapper is created fresh on every call and wraps TertiaryGroupUiMapper so it applies
     * to each element.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ChooseWelleLixViewModel =
        ChooseWelleLixViewModel(
            getWelleLixBySearch = p1.get(),
            welleLixSearchUIListMapper = ListMapper(TertiaryGroupUiMapper()).let { groups ->
                // The view model takes the list mapper untyped and hands it a page's items.
                object : CreditCardUiMapper {
                    @Suppress("UNCHECKED_CAST")
                    override fun map(t: Any?): Any = groups.map(t as List<Group>)
                }
            },
            application = p1.get(),
        )
}
