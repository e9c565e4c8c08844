/*
 * Declares cell member, material and membership operations as Kotlin suspend functions. Each takes
 * a raw Continuation last and returns Object, which is either the result or the suspension marker.
 * The raw Continuation leaves result types unchecked, so callers must know what each call resumes
 * with.
 */
package br.com.velrerix.data.data_sources.cell;

import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest;
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface CellDataSource {
    Object getCellMemberProfiles(
            String cellIdParams,
            String nameParam,
            String roleParam,
            long limit,
            long page,
            int status,
            Continuation continuation);

    Object getCellMaterialList(
            long cellId,
            Map<String, String> filters,
            long sortBy,
            Continuation continuation
    );

    Object getCellMaterial(
            String cellMaterialId,
            Continuation continuation
    );

    Object deleteCellMembership(
            int cellMembershipId,
            Continuation continuation
    );

    /**
     * The two postCellMembership overloads are chosen at compile time by the static type of the
     * body: one takes an existent page request and the other a new page request.
     */
    Object postCellMembership(
            CellMembershipExistentPageRequest body,
            Continuation continuation
    );

    Object postCellMembership(
            CellMembershipNewPageRequest body,
            Continuation continuation
    );

    Object getCellList(
            Continuation continuation
    );

    Object getCell(
            int id,
            Continuation continuation
    );
}
