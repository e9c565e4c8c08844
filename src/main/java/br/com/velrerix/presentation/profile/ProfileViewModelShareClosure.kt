package br.com.velrerix.presentation.profile

import br.com.velrerix.common.model.Result
import kotlinx.coroutines.CoroutineScope
import app.resources.Response2
import app.share2.ShareContent

/**
 * Action that shares the current profile section via the share use case.
 *
 * Invokes [ProfileViewModel.authUseCase] with a [ShareContent] built from [ProfileViewModel.shareSection].
 * On [br.com.velrerix.common.model.Result.Success] it emits [Response2.success] to [moreMutable];
 * on [br.com.velrerix.common.model.Result.Error] it emits [Response2.error].
 **/
internal class ProfileViewModelShareClosure(
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any result that is neither success nor error leaves moreMutable unchanged. On error the
        // emitted throwable carries an empty message, so observers cannot tell failures apart.
        when (val result = viewModel.authUseCase.execute(
            ShareContent(
                1,
                null,
                viewModel.shareSection.value,
                null,
                null
            )
        )) {
            is Result.Success -> viewModel.moreMutable.value = Response2.success(result.data)
            is Result.Error -> viewModel.moreMutable.value = Response2.error(Throwable(""))
            else -> {}
        }
    }
}
