package icons

/** The icon styles the app draws its vector icons in. */
enum class IconSet {
    FILLED,
    OUTLINED;

    companion object {
        val defaultStyle = FILLED
    }
}
