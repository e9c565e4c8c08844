/*
 * Shows reading plans in a two-column grid that loads ten plans per request and asks for the next
 * page as the user scrolls. setupList wires the adapter, the endless-scroll listener and the empty
 * and error views, and then loadPlans starts the first request. Each non-empty response updates
 * meta, which decides the next offset and whether more pages exist. Tapping a plan opens its
 * details for a result, and the plan that comes back replaces the one at the remembered position.
 */
package presentation.readingplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.callback.GuardedCallback;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.ReadingPlan;
import br.com.velrerix.presentation.reading.ReadingPlanDetailsActivity;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.ExclusiveContentFragment;

import api.ApiFactory;

import base.BaseFragment;

import analytics.AnalyticsEventBuilder;

import com.google.android.material.snackbar.Snackbar;

import decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import list.adapter.EndlessScrollListener;

import retrofit2.Call;
import retrofit2.Response;

public class ReadingPlanListFragment extends BaseFragment {

    public PowerfulRecyclerView recyclerView;

    public ReadingPlanAdapter adapter;

    public EndlessScrollListener scrollListener;

    /**
     * Holds the most recently enqueued request, which is handed to CallCanceller when the view is
     * destroyed.
     */
    public Call call;

    /**
     * Paging info from the last non-empty response. It is null until the first page arrives, which
     * makes loadPlans start at offset 0.
     */
    public Meta meta;

    /**
     * Stays 0 until a later page is requested. onFailure uses 0 to tell a failed first page from a
     * failed later page.
     */
    public long offset;

    /**
     * Passed to setPlans as isPaging, where true replaces the list instead of appending it. It is
     * reset to false after each non-empty page.
     */
    public boolean loading;

    /**
     * The adapter index of the plan last opened, used to place the plan that the details screen
     * returns.
     */
    public int position;

    private static final int READ_BIBLE_REQUEST = 2500;

    public ReadingPlanListFragment() {
    }

