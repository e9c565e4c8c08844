/*
 * Writes the given message into the txt_empty label of an empty-state view, both when the recycler
 * list inflates that view and when bind is called directly.
 */
package app.ui2

import android.view.View
import android.widget.TextView
import br.com.velrerix.comuvidaplena.R
import binder.ViewBinder
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView

class EmptyStateBinder(private val text: String) : ViewBinder, PowerfulRecyclerView.OnInflateListener {

    /** Fills the state view when the list first inflates it. */
    override fun onInflate(view: View) = bind(view)

    override fun bind(rootView: View?) {

        // A null root or a missing label is skipped without error.
        rootView?.findViewById<TextView>(R.id.txt_empty)?.let { textView ->
            textView.text = text
        }
    }
}
