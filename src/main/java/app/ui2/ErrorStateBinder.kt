package app.ui2

import android.view.View
import android.widget.TextView
import br.com.velrerix.comuvidaplena.R
import binder.ViewBinder
import functions.Action

class ErrorStateBinder(
    private val text: String,
    private val onClickListener: Action
) : ViewBinder {

    override fun bind(rootView: View?) {
        rootView?.findViewById<TextView>(R.id.txt_error)?.let { textView ->
            textView.text = text
        }

        // The whole root view takes the click, not only the text, and runs onClickListener.
        rootView?.setOnClickListener(this::onClick)
    }

    private fun onClick(view: View) {
        onClickListener.invoke()
    }
}
