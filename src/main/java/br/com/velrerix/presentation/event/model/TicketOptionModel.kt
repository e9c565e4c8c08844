package br.com.velrerix.presentation.event.model

import app.event.model.EventAttraction

/**
 * Read-only accessors over one attraction; each may return null.
 */
class TicketOptionModel(val entity: EventAttraction) {
    fun getLabel(): String? = entity.description

    fun getValue(): String? = entity.title

    fun getCode(): String? = entity.photo

    fun getHint(): String? = entity.name

    fun getNote(): String? = entity.url
}
