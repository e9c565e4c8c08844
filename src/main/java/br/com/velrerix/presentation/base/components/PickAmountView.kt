/*
 * Lays out a minus button, the amount and a plus button in a row. Clicks go through change, which
 * refuses values below 0 or above a non-negative maximum. setAmount and setMaxAmount skip that
 * check and never call the listener. Every path ends in show, which keeps the text and the enabled
 * state of both buttons in step with amount and maxAmount.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A "- amount +" picker: the buttons step the amount between 0 and the maximum (-1 for none) and
 * hand each new amount to the listener.
 */
class PickAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var amount = 0
    private var maxAmount = -1
    private var onAmountChange: ((Int) -> Unit)? = null

    private val minusButton = Button(context).apply { text = "-" }
    private val amountText = TextView(context).apply { gravity = Gravity.CENTER }
    private val plusButton = Button(context).apply { text = "+" }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minusButton)
        addView(amountText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(plusButton)
        minusButton.setOnClickListener { change(amount - 1) }
        plusButton.setOnClickListener { change(amount + 1) }
        show()
    }

    fun setAmount(value: Int) {
        amount = value
        show()
    }

    fun setMaxAmount(value: Int) {
        maxAmount = value
        show()
    }

    fun setOnAmountChange(listener: (Int) -> Unit) {
        onAmountChange = listener
    }

    private fun change(value: Int) {
        // With maxAmount 3 and amount 3, a plus click asks for 4 and returns here, leaving both
        // the amount and the listener untouched.
        if (value < 0 || (maxAmount >= 0 && value > maxAmount)) return
        amount = value
        show()
        onAmountChange?.invoke(value)
    }

    private fun show() {
        amountText.text = amount.toString()
        minusButton.isEnabled = amount > 0
        plusButton.isEnabled = maxAmount < 0 || amount < maxAmount
    }
}
