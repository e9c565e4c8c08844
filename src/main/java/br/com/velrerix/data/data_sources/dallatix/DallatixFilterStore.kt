/*
 * Keeps one filter list in memory: setting replaces it outright, getting returns that same
 * reference, and it starts empty.
 */
package br.com.velrerix.data.data_sources.dallatix

class DallatixFilterStore : DallatixLocalDataSource {

    private var filterList: List<Any> = listOf()

    override fun setDallatixList(filterList: List<Any>) {
        this.filterList = filterList
    }

    override fun getDallatixList(): List<Any> {
        return this.filterList
    }
}
