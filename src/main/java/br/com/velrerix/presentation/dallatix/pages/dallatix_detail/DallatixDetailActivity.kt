/*
 * Hosts one DallatixDetailFragment and returns its playback percent to the caller. The id comes
 * from the "id" query parameter of a deep-link URI, or else from the DALLATIX_ID extra set by
 * start(). The field `fragment` is set in onCreate, either by adding a new fragment or by finding
 * the one the fragment manager restored. onBackPressed reads the fragment's percent into the
 * result that start()'s caller receives.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ui.binding.activityBinding
import br.com.velrerix.comuvidaplena.R
import app.databinding.DallatixDetailActivityBinding
import br.com.velrerix.presentation.base.activity.BaseActivity

class DallatixDetailActivity : BaseActivity() {
    private val bindingDelegate = activityBinding<DallatixDetailActivityBinding>(R.layout.dallatix_detail_activity)
    private val binding: DallatixDetailActivityBinding by bindingDelegate

    private var fragment: DallatixDetailFragment? = null

    /**
     * Returns null when there is no data URI or no "id" parameter. It also returns null when the
     * value is not an integer, for example "abc", where toInt throws and the exception is caught.
     */
    private fun parseIdParam(): Int? {
        try {
            return intent.data?.getQueryParameter("id")?.toInt()
        } catch (error: Exception) {
            return null
        }
    }

    private fun addDallatixFragment() {
        // An id from the URI takes priority over the extra. If neither is present, getIntExtra's
        // default passes 0 to the fragment.
        fragment = DallatixDetailFragment.newInstance(parseIdParam() ?: intent.getIntExtra(DALLATIX_ID, 0))

        supportFragmentManager
            .beginTransaction()
            .add(R.id.dallatix_detail_fragment, fragment!!)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // ensures that all the fragments receive the onActivityResult callback
        supportFragmentManager.fragments.forEach { _fragment ->
            _fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val intent = Intent()

        // Progress is updated before percent is read, so the result carries the latest value. With
        // no linked fragment, the extra is null.
        fragment?.updatePlaybackProgress()

        intent.putExtra(DALLATIX_PERCENT, fragment?.percent)

        // The result is set before super.onBackPressed, so it is already in place when the
        // activity finishes.
        setResult(RESULT_OK, intent)

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // After recreation the fragment manager restores the fragment itself, so adding again
        // would stack a duplicate. In that case the field is re-linked to the restored fragment.
        if (savedInstanceState == null) {
            addDallatixFragment()
        } else {
            fragment = supportFragmentManager.findFragmentById(R.id.dallatix_detail_fragment) as? DallatixDetailFragment
        }
    }

    companion object {
        /**
         * Both keys carry the package name as a prefix, which keeps them distinct from other
         * extras.
         */
        const val DALLATIX_ID = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_id"
        const val DALLATIX_PERCENT = "br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_percent"

        /**
         * The caller receives DALLATIX_PERCENT in its onActivityResult under this requestCode.
         */
        fun start(activity: Activity, dallatixId: Int, requestCode: Int) {
            val intent = Intent(activity, DallatixDetailActivity::class.java)
            intent.putExtra(DALLATIX_ID, dallatixId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
