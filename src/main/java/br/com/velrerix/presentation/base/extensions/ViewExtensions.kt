package br.com.velrerix.presentation.base.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Hidden, but keeps its place in the layout. */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun AndroidViewModel.getString(@StringRes resId: Int): String =
    getApplication<android.app.Application>().getString(resId)

/** The string with its placeholders filled from args. */
fun AndroidViewModel.getString(@StringRes resId: Int, vararg args: Any?): String = getString2(resId, *args)

/** The string with its placeholders filled from args. */
fun AndroidViewModel.getString2(@StringRes resId: Int, vararg args: Any?): String =
    if (args.isEmpty()) getString(resId) else getApplication<android.app.Application>().getString(resId, *args)

/** Closes the soft keyboard the fragment's view holds. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun AppCompatActivity.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads the url, showing the placeholder while it loads and when it fails. */
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    @DrawableRes placeholder: Int,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
        .diskCacheStrategy(diskCacheStrategy).into(this)
}

/** Calls action with the new text on every change. */
fun EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action(s?.toString().orEmpty())
        }
        override fun afterTextChanged(s: Editable?) = Unit
    })
}

/** The text after each change, for as long as the flow is collected. */
fun EditText.textChanges(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(s?.toString().orEmpty())
        }
        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
