/*
 * Wraps a result as a status plus optional data and error. Each factory sets one status: success
 * fills only data, error fills only the throwable, and loading and empty leave both null.
 */
package app.resources

import br.com.velrerix.presentation.model.Status

data class Response(
    val status: Status,
    val data: Any?,
    val error: Throwable?
) {
    companion object {
        fun success(data: Any): Response {
            return Response(Status.SUCCESS, data, null)
        }

        fun error(error: Throwable): Response {
            return Response(Status.ERROR, null, error)
        }

        fun loading(): Response {
            return Response(Status.LOADING, null, null)
        }

        fun empty(): Response {
            return Response(Status.EMPTY_RESPONSE, null, null)
        }
    }
}
