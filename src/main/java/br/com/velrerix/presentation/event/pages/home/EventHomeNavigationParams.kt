/*
 * Holds a navigation option together with an untyped, nullable payload.
 */
package br.com.velrerix.presentation.event.pages.home

class EventHomeNavigationParams(
    val option: EventHomeNavigationOptions,
    val payload: Any?
)
