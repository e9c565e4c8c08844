package br.com.velrerix.presentation.paymentnew.model

/** A one-off card payment or a monthly one. */
enum class Recurrence { UNIQUE, MONTHLY }
