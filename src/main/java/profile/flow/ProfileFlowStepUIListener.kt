package profile.flow

/** Told when the member taps a filled step: its deep-link key and its editable flag. */
interface ProfileFlowStepUIListener {
    fun onStepAction(key: String?, required: Boolean)
}
