package app.mapper

/**
 * Maps a whole list, item by item.
 */
interface ListMapping<I, O> : Mapper<List<I>, List<O>>
