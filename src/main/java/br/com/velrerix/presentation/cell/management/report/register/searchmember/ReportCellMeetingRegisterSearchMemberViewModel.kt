/*
 * Backs a screen that searches the church's members page by page and adds a tapped member to the
 * meeting's cell. Each search runs in activeJob, which is cancelled before the next one starts.
 * search stores the query and paging meta, then posts a success, empty or error state to
 * membersLiveData. Each listed item carries onMemberClick, which calls the add use case and
 * reports its progress through navigationLiveData; after success, buildCellMemberUI turns the
 * stored member into a selected row.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.PreferencesWrapper
import app.model.SearchMemberCellMembership
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import app.resources.Response2 as Response
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberItem as SearchMemberCellMembershipUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.AddExistingMemberToCellUseCase
import usecase.SearchMemberUseCase

class ReportCellMeetingRegisterSearchMemberViewModel(
    val memberStatus: ReportCellMeetingRegisterMemberStatus?,
    val cellMeeting: ReportCellMeetingUI?,
    private val searchMemberUseCase: SearchMemberUseCase,
    private val addExistingMemberToCellUseCase: AddExistingMemberToCellUseCase,
) : ViewModel() {

    /**
     * Holds the latest search or load-more coroutine, so an older request is cancelled instead of
     * running alongside a newer one.
     */
    private var activeJob: Job? = null

    /**
     * Set on every search call; loadMore reuses it so extra pages follow the current query.
     */
    var searchField: String? = null
        private set
    /**
     * Starts at 0 and is the offset used for a fresh search.
     */
    internal var searchOffset: Long = 0
    private var selectedMember: CellMember? = null
    internal val searchDelayMillis = 500L
    internal val pageSize = 15L

    internal val _membersLiveData = MutableLiveData<Response<PagedList<SearchMemberCellMembershipUI>>>(Response.empty())
    val membersLiveData: LiveData<Response<PagedList<SearchMemberCellMembershipUI>>> get() = _membersLiveData
    private val _navigationLiveData = MutableLiveData<ReportCellMeetingRegisterSearchMemberNavigationOption>()
    val navigationLiveData: LiveData<ReportCellMeetingRegisterSearchMemberNavigationOption> get() = _navigationLiveData
    val errorLiveData = MutableLiveData<String?>()
    /**
     * Replaced by the meta of each successful response; loadMore derives the next offset from it.
     */
    var pagingInfo = PagingMeta(15L, null, 0L, 0L)
        private set

    /**
     * Read once when the view model is created and sent with every search.
     */
    private val churchId = PreferencesWrapper.getInstance().welleLix.id

    init {
        // Loads the first page with a null query and no debounce.
        searchMember(null, false)
    }

    // Requests the page that follows the current one
    fun loadMore() {
        activeJob?.cancel()

        activeJob = viewModelScope.launch {
            // Example: with limit 15 and offset 30 the next request asks for offset 45. No loading
            // state is posted first.
            withContext(Dispatchers.IO) { search(searchField, pagingInfo.limit, pagingInfo.offset + pagingInfo.limit) }
        }
    }

    fun onAddMemberClick() {
        _navigationLiveData.postValue(ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER)
    }

    private fun onMemberClick(member: SearchMemberCellMembership) {
        // Posted before the request; if cellMeeting or memberStatus is null, the coroutine returns
        // and no later option follows.
        _navigationLiveData.postValue(ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING)

        viewModelScope.launch {
            if (cellMeeting == null || memberStatus == null) return@launch

            val request = addExistingMemberToCellUseCase(cellMeeting.cellUri, memberStatus.realName, member.resourceUri)

            when (request) {
                is Result.Success -> {
                    // Kept for buildCellMemberUI once REQUEST_PROCESSED has been posted.
                    selectedMember = request.data
                    _navigationLiveData.postValue(ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED)
                }

                is Result.Error -> {
                    errorLiveData.postValue(request.errorMessage)
                    _navigationLiveData.postValue(ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR)
                }
            }
        }
    }

    internal suspend fun search(field: String?, limit: Long, offset: Long) {
        // Stored before the call, so a failed search still changes the query that loadMore uses.
        this.searchField = field
        val result = searchMemberUseCase(field, limit, offset, churchId)

        when (result) {
            is Result.Success -> {
                val content = result.data
                // Taken before the emptiness check, so an empty page still updates the paging used
                // by loadMore.
                this.pagingInfo = content.meta

                if (content.items.isNotEmpty()) {
                    val members = content.items.map { SearchMemberCellMembershipUI(it, ::onMemberClick) }

                    // Carries only this page's items, not those of earlier pages.
                    _membersLiveData.postValue(Response.success(PagedList(content.meta, members)))
                    return
                }

                _membersLiveData.postValue(Response.empty())
            }

            is Result.Error -> {
                // The message is wrapped in a Throwable to fit the error state.
                _membersLiveData.postValue(Response.error(Throwable(result.errorMessage)))
            }
        }
    }

    /**
     * hasDelay defaults to true, so each new call cancels the pending one and restarts the
     * searchDelayMillis wait.
     */
    fun searchMember(field: String?, hasDelay: Boolean = true) {
        activeJob?.cancel()

        activeJob = viewModelScope.launch(
            block = SearchMemberOnIo(hasDelay, this, field)
        )
    }

    fun buildCellMemberUI(): ReportCellMeetingRegisterCellMemberUI? {
        val member = selectedMember
        val status = memberStatus

        // Null until a member has been added successfully, or when no status was given.
        if (member == null || status == null) return null

        return ReportCellMeetingRegisterCellMemberUI(
            entity = member,
            selected = true,
            status = status,
        )
    }

    fun getMemberRealName(): String? = memberStatus?.realName
}
