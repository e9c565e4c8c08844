/*
 * Keeps the folder list and a show-more flag as LiveData for the fragment's layout. setFolders
 * raises the flag when the list exceeds the adapter's ITEM_LIMIT, and hideShowMore clears it.
 */
package br.com.velrerix.presentation.download.fragments.folder_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.download.DownloadFolder

class FolderListViewModel : ViewModel() {

    private val folders = MutableLiveData<List<DownloadFolder>>()
    private val showMore = MutableLiveData<Boolean>()

    // Public LiveData
    fun getFolders(): LiveData<List<DownloadFolder>> = folders
    fun getShowMore(): LiveData<Boolean> = showMore
    fun hideShowMore() {
        showMore.value = false
    }

    fun setFolders(list: List<DownloadFolder>) {
        folders.value = list
        // The flag is only ever set to true here, so a later list of 6 or fewer leaves its earlier
        // value unchanged.
        if (list.size > DownloadFolderAdapter.FolderViewHolder.ITEM_LIMIT) {
            showMore.value = true
        }
    }
}
