/*
 * Pairs a profile settings navigation option with an optional untyped argument.
 */
package device.info

import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions

class NavigationArgs(val options: ProfileSettingsNavigationOptions, val argument: Any?)
