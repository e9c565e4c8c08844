package resource

import br.com.velrerix.presentation.model.Status

/**
 * The state of a load that a screen observes, with its data typed; an idle response (no load
 * asked yet, or a reset) has no status.
 */
data class Response<out T>(
    val status: Status?,
    val data: T?,
    val error: Throwable?
) {
    companion object {
        fun <T> idle(): Response<T> = Response(null, null, null)

        fun <T> loading(): Response<T> = Response(Status.LOADING, null, null)

        fun <T> success(data: T): Response<T> = Response(Status.SUCCESS, data, null)

        fun <T> error(error: Throwable): Response<T> = Response(Status.ERROR, null, error)
    }
}
