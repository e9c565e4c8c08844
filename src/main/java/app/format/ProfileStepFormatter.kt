package app.format

/**
 * Turns a profile step's stored value into the text the step shows.
 */
interface ProfileStepFormatter {
    fun format(value: Any): String
}
