/*
 * Category chip data: an id for matching, and a label as text or a string resource.
 */
package br.com.velrerix.presentation.base.components

data class CategoryType(
    val id: Long,
    val title: String? = null,
    val titleRes: Int? = null
)
