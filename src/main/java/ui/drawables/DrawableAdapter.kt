/*
 * Holds drawables in memory and shows each one in the image of its own row. addItems appends and
 * notifies only the inserted range, so rows already shown stay bound. Items can only be appended;
 * nothing here removes or replaces them.
 */
package ui.drawables

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.comuvidaplena.R

/**
 * A list of pictures (the church's bank accounts), one item_bank_account row each.
 */
class DrawableAdapter : RecyclerView.Adapter<DrawableAdapter.DrawableViewHolder>() {

    private val items = mutableListOf<Drawable>()

    fun addItems(drawables: List<Drawable>) {
        // The old size is the index of the first new row. With 3 rows, adding 2 drawables inserts
        // positions 3 and 4.
        val start = items.size
        items.addAll(drawables)
        notifyItemRangeInserted(start, drawables.size)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawableViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bank_account, parent, false)
        return DrawableViewHolder(view)
    }

    override fun onBindViewHolder(holder: DrawableViewHolder, position: Int) {
        holder.image.setImageDrawable(items[position])
    }

    class DrawableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout must contain bank_account_img; without it, creating the holder throws.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.bank_account_img)!!
    }
}
