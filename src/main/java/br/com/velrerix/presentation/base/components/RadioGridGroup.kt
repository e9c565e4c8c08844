package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.RadioButton

/**
 * A radio group laid out as a grid: of the radio buttons added to it only one stays checked, and
 * the listener hears the id of the one the user checks.
 */
class RadioGridGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGridGroup, checkedId: Int)
    }

    var checkedId: Int = View.NO_ID
        private set

    private var listener: OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is RadioButton) {
            child.setOnClickListener { select(child.id, notify = true) }
            if (child.isChecked) select(child.id, notify = false)
        }
    }

    /** Checks the button with this id and unchecks the others, as a user's click does. */
    fun check(id: Int) = select(id, notify = id != checkedId)

    private fun select(id: Int, notify: Boolean) {
        checkedId = id
        for (i in 0 until childCount) {
            (getChildAt(i) as? RadioButton)?.let { it.isChecked = it.id == id }
        }
        if (notify) listener?.onCheckedChanged(this, id)
    }
}
