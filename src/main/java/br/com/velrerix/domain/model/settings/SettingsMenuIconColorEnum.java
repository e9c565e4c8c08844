package br.com.velrerix.domain.model.settings;

/**
 * Enum that represents the different colors for the settings menu item.
 */
public enum SettingsMenuIconColorEnum {
    /**
     * Colors a settings menu icon can take.
     */
    SECONDARY, ERROR,
}
