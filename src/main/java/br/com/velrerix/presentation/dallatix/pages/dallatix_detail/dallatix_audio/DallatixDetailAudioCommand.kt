/*
 * Pairs a requested audio action with an optional payload for the view.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

class DallatixDetailAudioCommand(
    val action: DallatixDetailAudioAction,
    private val payload: Any?
)
