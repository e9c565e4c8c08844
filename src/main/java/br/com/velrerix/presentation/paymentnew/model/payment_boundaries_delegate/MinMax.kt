package br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate

/** Which limit of a payment method an amount broke. */
enum class MinMax { MIN, MAX }
