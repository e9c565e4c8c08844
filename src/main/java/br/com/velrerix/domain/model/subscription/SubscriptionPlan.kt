/*
 * Serializable subscription plan record whose four fields may all be null.
 */
package br.com.velrerix.domain.model.subscription

import java.io.Serializable

data class SubscriptionPlan(
    val downloads: Long?,
    val id: Long?,
    val limit: Long?,
    val title: String?
) : Serializable
