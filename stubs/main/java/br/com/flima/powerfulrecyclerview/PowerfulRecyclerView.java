// Stand-in for the PowerfulRecyclerView library (br.com.flima), which no registry serves: a
// RecyclerView with a loading spinner, an empty view and an error view, only the members the app calls.
// From its callers: s() = showLoading, f() = hideLoading, r() = showError, e() = hides the error view. Once a
// load has ended (hideLoading) the empty view follows the adapter: shown while it holds no items (first checked
// once the caller is done, as callers hand the loaded items over right after hideLoading).
package br.com.flima.powerfulrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

public class PowerfulRecyclerView extends FrameLayout {

    /** Called once with the empty or error view when it is first inflated, so the app can fill it. */
    public interface OnInflateListener {
        void onInflate(View view);
    }

    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private View emptyView;
    private View errorView;
    private OnInflateListener onEmptyInflate;
    private OnInflateListener onErrorInflate;
    private boolean loaded;
    private boolean error;
    private final RecyclerView.AdapterDataObserver itemsObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            showEmptyWhenNoItems();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showEmptyWhenNoItems();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            showEmptyWhenNoItems();
        }
    };

    public PowerfulRecyclerView(Context context) {
        this(context, null);
    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Callers also set the adapter on the inner list itself, so the list watches every adapter it is given.
        recyclerView = new RecyclerView(context) {
            @Override
            public void setAdapter(Adapter adapter) {
                if (getAdapter() != null) {
                    getAdapter().unregisterAdapterDataObserver(itemsObserver);
                }
                super.setAdapter(adapter);
                if (adapter != null) {
                    adapter.registerAdapterDataObserver(itemsObserver);
                }
            }
        };
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        LayoutParams centered = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centered.gravity = android.view.Gravity.CENTER;
        addView(progressBar, centered);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnEmptyInflate(OnInflateListener listener) {
        onEmptyInflate = listener;
    }

    public void setOnErrorInflate(OnInflateListener listener) {
        onErrorInflate = listener;
    }

    /** Loading: only the spinner shows. */
    public void showLoading() {
        loaded = false;
        error = false;
        hide(emptyView);
        hide(errorView);
        recyclerView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /** Loading done: the list shows again, or the empty view while the adapter holds no items. */
    public void hideLoading() {
        loaded = true;
        progressBar.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        post(this::showEmptyWhenNoItems);
    }

    public void showError() {
        error = true;
        progressBar.setVisibility(GONE);
        hide(emptyView);
        recyclerView.setVisibility(GONE);
        if (errorView == null) {
            errorView = inflateState(R.layout.view_error, onErrorInflate);
        }
        errorView.setVisibility(VISIBLE);
    }

    /** Same as showLoading. */
    public void s() {
        showLoading();
    }

    /** Same as hideLoading. */
    public void f() {
        hideLoading();
    }

    /** Same as showError. */
    public void r() {
        showError();
    }

    /** The error view goes: the list shows again (or, after a load, the empty view while it holds no items). */
    public void e() {
        error = false;
        hide(errorView);
        recyclerView.setVisibility(VISIBLE);
        post(this::showEmptyWhenNoItems);
    }

    private void showEmptyWhenNoItems() {
        if (!loaded || error) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            hide(emptyView);
            return;
        }
        if (emptyView == null) {
            emptyView = inflateState(R.layout.view_empty, onEmptyInflate);
        }
        emptyView.setVisibility(VISIBLE);
    }

    private View inflateState(int layout, OnInflateListener listener) {
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(view);
        if (listener != null) {
            listener.onInflate(view);
        }
        return view;
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }
}
