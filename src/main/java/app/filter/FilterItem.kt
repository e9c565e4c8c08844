/*
 * Base filter entry pairing a filter type with a mutable value; by default its label is the type's
 * string resource.
 */
package app.filter

import android.content.Context
import br.com.velrerix.domain.model.filter.FilterType

open class FilterItem(val type: FilterType, var value: Any?) {
    open fun getLabel(context: Context): String = context.getString(type.nameResourceId)
}
