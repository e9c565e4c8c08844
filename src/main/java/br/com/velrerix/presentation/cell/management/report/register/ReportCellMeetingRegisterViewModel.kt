/*
 * Loads a cell meeting and the member lists of its cell, lets the screen edit who attended, and
 * submits the report. The init block calls initMeeting. If a meeting came from the list, it goes
 * straight into meetingState. Otherwise fetchMeetingDetail loads the meeting by meetingId, builds
 * the UI model and publishes it. In both cases fetchCellDetail then reads meetingState to mark
 * which cell members are selected, and it posts a ReportCellMeetingRegisterCellUI that holds the
 * participants and visitors as MutableLiveData lists. The add, replace, update and remove methods
 * change those lists in place and notify observers, and registerMeeting reads the same object when
 * it submits.
 */
package br.com.velrerix.presentation.cell.management.report.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.pad
import app.resources.Response2
import app.ui.binding.RetryClickListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.currency.Money
import usecase.RemoveCellMembershipUseCase
import usecase.ReportCellMeetingRepository
import usecase.ViewCellMeetingUseCase
import usecase.ViewCellUseCase
import br.com.velrerix.presentation.base.extensions.getString2
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMaterialUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import util.single.SingleUseValue
import event.notifyAdded
import event.notifyUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * Works in one of two ways: with meetingFromList, or with meetingId alone, which is only used when
 * no meeting object is passed. As a RetryClickListener, it reruns initMeeting with the meeting it
 * currently holds.
 */
