/*
 * Base for ticket-info form fields: it holds the entity, an error state of a string resource id or
 * null, and a field type taken from the entity's choice. Subclasses give the value and the
 * validation, and set the error state while they validate.
 */
package br.com.velrerix.presentation.event.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.model.EventTicketInfoField

abstract class EventTicketInfoFieldModel(internal val entity: EventTicketInfoField) {
    val _errorState = MutableLiveData<Int?>(null)
    val errors: LiveData<Int?> = _errorState

    /** The same state under the name most field models write it. */
    val errorState: MutableLiveData<Int?> get() = _errorState

    /**
     * The JVM getter is renamed so it does not clash with the explicit getFieldType() below.
     */
    @get:JvmName("fieldTypeModel")
    protected val fieldType = EventTicketInfoFieldEnumChoiceModel
        .values()
        .lastOrNull { it.title == entity.choice }
        ?: EventTicketInfoFieldEnumChoiceModel.OTHER

    abstract fun getValue(): Any?

    fun getDisplayTitle(): String {
        val requiredAsterisks = if (entity.isRequired) " *" else ""
        // A question title wins over the field name, and required fields get " *" added.
        val questionOrName = entity.question?.title ?: entity.name
        return questionOrName + requiredAsterisks
    }

    fun getHint(): String = entity.name

    /**
     * Choice "cpf" with id 7 gives "cpf__7".
     */
    fun getFieldKey(): String = entity.choice + "__" + entity.id

    fun getFieldType(): EventTicketInfoFieldEnumChoiceModel = fieldType

    abstract fun validate(): Boolean
}
