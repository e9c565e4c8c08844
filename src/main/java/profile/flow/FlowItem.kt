/*
 * Builds the rows shown for one profile flow from the member's profile and supplies the flow's
 * header data: id, image, title, progress text, visibility and action label. buildSteps goes
 * through the flow's steps in order. It drops hidden steps, repeated names, steps whose
 * relationship does not match and steps a document validator marks as required. It then resolves
 * arg labels and formats each value into a ProfileFlowStepUI. Every row shares one listener that
 * forwards actions to the FlowSelectionListener together with this flow's entity. A row is marked
 * REFUSED when the pending alteration refused its field or any field grouped under it.
 */
package profile.flow

import android.content.Context
import android.view.View
import app.format.CpfFormatter
import app.format.DateFormatter
import app.format.PhoneFormatter
import app.format.ProfileStepFormatter
import app.format.RgFormatter
import app.format.WelleLixFormatter
import app.format.ToStringFormatter
import app.profile.document.CpfDocumentItem
import app.profile.document.DocumentItem
import app.profile.document.IdentityDocumentItem
import app.profile.document.RgValidation
import app.profile.progress.ProfileProgress
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.model.profile.ProfileStepRelationship
import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI

class FlowItem(val entity: ProfileFlow, private val memberProfile: MemberProfile, private val listener: FlowSelectionListener) {

    /**
     * One listener object is shared by every row built here; it adds this flow's entity, so the
     * FlowSelectionListener learns which flow and which step key were acted on.
     */
    private val uiListener = object : ProfileFlowStepUIListener {
        override fun onStepAction(key: String?, required: Boolean) {
            listener.onFlowSelected(entity, key, required)
        }
    }

    // A step counts as refused when any of the fields it groups was refused
    private val relatedFieldGroups = hashSetOf(
        "full_address" to hashSetOf("address", "cep", "address", "address_number", "neighborhood", "city", "uf", "complement", "international_zip_code", "international_city", "international_state"),
        "wellelix_name" to hashSetOf("wellelix")
    )

    /**
     * Looks up an already built row whose title equals relationship.relatedKey and compares that
     * row's subtitle with relatedValue, ignoring case. A missing row or a null subtitle counts as
     * a mismatch: relatedValue "yes" with no matching earlier row returns true. A null
     * relationship or a null relatedValue returns false.
     */
    private fun isRelationshipMismatch(relationship: ProfileStepRelationship?, items: List<ProfileFlowStepUI>): Boolean {
        val relatedStepValue = items.firstOrNull { it.title == relationship?.relatedKey }?.subtitle
        return relationship?.relatedValue?.let { relatedStepValue?.lowercase() != it.lowercase() } ?: false
    }

    /**
     * Example: key "full_address" with refusedFields ["cep"] is affected through its group. Key
     * "cep" with ["full_address"] is not, because a group only maps the group key to its members.
     */
    private fun isFieldAffected(key: String, refusedFields: List<String>?): Boolean {
        if (refusedFields == null) {
            return false
        }

        if (refusedFields.contains(key)) {
            return true
        }

        relatedFieldGroups.forEach { group ->
            if (key == group.first && group.second.any { refusedFields.contains(it) }) {
                return true
            }
        }

        return false
    }

    /**
     * Order matters here, because relationship checks only see rows added earlier and a later step
     * reusing a name is dropped.
     */
    fun buildSteps(context: Context): List<ProfileFlowStepUI> {
        val usingCPF = !memberProfile.cpf.isNullOrEmpty()
        // True only when the profile has neither a CPF nor an identification document.
        val usingRgDocument = memberProfile.cpf.isNullOrEmpty() && memberProfile.identification_document.isNullOrEmpty()

        val mutableSteps = mutableListOf<ProfileFlowStepUI>()

        val visitedFields = mutableSetOf<String>()

        entity.steps?.forEach { step ->
            if (step.viewable && !visitedFields.contains(step.name)) {
                var finalValue = step.value
                var relatedValue: String? = null

                // check relationship
                if (step.relationship != null && isRelationshipMismatch(step.relationship, mutableSteps)) {
                    return@forEach
                }

                // handle required field
                val validator = createValidator(step.name, memberProfile, usingCPF, usingRgDocument)

                if (validator != null) {
                    // A validator that reports isRequired drops the step entirely; otherwise its
                    // document number and title key override the step's value and title.
                    if (validator.isRequired == true) {
                        return@forEach
                    }

                    finalValue = validator.documentNumber ?: finalValue
                    // This writes the new title into the ProfileStep itself, so the entity keeps
                    // it after this call.
                    step.title = validator.titleKey ?: step.title
                }

                // transform value in title
                if (!step.args.isNullOrEmpty() && finalValue != null && finalValue.toString().isNotEmpty()) {
                    // The raw value is kept as the row's subtitle before it is replaced by its
                    // label; relationship checks on later steps compare against this raw value.
                    relatedValue = finalValue.toString()
                    finalValue =
                        resolveArgLabel(context, step, finalValue)
                }

                // A null value, including a label that could not be resolved, shows as "-" and
                // never reaches a formatter.
                val parsedValue = if (finalValue == null) {
                    "-"
                } else {
                    createFormatter(step, context).format(finalValue)
                }

                val item = createStepItem(
                    step.name,
                    step.title,
                    parsedValue,
                    relatedValue,
                    step.deepLinkKey,
                    step.editable
                )

                mutableSteps.add(item)
                visitedFields.add(step.name)
            }
        }

        return mutableSteps
    }

