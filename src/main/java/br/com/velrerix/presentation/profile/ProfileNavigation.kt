/*
 * Pairs a ProfileNavigationOptions value with an optional untyped payload.
 */
package br.com.velrerix.presentation.profile

class ProfileNavigation(val options: ProfileNavigationOptions, val payload: Any?)
