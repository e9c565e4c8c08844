/*
 * Paging helpers over MetaResponse.
 */
@file:JvmName("MetaResponseKt")

package br.com.velrerix.data.network.model.base

fun MetaResponse.getNextOffset(): Long {
    // For example, offset 20 with limit 10 gives 30.
    return offset + limit
}

fun MetaResponse.hasNext(): Boolean {
    // A null, empty or whitespace-only next link means there is no further page.
    return next.isNullOrBlank().not()
}
