/*
 * Persists a session token and a user id in the shared PreferencesWrapper instance and reads each
 * back under the same key.
 */
package br.com.velrerix.data.data_sources.user

import analytics.PreferencesWrapper

class SoundcloudAccessTokenStorageImpl : UserLocalDataSource {
    override fun saveUserSession(token: String, userId: Long) {
        PreferencesWrapper.getInstance().setString("br.com.velrerix.user_soundcloud_access_token", token)

        PreferencesWrapper.getInstance().setLong("br.com.velrerix.user_soundcloud_access_update_time", userId)
    }

    override fun getUserToken(): String {
        // Falls back to an empty string when no token has been saved.
        return PreferencesWrapper.getInstance().getString("br.com.velrerix.user_soundcloud_access_token", "")
    }

    override fun getUserId(): Long {
        return PreferencesWrapper.getInstance().getLong("br.com.velrerix.user_soundcloud_access_update_time")
    }
}
