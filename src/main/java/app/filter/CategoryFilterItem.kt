/*
 * Filter entry of category type whose label is the category's own title rather than a string
 * resource.
 */
package app.filter

import android.content.Context
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory

class CategoryFilterItem(dallatixCategory: DallatixCategory) :
    FilterItem(FilterType.CATEGORY, dallatixCategory) {
    override fun getLabel(context: Context): String {
        // value is a public var, so it may have become null; then the label is an empty string.
        return (value as DallatixCategory?)?.title ?: ""
    }
}
