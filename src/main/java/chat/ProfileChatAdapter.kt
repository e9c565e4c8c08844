/*
 * Adapter for the profile chat list. It keeps its own copy of the messages and the member's name.
 * update swaps the whole list at once, while add appends a single message and animates only that
 * row.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileChatUserItemBinding
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.member_profile.Observation

/**
 * The messages of the profile chat, oldest first: the member's own under the member's name, the
 * secretary's under the church label.
 */
class ProfileChatAdapter : RecyclerView.Adapter<ProfileChatAdapter.MessageViewHolder>() {
    private val items = mutableListOf<Observation>()
    /**
     * Held in the adapter so rows bound later still use the name passed to the last update.
     */
    private var userName: String? = null

    class MessageViewHolder(private val binding: ProfileChatUserItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Observation, userName: String?) {
            // Only the source "member" gets the member's name, falling back to empty text when
            // that name is null. Any other source is labelled with the church name.
            binding.nameText.text =
                if (item.source == SOURCE_MEMBER) userName.orEmpty() else binding.root.context.getString(R.string.profile_chat_church_name)
            binding.messageText.text = item.observation
            binding.timeText.text = item.date
        }
    }

    fun update(messages: List<Observation>, userName: String?) {
        this.userName = userName
        // Clears and refills rather than keeping the caller's list, so later changes to that list
        // do not reach the adapter.
        items.clear()
        items.addAll(messages)
        notifyDataSetChanged()
    }

    fun add(message: Observation) {
        items.add(message)
        // The new message is always last, so with three items the inserted position is 2.
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageViewHolder(ProfileChatUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) = holder.bind(items[position], userName)

    companion object {
        const val SOURCE_MEMBER = "member"
    }
}
