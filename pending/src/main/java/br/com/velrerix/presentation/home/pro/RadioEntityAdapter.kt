package br.com.velrerix.presentation.home.pro

import br.com.velrerix.models.player.Radio
import home.HomeRadio

class RadioEntityAdapter(private val entity: HomeRadio) : Radio {

    override val title: String
        get() = entity.title ?: ""

    override val resource: String
        get() = entity.url ?: ""

    override val image: String
        get() = entity.imageUrl ?: ""

    override val token: String
        get() = ""
}
