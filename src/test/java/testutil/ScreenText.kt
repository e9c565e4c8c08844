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

/** The view and every view below it. */
fun View.all(): List<View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** On screen: shown and not on a page of a pager that is off to a side. */
fun View.onScreen() = isShown && getGlobalVisibleRect(android.graphics.Rect())

/** With `-Dapp.show` (README's start command), prints the texts the activity's window shows, top to bottom. */
fun Activity.printShown() {
    if (System.getProperty("app.show") == null) return
    val texts = window.decorView.all().filter { it.isShown }.filterIsInstance<android.widget.TextView>().map { it.text }.filter { it.isNotBlank() }
    println("[${javaClass.simpleName}] " + texts.joinToString(" | "))
}
