package list.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter whose content rows come from the subclass, followed by one loading row while
 * a page is being fetched ([showLoading] / [hideLoading]). Subclasses give their rows under one of
 * the names below (content, item or data); each name falls back to the next one. A subclass that
 * overrides getItemCount/onCreateViewHolder/onBindViewHolder itself handles every row alone.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loading = false

    fun isLoading(): Boolean = loading

    /** Adds the loading row after the content rows, once. */
    fun showLoading() {
        if (loading) return
        loading = true
        notifyItemInserted(getContentItemCount())
    }

    /** Removes the loading row, if shown. */
    fun hideLoading() {
        if (!loading) return
        loading = false
        notifyItemRemoved(getContentItemCount())
    }

    fun hideLoadingFooter() = hideLoading()

    /** Back to the plain content state, before a new page is applied. */
    fun resetState() = hideLoading()

    open fun getContentItemCount(): Int = contentItemCount()

    open fun contentItemCount(): Int = getDataItemCount()

    open fun getDataItemCount(): Int = 0

    open fun onCreateContentViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        onCreateItemViewHolder(viewGroup, viewType)

    open fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        onCreateDataViewHolder(parent, viewType)

    open fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("${javaClass.simpleName} creates no view holder for type $viewType")

    open fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, position: Int) =
        onBindItemViewHolder(holder, position)

    open fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) =
        onBindDataViewHolder(holder, position)

    open fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {}

    override fun getItemCount(): Int = getContentItemCount() + if (loading) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (loading && position == getContentItemCount()) VIEW_TYPE_LOADING else VIEW_TYPE_CONTENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != VIEW_TYPE_LOADING) return onCreateContentViewHolder(parent, viewType)
        val row = FrameLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        row.addView(
            ProgressBar(parent.context),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER
            )
        )
        return LoadingViewHolder(row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is LoadingViewHolder) onBindContentViewHolder(holder, position)
    }

    private class LoadingViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_CONTENT = 0
        const val VIEW_TYPE_LOADING = Int.MAX_VALUE
    }
}
