/*
 * Destinations of the cell management screens: report lists, report detail or creation, and
 * materials.
 */
package br.com.velrerix.presentation.cell.management;

public enum CellManagementNavigate {
    REPORTS, REPORTS_PENDING, REPORT_DETAIL, REPORT_NEW, MATERIALS, MATERIAL_DETAIL
}
