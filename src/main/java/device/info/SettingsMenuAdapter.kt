/*
 * Shows settings menu items in a RecyclerView, choosing one of two row layouts per item by whether
 * its entity carries args. Data arrives through replaceItems or through onResult from the Bindable
 * contract. Both overwrite the shared mutable list in place and redraw every row.
 * onCreateViewHolder maps view type 0 to the args row and anything else to the simple row, and
 * onBindViewHolder dispatches on the holder's class. Each row binds a tinted icon and its text,
 * and sets a click that runs the item's action with its entity.
 */
package device.info

import analytics.PreferencesWrapper
import analytics.getResourceId
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.SettingsMenuArgsItemBinding
import app.databinding.SettingsMenuSimpleItemBinding
import app.ui.DrawableUtils
import app.ui.binding.Bindable
import br.com.velrerix.presentation.settings.model.SettingsMenuItemModel

class SettingsMenuAdapter(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private var list: MutableList<SettingsMenuItemModel>
) : RecyclerView.Adapter<ViewHolder>(), Bindable {
    /**
     * The cast checks only that data is a non-null List; element types are not checked until items
     * are read.
     */
    override fun onResult(data: Any?) {
        replaceItems(data as List<SettingsMenuItemModel>)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Returns 0 for items whose entity has args and 1 otherwise; onCreateViewHolder depends on
     * these same two values.
     */
    override fun getItemViewType(position: Int): Int {
        val model = list[position]

        return if (model.entity.args != null) {
            0
        } else {
            1
        }
    }

    /**
     * Empties and refills the list passed to the constructor, so any outside holder of that list
     * sees the new contents too.
     */
    fun replaceItems(data: List<SettingsMenuItemModel>) {
        list.clear()
        list.addAll(data)

        // Rebinds every row, since no per-item change information is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A holder of neither type is left unbound.
        if (holder is IconItemViewHolder) {
            holder.bind(context, viewLifecycleOwner, list[position])
        }

        if (holder is ValueItemViewHolder) {
            holder.bind(context, viewLifecycleOwner, list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than 0 yields the simple icon row.
        if (viewType == 0) {
            return ValueItemViewHolder.create(parent)
        }

        return IconItemViewHolder.create(parent)
    }

    companion object

    class IconItemViewHolder(
        private val binding: SettingsMenuSimpleItemBinding
    ) : ViewHolder(binding.root) {
        /**
         * The clicked view is ignored; only the item's action runs, with its entity.
         */
        private fun invokeAction(item: SettingsMenuItemModel, v: View?) {
            item.action(item.entity)
        }

        fun bind(context: Context, viewLifecycleOwner: LifecycleOwner, item: SettingsMenuItemModel) {
            // Resolves item.icon as a drawable resource name and tints it with item.iconColor.
            val icon = DrawableUtils.getTintedDrawable(
                context,
                context.getResourceId(item.icon, "drawable"),
                item.iconColor
            )

            val title = item.title

            binding.run {
                lifecycleOwner = viewLifecycleOwner
                this.title.text = title
                this.icon.setImageDrawable(icon)

                card.setOnClickListener { v -> invokeAction(item, v) }
            }
        }

        companion object {
            fun create(parent: ViewGroup): IconItemViewHolder {
                val binding = SettingsMenuSimpleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return IconItemViewHolder(binding)
            }
        }
    }

    /**
     * Row for items with args: shows the item's title as the subtitle, plus a value read from the
     * current user or from the entity's masked args.
     */
    class ValueItemViewHolder(
        private val binding: SettingsMenuArgsItemBinding
    ) : ViewHolder(binding.root) {
        private fun invokeAction(item: SettingsMenuItemModel, v: View?) {
            item.action(item.entity)
        }

        fun bind(context: Context, viewLifecycleOwner: LifecycleOwner, item: SettingsMenuItemModel) {
            val icon = DrawableUtils.getTintedDrawable(
                context,
                context.getResourceId(item.icon, "drawable"),
                item.iconColor
            )

            val subtitle = item.title

            binding.run {
                lifecycleOwner = viewLifecycleOwner

                subtitleText.text = subtitle
                iconImage.setImageDrawable(icon)

                // Compares with true, so a null flag takes the masked-args path.
                if (item.isArgsFromBasicUser == true) {
                    val user = PreferencesWrapper.getInstance().user

                    // The item's key names a field of the current user, read reflectively
                    val value = try {
                        // The item's args is used as a field name on the user's class. Only
                        // fields declared on that class are found, not inherited ones.
                        val field = user?.javaClass?.getDeclaredField(item.args.toString())
                        field?.isAccessible = true
                        field?.get(user)
                    } catch (_: Exception) {
                        // A missing field or failed read ends bind early. The recycled row then
                        // keeps the title text and click listener from its earlier binding.
                        return
                    }

                    // A null user or field leaves value null, which is shown as the text "null".
                    titleText.text = value.toString()
                } else {
                    // Shows a dash when maskedArgs has no entry for item.args.
                    titleText.text = item.entity.maskedArgs[item.args] ?: "-"
                }

                cardView.setOnClickListener { v -> invokeAction(item, v) }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ValueItemViewHolder {
                val binding = SettingsMenuArgsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ValueItemViewHolder(binding)
            }
        }
    }
}
