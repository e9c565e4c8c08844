/*
 * Initializes the Paper storage library with the context so that later Paper reads and writes can
 * reach their storage.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import androidx.startup.Initializer
import io.paperdb.Paper

/**
 * Initialize Paper.
 */
class PaperInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        context.initPaper()
    }

    private fun Context.initPaper() {
        Paper.init(this)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()
}
