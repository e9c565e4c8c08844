/*
 * Shows dashboard cells in a RecyclerView, with one inflated item binding per row. The four click
 * callbacks given at construction are passed to each view holder on every bind, and each is tied
 * to one button of the row and receives that row's cell. addCells appends cells and redraws the
 * whole list, while updateCell swaps in one cell by id and redraws only its row. Inside each row,
 * the pending report count and material availability decide which texts are shown and which
 * buttons work.
 */
package br.com.velrerix.presentation.cell.management.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardCellItemBinding
import br.com.velrerix.presentation.base.extensions.disable
import br.com.velrerix.presentation.base.extensions.enable
import br.com.velrerix.presentation.base.extensions.loadImage
import br.com.velrerix.presentation.base.extensions.makeInvisible
import br.com.velrerix.presentation.base.extensions.show

class DashboardCellAdapter(
    val onRegisterReportClick: (DashboardCellUI) -> Unit,
    val onSeeAllReportsClick: (DashboardCellUI) -> Unit,
    val onSeeCurrentMaterialClick: (DashboardCellUI) -> Unit,
    val onSeeAllMaterialClick: (DashboardCellUI) -> Unit
) : RecyclerView.Adapter<DashboardCellAdapter.CellViewHolder>() {

    /**
     * Backing list whose order gives the row positions read by onBindViewHolder and updateCell.
     */
    private val cells = mutableListOf<DashboardCellUI>()

    override fun getItemCount() = cells.size

    fun addCells(cell: List<DashboardCellUI>) {
        // Appends without clearing, so passing cells that are already present adds them as extra
        // rows.
        cells.addAll(cell)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: CellViewHolder, i: Int) = viewHolder.bind(
        cells[i],
        onRegisterReportClick = onRegisterReportClick,
        onSeeAllReportsClick = onSeeAllReportsClick,
        onSeeCurrentMaterialClick = onSeeCurrentMaterialClick,
        onSeeAllMaterialClick = onSeeAllMaterialClick
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CellViewHolder.create(parent)

    class CellViewHolder(private val binding: DashboardCellItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // View holders are recycled, so every text, listener and state is set again on each bind;
        // each listener captures this cellUI, so a click reports the cell most recently bound to
        // the row.
        fun bind(
            cellUI: DashboardCellUI,
            onRegisterReportClick: (DashboardCellUI) -> Unit,
            onSeeAllReportsClick: (DashboardCellUI) -> Unit,
            onSeeCurrentMaterialClick: (DashboardCellUI) -> Unit,
            onSeeAllMaterialClick: (DashboardCellUI) -> Unit
        ) {
            binding.iconImage.loadImage(cellUI.image)

            binding.timeText.text = cellUI.name

            binding.subtitleText.text = cellUI.leaders

            binding.titleText.text = cellUI.auxiliaries

            binding.thirdButton.text = cellUI.pendingReportsButton

            binding.firstButton.text = cellUI.currentMaterialButton

            binding.statusText.text = cellUI.pendingReportsMessage

            binding.fourthButton.setOnClickListener { onSeeAllReportsClick(cellUI) }

            binding.thirdButton.setOnClickListener { onRegisterReportClick(cellUI) }

            binding.secondButton.setOnClickListener { onSeeAllMaterialClick(cellUI) }

            binding.firstButton.setOnClickListener { onSeeCurrentMaterialClick(cellUI) }

            binding.detailText.text = cellUI.availableMaterialNomenclatureText

            binding.valueText.text = cellUI.simpleMaterialNomenclatureText

            // For example, a total of 3 shows the status text and enables the register button,
            // while 0 hides the text and disables the button.
            if (cellUI.pendingReportsTotal > 0) {
                binding.statusText.show()
                binding.thirdButton.enable()
            } else {
                binding.statusText.makeInvisible()
                binding.thirdButton.disable()
            }

            // Material availability drives the detail text and the first button in the same way.
            if (cellUI.hasMaterialAvailable) {
                binding.detailText.show()
                binding.firstButton.enable()
            } else {
                binding.detailText.makeInvisible()
                binding.firstButton.disable()
            }

            // Applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates with attachToParent false because RecyclerView attaches the row view
             * itself.
             */
            fun create(parent: ViewGroup) =
                CellViewHolder(
                    DashboardCellItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    // Replaces the cell that has the same id and refreshes its row
    fun updateCell(cell: DashboardCellUI) {
        // The cell must already be in the list; with no matching id, indexOfFirst returns -1 and
        // the next line throws IndexOutOfBoundsException.
        val position = cells.indexOfFirst { it.id == cell.id }
        cells[position] = cell
        notifyItemChanged(position)
    }
}
