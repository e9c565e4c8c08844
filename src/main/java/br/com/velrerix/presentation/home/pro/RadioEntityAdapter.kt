/*
 * Adapts a HomeRadio to the Radio interface, turning each null field into an empty string and
 * always returning an empty token.
 */
package br.com.velrerix.presentation.home.pro

import br.com.velrerix.models.player.Radio
import home.HomeRadio

class RadioEntityAdapter(private val entity: HomeRadio) : Radio {

    override fun getTitle(): String = entity.title ?: ""

    override fun getResource(): String = entity.url ?: ""

    override fun getImage(): String = entity.imageUrl ?: ""

    override fun getToken(): String = ""
}
