/*
 * Reports which contact channels an event offers and forwards a chosen channel to an optional
 * EventTicketInfoListener. Each has-check treats null and blank as absent, but each send method
 * checks only for null, so a blank value is still forwarded. Without a listener, the send calls do
 * nothing.
 */
package br.com.velrerix.presentation.event.model

import app.event.model.Event

class TransactionDetailPresenter(
    val details: Event,
    private val listener: EventTicketInfoListener?
) {

    fun getPhone() = details.phone

    fun getEmail() = details.email

    fun getWhatsappPhone() = details.whatsappPhone

    /**
     * Returns true if any of the six channels is present. Phone and WhatsApp are checked inline
     * with the same blank rule that hasPhone and hasWhatsappPhone use.
     */
    fun hasContact() =
        hasEmail() || getPhone().isNullOrBlank().not() || getWhatsappPhone().isNullOrBlank().not() || hasFacebookUrl() || hasTwitterUrl() || hasYoutubeUrl()

    fun sendEmail(){
        details.email?.let { listener?.sendEmail(it) }
    }

    fun sendFacebookUrl(){
        // Facebook, Twitter and YouTube all go to openUrl, so the last one sent replaces the
        // others.
        details.facebookUrl?.let { listener?.openUrl(it) }
    }

    fun sendPhone(){
        details.phone?.let { listener?.callPhone(it) }
    }

    fun sendWhatsappPhone(){
        details.whatsappPhone?.let { listener?.openWhatsAppChat(it) }
    }

    fun sendTwitterUrl(){
        details.twitterUrl?.let { listener?.openUrl(it) }
    }

    fun sendYoutubeUrl(){
        details.youtubeUrl?.let { listener?.openUrl(it) }
    }

    fun hasPhone() = details.phone.isNullOrBlank().not()

    fun hasEmail() = details.email.isNullOrBlank().not()

    fun hasWhatsappPhone() = details.whatsappPhone.isNullOrBlank().not()

    fun hasFacebookUrl() = details.facebookUrl.isNullOrBlank().not()

    fun hasTwitterUrl() = details.twitterUrl.isNullOrBlank().not()

    fun hasYoutubeUrl() = details.youtubeUrl.isNullOrBlank().not()
}
