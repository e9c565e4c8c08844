package app.smallgroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupTagComponentItemBinding
import br.com.velrerix.domain.model.smallgroup.SmallGroup

class SmallGroupTagAdapter(
    private val smallGroups: List<SmallGroup>,
    private val collapsed: Boolean?,
    private val compact: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View holder for a single small group tag.
     */
    class SmallGroupViewHolder(private val binding: SmallGroupTagComponentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Constructs an instance of [SmallGroupViewHolder].
         */
        companion object {

            /**
             * Instantiate a new [SmallGroupViewHolder].
             * @param parent Parent view.
             * @return New instance of [SmallGroupViewHolder].
             */
            fun create(parent: ViewGroup): SmallGroupViewHolder {
                // Not attached to the parent, since RecyclerView attaches item views itself.
                val binding = SmallGroupTagComponentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return SmallGroupViewHolder(binding)
            }
        }

        /**
         * Bind the [smallGroup] unit to the view holder.
         *
         * @param smallGroup [SmallGroup] to be displayed.
         * @param showCount Whether to show the count of small groups.
         * @param smallGroupsCount Number of groups besides the displayed one.
         * @param compact Whether to show the compact size.
         */
        fun bind(smallGroup: SmallGroup, showCount: Boolean?, smallGroupsCount: Int, compact: Boolean?) {
            // Throws if the item view's context is not a LifecycleOwner.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.tagModel = SmallGroupTagModel(smallGroup, showCount, smallGroupsCount)

            // Null counts as not compact, so it gets the 12sp size.
            if (compact == true) {
                binding.labelText.textSize = 10f
            } else {
                binding.labelText.textSize = 12f
            }
        }
    }

    /**
     * Bind the small group units to the view holder.
     *
     * @param holder View holder to be populated.
     * @param position Position of the small group to show.
     */
    private fun bindItem(holder: SmallGroupViewHolder, position: Int) = holder.bind(smallGroups[position], collapsed, smallGroups.size - 1, compact)

    /**
     * Get the number of small groups.
     */
    override fun getItemCount() = if (collapsed == true) minOf(1, smallGroups.size) else smallGroups.size

    /**
     * Get the view holder to be displayed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SmallGroupViewHolder.create(parent)

    /**
     * Bind the small group data to the view holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as SmallGroupViewHolder, position)
}
