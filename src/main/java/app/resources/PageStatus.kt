package app.resources

/**
 * Where a paged list stands after a page loaded: the offset of the next page, how many items
 * there are in all, and whether a next page exists.
 */
data class PageStatus(
    val nextPage: Long,
    val total: Long,
    val hasNext: Boolean,
)
