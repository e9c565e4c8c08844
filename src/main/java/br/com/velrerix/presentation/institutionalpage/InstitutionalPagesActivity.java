/*
 * Loads a list of institutional page menus from the API and shows each one as a tab in a
 * ViewPager. onCreate binds the views, enables up navigation, attaches the adapter and tab strip,
 * then shows the loading view and starts the request. On success, each menu entry becomes one tab:
 * a group fragment if it has a submenu, a single page fragment otherwise. dismissProgressDialog
 * then reveals the tabs only when at least one page exists. On failure, the loader is hidden and
 * an indefinite snackbar offers a retry that starts the load again.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import api.ApiFactory;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import app.network.callback.GuardedCallback;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Renderizar as páginas informativas.
 */

public class InstitutionalPagesActivity extends BaseOldActivity {
    /**
     * Anchor view for the failure snackbar. onFailure checks it before use.
     */
    public View containerRoot;
    public View loadingView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public InstitutionalPagerAdapter pagesAdapter;

    /**
     * Raw-typed handle to the latest request, replaced on every load, including retries.
     */
    public Call pagesCall;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        enableHomeUp();

        setupViewPager();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_institutional_pages;
    }

    @Override
    public String getToolbarTitle() {
        // An "EXTRA_TITLE" extra overrides the default title resource.
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        }

        return getString(R.string.option_page);
    }

    @Override
    public void dismissProgressDialog() {
        loadingView.setVisibility(View.GONE);

        if (pagesAdapter != null && pagesAdapter.getCount() > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    public final void bindViews() {
        containerRoot = findViewById(R.id.institutional_pages_container_root);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.institutional_pages_view_pager);
        loadingView = findViewById(R.id.view_container_load);
    }

    public final void setupViewPager() {
        pagesAdapter = new InstitutionalPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(pagesAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);

        // Switches to the loading state before the request, so the tabs stay hidden until data
        // arrives.
        showLoading();
        loadPages();
    }

    public void loadPages() {
        pagesCall = ApiFactory.create(VelreRixApi.class).getPages();

        pagesCall.enqueue(new GuardedCallback(new GuardedCallback.Listener() {
            @Override
            public void onSuccess(final Call call, final Response response) {
                // A non-successful response skips building pages but still reaches
                // dismissProgressDialog, which hides the loader.
                if (response.isSuccessful()) {
                    // The cast is unchecked because pagesCall and response are raw types.
                    final BaseListResponse<InstitutionalPageGroupMenu> pagesResponse = (BaseListResponse<InstitutionalPageGroupMenu>) response.body();

                    for (InstitutionalPageGroupMenu page : pagesResponse.getObjects()) {
                        if (page.hasSubMenu()) {
                            pagesAdapter.addPage(new InstitutionalPagerAdapter.PageEntry(page.getTitle(), InstitutionalPageGroupFragment.newInstance(page)));
                        } else {
                            pagesAdapter.addPage(new InstitutionalPagerAdapter.PageEntry(page.getTitle(), InstitutionalPageFragment.newInstance(page)));
                        }
                    }

                    // The adapter is notified once, after all pages are added, so the pager and
                    // tabs refresh together.
                    pagesAdapter.notifyDataSetChanged();
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailure(final Call call, final Throwable t) {
                if (containerRoot == null) return;

                loadingView.setVisibility(View.GONE);

                Snackbar.make(containerRoot, R.string.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.label_try_again), this::onRetryClicked)
                        .show();
            }

            // Retry shows the loading state again and issues a fresh request through loadPages.
            private void onRetryClicked(final View v) {
                showLoading();
                loadPages();
            }
        }, this));
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }
}
