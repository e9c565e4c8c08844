package form.entry

/** Valor atual de um campo do formulário. [isComplete] indica se o campo está completo. */
data class FormFieldEntry(
    val value: String?,
    val isComplete: Boolean
)
