/*
 * Orders selectable feelings by the text each type's textResourceId resolves to, using
 * case-sensitive String.compareTo rather than locale-aware collation.
 */
package br.com.velrerix.presentation.feeling.pages.main

import android.app.Application

class FeelingTypeComparator(private val application: Application) : Comparator<FeelingTypeSelectable> {
    override fun compare(o1: FeelingTypeSelectable, o2: FeelingTypeSelectable): Int {
        val value1 = application.resources.getString(o1.type.textResourceId)
        val value2 = application.resources.getString(o2.type.textResourceId)
        return value1.compareTo(value2)
    }
}
