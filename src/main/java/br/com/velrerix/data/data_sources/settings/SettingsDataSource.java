/*
 * Declares a source for settings menu items that, unlike the suspend-based sources, returns its
 * list directly.
 */
package br.com.velrerix.data.data_sources.settings;

import android.content.Context;

import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse;

import java.util.List;

public interface SettingsDataSource {

    /**
     * Synchronous and needs a Context.
     */
    List<SettingsMenuItemResponse> getSettingsList(Context context);

}
