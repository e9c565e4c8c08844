/*
 * Shows a vertical list of images whose drawable resource names arrive in the launching intent.
 * `start` copies the names into an intent extra. `onCreate` turns each name into a drawable and
 * then hands the finished list to the adapter. `loadDrawables` must run before
 * `setupRecyclerView`, because the adapter receives the list only once, when the recycler view is
 * set up.
 */
package br.com.velrerix.presentation.donation.bankaccount

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.drawables.DrawableAdapter
import analytics.getResourceId
import br.com.velrerix.comuvidaplena.R
import app.databinding.ActivityBankAccountBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import androidx.core.content.ContextCompat
import decoration.ItemSpacingDecoration
import ui.binding.activityBinding

class BankAccountActivity : BaseActivity() {

    private val binding by activityBinding<ActivityBankAccountBinding>(R.layout.activity_bank_account)
    private val adapter = DrawableAdapter()
    private val drawables = mutableListOf<Drawable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.bottomBar.toolbar)
        setContentView(binding.root)
        loadDrawables()
        setupRecyclerView()

    }

    /**
     * Looks up each name as a drawable resource. A name that resolves to id 0 (no such resource)
     * is skipped, as is a lookup that returns no drawable. The resulting list can therefore be
     * shorter than the list of names. The extra is expected to have been set by `start`.
     */
    private fun loadDrawables() {
        (intent?.getStringArrayListExtra("DRAWABLE_LIST_NAME") as ArrayList<String>).forEach { drawableName ->
            val resId = applicationContext.getResourceId(drawableName, "drawable")
            if (resId != 0) {
                ContextCompat.getDrawable(applicationContext, resId)?.let { drawables.add(it) }
            }
        }
    }

    private fun setupRecyclerView() = with(binding.list) {
        adapter = this@BankAccountActivity.adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        addItemDecoration(
            ItemSpacingDecoration(
                resources.getDimension(R.dimen.padding_or_margin_normal).toInt(),
            ),
        )
        // The drawables are passed to the adapter in a single call, so anything added to
        // `drawables` after this point never reaches the list.
        this@BankAccountActivity.adapter.addItems(drawables)
    }

    companion object {
        fun start(activity: Activity, drawableNameList: List<String>) {
            val intent = Intent(activity, BankAccountActivity::class.java).apply {
                // The names are copied into a new `ArrayList`, because the string-list extra
                // accepts only that type.
                putStringArrayListExtra("DRAWABLE_LIST_NAME", arrayListOf<String>().apply { addAll(drawableNameList) })
            }
            activity.startActivity(intent)
        }
    }
}
