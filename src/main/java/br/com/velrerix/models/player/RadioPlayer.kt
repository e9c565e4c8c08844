package br.com.velrerix.models.player

/**
 * A [MediaPlayer] over a list of radios, one of them selected; [RadioPlayerImpl] implements it.
 */
interface RadioPlayer : MediaPlayer {
    var radioList: List<Radio>
    var selectedRadioPos: Int
    val selectedRadio: Radio?

    fun hasNextRadio(): Boolean
    fun hasPreviousRadio(): Boolean
    fun nextRadio()
    fun previousRadio()

    /** Prepares the selected radio. */
    fun prepareRadio()
}
