package br.com.velrerix.presentation.event.pages.calendar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import list.adapter.BaseAdapter;

/**
 * Scroll listener that requests the next page once the last visible item nears the end of the
 * list.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerView.LayoutManager layoutManager;
    /**
     * How many items before the end trigger a load; with 5 and 20 items, passing position 15 fires
     * it.
     */
    public int visibleThreshold = 5;

    public int currentPage = 0;
    public int previousTotal = 0;
    /**
     * Starts true so the first scroll waits for an initial batch before paging.
     */
    public boolean loading = true;
    public int startingPageIndex = 0;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    private void dispatchLoad(int totalItemsCount) {
        onLoadMore(currentPage, totalItemsCount);
    }

    public abstract void onLoadMore(int page, int totalItemsCount);

    /**
     * Returns to the initial state, so the next count increase is taken as the first page.
     */
    public void reset() {
        this.currentPage = 0;
        this.previousTotal = 0;
        this.startingPageIndex = 0;
        this.loading = true;
    }

    /**
     * Returns the largest position across spans; an empty array yields 0.
     */
    public int findMaxValue(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Skips all bookkeeping while the adapter reports a load in progress; the cast assumes
        // every adapter is a BaseAdapter.
        if (view.getAdapter() != null && ((BaseAdapter) view.getAdapter()).isLoading()) {
            return;
        }

        int itemCount = layoutManager.getItemCount();
        // This cast throws if the adapter does not implement CalendarListener.
        CalendarListener adapter = (CalendarListener) view.getAdapter();
        // The adapter's total count takes precedence over the layout manager's item count
        int totalItemCount = adapter != null ? adapter.countEvents() : itemCount;

        int lastVisibleItemPosition = 0;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMaxValue(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startingPageIndex;
            this.previousTotal = totalItemCount;
            // With an empty list, loading stays true until items arrive again.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > itemCount) {
            currentPage++;

            // Posted so onLoadMore runs outside the scroll callback; currentPage is read when the
            // post runs.
            view.post(() -> dispatchLoad(totalItemCount));

            // Set immediately so repeated scroll events do not trigger duplicate loads before the
            // post runs.
            loading = true;
        }
    }
}
