/*
 * Loads a cell's meetings page by page under three categories and exposes them to the UI through
 * LiveData. Each category keeps its own PagedListUI in pages, indexed by the category's ordinal,
 * so switching categories keeps what was already fetched. loadCellMeetings picks the use case that
 * matches the selected category, maps the returned CellMeeting items to ReportCellMeetingUI rows,
 * appends them and advances that category's offset. publishSelection republishes the whole
 * gathered list of the selected category. updateMeeting edits the cached lists in place and posts
 * nothing, so the change shows only once something is published afterwards.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.base.extensions.getString
import app.date.pad
import util.single.SingleUseValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.model.CellMeeting
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import usecase.ViewCellMeetingAllListUseCase
import usecase.ViewCellMeetingFilledListUseCase
import usecase.ViewCellMeetingPendingListUseCase
import java.util.Calendar
import java.util.Date

class ReportCellMeetingViewModel(
    application: Application,
    val cellId: Long,
    val mCellName: String,
    initialCategoryIndex: Int,
    private val viewCellMeetingAllListUseCase: ViewCellMeetingAllListUseCase,
    private val viewCellMeetingPendingListUseCase: ViewCellMeetingPendingListUseCase,
    private val viewCellMeetingFilledListUseCase: ViewCellMeetingFilledListUseCase,
) : AndroidViewModel(application) {

    /**
     * Receives either a freshly loaded page (new items only) or, from publishSelection, the full
     * gathered list of the selected category.
     */
    private val selectedMeetingsData = MutableLiveData<PagedList<ReportCellMeetingUI>>()

    /**
     * Slot order must match the ReportCellMeetingCategoryUI ordinals. Every page starts at limit
     * 10 and offset 0, and updateMeeting resets the filled slot to these same values.
     */
    private val pages = listOf(
        PagedListUI(PagingMeta(10, "", 0, 0), mutableListOf()),
        PagedListUI(PagingMeta(10, "", 0, 0), mutableListOf()),
        PagedListUI(PagingMeta(10, "", 0, 0), mutableListOf())
    )

    /**
     * initialCategoryIndex must be a valid ordinal, or construction throws.
     */
    private val selectedCategoryData =
        MutableLiveData<ReportCellMeetingCategoryUI?>(ReportCellMeetingCategoryUI.values()[initialCategoryIndex])

    /**
     * Parent of every load coroutine, so loadCellMeetings can cancel a load that is still running
     * before it starts another.
     */
    private val job = Job()

    private val categoryChipsData = MutableLiveData<Pair<List<CategoryType>, Int>>()

    val selectedCategory: ReportCellMeetingCategoryUI?
        get() = selectedCategoryData.value

    val selectedCategoryLiveData: LiveData<ReportCellMeetingCategoryUI?>
        get() = selectedCategoryData

    val selectedMeetingsLiveData: MutableLiveData<PagedList<ReportCellMeetingUI>>
        get() = selectedMeetingsData

    val categoryChipsLiveData: LiveData<Pair<List<CategoryType>, Int>>
        get() = categoryChipsData

    /**
     * Falls back to the first slot while no category is selected.
     */
    val selectedPageMeta: PagingMeta
        get() = pages[selectedCategory?.ordinal ?: 0].meta

    init {
        // The chip ids are category ordinals, so the index given here also marks which chip starts
        // selected.
        categoryChipsData.value = Pair(buildCategoryChips(), initialCategoryIndex)
    }

    /**
     * The lambda reads the selected category when it is invoked, not when it is built. Each branch
     * passes the limit and offset stored in that category's own slot. With no category selected,
     * it asks the all-meetings use case for limit 0 and offset 0.
     */
    private fun getSelectedCategoryUseCase(): suspend () -> Result<PagedList<CellMeeting>> = {
        val all = ReportCellMeetingCategoryUI.ALL
        val pending = ReportCellMeetingCategoryUI.PENDING
        val filled = ReportCellMeetingCategoryUI.FILLED
        when {
            selectedCategoryData.value == all -> viewCellMeetingAllListUseCase(
                cellId,
                pages[all.ordinal].meta.limit.toInt(),
                pages[all.ordinal].meta.offset.toInt()
            )
            selectedCategoryData.value == pending -> viewCellMeetingPendingListUseCase(
                cellId,
                pages[pending.ordinal].meta.limit.toInt(),
                pages[pending.ordinal].meta.offset.toInt()
            )
            selectedCategoryData.value == filled -> viewCellMeetingFilledListUseCase(
                cellId,
                pages[filled.ordinal].meta.limit.toInt(),
                pages[filled.ordinal].meta.offset.toInt()
            )
            else -> viewCellMeetingAllListUseCase(cellId, 0, 0)
        }
    }

    fun loadCellMeetings() {
        // Cancels only loads still in flight; pages appended by finished loads stay.
        job.cancelChildren()

        viewModelScope.launch(Dispatchers.IO + job) {
            // Captured before the request, so the result is stored in the category that asked for
            // it even if the user switches while the request runs.
            val selectedCategoryIndex = selectedCategory?.ordinal ?: 0

            val result = getSelectedCategoryUseCase().invoke()

            // Loading is switched off for success and error alike.
            loadingData.postValue(SingleUseValue(false))

            if (result is Result.Success) {
                val items = toMeetingUis(result.data.items)
                // The next offset is the response's limit plus its offset; for example, limit 10
                // at offset 20 gives 30 for the following call. The fourth field is set to 0.
                val meta = PagingMeta(
                    result.data.meta.limit,
                    result.data.meta.next,
                    result.data.meta.limit + result.data.meta.offset,
                    0
                )

                // Pages accumulate: a second load of the same category appends after the first
                // instead of replacing it.
                pages[selectedCategoryIndex].items.addAll(items)
                pages[selectedCategoryIndex].meta = meta

                // Only the just-fetched items are posted, and only if the selection still matches
                // the category that started the load. Otherwise they wait in the cache for
                // publishSelection.
                if (selectedCategory != null && selectedCategoryIndex == selectedCategory?.ordinal) {
                    selectedMeetingsData.postValue(PagedList(meta, items))
                }
            } else if (result is Result.Error) {
                errorData.postValue(SingleUseValue(true))
            }
        }
    }

    /**
     * This is declared after the init block, so it is still unset while init runs;
     * loadCellMeetings must not be called from there.
     */
    private val loadingData = MutableLiveData<SingleUseValue<Boolean>>()
    val loadingLiveData: LiveData<SingleUseValue<Boolean>>
        get() = loadingData

    fun reloadCellMeetings() {
        loadCellMeetings()
    }

    fun showLoading() {
        loadingData.postValue(SingleUseValue(true))
    }

    /**
     * position indexes the list of the currently selected category. When FILLED is selected,
     * neither branch runs and only the filled reset below can happen.
     */
    fun updateMeeting(reportCellMeetingUI: ReportCellMeetingUI, position: Int) {
        selectedCategory?.ordinal?.let {
            if (it == ReportCellMeetingCategoryUI.ALL.ordinal) {
                // An out-of-range position skips the in-place edit, but the sync by id across
                // lists still runs.
                if (position >= 0 && position < pages[it].items.size) {
                    pages[it].items[position] = reportCellMeetingUI
                }

                // An item edited from the all list is dropped from pending. It is matched by id
                // because positions differ between the lists.
                val pendingIndex = pages[ReportCellMeetingCategoryUI.PENDING.ordinal].items.indexOfFirst { item ->
                    item.id == reportCellMeetingUI.id
                }

                if (pendingIndex != -1) {
                    pages[ReportCellMeetingCategoryUI.PENDING.ordinal].items.removeAt(pendingIndex)
                }
            } else if (it == ReportCellMeetingCategoryUI.PENDING.ordinal) {
                // In the pending list the edited item is removed at its position, and then the all
                // list gets the new version by id.
                if (position >= 0 && position < pages[it].items.size) {
                    pages[it].items.removeAt(position)
                }

                val allIndex = pages[ReportCellMeetingCategoryUI.ALL.ordinal].items.indexOfFirst { item ->
                    item.id == reportCellMeetingUI.id
                }

                if (allIndex != -1) {
                    pages[ReportCellMeetingCategoryUI.ALL.ordinal].items[allIndex] = reportCellMeetingUI
                }
            }

            // Reset filled list (if the item is not canceled)
            if (!reportCellMeetingUI.isCanceled) {
                val indexFilled = ReportCellMeetingCategoryUI.FILLED.ordinal
                // Clearing the items and resetting the offset makes the next filled load start
                // again from the first page.
                pages[indexFilled].items.clear()
                pages[indexFilled].meta = PagingMeta(10, "", 0, 0)
            }
        }
    }

    /**
     * Chip ids are the category ordinals, which selectCategory turns back into a category.
     */
    fun buildCategoryChips(): List<CategoryType> {
        val values = ReportCellMeetingCategoryUI.values()

        return values.mapIndexed { index, it ->
            CategoryType(id = index.toLong(), titleRes = it.stringRes)
        }
    }

    private val errorData = MutableLiveData<SingleUseValue<Boolean>>()
    val errorLiveData: LiveData<SingleUseValue<Boolean>>
        get() = errorData

    /**
     * Maps domain meetings to rows in their order; every row gets this view model's cell name.
     */
    private fun toMeetingUis(cellMeetings: List<CellMeeting>): List<ReportCellMeetingUI> {
        return cellMeetings.map {
            // Day of month padded to two digits.
            val day = it.date.getDayOfMonth().pad()
            val weekDay = it.date.getWeekdayName()
            val fullDate = it.date.toString()
            // Builds a label of the weekday name, a comma, and the hour followed by "h"; the step
            // below shortens it.
            val dayAndTime = "$weekDay, ${it.date.getHour()}h"

            // Remover o -feira
            val cleaned = dayAndTime.replace("-feira", "")

            // Copies the meeting's epoch millis into a Calendar in the device's default time zone.
            val dt = Date(it.date.toEpochMillis())
            val realDate = Calendar.getInstance()
            realDate.time = dt

            ReportCellMeetingUI(
                id = it.id,
                title = getString(
                    R.string.report_cell_meeting_hint_meeting_day_hour,
                    fullDate,
                    cleaned
                ),
                realDate = realDate,
                meetingDay = day,
                meetingDayOfWeek = weekDay,
                normalDate = it.date.format("yyyy-MM-dd"),
                formattedDate = fullDate,
                isReported = it.isReported,
                isCanceled = it.isCanceled,
                colorHighlight = if (it.isCanceled) R.color.on_surface_variant else R.color.secondary,
                formattedLocation = it.formattedLocation,
                formattedDayHour = cleaned,
                participants = it.participants.map { p ->
                    ReportCellMeetingMemberUI(
                        id = p.id,
                        name = p.name,
                        photo = p.photo ?: ""
                    )
                },
                visitors = it.visitors.map { v ->
                    ReportCellMeetingMemberUI(
                        id = v.id,
                        name = v.name,
                        photo = v.photo ?: ""
                    )
                },
                material = it.material?.let { material ->
                    ReportCellMeetingMaterialUI(
                        name = material.name,
                        url = material.url,
                        theme = material.theme,
                        resourceUri = material.resourceUri
                    )
                },
                cancelReasonDisplay = it.cancelReasonDisplay,
                cancelReasonText = it.cancelReasonText,
                observation = it.observation ?: "",
                contribution = it.contribution,
                cellId = try {
                    // Takes the second-to-last path segment: ".../cells/42/" gives "42", while a
                    // URI without a trailing slash such as ".../cells/42" gives "cells", which
                    // fails to parse.
                    it.cellUri.substringBeforeLast("/").substringAfterLast("/").toInt()
                } catch (e: Throwable) {
                    // Any parse failure leaves cellId at 0.
                    0
                },
                cellUri = it.cellUri,
                cellName = mCellName
            )

        }
    }

    /**
     * Posts the whole cached list of the selected category, for example after a category switch or
     * after updateMeeting.
     */
    fun publishSelection() {
        val index = selectedCategory?.ordinal ?: 0
        selectedMeetingsData.postValue(
            PagedList(
                pages[index].meta,
                pages[index].items
            )
        )
    }

    fun selectCategory(id: Long) {
        // Sets the value synchronously, so it must run on the main thread. It neither loads nor
        // publishes; those are separate calls. An id outside the category range throws.
        selectedCategoryData.value = ReportCellMeetingCategoryUI.values()[id.toInt()]
    }
}
