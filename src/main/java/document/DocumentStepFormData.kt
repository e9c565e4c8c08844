/*
 * Collects an identification document and its issuer for a profile step and builds the submission
 * map from them. validate throws DocumentEmptyThrowable if either field is null or blank, and
 * otherwise returns true. getFormData reads the fields as they are, whether or not validate has
 * run.
 */
package document

import androidx.databinding.ObservableField
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.DocumentEmptyThrowable

class DocumentStepFormData(
    private val viewModel: ProfileStepCpfViewModel,
) : ProfileStepDocument {
    private val identificationDocument = ObservableField<String>()
    private val documentIssuer = ObservableField<String>()

    /**
     * cpf and rg are sent empty and rg_uf as null, with the country taken from the view model's
     * secondaryText.
     */
    override fun getFormData(): HashMap<String, String?> {
        return hashMapOf(
            "identification_document" to identificationDocument.get(),
            "document_issuer" to documentIssuer.get(),
            "rg" to "",
            "rg_uf" to null,
            "cpf" to "",
            "document_country" to viewModel.secondaryText.get(),
        )
    }

    override fun validate(): Boolean {
        if (identificationDocument.get().isNullOrBlank() || documentIssuer.get().isNullOrBlank()) {
            throw DocumentEmptyThrowable()
        }
        return true
    }

    fun getDocumentIssuer() = documentIssuer
    fun getIdentificationDocument() = identificationDocument
}
