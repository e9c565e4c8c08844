package br.com.velrerix.domain.model.currency

/**
 * The currencies a church may use, named by their ISO 4217 codes as the backend sends them.
 */
enum class Currency {
    BRL, USD, EUR, GBP, ARS, BOB, CLP, COP, MXN, PEN, PYG, UYU, CAD, AUD
}
