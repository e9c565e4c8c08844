/*
 * Reads the bundled settings_menu raw resource as UTF-8 text and parses it with Gson into a list
 * of SettingsMenuItemResponse.
 */
package br.com.velrerix.data.data_sources.settings

import android.content.Context
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream

class SettingsMenuLocalDataSourceImpl : SettingsDataSource {

    override fun getSettingsList(context: Context) =
        Gson().fromJson(
            context.resources.openRawResource(R.raw.settings_menu).readStream(),
            Array<SettingsMenuItemResponse>::class.java
        ).toList()

    /**
     * Takes available() as the full length and fills the buffer with a single read. An IOException
     * gives null instead of propagating.
     */
    fun InputStream.readStream() = try {
        val size: Int = available()
        val buffer = ByteArray(size)
        read(buffer, 0, size)
        String(buffer, Charsets.UTF_8)
    } catch (ex: IOException) {
        null
    }
}
