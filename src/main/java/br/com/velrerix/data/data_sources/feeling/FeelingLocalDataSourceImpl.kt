/*
 * Keeps two feeling values in the preferences behind PreferencesWrapper, a text and an integer
 * counter. Each getter reads the same key its setter writes, so a read returns the last value set.
 */
package br.com.velrerix.data.data_sources.feeling

import analytics.PreferencesWrapper

internal class FeelingLocalDataSourceImpl : FeelingLocalDataSource {
    override fun getFeelingText(): String {
        return PreferencesWrapper.getInstance().getString("br.com.velrerix.last_feeling_date")
    }

    override fun setFeelingText(date: String) {
        PreferencesWrapper.getInstance()
            .setString("br.com.velrerix.last_feeling_date", date)
    }

    /**
     * Returns 0 until a counter has been stored.
     */
    override fun getFeelingIndex(): Int {
        return PreferencesWrapper.getInstance()
            .getInt("br.com.velrerix.feeling_last_answered_counter", 0)
    }

    override fun setFeelingIndex(index: Int) {
        PreferencesWrapper.getInstance().setInt("br.com.velrerix.feeling_last_answered_counter",
            index)
    }
}
