/*
 * Adds an error row with a retry action to a list, showing either one row or none. show stores the
 * message and inserts the row only when it is hidden, and hide removes it only when it is shown.
 * Each of these calls sends its insert or remove notice only when the visibility actually changes.
 * Binding draws the optional icon and the text, and makes the whole row call onRetryClick.
 */
package list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusItemBinding
import app.ui.getTintedDrawable
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

class ErrorRetryAdapter(
    private val icon: Int? = null,
    private val onRetryClick: () -> Unit
) : RecyclerView.Adapter<ErrorRetryAdapter.ErrorViewHolder>() {

    private var visible: Boolean = false
    private var message: String = ""

    /**
     * The count is 0 or 1 and always matches the visible flag, so the single row is always at
     * position 0.
     */
    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.bindContent(icon, message, onRetryClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder =
        ErrorViewHolder.create(parent)

    fun hide() {
        if (visible) {
            visible = false
            notifyItemRemoved(0)
        }
    }

    /**
     * The message is stored before the visibility check, so a row inserted here binds the new
     * text.
     */
    fun show(newMessage: String) {
        message = newMessage
        if (!visible) {
            visible = true
            notifyItemInserted(0)
        }
    }

    class ErrorViewHolder(private val binding: StatusItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindContent(icon: Int?, text: String, onRetryClick: () -> Unit) {
            binding.mainLayout.show()
            if (icon != null) {
                binding.statusImg.show()
                binding.statusImg.setImageDrawable(
                    itemView.context.getTintedDrawable(icon, R.color.on_background)
                )
            } else {
                // The drawable is cleared as well as hidden, so a recycled view does not keep an
                // icon from an earlier bind.
                binding.statusImg.hide()
                binding.statusImg.setImageDrawable(null)
            }
            binding.statusText.text = text
            // A click anywhere on the row, not only on a button, triggers the retry.
            itemView.setOnClickListener {
                onRetryClick()
            }
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ErrorViewHolder =
                ErrorViewHolder(
                    StatusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