    public static Fragment newInstance() {
        Bundle args = new Bundle();

        Fragment fragment = new ReadingPlanListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void trackScreenView() {
        // Logs a screen_view event tagged reading_home. It is called from onResume, so it fires
        // again each time the screen comes back, for example after a plan's details close.
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        builder.putString("screen_name", "reading_home");
        builder.logEvent(requireContext(), "screen_view");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for this request with data is applied, and position is checked
        // against the adapter's item count before updatePlan uses it.
        if(data != null && resultCode == Activity.RESULT_OK && requestCode == READ_BIBLE_REQUEST && this.position < adapter.getItemCount()) {
            // The details screen sends the updated plan back as a Serializable extra under this
            // key.
            ReadingPlan plan = (ReadingPlan) data.getSerializableExtra("READING_PLAN_DAY_RESULT_INTENT");
            adapter.updatePlan(position, plan);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateLayout(inflater, container, savedInstanceState, R.layout.fragment_readingplan_list);
    }

    
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        CallCanceller.cancelCalls(call);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        initView();
    }

    public final void findViews() {
        recyclerView = rootView.findViewById(R.id.readingplan_list_rcv_readingplans);
    }

    public final void initView() {
        setupList();
    }

    public final void setupList() {
        ReadingPlanAdapter.ReadingPlanAdapterListener listener = new ReadingPlanAdapter.ReadingPlanAdapterListener() {
            @Override
            public void onPlanSelected(ReadingPlan plan, int position) {
                Intent i = ReadingPlanDetailsActivity.Companion.createIntent(requireContext(), plan);
                startActivityForResult(i, READ_BIBLE_REQUEST);
                // position is saved for onActivityResult. The result only arrives later, so
                // setting it after the activity starts is enough.
                ReadingPlanListFragment.this.position = position;
            }

            @Override
            public void onExclusiveContent() {
                FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                // The exclusive-content dialog is shown on the activity's fragment manager under a
                // fixed tag.
                ExclusiveContentFragment.Companion.createInstance().show(fragmentManager, "ExclusiveContentFragment");
            }
        };
        adapter = new ReadingPlanAdapter(listener);

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        int spacing = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        recyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration(2, spacing, true));

        recyclerView.setAdapter(adapter);

        recyclerView.setOnEmptyInflate(ReadingPlanListFragment::bindEmptyView);
        recyclerView.setOnErrorInflate(this::bindErrorView);

        // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for the grid set
        // above.
        scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                // A new page is requested only when the last response's meta reports a next one;
                // otherwise, scrolling to the end does nothing.
                if (meta != null && meta.hasNext()) {
                    adapter.showLoading();
                    // offset is recorded so a later-page failure can be told apart from a
                    // first-page failure. loadPlans reads the next offset from meta again itself.
                    offset = meta.getNextOffset();
                    loadPlans();
                }
            }
        };


        recyclerView.getRecyclerView().addOnScrollListener(scrollListener);
        recyclerView.getRecyclerView().setHasFixedSize(false);
        recyclerView.getRecyclerView().setNestedScrollingEnabled(false);

        recyclerView.s();
        loadPlans();
    }

    public static void bindEmptyView(View view) {
        TextView txt = view.findViewById(R.id.txt_empty);
        txt.setText(R.string.reading_plan_list_empty);
    }

    private void bindErrorView(View view) {
        TextView txt = view.findViewById(R.id.txt_error);
        txt.setText(R.string.reading_plan_msg_fetching_error);
        // Tapping anywhere on the error view retries the request.
        view.setOnClickListener(this::onRetryClick);
    }

    private void onRetryClick(View view) {
        if (recyclerView != null) {
            recyclerView.s();
            loadPlans();
        }
    }

    public final void loadPlans() {
        // The first request starts at offset 0 with a page size of 10; later requests continue
        // from the next offset given by meta.
        if (this.meta == null) {
            call = ApiFactory.create(VelreRixApi.class)
                    .getReadingPlans(10, 0L);
        } else {
            call = ApiFactory.create(VelreRixApi.class)
                    .getReadingPlans(10, meta.getNextOffset());
        }

        call.enqueue(new GuardedCallback(new GuardedCallback.Listener() {
                                               @Override
                                               public void onSuccess(Call call, Response response) {
                                                   // Only an HTTP-successful response with a body is
                                                   // read as a BaseListResponse.
                                                   if (response.isSuccessful() && response.body() != null) {
                                                       List<ReadingPlan> readingPlans = ((BaseListResponse) response.body()).getObjects();
                                                       // meta is replaced only by a non-empty page, so an
                                                       // empty page leaves the previous paging state in
                                                       // place.
                                                       if (readingPlans != null && !readingPlans.isEmpty()) {
                                                           meta = ((BaseListResponse) response.body()).getMeta();
                                                           // loading is read before it is reset, so it decides
                                                           // whether this page replaces the list or extends it.
                                                           adapter.setPlans(readingPlans, loading);
                                                           loading = false;

                                                           hideLoadingState();
                                                       } else {
                                                           hideLoadingState();
                                                           // An empty page still goes through setPlans, so the
                                                           // adapter hides its loading row and refreshes.
                                                           adapter.setPlans(new ArrayList<>(), loading);
                                                       }
                                                   } else {
                                                       recyclerView.r();
                                                   }
                                               }

                                               @Override
                                               public void onFailure(Call call, Throwable t) {
                                                   // An offset of 0 means no later page was ever
                                                   // requested, so the failure is handled as a failure
                                                   // of the first page.
                                                   if (recyclerView != null && offset == 0) {
                                                       recyclerView.f();
                                                       recyclerView.r();
                                                   } else if (recyclerView != null) {
                                                       // A later page failed, so the loaded plans stay
                                                       // visible and a snackbar offers a retry.
                                                       Snackbar.make(recyclerView, R.string.news_msg_fetching_page_error, Snackbar.LENGTH_INDEFINITE)
                                                               .setAction(getString(R.string.label_try_again),
                                                                       (view) -> {
                                                                           // The retry mirrors the original request: at offset
                                                                           // 0 it reloads the whole list, and otherwise the
                                                                           // adapter shows its loading row before the page is
                                                                           // asked for again.
                                                                           if (offset == 0) {
                                                                               recyclerView.s();
                                                                           } else if (adapter != null) {
                                                                               adapter.showLoading();
                                                                           }
                                                                           loadPlans();
                                                                       })
                                                               .show();
                                                       // The loading indicators are cleared at once, while
                                                       // the indefinite snackbar stays until it is
                                                       // dismissed.
                                                       hideLoadingState();
                                                   }
                                               }
                                           }, this)
        );
    }

    public final void hideLoadingState() {
        // Both fields are set in setupList, and the null check covers a call made before that has
        // run.
        if (recyclerView != null && adapter != null) {
            recyclerView.f();
            adapter.hideLoading();
        }
    }


}
