/*
 * Hosts the terms-of-use screen. On first creation it reads an array of TermsOfUse from the
 * launching intent's extras. It passes that array under the same key into a TermsOfUseFragment
 * added to the terms_of_use_fragment container. Back presses do nothing here; the fragment
 * finishes this activity once acceptance succeeds.
 */
package br.com.velrerix.presentation.termsofuse

import android.os.Bundle
import androidx.core.os.bundleOf
import ui.binding.activityBinding
import br.com.velrerix.comuvidaplena.R
import app.databinding.ActivityTermsOfUseBinding
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.presentation.base.activity.BaseActivity

class TermsOfUseActivity : BaseActivity() {

    private val binding by activityBinding<ActivityTermsOfUseBinding>(R.layout.activity_terms_of_use)

    private var termsOfUse: Array<TermsOfUse> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            lifecycleOwner = this@TermsOfUseActivity
        }

        // Runs only on first creation, because after a configuration change the fragment manager
        // restores the fragment it already added, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val bundle = intent.extras

            if (bundle != null) {
                val serializable = bundle.getSerializable(TermsOfUseFragment.EXTRA_TERMS_OF_USE_LIST)

                // Without extras, termsOfUse stays empty and the fragment is still added with an
                // empty array.
                termsOfUse = serializable as Array<TermsOfUse>
            }

            showTermsFragment()
        }
    }

    private fun showTermsFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.terms_of_use_fragment,
                TermsOfUseFragment::class.java,
                bundleOf(TermsOfUseFragment.EXTRA_TERMS_OF_USE_LIST to termsOfUse)
            )
           .commit()
    }

    override fun onBackPressed() {
        /** Back navigation is disabled on this screen. */
    }

    companion object
}
