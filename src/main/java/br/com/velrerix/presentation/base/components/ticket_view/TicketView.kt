package br.com.velrerix.presentation.base.components.ticket_view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.velrerix.comuvidaplena.R

/**
 * The ticket card behind a ticket's details: a vertical box with a plain rounded white shape.
 */
class TicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        background = GradientDrawable().apply {
            cornerRadius = 16 * resources.displayMetrics.density
            setColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
