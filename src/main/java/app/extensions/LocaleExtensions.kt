/*
 * True for any locale whose language code is not pt, including regional variants.
 */
package app.extensions

import java.util.Locale

fun Locale.isNotPortuguese(): Boolean = language != "pt"
