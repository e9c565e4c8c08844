package br.com.velrerix.data.network.model.home

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields without Kotlin null checks, so notification can still be null at runtime if
 * "notifications" is absent. News arrives as a paged wrapper, while the other collections are
 * plain lists. Preaches reuse DallatixResponse.
 */
data class HomeResponse(
    @SerializedName("notifications")
    val notification: HomeNotificationResponse,
    @SerializedName("lives")
    val livesNow: List<HomeLiveResponse>?,
    @SerializedName("banners")
    val banners: List<HomeBannerResponse>?,
    @SerializedName("news")
    val news: PagedListResponse<HomeNewsResponse>?,
    @SerializedName("preaches")
    val preaches: List<DallatixResponse>?,
    @SerializedName("highlighted_dallatix")
    val highlightedDallatix: DallatixResponse?,
    @SerializedName("radios")
    val radios: List<HomeRadioResponse>?
) : Serializable
