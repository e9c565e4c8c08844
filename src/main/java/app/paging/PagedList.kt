/*
 * Pairs one page of items with the paging metadata describing it.
 */
package app.paging

data class PagedList<T>(
    val meta: Meta,
    val items: List<T>,
)
