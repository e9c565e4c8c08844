/*
 * Navigation requests from report registration: idle, back, and adding or searching a participant
 * or a visitor.
 */
package br.com.velrerix.presentation.cell.management.report.register;

public enum ReportCellMeetingRegisterNavigationOption {
    IDLE,
    BACK,
    ADD_MEMBER_PARTICIPANT,
    ADD_MEMBER_VISITOR,
    SEARCH_MEMBER_PARTICIPANT,
    SEARCH_MEMBER_VISITOR
}
