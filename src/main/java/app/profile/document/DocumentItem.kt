package app.profile.document

/**
 * A profile step backed by a document: a null titleKey keeps the step's own title, a null
 * documentNumber keeps its value, and only isRequired == true marks the step as required.
 */
interface DocumentItem {
    val titleKey: String?
    val isRequired: Boolean?
    val documentNumber: String?
}
