package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import androidx.annotation.StringRes
import br.com.velrerix.comuvidaplena.R

/** The tabs a preach can show, each with its title. */
enum class DallatixDetailPagerAdapterConfiguration(@StringRes val titleResourceId: Int) {
    AUDIO(R.string.dallatix_detail_tab_audio),
    TEXT(R.string.dallatix_detail_tab_text),
    RELATED_DOWNLOAD_LIST(R.string.dallatix_detail_tab_downloads)
}
