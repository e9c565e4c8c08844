/*
 * Holds bindable CPF, RG, RG issuer and RG state fields for a profile step and turns them into a
 * submission map. validate checks them in a fixed order and throws a specific throwable at the
 * first failure. It then looks up the entered state slug in the view model's loaded state list and
 * stores that state's resource URI in viewModel.currentText. getFormData reads currentText for
 * rg_uf, so rg_uf carries the resolved URI only after a successful validate.
 */
package document

import androidx.databinding.ObservableField
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidCpfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgDispatcherThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgUfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateListErrorThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.StateNotFoundThrowable
import app.location.State
import app.paging.PagedList
import form.rules.FieldRule

class CpfStepFormData(
    private val viewModel: ProfileStepCpfViewModel,
    private val cpfValidationDelegation: FieldRule,
) : ProfileStepDocument {
    private val cpf = ObservableField<String>()

    private val rg = ObservableField<String>()
    private val documentIssuer = ObservableField<String>()
    private val rgUf = ObservableField<String>()

    override fun getFormData(): HashMap<String, String> {
        // The key for the CPF entry comes from the view model, and the CPF is sent unmasked;
        // identification_document is always sent empty from this step.
        val cpfKey = viewModel.getAltKey()
        return hashMapOf(
            cpfKey to cpfValidationDelegation.unmask(cpf.get().orEmpty()),
            "rg" to rg.get().orEmpty(),
            "rg_uf" to viewModel.currentText,
            "document_issuer" to documentIssuer.get().orEmpty(),
            "identification_document" to "",
        )
    }

    override fun validate(): Boolean {
        if (cpfValidationDelegation.validate(cpf.get().orEmpty()) != null) {
            throw InvalidCpfThrowable()
        }

        if (rg.get().isNullOrBlank()) {
            throw InvalidRgThrowable()
        }

        if (documentIssuer.get().isNullOrBlank()) {
            throw InvalidRgDispatcherThrowable()
        }

        if (rgUf.get().isNullOrEmpty()) {
            throw InvalidRgUfThrowable()
        }

        // A missing or errored states result fails here, before the lookup, because the slug
        // cannot be resolved without the list.
        if (viewModel.statesLiveData.value == null || viewModel.statesLiveData.value?.status == Status.ERROR) {
            throw StateListErrorThrowable()
        }

        // If the payload is not a PagedList, states is null and the code ends in
        // StateNotFoundThrowable, the same as when no slug matches.
        val states = (viewModel.statesLiveData.value?.data as? PagedList<*>)?.items
        val state = states?.find {
            (it as State).slug == rgUf.get()
        } as State?

        if (state == null) {
            throw StateNotFoundThrowable()
        }

        // The selected state's resource URI is what gets submitted as rg_uf
        viewModel.currentText = state.resourceUri

        val rgValue = rg.get().orEmpty()
        val rgIssuer = documentIssuer.get().orEmpty()

        // Both values were already checked as non-blank above, so reaching this line always
        // returns true.
        return rgValue.isNotEmpty() && rgIssuer.isNotEmpty()
    }

    /**
     * These getters return the observable fields themselves, so bound views write into the same
     * instances that validate and getFormData read.
     */
    fun getCpf() = cpf

    fun getDocumentIssuer() = documentIssuer

    fun getRgUf() = rgUf

    fun getRg() = rg
}
