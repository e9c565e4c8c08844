/*
 * Resolves the cell meeting register view model through Koin in the scope of a given activity, as
 * a plain function that an activity can hand to lazy.
 */
package br.com.velrerix.presentation.cell.management.report.register

import androidx.activity.ComponentActivity
import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The opt-in covers the Koin calls in invoke that are marked as internal API. When extrasProducer
 * is given, it replaces the activity's default creation extras. parameters reach the factory only
 * when the store holds no instance yet.
 */
@OptIn(KoinInternalApi::class)
class ReportCellMeetingRegisterViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ReportCellMeetingRegisterViewModel {
    /**
     * Resolves through the activity's ViewModelStore, so repeated calls and recreations return the
     * same instance while that store lives.
     */
    override fun invoke(): ReportCellMeetingRegisterViewModel =
        resolveViewModel(
            ReportCellMeetingRegisterViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
}