    private fun resolveArgLabel(
        context: Context,
        step: ProfileStep,
        finalValue: Any?
    ) = try {
        // first throws when no arg matches, and a name with no string resource gives id 0, whose
        // lookup throws; both end in the catch and return null.
        val titleStringRes = step.args?.first { it.value == finalValue.toString() }?.title
        val stringRes = context.resources.getIdentifier(titleStringRes, "string", context.packageName)
        context.resources.getString(stringRes)
    } catch (e: Exception) {
        null
    }

    private fun createValidator(type: String, memberProfile: MemberProfile, usingCPF: Boolean, usingRgDocument: Boolean): DocumentItem? {
        return when (type) {
            "cpf" -> CpfDocumentItem(usingCPF, memberProfile, usingRgDocument)
            "rg" -> RgValidation(usingCPF, usingRgDocument)
            "document_rg" -> IdentityDocumentItem(usingCPF, memberProfile, usingRgDocument)
            else -> null
        }
    }

    /**
     * The church field check comes first, so for that step it wins over any type match.
     */
    private fun createFormatter(step: ProfileStep, context: Context): ProfileStepFormatter {
        return when {
            step.field == "church" -> WelleLixFormatter()
            step.type == "previous_date" -> DateFormatter(context)
            step.type == "rg" -> RgFormatter()
            step.type == "cpf" -> CpfFormatter()
            step.type == "phone" -> PhoneFormatter()
            step.type == "cellphone" -> PhoneFormatter()
            else -> ToStringFormatter()
        }
    }

    fun getFlowId(): String = entity.section.orEmpty()

    fun getFlowImage(): String = entity.image.orEmpty()

    fun getFlowTitle(): String = entity.title.orEmpty()

    /**
     * A progress of exactly 0f shows the not-started text; otherwise the percent is truncated, so
     * 42.7 becomes "42%".
     */
    fun getProgressText(context: Context): String =
        if (entity.progress.equals(0f)) {
            context.getString(R.string.profile_flow_progress_not_started)
        } else {
            "${ProfileProgress.percentOf(entity).toInt()}%"
        }

    fun getProgressVisibility() =
        if (entity.progress.equals(0f)) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * The percent is truncated before matching, so 0.9 still picks the start label and 99.9 picks
     * continue.
     */
    val actionLabelRes: Int
        get() = when (ProfileProgress.percentOf(entity).toInt()) {
            0 -> R.string.profile_home_option_start
            100 -> R.string.profile_home_option_edit
            else -> R.string.profile_home_option_continue
        }

    /**
     * Status is REFUSED when the member's pending alteration refused this key or a field grouped
     * under it; with no pending alteration it is NONE. The editable flag is stored in the row's
     * required slot, and that is the value onStepAction later receives.
     */
    private fun createStepItem(key: String, title: String, value: Any?, subtitle: String?, deepLinkKey: String?, editable: Boolean): ProfileFlowStepUI {
        val refusedFields = memberProfile.pending_alteration?.refusedFields
        val status = if (isFieldAffected(key, refusedFields)) {
            ProfileFlowStepStatusUI.REFUSED
        } else {
            ProfileFlowStepStatusUI.NONE
        }

        return ProfileFlowStepUI(title, value.toString(), subtitle, deepLinkKey, uiListener, status, editable)
    }

    /**
     * No step key is passed, so the listener receives only the flow.
     */
    fun notifyFlowChanged() = listener.onFlowSelected(entity, null)
}
