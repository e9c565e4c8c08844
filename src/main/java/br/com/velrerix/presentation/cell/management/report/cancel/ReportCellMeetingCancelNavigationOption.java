/*
 * States for canceling a meeting report: idle, back, and request processing, failure and
 * completion.
 */
package br.com.velrerix.presentation.cell.management.report.cancel;

public enum ReportCellMeetingCancelNavigationOption {
    IDLE, BACK, CANCEL_REQUEST_PROCESSING, CANCEL_REQUEST_ERROR, CANCEL_REQUEST_PROCESSED
}
