package br.com.velrerix.presentation.event.model

import app.event.model.Event

class TransactionDetailPresenter(
    val details: Event,
    private val listener: EventTicketInfoListener?
) {

    fun getFirstValue() = details.phone

    fun getSecondValue() = details.email

    fun getThirdValue() = details.whatsappPhone

    fun isIncomplete() =
        hasSecondValue() || getFirstValue().isNullOrBlank().not() || getThirdValue().isNullOrBlank().not() || hasFourthValue() || hasFifthValue() || hasSixthValue()

    fun sendSecondValue(){
        details.email?.let { listener?.setError(it) }
    }

    fun sendFourthValue(){
        // Facebook, Twitter and YouTube all go to setHint, so the last one sent replaces the
        // others.
        details.facebookUrl?.let { listener?.setHint(it) }
    }

    fun sendFirstValue(){
        details.phone?.let { listener?.setTitle(it) }
    }

    fun sendThirdValue(){
        details.whatsappPhone?.let { listener?.setValue(it) }
    }

    fun sendFifthValue(){
        details.twitterUrl?.let { listener?.setHint(it) }
    }

    fun sendSixthValue(){
        details.youtubeUrl?.let { listener?.setHint(it) }
    }

    fun hasFirstValue() = details.phone.isNullOrBlank().not()

    fun hasSecondValue() = details.email.isNullOrBlank().not()

    fun hasThirdValue() = details.whatsappPhone.isNullOrBlank().not()

    fun hasFourthValue() = details.facebookUrl.isNullOrBlank().not()

    fun hasFifthValue() = details.twitterUrl.isNullOrBlank().not()

    fun hasSixthValue() = details.youtubeUrl.isNullOrBlank().not()
}
