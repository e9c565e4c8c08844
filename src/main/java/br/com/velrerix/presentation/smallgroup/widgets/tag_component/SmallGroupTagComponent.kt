/*
 * Shows a horizontal list of small group tags under a title. setup builds a new adapter,
 * optionally recolors or hides the title, and reconfigures the RecyclerView's layout manager,
 * spacing decoration and adapter. setupEmptyComponent reuses setup with one placeholder group and
 * zero spacing.
 */
package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import app.smallgroup.SmallGroupTagAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.extensions.hide
import app.databinding.SmallGroupTagComponentBinding
import decoration.SpacingDecoration

class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: SmallGroupTagComponentBinding
    /**
     * Replaced on every setup call; lateinit because no adapter exists until setup runs.
     */
    private lateinit var adapter: SmallGroupTagAdapter

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = SmallGroupTagComponentBinding.inflate(layoutInflater, this, true)
    }

    fun setup(
        smallGroups: List<SmallGroup>,
        spacingTop: Int? = null,
        spacingBottom: Int? = null,
        hideTitle: Boolean? = false,
        overrideOnClick: Boolean? = false,
        onSurfaceTitleColor: Boolean? = false,
    ) {
        adapter = SmallGroupTagAdapter(smallGroups, overrideOnClick, hideTitle)
        // The nullable flags are compared with true, so null behaves like false.
        if (onSurfaceTitleColor == true) {
            binding.smallGroupExclusiveComponentTitle.setTextColor(ContextCompat.getColor(context, R.color.on_surface))
        }
        binding.tagList.setupRecyclerView(
            adapter,
            spacingTop,
            spacingBottom
        )
        // This branch only hides the title; a later call with false does not make it visible
        // again.
        if (hideTitle == true) {
            binding.smallGroupExclusiveComponentTitle.hide()
        }
    }

    fun setupEmptyComponent(loadingFromSmallGroupsActivity: Boolean? = false) {
        val name = ""
        // One group with a null id and null remaining fields serves as a placeholder tag;
        // overrideOnClick and onSurfaceTitleColor stay at false.
        val smallGroups = listOf(SmallGroup(id = null, name, null, null))
        setup(
            smallGroups = smallGroups,
            spacingTop = 0,
            spacingBottom = 0,
            hideTitle = loadingFromSmallGroupsActivity
        )
    }

    private fun RecyclerView.setupRecyclerView(
        adapter: SmallGroupTagAdapter,
        spacingTop: Int? = null,
        spacingBottom: Int? = null,
    ) {
        for (i in 0 until itemDecorationCount) {
            removeItemDecorationAt(i)
        }
        layoutManager =
            LinearLayoutManager(
                this@SmallGroupTagComponent.binding.root.context,
                RecyclerView.HORIZONTAL,
                false
            )
        // Null spacing falls back to the normal dimension for top and the small one for bottom;
        // setupEmptyComponent passes 0, so both become zero. getDimension returns pixels as a
        // float, which toInt truncates.
        addItemDecoration(
            SpacingDecoration(
                top = spacingTop ?: context.resources.getDimension(R.dimen.padding_or_margin_normal).toInt(),
                bottom = spacingBottom ?: context.resources.getDimension(R.dimen.padding_or_margin_small).toInt(),
            )

        )
        // Qualified with the receiver label because the adapter parameter shadows the RecyclerView
        // property.
        this@setupRecyclerView.adapter = adapter
    }
}
