/*
 * Declares cell meeting listing, lookup, report and cancel operations as Kotlin suspend functions.
 * Each takes a raw Continuation as its last parameter and returns Object, which is the result or
 * the suspension marker.
 */
package br.com.velrerix.data.data_sources.cell;

import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest;

import kotlin.coroutines.Continuation;

public interface CellMeetingDataSource {

    /**
     * cellMembers and isOwner are boxed Booleans, so null is a valid value distinct from false.
     */
    Object getCellMeetingList(
            long cellId,
            int limit,
            int page,
            String startDate,
            String endDate,
            Boolean cellMembers,
            Boolean isOwner,
            Continuation cont
    );

    Object getCellMeeting(
            int meetingId,
            Continuation cont
    );

    Object postCellMeetingReported(
            int meetingId,
            CellMeetingReportedRequest body,
            Continuation cont
    );

    Object postCellMeetingCanceled(
            int meetingId,
            CellMeetingCanceledRequest body,
            Continuation cont
    );
}
