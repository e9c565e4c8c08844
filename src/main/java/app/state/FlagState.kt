package app.state

/**
 * Whether a feeling may be answered now, and the last feeling sent; either may be null.
 */
data class FlagState(
    val canAnswerNow: Boolean?,
    val lastFeelingSent: FeelingInfo?,
)
