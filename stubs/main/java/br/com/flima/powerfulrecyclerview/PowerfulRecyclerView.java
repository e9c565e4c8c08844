// Stand-in for the PowerfulRecyclerView library (br.com.flima), which no registry serves: a
// RecyclerView with a loading spinner, an empty view and an error view, only the members the app calls.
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

    public PowerfulRecyclerView(Context context) {
        this(context, null);
    }

    public PowerfulRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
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
        hide(emptyView);
        hide(errorView);
        recyclerView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /** Loading done: the list shows again. */
    public void hideLoading() {
        progressBar.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    public void showError() {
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

    /**
     * Shows the empty view when the adapter holds no items, else the list; checked again once the
     * caller is done, as a binding hands an emptied list to the adapter right after this call.
     */
    public void r() {
        showEmptyWhenNoItems();
        post(this::showEmptyWhenNoItems);
    }

    private void showEmptyWhenNoItems() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            e();
            return;
        }
        progressBar.setVisibility(GONE);
        hide(errorView);
        if (emptyView == null) {
            emptyView = inflateState(R.layout.view_empty, onEmptyInflate);
        }
        emptyView.setVisibility(VISIBLE);
    }

    /** Shows the list, without the empty or error view. */
    public void e() {
        hide(emptyView);
        hide(errorView);
        recyclerView.setVisibility(VISIBLE);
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
