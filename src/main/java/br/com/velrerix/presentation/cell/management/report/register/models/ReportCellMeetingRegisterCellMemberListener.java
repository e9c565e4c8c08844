/*
 * Callback contract a member list uses to report a member's selection or removal together with its
 * list position.
 */
package br.com.velrerix.presentation.cell.management.report.register.models;

public interface ReportCellMeetingRegisterCellMemberListener {
    void onMemberSelected(ReportCellMeetingRegisterCellMemberUI member, int position);
    void onMemberRemoved(ReportCellMeetingRegisterCellMemberUI member, int position);
}
