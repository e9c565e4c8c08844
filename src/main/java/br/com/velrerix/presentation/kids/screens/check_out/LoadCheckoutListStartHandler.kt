/*
 * Start callback that ignores its collector argument and does nothing except emit Processing on
 * loadCheckoutListStateMutable.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import br.com.velrerix.domain.model.kids.KidCheckout
import kotlinx.coroutines.flow.FlowCollector
import app.paging.PagedList
import app.resources.ProcessState

// Marks the checkout list as loading when its flow starts.
internal class LoadCheckoutListStartHandler(
    private val model: KidsCheckoutViewModel
) : suspend (FlowCollector<PagedList<KidCheckout>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagedList<KidCheckout>>) {
        model.loadCheckoutListStateMutable.emit(ProcessState.Processing())
    }
}
