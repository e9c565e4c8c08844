package br.com.velrerix.presentation.bible

import android.os.Bundle
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * The bible reader on its own screen (from the menu): hosts BibleFragmentNew in standalone mode, so
 * its toolbar shows up and declining the download closes the screen.
 */
class BibleActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bible)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.bible_container, BibleFragmentNew.newInstance(true), TAG)
                .commit()
        }
    }

    /** Highlighted verses are cleared first; only then does back leave the screen. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG) as? BibleFragmentNew
        if (fragment?.handleBackPressed() != true) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAG = "BibleFragment"
    }
}
