package br.com.velrerix.presentation.home

/**
 * Each flag says only whether a home section has content to show.
 */
data class HomeUiState(
    val hasBanners: Boolean,
    val hasLiveNow: Boolean,
    val hasNews: Boolean,
    val hasMoreNews: Boolean,
    val hasHighlightDallatix: Boolean,
    val hasLatestPreaches: Boolean
)
