package br.com.velrerix.presentation.event.model

import app.event.model.Event

abstract class EventBaseModel(val entity: Event) {
    enum class EventBaseInscriptionStatus(val inscriptionStatusName: String) {
        NO_NEED_FOR_SUBSCRIPTION("no_subscriptions"),
        OPEN("active"),
        FULL("sold_out"),
        OUT_OF_DATE("expired"),
        SALE_NOT_STARTED("sale_not_started")
        // Caso o status da opção não seja esperado, assumirá NO_NEED_FOR_SUBSCRIPTION
    }

    /**
     * Retorna uma representação do model para o status das inscrições do evento.
     */
    val inscriptionStatus: EventBaseInscriptionStatus
        get() = entity.subscriptionStatus?.let { ticketStatus ->
            for (inscriptionStatus in EventBaseInscriptionStatus.values()) {
                // The first enum constant whose name matches wins, and the return leaves the
                // getter itself with that constant.
                if (ticketStatus == inscriptionStatus.inscriptionStatusName) return inscriptionStatus
            }
            // A non-null status that matches no constant ends up here, so only a null status
            // reaches the fallback.
            EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
        } ?: fallbackInscriptionStatus

    /**
     * Calcula e retorna um status para o evento mediante informação das inscrições.
     * Esse processo deve ser utilizado em caso de não ser retornado o status direto da API
     */
    val fallbackInscriptionStatus: EventBaseInscriptionStatus
        get() = entity.availableTicketsCount.let { availableTickets ->
            when {
                // An active subscription takes precedence over the ticket count, so a zero count
                // still reports OPEN.
                entity.isSubscriptionActive == true -> EventBaseInscriptionStatus.OPEN
                // An empty availableTickets string is read as a ticket-free event and is checked
                // before the zero count.
                entity.availableTickets == "" -> EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION
                availableTickets == 0 -> EventBaseInscriptionStatus.FULL
                else -> EventBaseInscriptionStatus.OUT_OF_DATE
            }
        }
}
