package app.paging

/**
 * Null, empty and blank next values all mean no further page.
 */
fun Meta.hasNext(): Boolean = next.isNullOrBlank().not()

/**
 * Offset 20 with limit 10 gives a next offset of 30.
 */
fun Meta.nextOffset(): Long = offset + limit
