/*
 * Backs a RecyclerView of downloads. Pages arrive through onResult or showPage and are wrapped as
 * DownloadListModel rows. A first page (offset 0) replaces the list, and a later page is appended.
 * The compact flag picks one layout, full or resumed, for every row, and each holder binds its
 * model with the hosting context as lifecycle owner. updateDownload refreshes matching rows in
 * place when a download's status changes.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadListItemBinding
import app.databinding.DownloadListItemResumedBinding
import app.paging.PagedList
import app.paging.Meta as PagingMeta
import app.ui.binding.Bindable
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import list.adapter.BaseAdapter

class DownloadListAdapter(
    private val downloadListModelListener: DownloadListCallbacks,
    private val downloadFileManagement: DownloadFileManagement,
    private val compact: Boolean   // Lista resumida
) : BaseAdapter(), Bindable {
    /**
     * Meta of the last page that was not cleared away; while it is null, an empty page always
     * clears the list.
     */
    private var pageMeta: PagingMeta? = null
    private val items: MutableList<DownloadListModel> = mutableListOf()

    @Suppress("UNCHECKED_CAST")
    override fun onResult(data: Any?) = showPage(data as PagedList<Download>)

    fun showPage(data: PagedList<Download>) {
        resetState()

        // An empty page clears the list when nothing has been shown yet or when it is a first
        // page; an empty page at a later offset falls through and appends nothing.
        if (data.items.isEmpty() && (pageMeta == null || data.meta.offset == 0L)) {
            this.items.clear()
            this.notifyDataSetChanged()
            return
        }

        pageMeta = data.meta
        // Example: with 20 rows shown, a page at offset 20 holding 10 downloads inserts rows 20 to
        // 29 and notifies only that range; offset 0 rebuilds the whole list instead.
        if (pageMeta != null && pageMeta!!.offset != 0L) {
            val initialPosition = items.size
            items.addAll(data.items.map {
                DownloadListModel(it, downloadListModelListener, downloadFileManagement)
            })
            this.notifyItemRangeInserted(initialPosition, items.size - initialPosition)
        } else {
            items.clear()
            items.addAll(data.items.map {
                DownloadListModel(it, downloadListModelListener, downloadFileManagement)
            })

            this.notifyDataSetChanged()
        }
    }

    fun clear() {
        items.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DownloadViewHolder -> holder.bind(items[position])
            is DownloadViewHolder.AltViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same layout chosen by compact, and viewType is not consulted.
        return if (!compact) {
            DownloadViewHolder.inflate(parent)
        } else {
            DownloadViewHolder.AltViewHolder.inflate(parent)
        }
    }

    /**
     * Rows are matched by id, and every matching row is affected, not only the first. Each one
     * re-reads its status from the passed management object rather than the adapter's own, then is
     * redrawn.
     */
    fun updateDownload(item: Download, downloadFileManagement: DownloadFileManagement) {
        items.forEachIndexed { index, model ->
            if (model.getId() == item.id) {
                model.initDownloadStatus(downloadFileManagement)
                model.setUpdateButtonTextToEntity()
                notifyItemChanged(index)
            }
        }
    }

    class DownloadViewHolder(val binding: DownloadListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DownloadListModel) {
            // The cast requires the item's context to be a LifecycleOwner; any other context
            // throws ClassCastException at bind time.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.model = item
        }

        companion object {
            fun inflate(parent: ViewGroup): DownloadViewHolder {
                return DownloadViewHolder(
                    DownloadListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        class AltViewHolder(val binding: DownloadListItemResumedBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: DownloadListModel) {
                binding.lifecycleOwner = itemView.context as LifecycleOwner
                binding.model = item
            }

            companion object {
                fun inflate(parent: ViewGroup): AltViewHolder {
                    return AltViewHolder(
                        DownloadListItemResumedBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

}
