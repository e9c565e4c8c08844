package br.com.velrerix.domain.model.base

/**
 * A whole list the backend sends without paging metadata.
 */
data class BaseLightList<T>(
    val items: List<T>,
)
