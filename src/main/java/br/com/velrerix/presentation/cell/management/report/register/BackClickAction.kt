/*
 * Exposes the activity's onBackClick as a function value that takes a navigation option.
 */
package br.com.velrerix.presentation.cell.management.report.register

internal class BackClickAction(
    receiver: ReportCellMeetingRegisterActivity,
) : (ReportCellMeetingRegisterFragmentNavigationOption) -> Unit by receiver::onBackClick
