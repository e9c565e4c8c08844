@file:JvmName("RecyclerViewExtensionsKt")

package app.ui.binding

import androidx.recyclerview.widget.RecyclerView
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView

fun <T> bindRecyclerViewItems(recyclerView: RecyclerView, items: T?) {
    // Null items or an adapter that takes no items are ignored silently.
    if (recyclerView.adapter is BindableAdapter<*> && items != null) {
        (recyclerView.adapter as BindableAdapter<T>).bind(items)
    } else if (items != null) {
        // Most list adapters take their items as a Bindable result.
        (recyclerView.adapter as? Bindable)?.onResult(items)
    }
}

fun <T> bindPowerfulRecyclerViewItems(powerfulRecyclerView: PowerfulRecyclerView, items: T?) {
    if (powerfulRecyclerView.recyclerView.adapter is BindableAdapter<*> && items != null) {
        // An empty list still reaches the adapter, so old rows are cleared; only the container
        // state differs.
        if (items is List<*> && items.isEmpty()) {
            powerfulRecyclerView.r()
            (powerfulRecyclerView.recyclerView.adapter as BindableAdapter<T>).bind(items)
        } else {
            powerfulRecyclerView.e()
            (powerfulRecyclerView.recyclerView.adapter as BindableAdapter<T>).bind(items)
        }
    } else if (items != null) {
        // As in bindRecyclerViewItems: most list adapters take their items as a Bindable result.
        (powerfulRecyclerView.recyclerView.adapter as? Bindable)?.onResult(items)
    }
}
