/*
 * Shows menu items as a single-row list that uses one view type. Like the grid adapter, it passes
 * itself to each row as the interaction handler, so the rows share its live flag. Items are
 * replaced as a whole through updateItems or setItems, and each replacement triggers a full
 * redraw.
 */
package home.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeMenuLinearItemBinding
import app.ui.binding.Bindable
import br.com.velrerix.presentation.home.model.MenuItemModel

class MenuListAdapter(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private var list: List<MenuItemModel>,
) : RecyclerView.Adapter<MenuListAdapter.MenuItemViewHolder>(),
    Bindable,
    InteractionHandler {

    /**
     * Starts false, changes only through setLiveActive, and is exposed read-only through
     * getLiveActive for bound rows.
     */
    private val liveActive: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Expects a List of MenuItemModel and replaces the whole list.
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
    ): MenuItemViewHolder =
        MenuItemViewHolder.create(parent)

    fun setItems(data: List<MenuItemModel>) {
        list = data
        // This redraws every row, because the adapter computes no difference between the old and
        // new lists.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: MenuItemViewHolder,
        position: Int,
    ) {
        holder.bindItem(context, viewLifecycleOwner, this, list[position])
    }

    class MenuItemViewHolder(private val binding: HomeMenuLinearItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): MenuItemViewHolder {
                return MenuItemViewHolder(
                    HomeMenuLinearItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bindItem(
            context: Context,
            viewLifecycleOwner: LifecycleOwner,
            isLiveActiveListener: InteractionHandler,
            item: MenuItemModel,
        ) {
            binding.menuItem = item
            binding.listener = isLiveActiveListener
            // The lifecycle owner lets the binding observe LiveData such as the adapter's live
            // flag.
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }
}
