/*
 * Wraps the star layout in a FrameLayout and, once a download item is supplied, opens the
 * exclusive content bottom sheet whenever the root is tapped.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SmallGroupStarComponentBinding
import smallgroup.ui.DownloadItemModel

@SuppressLint("ViewConstructor")
class SmallGroupStarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: SmallGroupStarComponentBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = SmallGroupStarComponentBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Overloads rather than overrides the View click setter; each tap shows a new sheet through
     * the item's header fragment manager, and a later call replaces the earlier listener on the
     * root.
     */
    fun setOnClickListener(starComponentItem: DownloadItemModel) {
        binding.root.setOnClickListener {
            ExclusiveContentFragment.createInstance().show(
                starComponentItem.itemHeaderModel.fragmentManager, "ExclusiveContentFragment"
            )
        }
    }
}
