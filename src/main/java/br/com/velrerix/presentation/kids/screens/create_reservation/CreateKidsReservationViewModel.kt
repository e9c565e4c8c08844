/*
 * Drives a kids' reservation screen: it offers an eight-day selector, loads each kid's available
 * classrooms for the picked day, tracks per-kid selection and classroom choice, and submits the
 * resulting reservations. At startup it builds two parallel lists, the display labels and their
 * dates. Picking a label maps it back to its date by position and loads that day's kids, which
 * fills the UI state and the availability cache and reports progress through a status flow. Saving
 * pairs each selected kid with its chosen classroom and runs the reservation use case, whose
 * progress goes to a second status flow.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import analytics.DateUtils
import app.paging.PagedList
import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import br.com.velrerix.domain.usecase.kids.CreateReservationUseCase
import br.com.velrerix.domain.usecase.kids.GetKidAvailableClassroomsUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import reservation.NewReservationUI
import reservation.ReservationAvailability

class CreateKidsReservationViewModel(
    application: Application,
    val getKidAvailableClassroomsUseCase: GetKidAvailableClassroomsUseCase,
    val createReservationUseCase: CreateReservationUseCase,
) : AndroidViewModel(application) {
    private val _uiState = mutableStateOf(NewReservationUI())
    val uiState: State<NewReservationUI> get() = _uiState
    private val dates = MutableStateFlow<List<LocalDate>>(emptyList())
    private val _dayLabels = MutableStateFlow<List<String>>(emptyList())
    val dayLabels: StateFlow<List<String>> = _dayLabels.asStateFlow()
    internal val availableClassroomsStatus =
        MutableStateFlow<ProcessState>(
            ProcessState.Idle(),
        )
    val availableClassroomsStatusFlow = availableClassroomsStatus.asStateFlow()
    internal val reservationStatus = MutableStateFlow<ProcessState>(ProcessState.Idle())
    val reservationStatusFlow = reservationStatus.asStateFlow()

    init {
        viewModelScope.launch { calculateSelectorDays() }
    }

    /**
     * True only when at least one cached kid availability reports classrooms; an empty cache gives
     * false.
     */
    fun hasAvailableClassrooms(): Boolean = uiState.value.availableClassrooms.isNotEmpty() && uiState.value.availableClassrooms.any { it.value.hasClassrooms() }

    fun onDateSelected(date: String) {
        // Labels and dates are filled in the same loop, so a label's index is also its date's
        // index; the label at index 2 is today plus two days.
        val idx = dayLabels.value.indexOf(date)
        val selectedDate = dates.value[idx]
        // The same yyyy-MM-dd string is later stored as the state's selected date.
        val dateFormatted = DateUtils.formatIsoDate("yyyy-MM-dd", selectedDate.toString())
        loadAvailableClassrooms(dateFormatted)
    }

    fun saveReservation() {
        val selectedReservations =
            getSelectedKids()
                .mapNotNull {
                    val classroomUri = uiState.value.selectedClassrooms[it.id]?.resourceUri

                    // Kids with no chosen classroom, or without a resource URI on either side, are
                    // dropped without notice.
                    if (classroomUri.isNullOrBlank() || it.resourceUri.isNullOrBlank()) return@mapNotNull null

                    Reservation(classroomUri, it.resourceUri)
                }

        // When no pair remains, nothing launches and the reservation status stays unchanged.
        if (selectedReservations.isEmpty()) return

        viewModelScope.launch {
            // The start handler runs before the request begins, and the catch handler sees only
            // exceptions from upstream of it.
            createReservationUseCase
                .getReservations(selectedReservations)
                .onStart(SaveReservationStartHandler(this@CreateKidsReservationViewModel))
                .catch(SaveReservationErrorHandler(this@CreateKidsReservationViewModel))
                .collect(ReservationNameEmitter(this@CreateKidsReservationViewModel))
        }
    }

    fun setClassroomForKid(
        kidId: Int?,
        classroom: Classroom?,
    ) {
        // A null classroom clears the kid's choice rather than storing null. The maps are keyed by
        // a nullable Int, so a null kid id is also a usable key.
        if (classroom == null) {
            _uiState.value.selectedClassrooms.remove(kidId)
        } else {
            _uiState.value.selectedClassrooms[kidId] = classroom
        }
    }

    fun setKidSelected(
        kidId: Int?,
        isSelected: Boolean,
    ) {
        _uiState.value.selectedKids[kidId] = isSelected
    }

    internal fun cacheKidAvailability(kids: List<Kid>) {
        kids.forEach {
            if (it.availableClassrooms != null && it.bookedClassrooms != null) {
                // Only kids with both lists present are cached, and their id must not be null.
                _uiState.value.availableClassrooms[it.id!!] = ReservationAvailability(it.availableClassrooms, it.bookedClassrooms)
            }
        }
    }

    internal fun updateKidsAndDate(
        kids: List<Kid>?,
        selectedDate: String,
    ) {
        // Replaces the whole state object, turning a null kid list into an empty one.
        _uiState.value =
            uiState.value.copy(
                kids = kids ?: emptyList(),
                selectedDate = selectedDate,
            )
    }

    // Builds the selector labels and dates for today and the following seven days.
    internal suspend fun calculateSelectorDays() {
        val context = getApplication<Application>().applicationContext
        val today = LocalDate.now()
        val labels = mutableListOf<String>()
        val dateList = mutableListOf<LocalDate>()

        // The range 0..7 is inclusive, so there are eight entries: today and the next seven days.
        for (i in 0..7) {
            val currentDate = today.plusDays(i.toLong())
            // Adds a midnight time so the date becomes a date-time string for the locale
            // formatter.
            val currentDateStr = "${currentDate}T00:00:00"
            // Enum names are upper-case English, such as MONDAY.
            val dayName = currentDate.dayOfWeek.name
            val formattedDate = DateUtils.formatDateForLocale(currentDateStr, context)
            val dayLabel = getDayLabel(i, formattedDate, dayName)

            labels.add(dayLabel)
            dateList.add(currentDate)
        }

        _dayLabels.emit(labels)
        dates.emit(dateList)
    }

    private fun getDayLabel(
        index: Int,
        formattedDate: String,
        dayName: String,
    ): String {
        val resources = getApplication<Application>().resources
        // Only indexes 0 and 1 get the today and tomorrow prefixes. For example, index 3 on a
        // Monday falls to the weekday lookup with THURSDAY.
        return when (index) {
            0 -> "${resources.getString(br.com.velrerix.comuvidaplena.R.string.kids_reservation_today)} $formattedDate"
            1 -> "${resources.getString(br.com.velrerix.comuvidaplena.R.string.kids_reservation_tomorrow)} $formattedDate"
            else -> "${getWeekdayName(dayName)}, $formattedDate"
        }
    }

    private fun loadAvailableClassrooms(date: String) {
        viewModelScope.launch {
            getKidAvailableClassroomsUseCase
                .getKidsByDate(date)
                .onStart {
                    availableClassroomsStatus.emit(ProcessState.Processing())
                }.catch {
                    availableClassroomsStatus.emit(ProcessState.Error())
                }.collect {
                    // State and cache are updated before Processed is emitted, so observers of the
                    // status already find the new kids.
                    updateKidsAndDate(it.items, date)
                    cacheKidAvailability(it.items)
                    availableClassroomsStatus.emit(ProcessState.Processed(it))
                }
        }
    }

    /**
     * Kids with no selection entry, or an entry of false, are left out.
     */
    internal fun getSelectedKids(): List<Kid> = uiState.value.kids.filter { uiState.value.selectedKids[it.id] == true }

    // Looks up a localized weekday string, falling back to the given name when none exists.
    private fun getWeekdayName(dayInEnglish: String): String {
        val context = getApplication<Application>()
        val packageName = context.packageName
        val resources = context.resources
        val localeIsoName = dayInEnglish.lowercase()
        // The lookup is built from the lower-cased name, such as kid_reservation_thursday.
        // getIdentifier returns 0 when no such string exists.
        val resourceId = resources.getIdentifier("kid_reservation_$localeIsoName", "string", packageName)

        return try {
            // A zero id makes getString throw Resources.NotFoundException, which falls through to
            // the raw upper-case name.
            context.resources.getString(resourceId)
        } catch (e: Exception) {
            dayInEnglish
        }
    }
}
