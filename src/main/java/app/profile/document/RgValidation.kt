package app.profile.document

/**
 * The RG step: shown only to a member who identifies by RG (no CPF and no international
 * document); for everybody else it counts as required and is left out of the list.
 */
class RgValidation(
    private val usingCpf: Boolean,
    private val usingRgDocument: Boolean
) : DocumentItem {
    override val titleKey: String?
        get() = null

    override val isRequired: Boolean?
        get() = if (usingCpf || !usingRgDocument) true else null

    override val documentNumber: String?
        get() = null
}
