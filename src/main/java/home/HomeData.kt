package home

import br.com.velrerix.domain.model.dallatix.Dallatix

/**
 * The home screen's content as the church's home endpoint returns it; an absent section is an
 * empty list (or a null highlighted preach).
 */
data class HomeData(
    val notification: HomeNotification,
    val lives: List<HomeLive>,
    val banners: List<HomeBanner>,
    val news: List<HomeNews>,
    val hasNextPageToLoadNews: Boolean,
    val preaches: List<Dallatix>,
    val highlightedDallatix: Dallatix?,
    val radios: List<HomeRadio>,
)
