package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import android.os.Bundle
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * The preaches home in its own screen (when no home tab hosts it), with an up button.
 */
class DallatixHomeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dallatix_home_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.dallatix_home_fragment, DallatixHomeFragment(homeAsUpEnabled = true))
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
