/*
 * Creates FolderListViewModel for Koin with no dependencies, reading neither the scope nor the
 * call parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.download.fragments.folder_list.FolderListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FolderListViewModelDefinition : Function2<Scope, ParametersHolder, FolderListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FolderListViewModel {
        return FolderListViewModel()
    }
}
