package app.ui.binding

/**
 * An adapter that a layout's binding hands its items to.
 */
interface BindableAdapter<T> {
    fun bind(data: T)
}
