/*
 * Models a task as idle, processing, processed with data, or failed with a message and optional
 * extra info; the is-checks look only at the subclass, never at field values.
 */
package app.resources

sealed class ProcessState {
    data class Idle(val message: String = "") : ProcessState()
    data class Processing(val message: String = "") : ProcessState()
    data class Processed(val data: Any) : ProcessState()
    data class Error(val message: String = "", val info: Any? = null) : ProcessState()

    fun isError(): Boolean {
        return this is Error
    }

    fun isProcessing(): Boolean {
        return this is Processing
    }

    fun isProcessed(): Boolean {
        return this is Processed
    }
}
