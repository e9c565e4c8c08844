/*
 * Resolves the add-member view model through Koin, held in the activity's view model store and the
 * activity's Koin scope, so repeated calls while that store lives return the same instance.
 */
package br.com.velrerix.presentation.cell.management.report.register.addmember

import androidx.activity.ComponentActivity
import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ReportCellMeetingRegisterAddMemberViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ReportCellMeetingRegisterAddMemberViewModel>(0),
    Function0<ReportCellMeetingRegisterAddMemberViewModel> {
    /**
     * Custom extras are used when the producer returns non-null, otherwise the activity's default
     * creation extras; the parameters lambda is handed on without being invoked here.
     */
    override fun invoke(): ReportCellMeetingRegisterAddMemberViewModel =
        resolveViewModel(
            ReportCellMeetingRegisterAddMemberViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = this.parameters
        )
}
