/*
 * Fills an error-state view with a message and makes the whole view clickable, so a tap runs the
 * supplied action. It works either at inflation through the list or through a direct bind call.
 */
package app.ui2

import android.view.View
import android.widget.TextView
import br.com.velrerix.comuvidaplena.R
import binder.ViewBinder
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView
import functions.Action

class ErrorStateBinder(
    private val text: String,
    private val onClickListener: Action
) : ViewBinder, PowerfulRecyclerView.OnInflateListener {

    /** Fills the state view when the list first inflates it. */
    override fun onInflate(view: View) = bind(view)

    override fun bind(rootView: View?) {
        rootView?.findViewById<TextView>(R.id.txt_error)?.let { textView ->
            textView.text = text
        }

        // The listener is set on the root even when txt_error is absent. Binding again replaces
        // the earlier listener.
        rootView?.setOnClickListener(this::onClick)
    }

    private fun onClick(view: View) {
        onClickListener.invoke()
    }
}
