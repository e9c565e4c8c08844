/*
 * Serializable category record, written element by element inside a Download parcel.
 */
package br.com.velrerix.domain.model.download

import java.io.Serializable

data class DownloadCategory(val id: Int, val title: String, val resourceUri: String): Serializable
