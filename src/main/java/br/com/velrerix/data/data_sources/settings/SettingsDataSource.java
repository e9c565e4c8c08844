package br.com.velrerix.data.data_sources.settings;

import android.content.Context;

import java.util.List;

public interface SettingsDataSource {

    /**
     * Synchronous, needs a Context, and returns a raw List.
     */
    List getSettingsList(Context context);

}
