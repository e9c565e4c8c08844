/*
 * Configures the live home screen's channel carousel and transmission list, and binds the
 * single-channel card. setupChannels lays the channels out horizontally with an edge margin,
 * inter-item spacing and snapping. setupTransmissions turns off the list's own nested scrolling
 * and watches scrolling of the enclosing content view instead, so paging follows the outer scroll.
 * Each setup call adds decorations and listeners again, so these belong to a binding's one-time
 * setup.
 */
package br.com.velrerix.presentation.live.home

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.LiveHomeFragmentBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.live.LiveChannelUI
import decoration.MarginItemDecoration
import decoration.SpaceItemDecoration
import listener.EndlessScrollListener

fun LiveHomeFragmentBinding.setupChannels(channelsAdapter: LiveChannelAdapter) {
    rcvChannels.apply {
        layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        adapter = channelsAdapter

        val leftSpace = resources.getDimensionPixelOffset(R.dimen.space_4x)

        addItemDecoration(
            MarginItemDecoration(
                leftSpace, false
            )
        )

        val interItemSpace = resources.getDimensionPixelOffset(R.dimen.space_2x)

        addItemDecoration(
            SpaceItemDecoration(
                interItemSpace,
                0
            )
        )

        val snapHelper = LinearSnapHelper()
        // attachToRecyclerView throws if the list already has a fling listener, so a second
        // setupChannels on the same binding fails here.
        snapHelper.attachToRecyclerView(this)
    }
}

fun LiveHomeFragmentBinding.bindChannel(
    channelUI: LiveChannelUI,
    onClickListener: ((LiveChannelUI) -> Unit)
) {
    viewSingleChannel.apply {
        card.apply {
            // Zero radius, stroke and elevation make the card look like a flat row instead of a
            // raised card.
            radius = 0f
            strokeWidth = 0
            elevation = 0f
        }
        channel = channelUI
        // The listener captures this channelUI, so a later bindChannel call is needed to send a
        // different channel on click.
        card.setOnClickListener {
            onClickListener.invoke(channelUI)
        }
        card.show()
    }
}

fun LiveHomeFragmentBinding.setupTransmissions(
    transmissionAdapter: LiveTransmissionAdapter,
    isLoading: () -> Boolean,
    onLoadMore: () -> Unit
) {
    rcvTransmissions.apply {
        adapter = transmissionAdapter
        addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))
        // With nested scrolling off, the list scrolls only as part of viewContent, which is why
        // the endless listener is attached there and given the list's layout manager.
        isNestedScrollingEnabled = false
    }
    viewContent.apply {
        setOnScrollChangeListener(object :
            EndlessScrollListener(
                rcvTransmissions.layoutManager
            ) {
            override fun onLoadMore(dx: Int, dy: Int) {
                onLoadMore.invoke()
            }

            // The lambda is called each time the listener asks, so it returns the caller's current
            // loading flag rather than one captured at setup.
            override fun isLoading(): Boolean {
                return isLoading.invoke()
            }
        })
    }
}
