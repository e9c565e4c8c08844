package testutil

import android.app.Activity
import android.view.View

/** The shown views of the activity's window whose text contains [text]. */
fun Activity.shownWithText(text: String): List<View> =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

/** Taps the shown view with [text], as a finger does: the nearest view around it that takes clicks. */
fun Activity.tapText(text: String) {
    var view: View? = shownWithText(text).firstOrNull() ?: error("no shown view with text '$text'")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    checkNotNull(view) { "nothing around '$text' takes clicks" }.performClick()
}

/** With `-Dapp.show` (README's start command), prints the texts the activity's window shows, top to bottom. */
fun Activity.printShown() {
    if (System.getProperty("app.show") == null) return
    val texts = ArrayList<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is android.widget.TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    println("[${javaClass.simpleName}] " + texts.joinToString(" | "))
}
