/*
 * Exposes the activity's onNextClick as a function value that takes a navigation option.
 */
package br.com.velrerix.presentation.cell.management.report.register

internal class NextClickAction(
    receiver: ReportCellMeetingRegisterActivity,
) : (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit by receiver::onNextClick
