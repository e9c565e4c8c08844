/*
 * Wraps one EventCategory as a CATEGORY filter entry and exposes its id, image and title for
 * display. Both getLabel and getName return the category title.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import app.event.model.EventCategory

class EventCategoryFilterModel(
    val category: EventCategory,
    isSelected: Boolean
) : EventFilterModel(EventFilterType.CATEGORY, isSelected) {

    override fun getLabel(context: Context): String = category.title

    fun getId(): Int {
        return category.id
    }

    fun getImage(): String {
        return category.image
    }

    fun getName() : String {
        return category.title
    }
}
