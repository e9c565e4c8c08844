/*
 * Stores the nomenclatures update time in the shared PreferencesWrapper singleton, writing and
 * reading one long under one fixed key.
 */
package br.com.velrerix.data.data_sources.nomenclature;

import analytics.PreferencesWrapper;

public final class NomenclatureDataSourceImpl implements NomenclatureDataSource {

    @Override
    public void setNomenclaturesUpdateTime(long updateTime) {
        // The key must match the one in getNomenclaturesUpdateTime, or reads will not see this
        // write.
        PreferencesWrapper.getInstance().setLong("br.com.velrerix.nomenclatures_update_time", updateTime);
    }

    @Override
    public long getNomenclaturesUpdateTime() {
        return PreferencesWrapper.getInstance().getLong("br.com.velrerix.nomenclatures_update_time");
    }

    public NomenclatureDataSourceImpl() {}
}
