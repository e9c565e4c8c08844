/*
 * Runs a multi-step profile form: it picks the opening step, then moves along steps linked by
 * deepLinkAction as each one finishes, and on the last step it merges every step's args and
 * submits them. finishedSteps holds one result per step, and accumulatedArgs prefills later steps;
 * goBack removes the latest result. Before submission, listed keys are filtered out. The profile
 * is then updated alone or together with creating or updating a document, depending on the
 * documentPayload given through setDocument. Progress is published through stepStateLive and
 * updateStateLive.
 */
package br.com.velrerix.presentation.profile.flow

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.resources.ProcessState
import util.single.SingleUseValue
import steps.FinishedStepResult

class ProfileFlowViewModel(
    application: Application,
    val flow: ProfileFlow,
    val flowInfoStartStep: String,
    val sequential: Boolean,
    private val updateMemberProfileUseCase: UpdateMemberProfileUseCase,
    private val updateDocumentFileUseCase: UpdateDocumentFileUseCase,
    private val createDocumentFileUseCase: CreateDocumentFileUseCase
) : AndroidViewModel(application) {

    /**
     * Zero-based position of the shown step; onStepFinished increments it, goBack decrements it,
     * and computeLastStepIndex counts from it.
     */
    var stepIndex = 0
    var stepCallback: ProfileStepCallback? = null

    val profileFlow get() = flow

    /**
     * The step the UI shows; computeLastStepIndex walks the chain from this value, so it must be
     * set before that is called.
     */
    internal val _stepState = MutableLiveData<ProfileStep?>()
    val stepStateLive: LiveData<ProfileStep?> = _stepState

    private val _movementState = MutableLiveData<Any?>()
    val movementStateLive: LiveData<Any?> = _movementState
    var movement = StepMovement.FORWARD
        private set

    /**
     * Starts as Idle; each submission path sets Processing before it collects its flow.
     */
    internal val _updateState =
        MutableLiveData<SingleUseValue<ProcessState>>(SingleUseValue(ProcessState.Idle()))
    val updateStateLive: LiveData<SingleUseValue<ProcessState>> = _updateState

    private val finishedSteps = mutableListOf<FinishedStepResult>()
    /**
     * Keys removed from the request in updateMember before anything is sent.
     */
    private val filteredKeys = hashSetOf(
        "wellelix_name"
    )

    /**
     * Flat map of the args from all finished steps, with later values overwriting earlier ones
     * under the same key; it prefills the next step's value by name.
     */
    private val accumulatedArgs = mutableMapOf<String, Any?>()
    internal var documentPayload: ProfileStepUploadDocumentsViewModel.DocumentPayload? = null

    init {
        findOutFirstStep()
    }

    private fun findOutFirstStep() {
        viewModelScope.launch {
            val steps = flow.steps

            if (flowInfoStartStep.isEmpty()) {
                _stepState.value = steps?.firstOrNull()
            } else {
                // A non-empty start key is matched against deepLinkKey; if no step matches, the
                // flow falls back to the first step.
                val requestedStep = steps?.firstOrNull { it.deepLinkKey == flowInfoStartStep }

                if (requestedStep != null) {
                    _stepState.value = requestedStep
                    stepIndex = 0
                } else {
                    _stepState.value = steps?.firstOrNull()
                }
            }
        }
    }

    /**
     * Finishing a step again replaces its earlier result, so each step
     * contributes only one set of args to the submission.
     */
    fun onStepFinished(finishedStep: FinishedStepResult) {
        findFinishedStep(finishedStep.step)?.let {
            finishedSteps.remove(it)
        }

        finishedSteps.add(finishedStep)

        accumulatedArgs.putAll(finishedStep.args.orEmpty())

        // stepId is looked up as a deepLinkKey; if nothing matches, there is no next step and the
        // results are submitted.
        findStepById(finishedStep.stepId)?.let {
            // In sequential mode, finishing while stepIndex equals the computed last index submits
            // the results instead of advancing.
            if (sequential && stepIndex == computeLastStepIndex()) {
                submitFinishedSteps()
            } else {
                movement = StepMovement.FORWARD
                stepIndex += 1
                // Prefills the next step with the value gathered under its name, or keeps the
                // step's own value when that entry is missing or null.
                val newValue = accumulatedArgs[it.name] ?: it.value
                _stepState.value = it.copy(value = newValue)
            }
        } ?: run {
            submitFinishedSteps()
        }
    }

    fun isLastStep(): Boolean = stepIndex == computeLastStepIndex()

    fun setDocument(document: ProfileStepUploadDocumentsViewModel.DocumentPayload) {
        documentPayload = document
    }

    private fun submitFinishedSteps() {
        val mapInfo = hashMapOf<String, Any?>()

        // Results are merged in the order the steps finished, so for a plain key present in two
        // results the later one wins.
        finishedSteps.forEach { step ->
            step.args?.let { stepArgs ->
                mapInfo.mergeArgs(stepArgs)
            }
        }

        updateMember(mapInfo)
    }

    fun updateMember(requestArgs: HashMap<String, Any?>) {
        // filterNotTo into a LinkedHashMap keeps insertion order and still matches the HashMap
        // parameters of the update methods.
        val fieldsToUpdateFiltered =
            requestArgs.filterNotTo(LinkedHashMap<String, Any?>()) { it.key in filteredKeys }

        viewModelScope.launch {
            val payload = documentPayload
            if (payload == null) {
                updateMemberFields(fieldsToUpdateFiltered)
                return@launch
            }

            // A payload without documentId creates a new document; a payload with one updates that
            // existing document.
            if (payload.documentId == null) {
                updateMemberFieldsAndCreateDocumentation(payload, fieldsToUpdateFiltered)
            } else {
                updateMemberFieldsAndDocument(payload, fieldsToUpdateFiltered)
            }
        }
    }

    internal suspend fun updateMemberFields(requestMap: HashMap<String, Any?>) {
        _updateState.value = SingleUseValue(ProcessState.Processing())

        val updateMemberProfileResult =
            updateMemberProfileUseCase.updateProfile(requestMap)

        updateMemberProfileResult.catch(UpdateMemberFieldsErrorHandler(this))
            .collect(ResultFlowCollector(this))
    }

    internal suspend fun updateMemberFieldsAndCreateDocumentation(
        payload: ProfileStepUploadDocumentsViewModel.DocumentPayload,
        requestMap: HashMap<String, Any?>
    ) {
        _updateState.value = SingleUseValue(ProcessState.Processing())

        val updateMemberProfileResult =
            updateMemberProfileUseCase.updateProfile(requestMap)

        val documentResult =
            createDocumentFileUseCase(
                payload.documentType,
                payload.path
            )

        // combine emits only after both flows have emitted, pairing their latest values through
        // the combiner; an exception from either flow reaches the error handler.
        combine(updateMemberProfileResult, documentResult, UpdateMemberFieldsAndCreateDocumentationCombiner())
            .catch(UpdateMemberFieldsAndCreateDocumentationErrorHandler(this)).collect(UnitFlowCollector(this))
    }

    internal suspend fun updateMemberFieldsAndDocument(
        payload: ProfileStepUploadDocumentsViewModel.DocumentPayload,
        requestMap: HashMap<String, Any?>
    ) {
        _updateState.value = SingleUseValue(ProcessState.Processing())

        val updateMemberProfileResult = updateMemberProfileUseCase.updateProfile(requestMap)
        val documentResult =
            updateDocumentFileUseCase(
                payload.documentId!!,
                payload.documentType,
                payload.path
            )

        combine(updateMemberProfileResult, documentResult, UpdateMemberFieldsAndDocumentCombiner())
            .catch(UpdateMemberFieldsAndDocumentErrorHandler(this)).collect(CompletionFlowCollector(this))
    }

    fun isTutorialFlow() = flow.steps?.firstOrNull()?.field == "tutorial"
    fun findStepById(id: String?): ProfileStep? = flow.steps?.firstOrNull {
        it.deepLinkKey == id
    }

    private fun findFinishedStep(step: ProfileStep): FinishedStepResult? =
        finishedSteps.firstOrNull { it.step == step }

    /**
     * Sequential mode stops at the first step marked completeInformation and returns its index:
     * with stepIndex 1 and current step A (incomplete) linking to B (complete), the result is 2.
     * Non-sequential mode counts every step on the deepLinkAction chain: with stepIndex 0 and the
     * chain A→B→C, index reaches 3 and 2 is returned.
     */
    fun computeLastStepIndex(): Int {
        if (sequential) {
            var index = stepIndex
            var step = stepStateLive.value
            while (step != null && !step.completeInformation) {
                index++
                step = findStepById(step.deepLinkAction)
            }

            return index
        } else {
            var index = stepIndex
            var step = stepStateLive.value
            while (step != null) {
                step = findStepById(step.deepLinkAction)
                index++
            }

            return index - 1
        }
    }

    /**
     * Returns 1 only for a tutorial flow, meaning the first step's field is "tutorial", in
     * non-sequential mode; otherwise it returns 0.
     */
    fun computeStartOffset() = if (isTutorialFlow() && !sequential) 1 else 0

    // Copies new keys; nested maps present on both sides are merged recursively.
    private fun HashMap<String, Any?>.mergeArgs(map: HashMap<String, Any?>) {
        map.keys.forEach { key ->
            if (key !in keys) {
                this[key] = map[key]
            } else {
                // When both values are maps, the new entries are merged one at a time into the
                // existing nested map, which is changed in place: {a={x=1}} merged with {a={y=2}}
                // gives {a={x=1, y=2}}. Any other pair of values is overwritten by the new one.
                val mergedValue = this[key] as? HashMap<String, Any?>
                val mergedAccessory = map[key] as? HashMap<String, Any?>
                if (mergedAccessory != null && mergedValue != null) {
                    mergedAccessory.forEach {
                        mergedValue.mergeArgs(hashMapOf(it.key to it.value))
                    }

                    this[key] = mergedValue
                } else {
                    this[key] = map[key]
                }
            }
        }
    }

    /**
     * Removes the latest finished result and shows its step again; accumulatedArgs keeps that
     * step's args. Does nothing when no step has finished yet.
     */
    fun goBack() {
        finishedSteps.lastOrNull()?.let {
            finishedSteps.remove(it)
            movement = StepMovement.BACKWARD
            stepIndex -= 1
            _stepState.value = it.step
        }
    }

    enum class StepMovement {
        FORWARD, BACKWARD
    }
}
