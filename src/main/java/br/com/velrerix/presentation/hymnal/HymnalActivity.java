/*
 * Shows a searchable, paginated list of hymns fetched from the hymnal book endpoint, and opens a
 * detail screen when one is tapped. setupRecyclerView, run from onCreate, builds the adapter, the
 * endless-scroll listener and the empty and error views, then triggers the first load. The search
 * view added in onCreateOptionsMenu feeds debounced, trimmed text into updateSearchQuery. The
 * fields query, meta and nextOffset are the shared paging state: a new query resets them, a
 * response with items stores its meta, and scrolling to the end copies the next offset from meta
 * before loading again. The field call holds one request at a time; a new load cancels the
 * previous one, and onDestroy cancels the last.
 */
package br.com.velrerix.presentation.hymnal;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.TextUtils;
import api.ApiFactory;
import app.network.callback.GuardedCallback;
import list.adapter.EndlessScrollListener;
import app.ui.DrawableUtils;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.hymnal.Hymnal;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class HymnalActivity extends BaseOldActivity {

    public View rootView;

    public PowerfulRecyclerView recyclerView;

    /**
     * The most recent request, kept so it can be cancelled by the next load or by onDestroy.
     */
    public Call call;

    public HymnalAdapter adapter;

    public SearchView searchView;

    public EndlessScrollListener scrollListener;

    /**
     * Paging metadata from the latest response with items; null means no page has arrived since
     * the last reset, which makes the next result replace the list instead of appending.
     */
    public Meta meta;

    /**
     * Offset sent with the request; 0 marks a first-page load, which decides whether loading and
     * errors use the full-screen states or the adapter footer and a Snackbar.
     */
    public long nextOffset;

    /**
     * Trimmed search text last applied; it stays null until the user types something non-blank.
     */
    public String query;

    /**
     * Used only to delay search submissions.
     */
    public final Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_hymnal;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.hymnal_title);
    }

    /**
     * Runs at the start of every response, clearing both the footer spinner used for later pages
     * and the full-screen loading used for the first, since either may be showing.
     */
    @Override
    public void dismissProgressDialog() {
        // ajust adapter state
        if (adapter != null)
            adapter.hideLoadingFooter();

        if (recyclerView != null)
            recyclerView.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setupRecyclerView, which uses recyclerView.
        bindViews();

        enableHomeUp();

        setupRecyclerView();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_hymnal, menu);

        // Setup search
        setupSearchView(menu.findItem(R.id.action_search));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any request still in flight when the screen is destroyed.
        CallCanceller.cancelCalls(call);
    }

    public final void bindViews() {
        rootView = findViewById(R.id.hymnal_view_root);
        recyclerView = (PowerfulRecyclerView) findViewById(R.id.hymnal_rcv_hymns);
    }

    /**
     * Puts paging back to the first page so the next load requests offset 0 and its result
     * replaces the list; scrollListener exists by then because setupRecyclerView ran in onCreate.
     */
    public final void resetPagination() {
        meta = null;
        nextOffset = 0;

        // Configura o EscrollListener para voltar a aceitar novos eventos
        scrollListener.reset();
    }

    public final void setupSearchView(MenuItem menuItem) {

        searchView = (SearchView) menuItem.getActionView();

        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.hymnal_hint_query));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String s) {
                // Drops any pending submission so only text left unchanged for 500 ms is searched;
                // typing a, b and c quickly submits just abc.
                handler.removeCallbacksAndMessages(null);

                // Debounce typing before searching
                handler.postDelayed(() -> {
                    submitQuery(s);
                }, 500L);

                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting just clears focus; the search itself already runs from the debounced
                // text changes.
                searchView.clearFocus();
                return false;
            }

            private void submitQuery(String s) {
                // Trimming makes " hino " and "hino" compare equal in updateSearchQuery.
                updateSearchQuery(StringUtils.trim(s));
            }
        });

        // Searchview - Listen for focus
        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            onSearchFocusChanged(view, hasFocus);
        });
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            // A blank query on losing focus collapses the search view.
            if (StringUtils.isBlank(query)) {
                searchView.onActionViewCollapsed();
            }
        }
    }

    public final void updateSearchQuery(String s) {
        // Evita o envento inicial, ao abrir a pagina
        if (query == null && TextUtils.isNullOrBlank(s))
            return;

        // The comparison ignores case, so changing Hino to hino triggers no reload. Clearing a
        // query after one was set counts as different, so the list reloads with the blank text.
        boolean isDifferent = !StringUtils.equalsIgnoreCase(query, s);
        boolean isFirstValue = query == null && TextUtils.isNotBlank(s);

        if (isFirstValue || isDifferent) {
            query = s;

            resetPagination();

            loadHymnals();
        }
    }

    public final void setupRecyclerView() {

        // Configure recyclerView
        adapter = new HymnalAdapter(hymnal -> {
            openHymnalDetail(hymnal);
        });

        // The scroll listener below casts the layout manager to LinearLayoutManager, so this must
        // stay a LinearLayoutManager and be set before that listener is built.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Add divider
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(DrawableUtils.getDrawable(this, R.drawable.divider_on_background));
        recyclerView.getRecyclerView().addItemDecoration(divider);

        // Configure EndlessScroll
        scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Loads only when the last response reported another page, copying its next offset
                // first so loadHymnals takes the append path.
                if (meta != null && meta.hasNext()) {
                    nextOffset = meta.getNextOffset();

                    loadHymnals();
                }
            }
        };

        recyclerView.getRecyclerView().addOnScrollListener(scrollListener);

        // Bind empty view
        recyclerView.setOnEmptyInflate(this::bindEmptyView);

        // Bind error view
        recyclerView.setOnErrorInflate(this::setupErrorView);

        // Load data
        loadHymnals();
    }

    /**
     * Any non-null query, even one cleared to blank, selects the search message formatted with
     * that query.
     */
    private void bindEmptyView(final View view) {

        final TextView textViewEmpty = view.findViewById(R.id.txt_empty);

        // Evento vazio, configura a mensagem
        if (query != null) {
            // Escuta a busca
            textViewEmpty.setText(getString(R.string.hymnal_msg_search_empty, query));

        } else {
            textViewEmpty.setText(getString(R.string.hymnal_msg_empty));
        }
    }

    private void setupErrorView(View view) {
        // Tapping anywhere on the inflated error view retries the load with the current offset.
        view.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View v) {
        loadHymnals();
    }

    /**
     * For a first-page load, shows the full-screen loading while no page has arrived yet,
     * otherwise the adapter's own loading indicator.
     */
    public final void updateEmptyState() {
        if (adapter == null || recyclerView == null)
            return;

        if (meta == null) {
            recyclerView.showLoading();

        } else {
            adapter.showLoading();
        }
    }

    public final void loadHymnals() {
        if (nextOffset == 0) {
            updateEmptyState();

        } else {
            adapter.showLoading();
        }

        // The previous request, if still running, is cancelled before the new one replaces it in
        // call.
        if (call != null) {
            call.cancel();
        }

        // query may be null, and nextOffset selects the page.
        call = ApiFactory.create(VelreRixApi.class).getHymnalBook(1L, query, nextOffset);
        call.enqueue(new GuardedCallback<>(new GuardedCallback.Listener<BaseListResponse<Hymnal>>() {
            @Override
            public void onSuccess(Call<BaseListResponse<Hymnal>> call, Response<BaseListResponse<Hymnal>> response) {
                dismissProgressDialog();

                if (response.isSuccessful()) {
                    BaseListResponse<Hymnal> resp = response.body();
                    if (resp != null && resp.getObjects() != null) {
                        // meta is null only for the first page after a reset, so that page
                        // replaces the list and later pages append. Example: 20 hymns on the first
                        // page replace the list, and a second page of 20 is inserted from position
                        // 20; meta is then updated for the next scroll.
                        boolean clearAdapter = meta == null;

                        adapter.setItems(resp.getObjects(), clearAdapter);
                        meta = resp.getMeta();
                    } else {
                        // A successful response without a list clears the rows and leaves meta as
                        // it was.
                        adapter.setItems(new ArrayList<>(), true);
                    }

                } else {
                    showErrorState();
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<Hymnal>> call, Throwable t) {
                dismissProgressDialog();

                showErrorState();
            }
        }, this));
    }

    public final void showErrorState() {

        if (recyclerView == null)
            return;

        // A first-page failure replaces the list with the full-screen error view, which retries on
        // tap. A later-page failure keeps the loaded items and shows an indefinite Snackbar with a
        // retry action, and only if rootView was bound.
        if (nextOffset == 0) {
            // Error no primeiro loading
            recyclerView.showError();

        } else {
            if (rootView != null) {
                // Error no endless scroll
                Snackbar.make(rootView, R.string.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.label_try_again), this::retryAfterError)
                        .show();
            }
        }
    }

    /**
     * nextOffset is unchanged, so the page that failed is requested again.
     */
    private void retryAfterError(View ignored) {
        loadHymnals();
    }

    // Open detail

    private void openHymnalDetail(Hymnal hymnal) {
        // Only the id and title are passed; the detail screen fetches the full hymnal itself.
        HymnalDetailActivity.startActivity(this, hymnal.getId(), hymnal.getTitle());
    }

}
