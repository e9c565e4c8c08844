/*
 * Shows at most one error row in a RecyclerView: either a full-height message that retries when
 * tapped anywhere, or a wrap-height message with a retry button. showFullError, showBottomError
 * and hideError store the message and retry callback, then pass the new ErrorType to updateType,
 * which turns the change into an insert, remove or change at position 0. getItemCount reads the
 * same errorType, so the row exists exactly while the type is not NONE, and onBindViewHolder hands
 * the stored values to ViewHolder.bind.
 */
package br.com.velrerix.presentation.base.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusItemBinding
import app.ui.DrawableUtils
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

class ErrorStateAdapter(private val iconRes: Int? = null) : RecyclerView.Adapter<ErrorStateAdapter.ViewHolder>() {
    private var errorType = ErrorType.NONE

    /**
     * Read only while binding, and a row exists only after showFullError or showBottomError has
     * assigned this, so the lateinit is set by then.
     */
    private lateinit var onRetryClick: () -> Unit
    private var message: String = ""

    override fun getItemCount(): Int {
        return if (errorType == ErrorType.NONE) 0 else 1
    }

    /**
     * Maps old and new type to one notification: NONE to BOTTOM inserts row 0, BOTTOM to NONE
     * removes it, FULL to BOTTOM changes it. With the same type nothing is sent, so a new message
     * for the current type does not rebind a shown row.
     */
    private fun updateType(type: ErrorType) {
        if (errorType == type) return

        if (type == ErrorType.NONE) {
            errorType = type
            notifyItemRemoved(0)
        } else if (errorType == ErrorType.NONE) {
            errorType = type
            notifyItemInserted(0)
        } else {
            errorType = type
            notifyItemChanged(0)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(errorType, iconRes, message, onRetryClick)
    }

    fun hideError() {
        updateType(ErrorType.NONE)
    }

    fun showBottomError(newMessage: String, newOnRetryClick: () -> Unit) {
        message = newMessage
        onRetryClick = newOnRetryClick
        updateType(ErrorType.BOTTOM)
    }

    fun showFullError(newMessage: String, newOnRetryClick: () -> Unit) {
        message = newMessage
        onRetryClick = newOnRetryClick

        updateType(ErrorType.FULL)
    }

    class ViewHolder(private val binding: StatusItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * BOTTOM gives a wrap-height row whose retry button takes the click; any other type fills
         * the parent, hides the button and makes the whole layout retry. Each branch clears the
         * other branch's listener because the same holder is rebound when the type changes.
         */
        fun bind(currentStatusType: ErrorType, @DrawableRes iconRes: Int?, message: String, onRetryClick: () -> Unit) {
            binding.mainLayout.show()
            binding.mainLayout.layoutParams = binding.mainLayout.layoutParams.apply {
                height = if (currentStatusType == ErrorType.BOTTOM) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            }

            binding.statusText.text = message

            if (currentStatusType == ErrorType.BOTTOM) {
                binding.statusImg.hide()
                binding.statusImg.setImageDrawable(null)

                binding.retryBtn.show()

                binding.mainLayout.setOnClickListener(null)
                binding.retryBtn.setOnClickListener { onRetryClick() }
            } else {
                iconRes?.let {
                    binding.statusImg.show()
                    binding.statusImg.setImageDrawable(
                        DrawableUtils.getTintedDrawable(
                            binding.root.context,
                            it,
                            R.color.on_background,
                        ),
                    )
                }

                binding.retryBtn.hide()

                binding.retryBtn.setOnClickListener(null)
                binding.mainLayout.setOnClickListener { onRetryClick() }
            }

            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = StatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    enum class ErrorType {
        NONE,
        FULL,
        BOTTOM,
    }
}
