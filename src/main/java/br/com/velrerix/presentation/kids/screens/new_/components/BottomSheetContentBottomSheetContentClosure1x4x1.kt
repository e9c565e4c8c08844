package br.com.velrerix.presentation.kids.screens.new_.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from BottomSheetContent that drives the sheet state.
@OptIn(ExperimentalMaterialApi::class)
internal class BottomSheetContentBottomSheetContentClosure1x4x1(
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until state.hide() returns, so the coroutine launched with this body completes only
     * after that call finishes on the shared sheet state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
