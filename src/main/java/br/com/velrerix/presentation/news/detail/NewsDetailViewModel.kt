/*
 * Keeps one news item for a detail screen, adds details fetched by id, and reports the progress of
 * sharing it. showNews posts the given item and then starts loadNewsDetail, which merges fetched
 * data into the current item only when one is already set. Sharing reads the current item's id and
 * title, posts loading, then success or error.
 */
package br.com.velrerix.presentation.news.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.Response2
import app.sharing.ShareUseCase
import app.share2.ShareContent
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.models.News
import news.usecase.ViewNewsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class NewsDetailViewModel(private val shareUseCase: ShareUseCase, private val viewNewsUseCase: ViewNewsUseCase) : ViewModel() {
    private val mutableNews: MutableLiveData<NewsModel?> = MutableLiveData()
    val news: LiveData<NewsModel?> = mutableNews

    private val mutableShareResult = MutableLiveData<Response2<Any?>>()
    val shareResult: LiveData<Response2<Any?>> = mutableShareResult

    private val shareSection: ShareSection = ShareSection.NEWS

    private var detailJob: Job? = null

    fun loadNewsDetail(newsId: Int) {
        // Cancelling the earlier job keeps a slower, older load from overwriting a newer item's
        // details.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            viewNewsUseCase(newsId).catch {
                // Failures are ignored; the news keeps its current details
            }.collect { result ->
                news.value?.let { current ->
                    mutableNews.postValue(news.value?.let {
                        // Example: current image "a" and a fetched page image of null keep "a".
                        // Each fetched name becomes a SmallGroup with only its name set, and null
                        // names make smallGroups null.
                        it.copy(
                            image = (result as News).page.image ?: current.image,
                            smallGroups = result.smallGroupsNames?.map { name ->
                                SmallGroup(null, name, null, null)
                            }
                        )
                    })
                }
            }
        }
    }

    fun showNews(news: NewsModel) {
        mutableNews.postValue(news)
        loadNewsDetail(news.id)
    }

    fun share() {
        mutableShareResult.postValue(Response2.loading())

        viewModelScope.launch(Dispatchers.IO) {
            val result = shareUseCase.execute(
                ShareContent(
                    news.value?.id,
                    null,
                    shareSection.value,
                    null,
                    news.value?.title
                )
            )

            // postValue is used because this runs on an IO thread. The error keeps no detail from
            // the result, and any other result posts nothing.
            if (result is Result.Success) mutableShareResult.postValue(Response2.success(result.data))
            else if (result is Result.Error) mutableShareResult.postValue(Response2.error(Throwable("")))
        }
    }
}
