/*
 * Binding extensions that switch the news screen between loading and list states by hiding or
 * showing the load container, the filter error texts and the items list.
 */
package br.com.velrerix.presentation.news.list

import app.databinding.FragmentNewsBinding
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

fun FragmentNewsBinding.hideFilterError() {
    titleText.hide()
    subtitleText.hide()
}

fun FragmentNewsBinding.showFilterError() {
    titleText.show()
    subtitleText.show()
}

fun FragmentNewsBinding.showNews() {
    headerInclude.loadContainer.hide()
    itemsRecycler.f()
    itemsRecycler.r()
    itemsRecycler.show()
}

fun FragmentNewsBinding.showRefreshedNews() {
    headerInclude.loadContainer.hide()
    itemsRecycler.e()
    itemsRecycler.f()
    itemsRecycler.show()
}

fun FragmentNewsBinding.setLoadingState(firstPage: Long) {
    // A first page of 0 shows the full loader in place of the list, while any later page keeps the
    // list visible.
    if (firstPage == 0L) {
        headerInclude.loadContainer.show()
        itemsRecycler.hide()
    } else {
        itemsRecycler.show()
        itemsRecycler.s()
    }
    itemsRecycler.e()
}
