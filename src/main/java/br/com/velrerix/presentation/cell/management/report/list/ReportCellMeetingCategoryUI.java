/*
 * Report list filter categories, all, pending or filled, each tied to its label string resource.
 */
package br.com.velrerix.presentation.cell.management.report.list;

import br.com.velrerix.comuvidaplena.R;

public enum ReportCellMeetingCategoryUI {
    ALL(R.string.report_cell_meeting_hint_filter_all),
    PENDING(R.string.report_cell_meeting_hint_filter_pending),
    FILLED(R.string.report_cell_meeting_hint_filter_filled);

    /**
     * Holds a resource id, not text, so it must be resolved through Android Resources.
     */
    private final int stringRes;

    ReportCellMeetingCategoryUI(int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
