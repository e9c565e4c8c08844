/*
 * Common activity base that installs a toolbar as the action bar with an up arrow, and turns a tap
 * on that arrow into ordinary back navigation.
 */
package br.com.velrerix.presentation.base.activity

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : AppCompatActivity() {

    open fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        enableHomeAsUp()
    }

    fun enableHomeAsUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow's id; returning true marks the item as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
