/*
 * Pairs a navigation option with an untyped payload for the detail screen's view model.
 */
package br.com.velrerix.presentation.event.pages.detail

class NavigationEvent(val option: EventDetailNavigationOptions, val data: Any?)
