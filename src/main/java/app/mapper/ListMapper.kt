/*
 * Applies one item Mapper to each element, keeping order and size.
 */
package app.mapper

class ListMapper<I, O>(
    private val mapper: Mapper<I, O>
) : ListMapping<I, O> {
    override fun map(input: List<I>): List<O> =
        input.map { mapper.map(it) }
}
