package app.mapper

/**
 * Maps a list that may be absent.
 */
interface NullableListMapping<I, O> : Mapper<List<I>?, List<O>>
