package app.resources

import br.com.velrerix.presentation.model.Status

/**
 * Response with its data typed: the state of a load that a screen observes.
 */
data class Response2<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?
) {
    companion object {
        /**
         * Only success carries data and only error carries a throwable; loading and empty carry
         * neither.
         */
        fun <T> success(data: T): Response2<T> {
            return Response2(Status.SUCCESS, data, null)
        }

        fun <T> error(error: Throwable): Response2<T> {
            return Response2(Status.ERROR, null, error)
        }

        fun <T> loading(): Response2<T> {
            return Response2(Status.LOADING, null, null)
        }

        fun <T> empty(): Response2<T> {
            return Response2(Status.EMPTY_RESPONSE, null, null)
        }
    }
}
