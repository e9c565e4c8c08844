/*
 * Adapts paged member results to a RecyclerView through BaseAdapter's content hooks. A result
 * comes in through onResult, is cast to Response2, and goes to setPagedData, which merges the page
 * into the local list and uses the page's meta offset to choose between replacing and appending.
 * pageInfo keeps the meta of the last page that was handled.
 */
package belbevan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.Bindable
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberItem
import app.databinding.ReportCellMeetingRegisterSearchMemberItemBinding
import list.adapter.BaseAdapter
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import app.resources.Response2

class CellMeetingPageAdapter : BaseAdapter(), Bindable {
    class PageItemViewHolder(
        val binding: ReportCellMeetingRegisterSearchMemberItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(member: ReportCellMeetingRegisterMemberItem) {
            binding.setMember(member)
        }

        companion object {
            fun create(parent: ViewGroup): PageItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ReportCellMeetingRegisterSearchMemberItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return PageItemViewHolder(binding)
            }
        }
    }

    /**
     * Holds only ReportCellMeetingRegisterMemberItem entries; any other page item type is dropped
     * by filterIsInstance before it is added.
     */
    private val items = mutableListOf<ReportCellMeetingRegisterMemberItem>()
    /**
     * Set from each PagedList's meta and cleared to null when a response carries no PagedList.
     */
    var pageInfo: PagingMeta? = null

    override fun getContentItemCount(): Int = items.size

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is PageItemViewHolder -> {
                // Any other holder type is left unbound.
                holder.bindItem(items[position])
            }
        }
    }

    /**
     * The non-null assertion throws if RecyclerView passes a null parent.
     */
    override fun onCreateContentViewHolder(
        viewGroup: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder = PageItemViewHolder.create(viewGroup!!)

    override fun onResult(data: Any?) {
        // The cast throws for null or for anything other than a Response2.
        data as Response2<*>

        setPagedData(data)
    }

    /**
     * An empty first page or a response without a PagedList clears the list; an empty later page
     * keeps it; a page at offset 0 replaces it; any other page is appended.
     */
    fun setPagedData(data: Response2<*>) {
        resetState()

        val page = data.data

        if (page is PagedList<*>) {
            pageInfo = page.meta

            if (page.items.isEmpty()) {
                if (pageInfo == null || page.meta.offset == 0L) {
                    items.clear()
                }
                notifyDataSetChanged()

                return
            }

            // First page: replace the list instead of appending to it
            if (pageInfo == null || page.meta.offset == 0L) {
                items.clear()
                items.addAll(page.items.filterIsInstance<ReportCellMeetingRegisterMemberItem>())

                notifyDataSetChanged()
                return
            }

            // Example: with 20 items held and a 10-item page at offset 20, this notifies an insert
            // of 10 at position 20; the count is taken after filtering, so dropped items are not
            // counted.
            val oldSize = items.size

            items.addAll(page.items.filterIsInstance<ReportCellMeetingRegisterMemberItem>())

            notifyItemRangeInserted(oldSize, items.size - oldSize)
        } else {
            // A non-paged payload empties the list and forgets the paging position.
            items.clear()
            pageInfo = null

            notifyDataSetChanged()
        }
    }
}
