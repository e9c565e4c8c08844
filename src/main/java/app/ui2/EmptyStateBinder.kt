package app.ui2

import android.view.View
import android.widget.TextView
import br.com.velrerix.comuvidaplena.R
import binder.ViewBinder

class EmptyStateBinder(private val text: String) : ViewBinder {

    override fun bind(rootView: View?) {

        // Does nothing when rootView is null or has no txt_empty view.
        rootView?.findViewById<TextView>(R.id.txt_empty)?.let { textView ->
            textView.text = text
        }
    }
}
