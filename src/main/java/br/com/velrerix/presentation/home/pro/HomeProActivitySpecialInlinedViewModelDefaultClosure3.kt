/*
 * Resolves an EventCalendarViewModel through Koin each time it is invoked, tying the instance to
 * the activity's ViewModelStore and scope so repeated calls on one store get the stored instance
 * back.
 */
package br.com.velrerix.presentation.home.pro

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HomeProActivitySpecialInlinedViewModelDefaultClosure3(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
    ) : () -> EventCalendarViewModel {
        /**
         * Reading viewModelStore before the activity is attached to its application throws, so
         * invoke only from onCreate onward; parameters stays an unevaluated lambda for Koin to
         * call.
         */
        override operator fun invoke(): EventCalendarViewModel =
                resolveViewModel(
                    EventCalendarViewModel::class, activity.viewModelStore, extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                    qualifier = qualifier, scope = activity.getKoinScope(), parameters = parameters
                )
    }