class ReportCellMeetingRegisterViewModel(
    meetingFromList: ReportCellMeetingUI?,
    internal val meetingId: Int,
    internal val viewCellUseCase: ViewCellUseCase,
    internal val reportCellMeetingUseCase: ReportCellMeetingRepository,
    internal val viewCellMeetingUseCase: ViewCellMeetingUseCase,
    internal val removeCellMembershipUseCase: RemoveCellMembershipUseCase,
    application: Application,
) : AndroidViewModel(application), RetryClickListener {
    /**
     * Stays null until a meeting is set. It is the source of the id used by registerMeeting, and
     * of the cell id, the selected ids, the observation and the contribution used by
     * fetchCellDetail.
     */
    internal val _meetingState = MutableLiveData<ReportCellMeetingUI?>()
    val meetingState: LiveData<ReportCellMeetingUI?> get() = _meetingState

    /**
     * Starts empty. Readers cast data with as?, so while it holds a loading, error or empty value,
     * every editing method and registerMeeting silently does nothing.
     */
    internal val _cellDetail = MutableLiveData<Response2<Any?>>(Response2.empty())
    val cellDetail: LiveData<Response2<Any?>> get() = _cellDetail

    /**
     * Starts at IDLE. navigate assigns value directly, so it must be called on the main thread, as
     * LiveData requires for setValue.
     */
    private val _navigation =
        MutableLiveData<SingleUseValue<ReportCellMeetingRegisterNavigationOption>>(
            SingleUseValue(ReportCellMeetingRegisterNavigationOption.IDLE),
        )
    val navigation: LiveData<SingleUseValue<ReportCellMeetingRegisterNavigationOption>> get() = _navigation

    fun navigate(status: ReportCellMeetingRegisterNavigationOption) {
        _navigation.value = SingleUseValue(status)
    }

    /**
     * Only the loading state is posted here; later states come from the RegisterMeetingRequest,
     * which receives this view model.
     */
    internal val _registerMeetingState = MutableLiveData<Response2<Any?>>()
    val registerMeetingState: LiveData<Response2<Any?>> get() = _registerMeetingState

    /**
     * Participant and visitor removals report on separate streams, and removeCellMembership picks
     * the stream from the member's status.
     */
    private val _participantRemovalState = MutableLiveData<SingleUseValue<Response2<Any?>>>()
    val participantRemovalState: LiveData<SingleUseValue<Response2<Any?>>> get() = _participantRemovalState

    private val _visitorRemovalState = MutableLiveData<SingleUseValue<Response2<Any?>>>()
    val visitorRemovalState: LiveData<SingleUseValue<Response2<Any?>>> get() = _visitorRemovalState

    init {
        initMeeting(meetingFromList)
    }

    /**
     * Needs both a meeting id and a loaded cell detail. If either is missing, nothing is posted
     * and nothing is sent.
     */
    fun registerMeeting() {
        val meetingId = meetingState.value?.id
        val cellDetail = _cellDetail.value?.data as? ReportCellMeetingRegisterCellUI
        if (meetingId != null && cellDetail != null) {
            val checkedMembers = cellDetail.selectedMembers
            val acceptedJesusMembers = cellDetail.forcedMembers
            _registerMeetingState.postValue(Response2.loading())
            viewModelScope.launch {
                // RegisterMeetingRequest is passed as the withContext block, so it runs on the IO
                // dispatcher inside viewModelScope and is cancelled with the view model.
                withContext(
                    Dispatchers.IO,
                    RegisterMeetingRequest(
                        this@ReportCellMeetingRegisterViewModel,
                        meetingId,
                        checkedMembers,
                        acceptedJesusMembers,
                        cellDetail,
                    ),
                )
            }
        }
    }

    /**
     * position must be the member's index in the list that matches its status. The list entry is
     * removed only after the use case succeeds, so a failed call leaves the list unchanged.
     */
    fun removeCellMembership(
        member: ReportCellMeetingRegisterCellMemberUI,
        position: Int,
    ) {
        val responseState =
            if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
                _participantRemovalState
            } else {
                _visitorRemovalState
            }
        responseState.postValue(SingleUseValue(Response2.loading()))
        // Runs in a standalone IO scope rather than viewModelScope, so clearing the view model
        // does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = removeCellMembershipUseCase.execute(member.entity.membershipId.toInt())) {
                is Result.Success -> {
                    responseState.postValue(SingleUseValue(Response2.success(result)))
                    // The success state is posted first. The list is then edited and notified on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        val cellDetail = _cellDetail.value?.data as? ReportCellMeetingRegisterCellUI
                        if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
                            cellDetail?.participants?.value?.removeAt(position)
                            cellDetail?.participants?.let { notifyUpdated(it) }
                        } else {
                            cellDetail?.visitors?.value?.removeAt(position)
                            cellDetail?.visitors?.let { notifyUpdated(it) }
                        }
                    }
                }

                is Result.Error ->
                    responseState.postValue(
                        SingleUseValue(Response2.error(Throwable(""))),
                    )
            }
        }
    }

    /**
     * Looks only in the visitors list. The member is located with indexOf, which uses equals; its
     * forced flag is cleared, and the same slot is written again so observers get an update.
     */
    fun updateMember(member: ReportCellMeetingRegisterCellMemberUI) {
        val cellDetail = _cellDetail.value?.data as? ReportCellMeetingRegisterCellUI
        cellDetail?.visitors?.value?.let {
            val index = it.indexOf(member)
            member.clearForced()
            cellDetail.visitors.value?.set(index, member)
            notifyUpdated(cellDetail.visitors)
        }
    }

    /**
     * Marks the member forced before writing it at index, in the participants list or the visitors
     * list according to its own status.
     */
    fun replaceMemberAt(
        member: ReportCellMeetingRegisterCellMemberUI,
        index: Int,
    ) {
        val cellDetail = _cellDetail.value?.data as? ReportCellMeetingRegisterCellUI
        member.isForced = true

        if (member.status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) {
            cellDetail?.participants?.value?.set(index, member)
            cellDetail?.participants?.let { notifyUpdated(it) }
        } else {
            cellDetail?.visitors?.value?.set(index, member)
            cellDetail?.visitors?.let { notifyUpdated(it) }
        }
    }

    /**
     * If a meeting is already held, only the cell detail is refetched. If the meeting load had
     * failed and meetingState is still null, the meeting is fetched again by meetingId.
     */
    override fun onRetryClick() {
        initMeeting(meetingState.value)
    }

    /**
     * status is compared against the realName string of PARTICIPANT, and any other string adds the
     * member as a visitor. New members are inserted at index 0, so they show first.
     */
    fun addMember(
        member: ReportCellMeetingRegisterCellMemberUI,
        status: String,
    ) {
        val cellDetail = _cellDetail.value?.data as? ReportCellMeetingRegisterCellUI
        // Elvis binds tighter than ||, so this is true when either list already holds the same
        // membershipUri. For example, a member already listed as a visitor is ignored when added
        // as a participant.
        val isAlreadySelected =
            cellDetail?.participants?.value?.any { it.entity.membershipUri == member.entity.membershipUri } ?: false ||
                cellDetail
                    ?.visitors
                    ?.value
                    ?.any { it.entity.membershipUri == member.entity.membershipUri } ?: false
        if (isAlreadySelected) return

        if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT.realName) {
            cellDetail?.participants?.value?.add(0, member)
            cellDetail?.participants?.let { notifyAdded(it) }
        } else {
            cellDetail?.visitors?.value?.add(0, member)
            cellDetail?.visitors?.let { notifyAdded(it) }
        }
    }

    /**
     * Uses cell id 0 when no meeting is held. Other Result types fall into the else branch and
     * leave cellDetail in the loading state.
     */
    fun fetchCellDetail() {
        _cellDetail.postValue(Response2.loading())
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = viewCellUseCase.execute(meetingState.value?.cellId ?: 0)) {
                is Result.Success -> {
                    // A cell member is marked selected when its id appears in the meeting's list
                    // of the same kind. For example, meeting participants [3, 7] and cell
                    // participants 3 and 5 give 3 selected and 5 not selected.
                    val selectedMembersIds = meetingState.value?.participants?.map { it.id }
                    val visitorsMembersIds = meetingState.value?.visitors?.map { it.id }
                    val cellDetail = response.data
                    val participantsLiveData =
                        MutableLiveData(
                            cellDetail.participants
                                .map {
                                    ReportCellMeetingRegisterCellMemberUI(
                                        it,
                                        selectedMembersIds?.contains(it.id) ?: false,
                                        ReportCellMeetingRegisterMemberStatus.PARTICIPANT,
                                        false,
                                    )
                                }.toMutableList(),
                        )

                    val visitorsLiveData =
                        MutableLiveData(
                            cellDetail.visitors
                                .map {
                                    ReportCellMeetingRegisterCellMemberUI(
                                        it,
                                        visitorsMembersIds?.contains(it.id) ?: false,
                                        ReportCellMeetingRegisterMemberStatus.VISITOR,
                                        false,
                                    )
                                }.toMutableList(),
                        )

                    // A meeting without a saved observation starts with an empty one, and one
                    // without a contribution starts with zero in the default currency.
                    val observation = meetingState.value?.observation ?: ""
                    val contribution = meetingState.value?.contribution ?: Money(0.0, Money.defaultCurrency())

                    val cellDetail2 =
                        ReportCellMeetingRegisterCellUI(
                            cellDetail,
                            participantsLiveData,
                            visitorsLiveData,
                            observation,
                            contribution,
                        )
                    // The lists are wrapped in fresh MutableLiveData, so every later edit goes
                    // through this object until the next fetch replaces it.
                    _cellDetail.postValue(Response2.success(cellDetail2))
                }

                is Result.Error -> _cellDetail.postValue(Response2.error(Throwable(response.type.name)))
                else -> { }
            }
        }
    }

    /**
     * Assigns meetingState synchronously, so it must run on the main thread. The assignment comes
     * before fetchCellDetail, which reads the meeting.
     */
    fun initMeeting(meetingFromList: ReportCellMeetingUI?) {
        if (meetingFromList != null) {
            _meetingState.value = meetingFromList
            fetchCellDetail()
        } else {
            fetchMeetingDetail()
        }
    }

    /**
     * Posts loading on cellDetail rather than on meetingState, so the screen shows one loading and
     * error state for both fetches.
     */
    fun fetchMeetingDetail() {
        _cellDetail.postValue(Response2.loading())
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = viewCellMeetingUseCase.execute(meetingId)) {
                is Result.Success -> {
                    val data = response.data
                    val dayWeekHour = data.date.getWeekdayName()
                    // Trimming "-feira" shortens the weekday name. For example, a weekday name of
                    // segunda-feira and an hour of 19 give "segunda, 19h".
                    val dateDayWeekHour = (dayWeekHour + ", " + data.date.getHour() + "h").replace("-feira", "")
                    val meetingUI =
                        ReportCellMeetingUI(
                            id = data.id,
                            title = getString2(R.string.report_cell_meeting_hint_meeting_day_hour, data.date.toString(), dateDayWeekHour),
                            realDate = Calendar.getInstance().apply { time = Date(data.date.toEpochMillis()) },
                            meetingDay = data.date.getDayOfMonth().pad(),
                            meetingDayOfWeek = data.date.getWeekdayName(),
                            normalDate = data.date.format("yyyy-MM-dd"),
                            formattedDate = data.date.toString(),
                            isReported = data.isReported,
                            isCanceled = data.isCanceled,
                            colorHighlight = if (data.isCanceled) R.color.on_surface_variant else R.color.secondary,
                            formattedLocation = data.formattedLocation,
                            formattedDayHour = dateDayWeekHour,
                            participants = data.participants.map { ReportCellMeetingMemberUI(it.id, it.name, it.photo ?: "") },
                            visitors = data.visitors.map { ReportCellMeetingMemberUI(it.id, it.name, it.photo ?: "") },
                            material =
                                data.material?.let {
                                    ReportCellMeetingMaterialUI(
                                        name = it.name,
                                        url = it.url,
                                        theme = it.theme,
                                        resourceUri = it.resourceUri,
                                    )
                                },
                            cancelReasonDisplay = data.cancelReasonDisplay,
                            cancelReasonText = data.cancelReasonText,
                            observation = data.observation ?: "",
                            contribution = data.contribution,
                            // Numeric cell id parsed from the cell URI, 0 when it cannot be parsed
                            cellId =
                                runCatching {
                                    // For example, ".../cell/42/" gives 42.
                                    data.cellUri.substringBeforeLast("/").substringAfterLast("/").toInt()
                                }.getOrDefault(0),
                            cellUri = data.cellUri,
                            "",
                        )
                    // The meeting is published before the cell detail is fetched, because
                    // fetchCellDetail takes the cell id and the selected members from
                    // meetingState: it is set on the main thread and read after that.
                    withContext(Dispatchers.Main) { _meetingState.value = meetingUI }
                    // Called from the IO coroutine after the main-thread assignment has finished.
                    // It posts loading again and launches its own coroutine.
                    fetchCellDetail()
                }

                is Result.Error -> {
                    // meetingState stays null on this path, so a retry goes back to
                    // fetchMeetingDetail.
                    _cellDetail.postValue(Response2.error(Throwable(response.type.name)))
                }

                else -> {}
            }
        }
    }
}
