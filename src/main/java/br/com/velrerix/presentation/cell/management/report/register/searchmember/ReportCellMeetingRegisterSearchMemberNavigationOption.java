/*
 * Declares six plain constants with no fields or behaviour, for callers to pick one by name.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember;

public enum ReportCellMeetingRegisterSearchMemberNavigationOption {
    IDLE,
    BACK,
    ADD_MEMBER,
    REQUEST_PROCESSING,
    REQUEST_PROCESSED,
    REQUEST_ERROR
}
