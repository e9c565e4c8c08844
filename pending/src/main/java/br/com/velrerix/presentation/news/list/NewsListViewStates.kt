package br.com.velrerix.presentation.news.list

import app.databinding.CategoryButtonBinding
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

fun CategoryButtonBinding.hideFilterError() {
    filterError.hide()
    filterErrorTryAgain.hide()
}

fun CategoryButtonBinding.showFilterError() {
    filterError.show()
    filterErrorTryAgain.show()
}

fun CategoryButtonBinding.showNews() {
    viewLoad.viewContainerLoad.hide()
    rcvNews.f()
    rcvNews.r()
    rcvNews.show()
}

fun CategoryButtonBinding.showRefreshedNews() {
    viewLoad.viewContainerLoad.hide()
    rcvNews.e()
    rcvNews.f()
    rcvNews.show()
}

/**
 * Offset 0 means a first page, which uses the full-screen loader; later pages keep the list
 * visible.
 */
fun CategoryButtonBinding.setLoadingState(firstPage: Long) {
    if (firstPage == 0L) {
        viewLoad.viewContainerLoad.show()
        rcvNews.hide()
    } else {
        rcvNews.show()
        rcvNews.s()
    }
    rcvNews.e()
}
