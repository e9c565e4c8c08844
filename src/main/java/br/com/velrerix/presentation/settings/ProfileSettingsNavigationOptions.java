/*
 * Enumerates the four navigation outcomes that a profile settings flow can signal.
 */
package br.com.velrerix.presentation.settings;

public enum ProfileSettingsNavigationOptions {
    IDLE,
    EXECUTE_MENU_ACTION,
    DELETE_ACCOUNT,
    LOGOUT
}
