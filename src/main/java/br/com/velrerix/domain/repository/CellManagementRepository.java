package br.com.velrerix.domain.repository;

import app.date.BirthdayDate;
import app.model.CellMembership;
import app.model.CellMeetingCanceled;
import app.model.CellMeetingReported;

import kotlin.coroutines.Continuation;

/**
 * Each method is a suspending call seen from Java: it takes the continuation last and returns an
 * Object holding either the result or a suspension marker.
 */
public interface CellManagementRepository {

    /**
     * Filter passed to getCellsByFilter alongside its separate pending and filled flags.
     */
    enum MeetingType {
        ALL,
        PENDING,
        FILLED
    }

    /**
     * Picks which neighbouring material getAdjacentCellMaterial looks up relative to the given
     * date.
     */
    enum MaterialType {
        NEXT,
        PREVIOUS
    }

    Object addCellMember(String name, String email, String cellMobile, Continuation<? super Object> continuation);

    Object createCellMaterial(String cellId,
                              String cellMaterial,
                              CellMembership cellMembership,
                              Continuation<? super Object> continuation);

    Object deleteCellMaterial(int cellMaterialId, Continuation<? super Object> continuation);

    Object deleteCellMembership(int id, Continuation<? super Object> continuation);

    Object getAdjacentCellMaterial(long cellId,
                                   BirthdayDate date,
                                   long cellMembershipId,
                                   MaterialType materialType,
                                   Continuation<? super Object> continuation);

    Object getCell(int cellId, Continuation<? super Object> continuation);

    Object getCellList(Continuation<? super Object> continuation);

    Object getCellMaterial(String resourceUri, Continuation<? super Object> continuation);

    Object getCellMemberProfiles(String name,
                                 String email,
                                 String cellMobile,
                                 long cellId,
                                 long cellMembershipCreationDate,
                                 int cellMemberMaxLimit,
                                 Continuation<? super Object> continuation);

    /**
     * Paging takes an offset, a limit and a page number together; pending and filled are nullable
     * Booleans, so null differs from false.
     */
    Object getCellsByFilter(long offset,
                            int limit,
                            int page,
                            String sort,
                            String direction,
                            Boolean pending,
                            Boolean filled,
                            MeetingType groupFilter,
                            Continuation<? super Object> continuation);

    Object updateCell(int cellId, CellMeetingReported report, Continuation<? super Object> continuation);

    Object updateCellMembership(int cellMembershipId, CellMeetingCanceled report, Continuation<? super Object> continuation);
}
