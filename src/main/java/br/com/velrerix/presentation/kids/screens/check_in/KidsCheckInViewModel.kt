/*
 * Drives a kids check-in screen. On creation it loads today's reservations and the kids who can be
 * checked in without one, and it publishes the progress of each load and of the check-in as a
 * ProcessState flow. Selections are kept in maps inside the Compose uiState: selectReservation
 * keys them by the child's resource URI, and selectClassroom keys them by the kidId it is given.
 * createCheckIn sends every entry of selectedClassrooms as one request, and buildKidCards turns
 * the same entries into cards.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.resources.ProcessState

import analytics.PreferencesWrapper

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsReservationListUseCase
import br.com.velrerix.domain.usecase.kids.KidCheckInUseCase
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import uistate.CheckInUiState
import reservation.ReservationAvailability
import entity.KidCheckInEntity
import entity.KidCheckInPayload

class KidsCheckInViewModel(
    private val getKidsReservationListUseCase: GetKidsReservationListUseCase,
    private val getKidAvailableClassroomsUseCase: GetKidAvailableClassroomsUseCase,
    private val createCheckInUseCase: KidCheckInUseCase
) : ViewModel() {

    internal val _availableClassroomsState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val availableClassroomsState: StateFlow<ProcessState> = _availableClassroomsState

    internal val _kidsWithReservationState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val kidsWithReservationState: StateFlow<ProcessState> = _kidsWithReservationState

    internal val _createCheckInState = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val createCheckInState: StateFlow<ProcessState> = _createCheckInState

    internal val _uiState = mutableStateOf(CheckInUiState())
    val uiState: State<CheckInUiState> = _uiState

    /**
     * The two loads run as separate coroutines, so either may finish first. The Boolean returned
     * by isPrinterModuleEnabled is not kept.
     */
    init {
        loadKidsWithReservation()
        loadKidsWithoutReservation()
        isPrinterModuleEnabled()
    }

    fun loadKidsWithoutReservation() {
        viewModelScope.launch {
            // onStart emits Processing before the first result arrives. catch turns any upstream
            // failure into an Error without a message.
            getKidAvailableClassroomsUseCase.getKidsByDate(
                getTodayDate()
            ).onStart {
                _availableClassroomsState.emit(ProcessState.Processing())
            }
                .catch {
                    _availableClassroomsState.emit(ProcessState.Error())
                }
                .collect {
                    // The kids are filtered before Processed is emitted, so an observer that
                    // reacts to Processed reads the filtered list.
                    processKids(it.items)
                    _availableClassroomsState.emit(ProcessState.Processed(it))
                }
        }
    }

    /**
     * Returns the check-in flow to Idle, so a shown result can be cleared before another attempt.
     */
    fun resetCreateCheckInState() {
        viewModelScope.launch {
            _createCheckInState.emit(ProcessState.Idle())
        }
    }

    /**
     * A null classroom removes the kid's entry, so neither createCheckIn nor buildKidCards
     * includes that kid. A null kidId is still stored as a key.
     */
    fun selectClassroom(kidId: String?, classroom: Classroom?) {
        if (classroom == null) {
            _uiState.value.selectedClassrooms.remove(kidId)
        } else {
            _uiState.value.selectedClassrooms[kidId] = classroom
        }
    }

    /**
     * Unchecking removes the classroom entry from selectedClassrooms, so createCheckIn and
     * buildKidCards leave this child out.
     */
    fun selectReservation(reservation: KidsReservation, checked: Boolean) {
        // A reservation without a child gives a null key in both maps.
        val resourceUri = reservation.child?.resourceUri
        _uiState.value.checkedReservations[resourceUri] = checked
        if (checked) {
            _uiState.value.selectedClassrooms[resourceUri] = reservation.classroom
        } else {
            _uiState.value.selectedClassrooms.remove(resourceUri)
        }
    }

    /**
     * Availability is recorded only when both classroom lists are non-null. In that case a null id
     * throws at the !! operator.
     */
    fun processKids(kids: List<Kid>) {
        kids.forEach { kid ->
            if (kid.availableClassrooms != null && kid.bookedClassrooms != null) {
                _uiState.value.reservationAvailabilities[kid.id!!] =
                    ReservationAvailability(kid.availableClassrooms, kid.bookedClassrooms)
            }
        }

        // Kids without any available classroom are left out of the list
        _uiState.value = _uiState.value.copy(
            kids = kids.filter { kid ->
                val kidId = kid.id
                val reservationAvailability = _uiState.value.reservationAvailabilities[kidId]
                // A kid with no recorded availability gives null here, which does not equal
                // NoAvailableClassrooms, so that kid is kept. A kid is dropped only when its
                // recorded warning is NoAvailableClassrooms.
                reservationAvailability?.getReservationWarnings() != ReservationWarnings.NoAvailableClassrooms
            }
        )
    }

    /**
     * Returns false when the flag was never stored.
     */
    fun isPrinterModuleEnabled(): Boolean {
        return PreferencesWrapper.getInstance()
            .getBoolean("USE_MODULE_WITH_PRINTER", false)

    }


    fun createCheckIn() {
        val modifiedReservations = _uiState.value.selectedClassrooms
        // Each map entry becomes one payload, and a null key or a null classroom becomes an empty
        // string. For example, "kids/1" mapped to a room with URI "rooms/3" gives
        // classRoomResourceUri "rooms/3" and kidId "kids/1". The list is built before the
        // coroutine starts, so later selection changes are not sent.
        val checkInResponsePayloadList = modifiedReservations.map {
            KidCheckInPayload(
                classRoomResourceUri = it.value?.resourceUri ?: "",
                kidId = it.key ?: ""
            )
        }

        viewModelScope.launch {
            createCheckInUseCase.checkIn(
                KidCheckInEntity("", checkInResponsePayloadList)
            ).onStart {
                _createCheckInState.emit(ProcessState.Processing())
            }.catch {
                // Unlike the loads, this Error carries the exception message, or an empty string
                // when there is none.
                _createCheckInState.emit(ProcessState.Error(it.message ?: ""))
            }.collect {
                _createCheckInState.emit(ProcessState.Processed(it))
            }
        }
    }

    /**
     * Name and photo come from the reservation whose child URI matches the key. When no
     * reservation matches, they come from the kid with that resourceUri. The group takes the key
     * and the role takes the classroom URI.
     */
    fun buildKidCards() = _uiState.value.selectedClassrooms.map {
        val classroom = it.value
        val childUri = it.key
        val reservation = _uiState.value.reservations.firstOrNull { reservation ->
            reservation.child?.resourceUri == childUri
        }
        KidCardUI(
            name = reservation?.child?.fullname
                ?: _uiState.value.kids.find { kid -> kid.resourceUri == childUri }?.fullName,
            photoUrl = reservation?.child?.photo
                ?: _uiState.value.kids.find { kid -> kid.resourceUri == childUri }?.photo,
            startTime = classroom?.startDate,
            endTime = classroom?.endDate,
            room = classroom?.title,
            group = it.key,
            role = classroom?.resourceUri
        )
    }

    /**
     * Uses the device clock and default time zone, formatted as year-month-day with hyphens.
     */
    fun getTodayDate(): String = LocalDateTime
        .now()
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""


    /**
     * By default it fetches the first 15 reservations. Each call replaces reservations with that
     * page's items rather than adding to them.
     */
    fun loadKidsWithReservation(limit: Int = 15, offset: Int = 0) {
        viewModelScope.launch {
            getKidsReservationListUseCase.getKidsReport(limit, offset, getTodayDate())
                .onStart {
                    _kidsWithReservationState.emit(ProcessState.Processing())
                }
                .catch {
                    _kidsWithReservationState.emit(ProcessState.Error())
                }
                .collect {
                    _uiState.value = _uiState.value.copy(reservations = it.items)
                    _kidsWithReservationState.emit(ProcessState.Processed(it))
                }
        }
    }
}
