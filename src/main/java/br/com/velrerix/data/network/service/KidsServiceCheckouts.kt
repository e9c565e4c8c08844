package br.com.velrerix.data.network.service

/** The statuses of the check-ins the checkout list shows: kids checked in and not yet checked out. */
const val KIDS_CHECKOUT_STATUS_LIST = "validated"

/**
 * The check-ins of [date] that can be checked out, a page at a time.
 */
suspend fun KidsService.getKidsCheckoutList(limit: Int?, offset: Int?, date: String, fields: String?) =
    getKidsCheckoutList(limit, offset, date, KIDS_CHECKOUT_STATUS_LIST, fields)
