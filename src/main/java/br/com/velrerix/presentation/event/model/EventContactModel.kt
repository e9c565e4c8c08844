/*
 * Supplies two display strings for a buyer info entry. The primary one is fieldName, or empty when
 * it is null or blank. The secondary one is info when it is not blank, otherwise the option name,
 * otherwise empty.
 */
package br.com.velrerix.presentation.event.model

import app.event.model.EventTicketBuyerInfo

class EventContactModel(val entity: EventTicketBuyerInfo) {
    fun getPrimaryName() =
        (entity.fieldName).let { if (it.isNullOrBlank()) return@let "" else return@let it }

    fun getSecondaryName() =
        (entity.info).let {
            if (!it.isNullOrBlank()) return@let it
            else return@let entity.option?.name ?: ""
        }
}
