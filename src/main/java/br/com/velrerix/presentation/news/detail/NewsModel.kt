/*
 * Item shown on the detail screen; loading replaces only image and smallGroups via copy.
 */
package br.com.velrerix.presentation.news.detail

import br.com.velrerix.domain.model.smallgroup.SmallGroup

data class NewsModel(
    val id: Int,
    val title: String,
    val image: String,
    val contentUrl: String,
    val smallGroups: List<SmallGroup>?
)
