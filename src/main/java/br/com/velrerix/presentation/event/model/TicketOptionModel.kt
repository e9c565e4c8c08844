/*
 * Exposes an event attraction's description, title, photo, name and url as nullable getters for
 * display, each read directly from the entity.
 */
package br.com.velrerix.presentation.event.model

import app.event.model.EventAttraction

class TicketOptionModel(val entity: EventAttraction) {
    fun getDescription(): String? = entity.description

    fun getTitle(): String? = entity.title

    fun getPhoto(): String? = entity.photo

    fun getName(): String? = entity.name

    fun getUrl(): String? = entity.url
}
