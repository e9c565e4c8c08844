package br.com.velrerix.presentation.cell.management.dashboard

/**
 * One cell on the dashboard, with its texts already resolved (nomenclature applied). The adapter
 * reads the texts under the names of the views that show them.
 */
data class DashboardCellUI(
    val id: Long,
    val name: String,
    val image: String?,
    val nextMeetingId: Int,
    val currentMeetingId: Int?,
    val pendingReports: Int,
    val pendingReportsString: String,
    val reportsHint: String,
    val leadersString: String,
    val auxiliariesString: String,
    val hasMaterialAvailable: Boolean,
    val materialButtonTitle: String,
    val materialResourceUri: String?,
    val materialHint: String,
    val materialAvailableHint: String,
) {
    val leaders: String get() = leadersString
    val auxiliaries: String get() = auxiliariesString
    val pendingReportsTotal: Int get() = pendingReports
    val pendingReportsButton: String get() = pendingReportsString
    val pendingReportsMessage: String get() = reportsHint
    val currentMaterialButton: String get() = materialButtonTitle
    val availableMaterialNomenclatureText: String get() = materialAvailableHint
    val simpleMaterialNomenclatureText: String get() = materialHint
}
