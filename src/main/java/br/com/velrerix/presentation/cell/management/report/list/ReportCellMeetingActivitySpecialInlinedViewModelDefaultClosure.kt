/*
 * Creates the ReportCellMeetingViewModel for an activity through Koin: each invocation reads the
 * activity's ViewModelStore, creation extras and Koin scope, then passes them with the qualifier
 * and parameters to resolveViewModel.
 */
package br.com.velrerix.presentation.cell.management.report.list

import androidx.activity.ComponentActivity
import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ReportCellMeetingActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The activity's store decides which existing view model instance is reused.
        val store = activity.viewModelStore
        // Extras from the producer take precedence; with no producer, the activity's default
        // creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()

        return resolveViewModel(
            ReportCellMeetingViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
