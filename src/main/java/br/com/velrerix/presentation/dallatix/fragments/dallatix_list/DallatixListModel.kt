package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import br.com.velrerix.domain.model.dallatix.Dallatix
import smallgroup.ui.DownloadItemModel
import smallgroup.ui.ItemHeaderModel

/**
 * One row of a preach list: what the row shows of its preach, and the click that opens it; its
 * star (exclusive content) shows its notice through the list's fragment manager.
 */
class DallatixListModel(
    val dallatix: Dallatix,
    private val onDallatixClick: (Dallatix) -> Unit,
    private val headerModel: ItemHeaderModel,
) : DownloadItemModel {
    override fun getItemHeaderModel(): ItemHeaderModel = headerModel

    override fun isExclusiveContent(): Boolean? = dallatix.isExclusiveContent

    val title: String? get() = dallatix.title
    val author: String? get() = dallatix.author
    val description: String? get() = dallatix.description
    val imageUrl: String? get() = dallatix.image

    /** A preach with audio, video or text to open. */
    val isAvailable: Boolean get() = dallatix.hasMedia ?: true

    /** Highlighted preaches (the Sunday ones) keep their thumbnail. */
    val isDominical: Boolean get() = dallatix.isHighlighted ?: false

    val isHeaderLoading: Boolean get() = false
    val isSuccess: Boolean get() = true

    fun onItemClick() = onDallatixClick(dallatix)

    fun onClick() = onItemClick()
}
