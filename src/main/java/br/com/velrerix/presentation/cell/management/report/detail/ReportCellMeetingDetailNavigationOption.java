/*
 * Actions from the report detail screen: idle, back, edit the report or view its material.
 */
package br.com.velrerix.presentation.cell.management.report.detail;

public enum ReportCellMeetingDetailNavigationOption {
    IDLE, BACK, EDIT_REPORT, VIEW_MATERIAL
}
