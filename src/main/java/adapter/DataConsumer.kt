package adapter

/**
 * An adapter that takes its whole data set in one call.
 */
interface DataConsumer<T> {
    fun consume(data: T)
}
