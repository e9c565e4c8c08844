/*
 * Wraps an EventTicketInfoFieldFile entity without adding any behavior.
 */
package br.com.velrerix.presentation.event.model

import app.event.model.EventTicketInfoFieldFile

class TicketInfoModel(val entity: EventTicketInfoFieldFile)
