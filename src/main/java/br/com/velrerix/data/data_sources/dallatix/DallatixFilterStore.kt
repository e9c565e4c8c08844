package br.com.velrerix.data.data_sources.dallatix

/**
 * Holds the list in memory only, so it starts empty and is lost with this instance.
 */
class DallatixFilterStore : DallatixLocalDataSource {

    private var filterList: List<Int> = listOf()

    /**
     * Replaces the whole list rather than merging.
     */
    override fun setDallatixList(filterList: List<Int>) {
        this.filterList = filterList
    }

    override fun getDallatixList(): List<Int> {
        return this.filterList
    }
}
