/*
 * Feeds a ViewPager2 one page per configuration entry, mapping each entry kind to a fragment. Each
 * kind's fragment is built lazily, at most once per adapter, and then reused. As a result,
 * getAudioFragment, getTextFragment and getRelatedDownloadFragment return the same instance that
 * createFragment handed to the pager. The related downloads page is a DownloadListFragment seeded
 * with the downloads passed in.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixAudioListener
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio.DallatixDetailAudioFragment
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixDetailTextFragment
import app.paging.PagedList
import app.paging.Meta as PagingMeta

class DallatixDetailPagerAdapter(
    fa: FragmentActivity,
    private val dallatix: Dallatix,
    private val dallatixDetailAudioListener: DallatixAudioListener,
    private val configuration: List<DallatixDetailPagerAdapterConfiguration>,
    private val downloads: List<Download>?
) :
    FragmentStateAdapter(fa) {

    // called once
    private val audioFragmentLazy = lazy {
        // The audio fragment receives the dallatix and the listener through its constructor, not
        // through arguments.
        DallatixDetailAudioFragment(
            dallatix,
            dallatixDetailAudioListener
        )
    }

    // called once
    private val textFragmentLazy = lazy {
        DallatixDetailTextFragment.newInstance(dallatix)
    }

    // called once
    private val relatedDownloadFragmentLazy = lazy {
        // The downloads already on the dallatix are wrapped as a single page with zeroed paging
        // meta, so no further pages are expected. A null list becomes empty.
        val firstPage = PagedList(PagingMeta(0L, null, 0L, 0L), downloads ?: listOf())
        // The list fragment reads its first page's items from its arguments.
        DownloadListFragment.newInstance(downloadParams).apply {
            // The items are copied into an ArrayList because putSerializable needs a Serializable
            // value. requireArguments throws if newInstance set no arguments.
            requireArguments().putSerializable(DownloadListFragment.FIRST_PAGING_ITEMS, ArrayList(firstPage.items))
        }
    }

    fun getFragmentFor(configuration: DallatixDetailPagerAdapterConfiguration): Fragment {
        // The when is exhaustive over the enum, so adding a configuration value requires a branch
        // here.
        return when (configuration) {
            DallatixDetailPagerAdapterConfiguration.AUDIO -> getAudioFragment()
            DallatixDetailPagerAdapterConfiguration.TEXT -> getTextFragment()
            DallatixDetailPagerAdapterConfiguration.RELATED_DOWNLOAD_LIST -> getRelatedDownloadFragment()
        }
    }

    /**
     * Returns the same lazily built instance as getAudioFragment.
     */
    fun requireAudioFragment(): DallatixDetailAudioFragment = getAudioFragment()

    fun getRelatedDownloadFragment(): DownloadListFragment = relatedDownloadFragmentLazy.value

    fun getAudioFragment(): DallatixDetailAudioFragment = audioFragmentLazy.value

    fun getTextFragment(): DallatixDetailTextFragment = textFragmentLazy.value

    override fun getItemCount(): Int {
        // For example, an entity with text and downloads but no audio gives 2 pages.
        return configuration.size
    }

    /**
     * The position indexes the configuration list, so that list's order is the tab order.
     */
    override fun createFragment(position: Int): Fragment = getFragmentFor(configuration[position])

    /**
     * Declared after the lazies, but only read when the download lazy is evaluated, which happens
     * after construction, so it is initialized by then.
     */
    private val downloadParams = DownloadListParams(DownloadListType.DALLATIX_RELATED_LIST_ON_TAB, DownloadListFrom.RECEIVE, false)
}
