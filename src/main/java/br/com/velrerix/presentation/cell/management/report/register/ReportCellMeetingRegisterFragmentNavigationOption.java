/*
 * Tabs of the report register screen, each carrying the page position of its fragment.
 */
package br.com.velrerix.presentation.cell.management.report.register;

public enum ReportCellMeetingRegisterFragmentNavigationOption {
    PARTICIPANTS(0),
    VISITORS(1),
    OBSERVATION(2);

    /**
     * Positions 0 to 2 follow declaration order, so a new tab must keep these numbers matching the
     * page order.
     */
    private final int fragmentPosition;

    ReportCellMeetingRegisterFragmentNavigationOption(int fragmentPosition) {
        this.fragmentPosition = fragmentPosition;
    }

    public int getFragmentPosition() {
        return fragmentPosition;
    }
}
