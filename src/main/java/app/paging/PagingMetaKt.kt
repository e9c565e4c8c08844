/*
 * For Meta and PagingMeta, a next page exists when next is non-blank; the next offset is offset
 * plus limit, e.g. 20 + 10 gives 30.
 */
package app.paging

fun Meta.hasNext(): Boolean = next.isNullOrBlank().not()

fun Meta.nextOffset(): Long = offset + limit

fun PagingMeta.hasNext(): Boolean = next.isNullOrBlank().not()

fun PagingMeta.nextOffset(): Long = offset + limit

// The same two, read as properties.
val PagingMeta.hasNext: Boolean get() = hasNext()

val PagingMeta.nextOffset: Long get() = nextOffset()

val Meta.hasNext: Boolean get() = hasNext()

val Meta.nextOffset: Long get() = nextOffset()
