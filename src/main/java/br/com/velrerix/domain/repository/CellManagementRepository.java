/*
 * Declares the cell, meeting, membership, material and member-profile operations of a repository,
 * following the Kotlin suspend calling convention. Each method takes a Continuation and returns
 * Object, which is either the finished value or the suspension marker. The Continuation is typed
 * to Result<?>, so successes and failures both come back through one wrapper. The two nested enums
 * are filters that callers pass into the list queries.
 */
package br.com.velrerix.domain.repository;

import app.date.BirthdayDate;
import br.com.velrerix.common.model.Result;
import app.model.CellMembership;
import app.model.CellMeetingCanceled;
import app.model.CellMeetingReported;

import kotlin.coroutines.Continuation;

public interface CellManagementRepository {

    /**
     * Filter passed to getCellMeetingList alongside its separate user and open-meeting flags.
     */
    enum MeetingType {
        ALL,
        PENDING,
        FILLED
    }

    /**
     * Picks which neighbouring material getCellMaterialList looks up relative to the given
     * date.
     */
    enum MaterialType {
        NEXT,
        PREVIOUS
    }

    /**
     * Adds a meeting membership identified entirely by URI strings: the cell, the profile and the
     * membership.
     */
    Object postMeetingMembership(String cellUri, String profileUri, String cellMembershipUri, Continuation<? super Result<?>> continuation);

    /**
     * Overload that sends a CellMembership object together with a material type string instead of
     * a profile URI and a membership URI.
     */
    Object postMeetingMembership(String cellUri,
                                 String cellMaterialType,
                                 CellMembership cellMembership,
                                 Continuation<? super Result<?>> continuation);

    Object getCellMeeting(int cellMeetingId, Continuation<? super Result<?>> continuation);

    Object deleteCellMembership(int cellMembershipId, Continuation<? super Result<?>> continuation);

    /**
     * The cell id here is a long, while getCell takes an int. The date, offset and MaterialType
     * together pick which material to return.
     */
    Object getCellMaterialList(long cellId,
                               BirthdayDate date,
                               long offset,
                               MaterialType type,
                               Continuation<? super Result<?>> continuation);

    Object getCell(int cellId, Continuation<? super Result<?>> continuation);

    Object getCellList(Continuation<? super Result<?>> continuation);

    Object getCellMaterial(String resourceUri, Continuation<? super Result<?>> continuation);

    /**
     * Member profiles are paged by limit and offset and shaped by the orderBy, fields and search
     * strings.
     */
    Object getCellMemberProfiles(String orderBy,
                                 String fields,
                                 String search,
                                 long limit,
                                 long offset,
                                 int wellelix,
                                 Continuation<? super Result<?>> continuation);

    /**
     * Paging takes a limit and an offset; the user and open-meeting filters are nullable
     * Booleans, so null differs from false.
     */
    Object getCellMeetingList(long limit,
                              int offset,
                              int welleLix,
                              String ordering,
                              String resourceUri,
                              Boolean isFilterCellMeetingFromUser,
                              Boolean isFilterOpenMeetings,
                              MeetingType meetingType,
                              Continuation<? super Result<?>> continuation);

    /**
     * Both patch calls address a meeting by its int id and send a body object: a report here, a
     * cancellation in patchMeetingCancel.
     */
    Object patchCellMeetingReport(int cellMeetingId, CellMeetingReported cellMeetingReported, Continuation<? super Result<?>> continuation);

    Object patchMeetingCancel(int cellMeetingId, CellMeetingCanceled cellMeetingCanceled, Continuation<? super Result<?>> continuation);
}
