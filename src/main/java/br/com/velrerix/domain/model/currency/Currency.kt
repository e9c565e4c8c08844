package br.com.velrerix.domain.model.currency

/** The currencies amounts come in, by their ISO 4217 codes (the backend's "currency" values). */
enum class Currency {
    BRL,
    USD,
    EUR,
}
