package br.com.velrerix.presentation.paymentnew.model

/** The steps of the payment screen: load the donation options, define the amount, choose how to pay. */
enum class PaymentStep { LOAD_OPTIONS, DEFINE_VALUE, CHOOSE_PAYMENT_FORM }
