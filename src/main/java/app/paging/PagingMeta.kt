package app.paging

/**
 * Where a paged list stands: page size, the next page's link (none on the last page), the
 * offset of this page and the total count of items.
 */
data class PagingMeta(
    val limit: Long,
    val next: String?,
    val offset: Long,
    val total: Long,
)
