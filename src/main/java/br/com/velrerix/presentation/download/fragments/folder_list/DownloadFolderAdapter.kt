/*
 * Shows download folders as grid cells, with an optional cap of ITEM_LIMIT cells that showAllItems
 * lifts. Folder lists arrive through setFolders or the Bindable onResult. Both replace a private
 * copy and redraw every cell. Each FolderViewHolder binds one folder, shows a file count that
 * stops at "+4", and starts DownloadHomeActivity for that folder when tapped.
 */
package br.com.velrerix.presentation.download.fragments.folder_list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DownloadFolderItemBinding
import app.ui.binding.Bindable
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity

class DownloadFolderAdapter(val collapsible: Boolean) :
        RecyclerView.Adapter<DownloadFolderAdapter.FolderViewHolder>(),
        Bindable {

    /**
     * The setter is renamed for the JVM because a plain property setter would have the same JVM
     * signature as setFolders(List).
     */
    @set:JvmName("assignFolders")
    var folders: List<DownloadFolder> = ArrayList()

    var limited = true

    /**
     * With collapsible set and 10 folders, this returns 6 while limited and 10 after showAllItems.
     * With 4 folders it returns 4 either way.
     */
    override fun getItemCount(): Int = if (collapsible) {
        if (folders.size > FolderViewHolder.ITEM_LIMIT)
            if (limited) FolderViewHolder.ITEM_LIMIT else folders.size
        else
            folders.size
    } else {
        folders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FolderViewHolder.create(parent)

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) = bindItem(holder, position)


    fun bindItem(folderViewHolder: FolderViewHolder, position: Int) =
            folderViewHolder.bind(folders[position])

    /**
     * Bindable callback; the data is cast to a folder list and handed to setFolders.
     */
    override fun onResult(data: Any?) {
        setFolders(data as List<DownloadFolder>)
    }

    fun setFolders(data: List<DownloadFolder>) {
        // Copying means later changes to the caller's list do not alter what the adapter already
        // shows.
        folders = data.toMutableList()
        notifyDataSetChanged()
    }

    fun showAllItems() {
        limited = false
        // The inserted range starts at the cap. With 10 folders it covers positions 6 to 9, which
        // is a count of 4.
        notifyItemRangeInserted(FolderViewHolder.ITEM_LIMIT, folders.size - FolderViewHolder.ITEM_LIMIT)
    }


    class FolderViewHolder(val binding: DownloadFolderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            /**
             * Number of cells shown while a collapsible adapter is limited; FolderListViewModel
             * also uses it to decide when to offer show-more.
             */
            const val ITEM_LIMIT = 6

            fun openFolder(context: Context, item: DownloadFolder, it: View) {
                val intent = Intent(context, DownloadHomeActivity::class.java)
                // The folder's id, path and title travel as intent extras under these keys.
                intent.putExtra("DOWNLOAD_FOLDER_CONTENT_ID", item.id)
                intent.putExtra("DOWNLOAD_FOLDER_PATH", item.path)
                intent.putExtra("DOWNLOAD_FOLDER_NAME", item.title)
                context.startActivity(intent)
            }


            fun create(parent: ViewGroup) = FolderViewHolder(
                    DownloadFolderItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }

        fun bind(item: DownloadFolder) {
            val context = binding.root.context

            binding.folder = item

            // num_items
            binding.nameText.text = if (item.total_items <= 4) {
                // Totals up to 4 are printed as they are, while larger totals such as 7 all show
                // "+4".
                context.resources.getString(R.string.download_folder_files_quantity, item.total_items.toString())
            } else {
                context.resources.getString(R.string.download_folder_files_quantity, "+4")
            }

            // The listener is replaced on every bind, so a recycled view opens the folder it
            // currently shows.
            binding.root.setOnClickListener {
                openFolder(context, item, it)
            }
        }


    }
}
