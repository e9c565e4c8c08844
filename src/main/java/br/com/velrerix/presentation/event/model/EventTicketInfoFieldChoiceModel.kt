/*
 * Holds the state of one multiple-choice ticket form field: the picked option index, an optional
 * free text for an "other" option, and two error slots. A tap goes through onChoiceClicked or
 * onChoiceSelected, which store the index and then publish it so selectedChoiceIsOther
 * re-evaluates. validate reads that derived flag and the index, and getValue turns them into the
 * option id plus the typed text.
 */
package br.com.velrerix.presentation.event.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.event.model.EventTicketInfoField
import br.com.velrerix.comuvidaplena.R

class EventTicketInfoFieldChoiceModel(entity: EventTicketInfoField) : EventTicketInfoFieldModel(entity) {

    /**
     * A value of -1 means nothing is picked, and hasSelectedChoice and getValue treat any negative
     * index as no selection.
     */
    private var selectedChoice = -1
    val selectedChoiceData = MutableLiveData<Int>()
    val otherText = ObservableField("")
    private val errorMessage = MutableLiveData<Int?>()
    val errorMessageLive: LiveData<Int?> = errorMessage

    /**
     * This reads the stored index rather than the emitted one, so it relies on the index being set
     * before the value is published.
     */
    val selectedChoiceIsOther = selectedChoiceData.map {
        entity.question?.multipleChoices?.get(selectedChoice)?.isOther ?: false
    }

    override fun getValue() = ResourceLabelPair(
        entity.question?.multipleChoices?.let { options ->
            val optionsSize = options.size
            if (selectedChoice in 0 until optionsSize) {
                options[selectedChoice]?.id
            } else null
        },
        otherText.get()
    )

    /**
     * An "other" choice is checked before the required rule and reports through errorMessage. A
     * missing required choice reports through the inherited errorState instead.
     */
    override fun validate(): Boolean {
        clearErrors()

        return when {
            isSelectedChoiceOther() -> isOtherTextFilled().also {
                if (!it) errorMessage.value =
                    R.string.event_ticket_purchase_info_field_item_mandatory_field
            }

            entity.isRequired -> hasSelectedChoice().also {
                if (!it) errorState.value =
                    R.string.event_ticket_purchase_info_field_item_mandatory_field
            }

            else -> true
        }
    }

    fun clearErrors() {
        errorMessage.value = null
        errorState.value = null
    }

    /**
     * The copy starts with no selection and empty other text, since only the entity is passed on.
     */
    fun copy() = EventTicketInfoFieldChoiceModel(entity)

    val choiceLabels: List<String>?
        get() = entity.question?.multipleChoices?.let { list ->
            val labels = ArrayList<String>(list.size)
            list.forEach { labels.add(it.name) }

            labels
        }

    fun hasSelectedChoice() = selectedChoice >= 0

    fun isOtherTextFilled() = !otherText.get().isNullOrEmpty()

    fun isSelectedChoiceOther() = selectedChoiceIsOther.value == true

    // Quanto menor a opção mais longa, mais colunas cabem na grade
    fun getColumnCount() = entity.question?.multipleChoices?.let { options ->
        val actualLargestOption = options.maxByOrNull { it.name.length }
        when {
            // For example, a longest name of 3 characters gives 3 columns, 4 or 5 characters give
            // 2, and 6 or more give 1.
            options.isEmpty() -> 1
            (actualLargestOption?.name?.length ?: 0) <= 3 -> 3
            (actualLargestOption?.name?.length ?: 0) <= 5 -> 2
            else -> 1
        }
    } ?: 1

    /**
     * This stores the index without publishing it, so selectedChoiceIsOther is not recalculated.
     */
    fun setSelectedChoice(position: Int) {
        selectedChoice = position
    }

    fun onChoiceSelected(position: Int) {
        setSelectedChoice(position)
        selectedChoiceData.value = position
    }

    fun onChoiceClicked(position: Int) {
        setSelectedChoice(position)
        selectedChoiceData.value = position
    }
}
