/*
 * Checks the news view models directly, without screens, over a stub backend under Robolectric.
 * NewsViewModel is built with two use cases on the same repository and polled until both news and
 * categories are Processed. Further tests cover a retry after a failed first page, the detail view
 * model taking small groups from the server, and sharing a news as a link. Closing the stub server
 * is how failures are produced.
 */
package br.com.velrerix.presentation.news

import analytics.PreferencesWrapper
import app.mapper.NullableListMapper
import app.news.NewsPassthroughMapper
import app.paging.PagedList
import app.resources.ProcessState
import app.share3.ShareContentRequestMapper
import app.share2.ShareContent
import app.share3.ShareContentResponseMapper
import app.sharing.ShareUseCase
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSourceImpl
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSourceImpl
import br.com.velrerix.data.repository.NewsRepositoryImpl
import br.com.velrerix.data.repository.ShareRepositoryImpl
import br.com.velrerix.models.News
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import br.com.velrerix.presentation.news.detail.NewsModel
import br.com.velrerix.presentation.news.list.NewsViewModel
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import news.NewsCategoryToCategoryTypeMapper
import news.usecase.GetNewsCategoriesUseCase
import news.usecase.GetNewsUseCase
import news.usecase.ViewNewsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.NewsArea
import testutil.StubBackendRule
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class NewsViewModelsTest {
    @get:Rule
    val backend = StubBackendRule()

    /**
     * Items are mapped through a passthrough mapper, so the paged list keeps the raw News models
     * that titles() reads.
     */
    private fun repository() = NewsRepositoryImpl(
        NewsRemoteDataSourceImpl(backend.get()),
        PagedListMapper(MetaMapper(), NullableListMapper(NewsPassthroughMapper())),
        NewsCategoryToCategoryTypeMapper(),
    )

    @Test
    fun theChurchsNewsAreListedAndFilteredByCategory() {
        PreferencesWrapper.getInstance().setBundleId("app.one")
        val area = backend.area(NewsArea::class.java)
        val youth = area.addCategory("Jovens")
        area.addNews("app.one", "Retiro", "Inscrições abertas", null, null, youth)
        area.addNews("app.one", "Culto", "Domingo às 10h", null, null)
        area.addNews("app.two", "Outra igreja", "Fora do app", null, null)

        // Nothing is asked of the view model before polling; the test waits for both states to be
        // Processed.
        val viewModel = NewsViewModel(GetNewsUseCase(repository()), GetNewsCategoriesUseCase(repository()), backend.app)
        awaitUntil { viewModel.newsState.value is ProcessState.Processed && viewModel.categoriesLiveData.value is ProcessState.Processed }
        // "Outra igreja" belongs to another app id, so only the two app.one news are listed.
        assertEquals(listOf("Culto", "Retiro"), titles(viewModel))

        // Paging is reset before the category request; the result then holds only the category's
        // news.
        viewModel.resetNextPage()
        // The first category is "Jovens", the only one seeded.
        viewModel.retrieveNews((viewModel.categoriesLiveData.value as ProcessState.Processed).data.let { (it as List<*>).first() as br.com.velrerix.presentation.base.components.CategoryType })
        awaitUntil { viewModel.newsState.value is ProcessState.Processed }
        assertEquals(listOf("Retiro"), titles(viewModel))
    }

    @Test
    fun aFirstPageThatFailedIsAskedForAgainByTheRetry() {
        // The server is closed before the view model exists, so its first page request fails.
        backend.server.close()
        val viewModel = NewsViewModel(GetNewsUseCase(repository()), GetNewsCategoriesUseCase(repository()), backend.app)
        awaitUntil { viewModel.newsState.value is ProcessState.Error }

        // The list's retry row asks for the next page, which is still the first one.
        viewModel.loadNextPage()
        // loadNextPage sets Processing before its request completes, so this check runs right
        // after the call.
        assertEquals(ProcessState.Processing(), viewModel.newsState.value)
        // The server is still closed, so the repeated first page fails again.
        awaitUntil { viewModel.newsState.value is ProcessState.Error }
    }

    @Test
    fun theDetailTakesTheSmallGroupsOfTheServersNews() {
        val id = backend.area(NewsArea::class.java).addNews("app.one", "Retiro", "Inscrições abertas", null, listOf("Célula Centro"))
        val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(backend.get()), ShareContentResponseMapper(), ShareContentRequestMapper()))
        val detail = NewsDetailViewModel(share, ViewNewsUseCase(repository()))

        // Only the id matters here; the small groups are filled in from the server's copy of the
        // news.
        detail.showNews(NewsModel(id, "Retiro", "", "", null))
        awaitUntil { detail.news.value?.smallGroups != null }
        assertEquals(listOf("Célula Centro"), detail.news.value!!.smallGroups!!.map { it.name })
    }

    @Test
    fun theNewsIsSharedAsALinkAndAnUnreachableServerIsAnError() {
        val id = backend.area(NewsArea::class.java).addNews("app.one", "Retiro", "Inscrições abertas", null, null)
        val share = ShareUseCase(ShareRepositoryImpl(ShareRemoteDataSourceImpl(backend.get()), ShareContentResponseMapper(), ShareContentRequestMapper()))
        val detail = NewsDetailViewModel(share, ViewNewsUseCase(repository()))
        detail.showNews(NewsModel(id, "Retiro", "", "", null))
        awaitUntil { detail.news.value != null }

        detail.share()
        // A successful share yields a ShareContent in section "news" whose URL ends with the
        // news's share path.
        awaitUntil { detail.shareResult.value?.status == Status.SUCCESS }
        val shared = detail.shareResult.value!!.data as ShareContent
        assertEquals("news", shared.section)
        assertTrue(shared.shareUrl!!.endsWith("/share/news/$id"))

        // After the server closes, the same share must end in ERROR.
        backend.server.close()
        detail.share()
        awaitUntil { detail.shareResult.value?.status == Status.ERROR }
    }

    /**
     * Reads the titles of the current Processed page; the cast to PagedList<News> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(viewModel: NewsViewModel) =
        ((viewModel.newsState.value as ProcessState.Processed).data as PagedList<News>).items.map { it.page.title }
}
