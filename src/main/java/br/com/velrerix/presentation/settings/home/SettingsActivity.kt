/*
 * Hosts the settings screen. onCreate binds the layout, sets the toolbar and title, then puts a
 * new SettingsFragment into the settings_fragment container; start launches the screen with an
 * email extra.
 */
package br.com.velrerix.presentation.settings.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.comuvidaplena.R
import app.databinding.SettingsActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import ui.binding.activityBinding

class SettingsActivity : BaseActivity() {

    private val bindingProperty = activityBinding<SettingsActivityBinding>(R.layout.settings_activity)
    private val binding by bindingProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets data-bound views in the layout observe LiveData through this activity's lifecycle.
        binding.lifecycleOwner = this

        setupToolbar()
        showSettingsFragment()
    }

    /**
     * Exibe o fragmento de configurações no container da tela.
     */
    private fun showSettingsFragment() {
        // Runs on every onCreate, including after recreation, so any fragment restored into the
        // container is replaced by a fresh one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_fragment, SettingsFragment.newInstance())
            .commit()
    }

    /**
     * Implementa e ajusta o comportamento da ToolBar.
     */
    private fun setupToolbar() {
        setupToolbar(binding.toolbar.toolbar)
        title = getString(R.string.settings_home_toolbar_title)
    }

    companion object {
        fun start(activity: Activity, email: String) {
            val intent = Intent(activity, SettingsActivity::class.java).apply {
                // Anything that reads this extra must use the same key string.
                putExtra("br.com.velrerix.settings_args_email", email)
            }

            activity.startActivity(intent)
        }
    }
}
