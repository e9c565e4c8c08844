package app.mapper

/**
 * Maps a value that may be absent.
 */
interface NullableMapping<I, O> : Mapper<I?, O?>
