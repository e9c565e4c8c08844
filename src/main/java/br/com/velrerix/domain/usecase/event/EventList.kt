package br.com.velrerix.domain.usecase.event

import app.event.model.Event
import app.paging.PagedList

/**
 * One page of events, as [ListEventUseCase.listEvents] returns it from the repository.
 */
typealias EventList = PagedList<Event>
