package app.mapper

class NullableMapper<I, out O>(
    private val mapper: Mapper<I, O>
) : NullableMapping<I, O> {
    /**
     * Null passes through as null; only non-null values reach the wrapped mapper.
     */
    override fun map(input: I?): O? = if (null == input) null else mapper.map(input)
}
