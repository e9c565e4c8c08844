package br.com.velrerix.presentation.kids.screens.create_reservation

import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * Emits the error state for reservation save operations.
 *
 * @property model The associated [CreateKidsReservationViewModel] that holds the reservation status flow.
 * @constructor Creates a [SaveReservationErrorHandler] with the provided model.
 */
internal class SaveReservationErrorHandler(
    private val model: CreateKidsReservationViewModel,
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    /**
     * Emits an error [ProcessState] to the reservation status flow.
     */
    override suspend fun invoke(
        collector: FlowCollector<String>,
        error: Throwable,
    ) {
        // The error and collector are both ignored, so every failure maps to the same Error state
        // and the flow completes without rethrowing.
        model.reservationStatus.emit(ProcessState.Error())
    }
}
