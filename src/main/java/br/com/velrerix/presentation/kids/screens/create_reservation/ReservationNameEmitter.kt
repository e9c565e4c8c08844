package br.com.velrerix.presentation.kids.screens.create_reservation

import kotlinx.coroutines.flow.FlowCollector
import app.resources.ProcessState

/**
 * Emits a [ProcessState.Processed] state for each collected reservation name.
 *
 * This class is intended to be used as a [FlowCollector] within a [CreateKidsReservationViewModel].
 * It emits to the reservation status flow of the view model.
 *
 * @property model The view model instance whose reservation status flow will receive the emitted state.
 * @constructor Creates a [ReservationNameEmitter] with the given view model.
 */
class ReservationNameEmitter(
    val model: CreateKidsReservationViewModel,
) : FlowCollector<String> {

    /**
     * Emits a [ProcessState.Processed] state carrying the given name to the reservation status flow.
     *
     * @param value The reservation name to emit.
     */
    suspend fun emitName(value: String) =
        model.reservationStatus.emit(ProcessState.Processed(value))

    /**
     * Collects the given value and emits it as a processed state.
     *
     * @param value The reservation name string to be emitted.
     */
    override suspend fun emit(value: String) = emitName(value)
}
