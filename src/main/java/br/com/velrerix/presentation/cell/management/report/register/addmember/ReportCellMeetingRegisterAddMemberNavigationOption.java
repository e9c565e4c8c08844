/*
 * States of adding a member to a report: idle, back, search, photo, field binding, and request
 * processing, failure and completion.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember;

public enum ReportCellMeetingRegisterAddMemberNavigationOption {
    IDLE, BACK, SEARCH_MEMBER, ADD_PHOTO, ADD_MEMBER_BIND_FIELDS, ADD_REQUEST_PROCESSING, ADD_REQUEST_ERROR,
    ADD_REQUEST_PROCESSED
}
