/*
 * Shows material cells in a paged RecyclerView list that can be replaced with a new list or
 * extended with a further page. Each update first calls clearState from PagedAdapter and then
 * tells RecyclerView which rows changed. Each row shows the title and subtitle, dims its divider
 * unless the cell is current, shows the content group only when a file URI exists, and passes the
 * cell to onMaterialDetailClick when tapped.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCellItemBinding
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show

class MaterialCellAdapter(
    val onMaterialDetailClick: (MaterialCellUI) -> Unit,
    onRetryClickListener: () -> Unit
) : PagedAdapter(onRetryClickListener) {
    /**
     * Only the two update methods change this list, and each is followed by a notify call so
     * RecyclerView positions stay in step with it.
     */
    private val materialCells = ArrayList<MaterialCellUI>()

    override fun dataCount() = materialCells.size

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MaterialCellViewHolder.create(parent)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MaterialCellViewHolder).bind(materialCells[position], onMaterialDetailClick)
    }

    fun addMaterialCells(materialCells: List<MaterialCellUI>) {
        clearState()

        this.materialCells.clear()

        this.materialCells.addAll(materialCells)
        notifyDataSetChanged()
    }

    fun appendMaterialCells(materialCells: List<MaterialCellUI>) {
        clearState()

        val curSize = this.materialCells.size
        this.materialCells.addAll(materialCells)
        // Only the new tail is announced, so curSize must be read before addAll: with 20 cells
        // present and 10 appended, rows 20 to 29 are inserted.
        notifyItemRangeInserted(curSize, materialCells.size)
    }

    class MaterialCellViewHolder(val binding: MaterialCellItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(materialCellUI: MaterialCellUI, onMaterialDetailClick: (MaterialCellUI) -> Unit) {
            with(binding) {
                // The current cell gets a fully opaque divider and every other cell gets 70%
                // opacity.
                divider.alpha = if (materialCellUI.isCurrent) 1F else 0.7F
                descriptionText.text = materialCellUI.title
                subtitleText.text = materialCellUI.subtitle
                materialCellUI.fileUri?.let {
                    contentGroup.show()
                } ?: run {
                    contentGroup.hide()
                }

                root.setOnClickListener { onMaterialDetailClick(materialCellUI) }
                // Applies the binding changes at once, so a recycled row is not drawn with the
                // previous cell's values.
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): MaterialCellViewHolder {
                val binding = MaterialCellItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MaterialCellViewHolder(binding)
            }
        }
    }
}
