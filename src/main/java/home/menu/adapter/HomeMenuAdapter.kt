/*
 * Shows menu items in a grid whose cells are either large or small, chosen from each item's
 * position and the total item count. onCreateViewHolder turns view types 1 and 2 into large
 * holders and every other type into small ones. onBindViewHolder hands each holder the item, this
 * adapter as click handler and the lifecycle owner. The adapter also keeps a live flag that bound
 * layouts can reach through the handler. setItems replaces the list and redraws every row.
 */
package home.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeMenuGridLargeItemBinding
import app.databinding.HomeMenuGridSmallItemBinding
import app.ui.binding.Bindable
import br.com.velrerix.presentation.home.model.MenuItemModel

class HomeMenuAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var list: List<MenuItemModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Bindable,
    InteractionHandler {

    /**
     * Shared by every bound row through the handler; it starts false and changes only through
     * setLiveActive.
     */
    private val liveActive: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Expects a List of MenuItemModel and replaces the whole list through setItems.
     */
    override fun updateItems(items: Any) {
        setItems(items as List<MenuItemModel>)
    }

    override fun setLiveActive(isActive: Boolean) {
        this.liveActive.value = isActive
    }

    override fun getLiveActive(): LiveData<Boolean> = liveActive

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 1 and 2 come only from getViewTypeSpan, at positions 4 and 0 of each six-row
            // cycle, so those rows use the large layout.
            1, 2 -> FeaturedMenuViewHolder.create(parent)
            else -> MenuViewHolder.create(parent)
        }
    }

    fun setItems(data: List<MenuItemModel>) {
        list = data
        // A full refresh is needed because view types depend on itemCount, so changing the size
        // can change the types of the trailing rows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is FeaturedMenuViewHolder -> holder.bindItem(viewLifecycleOwner, this, list[position])
            is MenuViewHolder -> holder.bindItem(viewLifecycleOwner, this, list[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The remainder of itemCount divided by 3 decides how the tail is laid out. Example with 7
        // items: positions 0 to 2 take span types 2, 3 and 5, then positions 3 to 6 take 4, 3, 6
        // and 5. Example with 8 items: positions 0 to 5 take 2, 3, 5, 4, 1 and 6, then positions 6
        // and 7 take 6 and 5. With 6 items, every position uses getViewTypeSpan.
        val viewType = when (itemCount % 3) {
            0 -> getViewTypeSpan(position)
            1 -> {
                when {
                    position < itemCount - 4 -> getViewTypeSpan(position)
                    position == itemCount - 4 -> 4
                    position == itemCount - 3 -> 3
                    position == itemCount - 2 -> 6
                    else -> 5
                }
            }
            else -> when {
                position < itemCount - 2 -> getViewTypeSpan(position)
                position == itemCount - 2 -> 6
                else -> 5
            }
        }
        return viewType
    }

    /**
     * Repeats every six positions: 0 gives 2, 1 gives 3, 2 gives 5, 3 gives 4, 4 gives 1 and 5
     * gives 6.
     */
    private fun getViewTypeSpan(position: Int) = when (position % 6) {
        1 -> 3
        2 -> 5
        3 -> 4
        4 -> 1
        0 -> 2
        else -> 6
    }

    class MenuViewHolder(private val binding: HomeMenuGridSmallItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): MenuViewHolder {
                return MenuViewHolder(
                    HomeMenuGridSmallItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bindItem(
            viewLifecycleOwner: LifecycleOwner,
            isLiveActiveListener: InteractionHandler,
            item: MenuItemModel,
        ) {
            binding.item = item
            binding.clickHandler = isLiveActiveListener
            // Data binding needs the lifecycle owner to observe LiveData in the layout, such as
            // the live flag.
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    class FeaturedMenuViewHolder(private val binding: HomeMenuGridLargeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): FeaturedMenuViewHolder {
                return FeaturedMenuViewHolder(
                    HomeMenuGridLargeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bindItem(
            viewLifecycleOwner: LifecycleOwner,
            isLiveActiveListener: InteractionHandler,
            item: MenuItemModel,
        ) {
            binding.item = item
            binding.clickHandler = isLiveActiveListener
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }
}
