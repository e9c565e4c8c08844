package app.ui

import android.content.Context
import android.graphics.drawable.Drawable

/** The drawable tinted with the colour resource, as [DrawableUtils.getTintedDrawable] gives it. */
fun Context.getTintedDrawable(drawableRes: Int, colorRes: Int): Drawable? =
    DrawableUtils.getTintedDrawable(this, drawableRes, colorRes)
