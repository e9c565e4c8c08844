package br.com.velrerix.presentation.kids.screens.create_reservation

import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * Emits the processing state for save reservation.
 *
 * @property model The view model instance containing the reservation status flow.
 * @constructor Creates a processing emitter for the given model.
 */
internal class SaveReservationStartHandler(
    private val model: CreateKidsReservationViewModel,
) : suspend (FlowCollector<String>) -> Unit {
    /**
     * Emits the processing state to the reservation status flow.
     */
    override suspend fun invoke(collector: FlowCollector<String>) {
        // The collector is never used, so nothing reaches downstream; only the view model's status
        // flow sees Processing, before the upstream emits.
        model.reservationStatus.emit(ProcessState.Processing())
    }
}
