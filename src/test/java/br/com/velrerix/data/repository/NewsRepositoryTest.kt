/*
 * Exercises the news repository against the stub backend. It covers category listing, paged news
 * for one app id with an optional category filter, and the detail flow. The repository combines
 * the remote data source with a paged-list mapper, whose items pass through unchanged, and a
 * category mapper. The second test covers a failing detail flow and a list that turns a lost
 * connection into a network error.
 */
package br.com.velrerix.data.repository

import app.mapper.NullableListMapper
import app.news.NewsPassthroughMapper
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.models.News
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import news.NewsCategoryToCategoryTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.NewsArea
import testutil.StubBackendRule

@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest {
    @get:Rule
    val backend = StubBackendRule()

    private fun repository() = NewsRepositoryImpl(
        NewsRemoteDataSourceImpl(backend.get()),
        PagedListMapper(MetaMapper(), NullableListMapper(NewsPassthroughMapper())),
        NewsCategoryToCategoryTypeMapper(),
    )

    @Test
    fun newsOfTheSubgroupAreFilteredByCategoryAndOpenInDetail() = runBlocking {
        val area = backend.area(NewsArea::class.java)
        val youth = area.addCategory("Jovens")
        // Two items are seeded under "app.one". The item under "app.two" shares the Jovens
        // category, so the category filter alone would not exclude it; the app id must.
        area.addNews("app.one", "Retiro", "Inscrições abertas", null, null, youth)
        area.addNews("app.one", "Culto", "Domingo às 10h", null, null)
        area.addNews("app.two", "Outra igreja", "Fora do app", null, null, youth)

        val categories = (repository().getNewsCategories() as Result.Success).data
        // Category ids are compared as Long, so the Int id from the stub is converted.
        assertEquals(listOf(youth.toLong() to "Jovens"), categories.map { it.id to it.title })

        @Suppress("UNCHECKED_CAST")
        val all = ((repository().getNews("app.one", 0, null) as Result.Success).data as PagedList<News>).items
        // The expected order is the reverse of insertion: Culto, then Retiro.
        assertEquals(listOf("Culto", "Retiro"), all.map { it.page.title })
        @Suppress("UNCHECKED_CAST")
        val filtered = ((repository().getNews("app.one", 0, youth.toLong()) as Result.Success).data as PagedList<News>).items
        assertEquals(listOf("Retiro"), filtered.map { it.page.title })

        // The detail is looked up by the id of the filtered item, converted to Int, and read from
        // the first emission.
        val detail = repository().getNewsDetail(filtered.single().id.toInt()).first() as News
        assertEquals("Inscrições abertas", detail.page.summary)
    }

    @Test
    fun anUnknownNewsPageFailsTheDetailAndAnOfflineListIsANetworkError() = runBlocking {
        // Id 99 was never seeded, so collecting the detail flow fails. This check runs before the
        // server is closed, so the failure comes from a reachable backend.
        assertTrue(runCatching { repository().getNewsDetail(99).first() }.isFailure)
        backend.server.close()
        val result = repository().getNews("app.one", 0, null) as Result.Error
        assertEquals(Result.Error.Type.NETWORK, result.type)
    }
}
