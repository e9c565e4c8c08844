package usecase

import app.model.CellMeeting
import app.paging.PagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A page of all the cell's meetings, the past ones and those of the coming week, latest first.
 */
class ViewCellMeetingAllListUseCase(private val repository: CellManagementRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(cellId: Long, limit: Int, offset: Int): Result<PagedList<CellMeeting>> =
        repository.getCellMeetingList(
            cellId, limit, offset, MEETING_ORDERING, meetingDateBefore(7), null, null,
            CellManagementRepository.MeetingType.ALL,
        ) as Result<PagedList<CellMeeting>>
}

/**
 * getCellMeetingList takes, in order (as its implementation hands them to the meeting list
 * request): the cell id, the page size, the offset, the ordering, the date filter (date__lt),
 * is_reported, canceled and the list's type.
 */
internal const val MEETING_ORDERING = "-date"

/** The date filter (date__lt) of the meeting lists: now plus [days], as yyyy-MM-dd'T'HH:mm:ss. */
internal fun meetingDateBefore(days: Int): String {
    val date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date.time)
}
