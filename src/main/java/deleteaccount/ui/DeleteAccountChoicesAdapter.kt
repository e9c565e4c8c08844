/*
 * Shows delete-account choices in a RecyclerView, picking one of two row layouts from each item's
 * isValid flag. getItemViewType chooses the type, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder passes the item, lifecycle owner and listener to that holder's bind.
 * onResult and replaceItems overwrite the backing list in place and redraw every row, and a tap on
 * a row sends its item to onOptionSelected.
 */
package deleteaccount.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.account.delete.DeleteAccountState
import app.databinding.DeleteAccountRvItemBinding
import app.databinding.DeleteAccountRvItemWithInputBinding
import app.ui.binding.Bindable

/**
 * The list passed in is kept and mutated directly by replaceItems, so the caller's MutableList
 * changes too.
 */
class DeleteAccountChoicesAdapter(
    private var list: MutableList<DeleteAccountState>,
    private val viewLifecycleOwner: LifecycleOwner,
    private val deleteAccountChoicesViewAdapterListener: DeleteAccountChoicesListener
) : RecyclerView.Adapter<ViewHolder>(), Bindable {

    /**
     * Valid items get type 1 and the layout with an input; the rest get type 0. For example,
     * isValid false gives 0, which onCreateViewHolder maps to TextChoiceViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (list[position].isValid) VIEW_TYPE_PRIMARY else VIEW_TYPE_SECONDARY

    override fun getItemCount() = list.count()

    override fun onResult(data: Any?) {
        // The cast is unchecked: null or a non-list throws here, while a list of another element
        // type fails only when rows read their items.
        @Suppress("UNCHECKED_CAST")
        replaceItems(data as List<DeleteAccountState>)
    }

    fun replaceItems(data: List<DeleteAccountState>) {
        // Clearing and then adding replaces all contents, and notifyDataSetChanged rebinds every
        // visible row without per-item animations.
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? TextChoiceViewHolder)?.bind(list[position], viewLifecycleOwner, deleteAccountChoicesViewAdapterListener)
        (holder as? VideoChoiceViewHolder)?.bind(list[position], viewLifecycleOwner, deleteAccountChoicesViewAdapterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any type other than 0 falls through to the input layout, which matches the 1 returned
        // for valid items.
        return if (viewType == VIEW_TYPE_SECONDARY) {
            TextChoiceViewHolder.create(parent)
        } else {
            DeleteAccountChoicesAdapter.VideoChoiceViewHolder.create(parent)
        }
    }

    private class TextChoiceViewHolder(private val binding: DeleteAccountRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            private fun onItemClick(
                deleteAccountChoicesViewAdapterListener: DeleteAccountChoicesListener,
                item: DeleteAccountState,
                view: View
            ) {
                deleteAccountChoicesViewAdapterListener.onOptionSelected(item)
            }

            /**
             * Inflating against the parent without attaching gives the row its layout params and
             * leaves attaching to RecyclerView.
             */
            fun create(parent: ViewGroup) =
                TextChoiceViewHolder(
                    DeleteAccountRvItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

        fun bind(
            item: DeleteAccountState,
            viewLifecycleOwner: LifecycleOwner,
            deleteAccountChoicesViewAdapterListener: DeleteAccountChoicesListener
        ) {
            binding.item = item
            binding.lifecycleOwner = viewLifecycleOwner
            // The click listener is set again on every bind, so a recycled row reports its current
            // item, not the one it showed before.
            binding.root.setOnClickListener {
                onItemClick(deleteAccountChoicesViewAdapterListener, item, it)
            }
        }
    }

    private class VideoChoiceViewHolder(
        private val binding: DeleteAccountRvItemWithInputBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            private fun onItemClick(
                deleteAccountChoicesViewAdapterListener: DeleteAccountChoicesListener,
                item: DeleteAccountState,
                view: View
            ) {
                deleteAccountChoicesViewAdapterListener.onOptionSelected(item)
            }

            fun create(parent: ViewGroup) =
                VideoChoiceViewHolder(
                    DeleteAccountRvItemWithInputBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }

        fun bind(
            item: DeleteAccountState,
            viewLifecycleOwner: LifecycleOwner,
            deleteAccountChoicesViewAdapterListener: DeleteAccountChoicesListener
        ) {
            binding.setModel(item)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root.setOnClickListener {
                onItemClick(deleteAccountChoicesViewAdapterListener, item, it)
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_PRIMARY = 1
        private const val VIEW_TYPE_SECONDARY = 0
    }
}
