/*
 * Builds a whole HomeData from one HomeResponse by handing each section to its own injected
 * mapper. The notification goes through a plain Mapper. Lives, banners, news, preaches, radios and
 * the highlighted item go through NullableMapping or NullableListMapping instances, which are also
 * given nullable input such as news?.objects. The news section feeds two fields: its objects
 * become the news list, and its meta decides whether another news page can be loaded.
 */
package app.home.mapper

import app.mapper.Mapper
import app.mapper.NullableListMapping
import app.mapper.NullableMapping
import br.com.velrerix.data.network.model.base.hasNext
import br.com.velrerix.data.network.model.home.HomeBannerResponse
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.data.network.model.home.HomeNotificationResponse
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import br.com.velrerix.data.network.model.home.HomeResponse
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.domain.model.dallatix.Dallatix
import home.HomeBanner
import home.HomeData
import home.HomeLive
import home.HomeNews
import home.HomeNotification
import home.HomeRadio

/**
 * Two Dallatix mappers are needed: one converts the single highlighted item and the other converts
 * the preaches list.
 */
class HomeResponseMapper(
    private val homeNotificationMapper: Mapper<HomeNotificationResponse, HomeNotification>,
    private val homeLivesMapper: NullableListMapping<HomeLiveResponse, HomeLive>,
    private val homeBannersMapper: NullableListMapping<HomeBannerResponse, HomeBanner>,
    private val homeNewsMapper: NullableListMapping<HomeNewsResponse, HomeNews>,
    private val dallatixResponseToEntityMapper: NullableMapping<DallatixResponse, Dallatix>,
    private val dallatixResponseToEntityListMapper: NullableListMapping<DallatixResponse, Dallatix>,
    private val homeRadiosMapper: NullableListMapping<HomeRadioResponse, HomeRadio>,
) : Mapper<HomeResponse, HomeData> {
    override fun map(input: HomeResponse): HomeData =
        with(input) {
            // If news or its meta is null, hasNextPageToLoadNews is false rather than null.
            HomeData(
                notification = homeNotificationMapper.map(notification),
                lives = homeLivesMapper.map(livesNow),
                banners = homeBannersMapper.map(banners),
                news = homeNewsMapper.map(news?.objects),
                hasNextPageToLoadNews = news?.meta?.hasNext() ?: false,
                preaches = dallatixResponseToEntityListMapper.map(preaches),
                highlightedDallatix = dallatixResponseToEntityMapper.map(highlightedDallatix),
                radios = homeRadiosMapper.map(radios),
            )
        }
}
