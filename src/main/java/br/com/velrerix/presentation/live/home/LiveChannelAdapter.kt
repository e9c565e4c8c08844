/*
 * Shows a list of channel cards, each bound through data binding to one LiveChannelUI, and reports
 * a tapped card's channel to the click callback given at construction. Channels reach the adapter
 * only through addChannels, which adds them to the held list and redraws every row.
 */
package br.com.velrerix.presentation.live.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveHomeChannelItemBinding
import br.com.velrerix.presentation.live.LiveChannelUI

class LiveChannelAdapter(
    private val onClickListener: (LiveChannelUI) -> Unit
) : RecyclerView.Adapter<LiveChannelAdapter.LiveChannelViewHolder>() {
    /**
     * Backing list in display order; the position passed to onBindViewHolder indexes it directly.
     */
    private val channels = ArrayList<LiveChannelUI>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveChannelViewHolder {
        return LiveChannelViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LiveChannelViewHolder, position: Int) {
        holder.bind(channels[position], onClickListener)
    }

    override fun getItemCount() = channels.size

    /**
     * Appends rather than replaces, so two calls with three channels each leave six rows.
     */
    fun addChannels(channel: List<LiveChannelUI>) {
        channels.addAll(channel)
        notifyDataSetChanged()
    }

    class LiveChannelViewHolder(private val binding: LiveHomeChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): LiveChannelViewHolder {
                val binding = LiveHomeChannelItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return LiveChannelViewHolder(binding)
            }
        }

        fun bind(
            channelUI: LiveChannelUI,
            onClickListener: (LiveChannelUI) -> Unit
        ) {
            binding.channel = channelUI
            binding.card.setOnClickListener {
                onClickListener(channelUI)
            }
            // Applies the channel variable now rather than on the next frame, so the row shows the
            // new channel before it is drawn instead of its previous one.
            binding.executePendingBindings()
        }
    }
}
