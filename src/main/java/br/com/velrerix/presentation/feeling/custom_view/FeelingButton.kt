package br.com.velrerix.presentation.feeling.custom_view

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.FeelingButtonViewBindingImpl
import app.feeling.FeelingTypeMapper
import app.resources.ProcessState
import app.state.FlagState
import app.state.ItemState
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

/**
 * The feeling card of the home and profile screens: shows the latest feeling (or the question when
 * there is none), a spinner while it loads, and on a tap opens the host screen's feeling dialogs,
 * running the after-sent action once a feeling is sent.
 */
class FeelingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = FeelingButtonViewBindingImpl(
        null,
        LayoutInflater.from(context).inflate(R.layout.feeling_button_view, this, false),
    )
    private var afterFeelingSent: () -> Unit = {}

    init {
        addView(binding.root)
        binding.card.setOnClickListener {
            host()?.showFeelingDialog(
                Intent().putExtra(FeelingButtonListener.EXTRA_FEELING, true),
                afterFeelingSent,
            )
        }
    }

    fun setAfterFeelingSentAction(action: () -> Unit) {
        afterFeelingSent = action
    }

    fun setFeelingState(state: ProcessState) {
        val loading = state.isProcessing()
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.icon.visibility = if (loading) View.GONE else View.VISIBLE
        binding.card.isEnabled = !loading

        // A sent feeling comes as its ItemState; the latest one from the repository as its FlagState.
        val data = (state as? ProcessState.Processed)?.data
        val key = (data as? ItemState)?.feelingType ?: (data as? FlagState)?.lastFeelingSent?.feelingType
        val mapper = FeelingTypeMapper()
        val type = FeelingTypePresentation.values().firstOrNull { mapper.toKey(it) == key }
        if (type == null) {
            binding.icon.setImageResource(R.drawable.ic_feeling_happy)
            binding.label.setText(R.string.feeling_button_question)
        } else {
            binding.icon.setImageResource(type.image)
            binding.label.text = context.getString(R.string.feeling_button_answered, context.getString(type.textResourceId))
        }
    }

    private fun host(): FeelingButtonListener? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is FeelingButtonListener) return current
            current = current.baseContext
        }
        return null
    }
}
