package br.com.velrerix.presentation.event.pages.list

/** A navigation of the event list screen, with its payload. */
class TextInputState(
    val option: EventListNavigationOptions,
    val payload: Any?
)
