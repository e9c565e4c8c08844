/*
 * Maps each element with the wrapped Mapper, and a null list gives an empty list rather than null.
 */
package app.mapper

class NullableListMapper<I, O>(
    private val modelMapper: Mapper<I, O>
) : NullableListMapping<I, O> {
    override fun map(input: List<I>?): List<O> =
        input?.map { modelMapper.map(it) } ?: emptyList()
}
