/*
 * Pairs paging metadata with the mutable list of meeting rows gathered for one category.
 */
package br.com.velrerix.presentation.cell.management.report.list

import app.paging.Meta as PagingMeta

data class PagedListUI(var meta: PagingMeta, val items: MutableList<ReportCellMeetingUI>)
