/*
 * Lists the membership cards the user can open. onCreate sets up the list, adds local shepherd and
 * member entries from the stored user's flags, then requests small groups from the API and appends
 * them. Tapping an item opens the detail screen with that group's name and id. The request is
 * cancelled when the activity stops, and the error view retries it.
 */
package br.com.velrerix.presentation.membershipcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsEventBuilder;
import analytics.PreferencesWrapper;

import app.network.callback.GuardedCallback;

import api.ApiFactory;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import decoration.MarginItemDecoration;
import decoration.PaddingItemDecoration;
import decoration.SpacingItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MembershipCardListActivity extends BaseOldActivity {

    public SmallGroupMembershipAdapter adapter;
    public PowerfulRecyclerView recyclerView;
    /**
     * Holds the latest small-group call so onStop can cancel it; each retry replaces it.
     */
    public Call request;

    public static void start(Activity activity) {
        Intent i = new Intent(activity, MembershipCardListActivity.class);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_membership_card_list;
    }

    @Override
    public String getToolbarTitle() {
        // A caller-supplied EXTRA_TITLE overrides the default list title.
        if (getIntent().hasExtra("EXTRA_TITLE")) {
            return getIntent().getStringExtra("EXTRA_TITLE");
        } else {
            return getString(R.string.membership_card_list_title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        // para mostrar o up na action bar
        enableHomeUp();

        setupRecycler();

        // Local entries are added before the fetch, so they appear ahead of any server results.
        loadOptions();

        if (this.adapter != null) {
            fetchSmallGroups();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels whichever request fetchSmallGroups started most recently.
        CallCanceller.cancelCalls(this.request);
    }

    public final void bindViews() {
        this.recyclerView = findViewById(R.id.membership_card_list_rcv_options);
    }

    public final void setupRecycler() {
        // Each item click passes its SmallGroup to openDetail.
        this.adapter = new SmallGroupMembershipAdapter(model -> openDetail(model));
        this.recyclerView.setAdapter(this.adapter);

        // The small margin is shared by the margin and spacing decorations, while padding uses the
        // tiny dimension.
        int margin = (int) getResources().getDimension(R.dimen.padding_or_margin_small);
        this.recyclerView.getRecyclerView().addItemDecoration(new PaddingItemDecoration((int) getResources().getDimension(R.dimen.padding_or_margin_tiny), false));
        this.recyclerView.getRecyclerView().addItemDecoration(new MarginItemDecoration(margin, true));
        this.recyclerView.getRecyclerView().addItemDecoration(new SpacingItemDecoration2(margin, 0));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.getRecyclerView().setHasFixedSize(true);

        // The empty and error views get their message text when they are inflated; the error view
        // also becomes a retry target.
        this.recyclerView.setOnEmptyInflate(v -> showEmpty(v));
        this.recyclerView.setOnErrorInflate(v -> showError(v));
    }

    public final void loadOptions() {
        BasicUserPerson user = PreferencesWrapper.getInstance().getUser();

        if (user != null) {
            List<SmallGroupMembership> memberships = new ArrayList<>();

            // Both string arguments are the shepherd title, so whatever getName returns, the
            // detail screen sees that title and enables the card flip. The shepherd entry is added
            // before the member entry.
            if (Boolean.TRUE.equals(user.getShepherd())) {
                memberships.add(new SmallGroupMembership(2L, true, new SmallGroup(getResources().getString(R.string.membership_card_list_item_title_shepherd), getResources().getString(R.string.membership_card_list_item_title_shepherd), "resourceUri")));
            }

            if (Boolean.TRUE.equals(user.getMember())) {
                memberships.add(new SmallGroupMembership(1L, true, new SmallGroup(getResources().getString(R.string.membership_card_list_item_title_member), getResources().getString(R.string.membership_card_list_item_title_member), "resourceUri")));
            }

            // The adapter is only called when at least one flag was true, so a user with neither
            // flag gets no local entries.
            if(!memberships.isEmpty()) {
                this.adapter.addMemberships(memberships);
            }
        }
    }

    public final void fetchSmallGroups() {
        this.recyclerView.s();
        this.request = ApiFactory.create(VelreRixApi.class).getMembershipCardSmallGroups();
        this.request.enqueue(new GuardedCallback(new GuardedCallback.Listener() {
            @Override
            public void onSuccess(Call call, Response response) {
                MembershipCardListActivity.this.recyclerView.f();

                // Server results are appended after the local entries. A non-2xx status takes the
                // same path as a network failure.
                if (response.isSuccessful()) {
                    if (response.body() != null) adapter.addMemberships(((BaseListResponse<SmallGroupMembership>) response.body()).getObjects());
                } else {
                    if (MembershipCardListActivity.this.adapter != null && MembershipCardListActivity.this.recyclerView != null)
                        MembershipCardListActivity.this.recyclerView.r();

                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (MembershipCardListActivity.this.adapter != null && MembershipCardListActivity.this.recyclerView != null)
                    MembershipCardListActivity.this.recyclerView.r();
            }
        }, this));
    }

    public final void trackScreenView() {
        AnalyticsEventBuilder analyticsBuilder = new AnalyticsEventBuilder();
        analyticsBuilder.putString("screen_name", "membership_card_home");
        analyticsBuilder.logEvent(this, "screen_view");
    }

    /**
     * The group's name and id become the detail screen's title and card data.
     */
    private void openDetail(SmallGroup status) {
        MembershipCardDetailActivity.start(this, status.getName(), status.getId());
    }

    public static void showEmpty(View v) {
        ((TextView) v.findViewById(R.id.txt_empty)).setText(R.string.membership_card_list_fetching_empty_message);
    }

    private void showError(View v) {
        ((TextView) v.findViewById(R.id.txt_error)).setText(R.string.membership_card_list_fetching_error_message);
        // The whole error view acts as the retry button, and each tap starts a new fetch.
        v.setOnClickListener(v1 -> onRetryClick(v1));
    }

    private void onRetryClick(View v) {
        fetchSmallGroups();
    }
}
