/*
 * Null input is returned as null, and only non-null input reaches the wrapped Mapper.
 */
package app.mapper

class NullableMapper<I, O>(
    private val modelMapper: Mapper<I, O>
) : NullableMapping<I, O> {
    override fun map(input: I?): O? = if (null == input) null else modelMapper.map(input)
}
