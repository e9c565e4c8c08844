package br.com.velrerix.presentation.base.compose.widgets.multi_fab

/** Whether the multi-action button shows its actions. */
enum class MultiFloatingState {
    Expanded,
    Collapsed,
}
