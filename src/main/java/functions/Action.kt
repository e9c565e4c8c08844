package functions

/** Something to run, with no argument and no result. */
typealias Action = () -> Unit
