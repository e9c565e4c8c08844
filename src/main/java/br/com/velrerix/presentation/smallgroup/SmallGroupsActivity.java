/*
 * Screen where the signed-in user sees small groups in three tag lists (available, approved and
 * pending) and moves groups between them. onCreate binds the views and runs LoadGroupsTask, which
 * fetches the user's memberships and the open groups in the background, drops groups the user
 * already belongs to from the open list, and passes a status-keyed map through GroupsListener to
 * bindGroups. Tapping an available tag runs associateTag, which creates a membership and moves the
 * tag to approved or pending as the server answers. Tapping a pending tag, or an approved one
 * after confirmation, runs disassociateTag, which deletes the membership and returns the tag to
 * available. Both need a stored user; without one a login prompt opens with request code 1950, and
 * a successful result reloads the lists.
 */
package br.com.velrerix.presentation.smallgroup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.network.callback.GuardedCallback;
import app.ui.DialogFactory;
import app.ui.ToastUtils;

import analytics.AnalyticsEventBuilder;
import analytics.PreferencesWrapper;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.smallgroup.AssociateSmallGroupRequest;
import br.com.velrerix.models.smallgroup.SmallGroup;
import br.com.velrerix.models.smallgroup.SmallGroupMembership;
import br.com.velrerix.models.smallgroup.SmallGroupTag;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.TagGroupView;

import api.ApiFactory;

import com.google.android.material.snackbar.Snackbar;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Calls showProgressDialog, dismissProgressDialog, enableHomeUp and isFinishingOrDestroyed, which
 * come from BaseOldActivity rather than this class.
 */
public class SmallGroupsActivity extends BaseOldActivity {

    public View rootView;
    public LinearLayout loadingContainer;
    public LinearLayout mainContentContainer;
    /**
     * Each tag view pairs with one empty-text view; the update*Visibility methods keep exactly one
     * of each pair visible.
     */
    public TagGroupView availableGroupsView, approvedGroupsView, pendingGroupsView;
    public TextView availableEmptyText, approvedEmptyText, pendingEmptyText;

    /**
     * Held so onDestroy can hand them for cancellation; each new associate or disassociate
     * replaces the previous reference, and either may still be null if no request was made.
     */
    public Call associateCall;
    public Call disassociateCall;

    /**
     * Set by loadGroups and set back to null when a load finishes while the activity is alive, or
     * in onDestroy.
     */
    public LoadGroupsTask loadTask;

    /**
     * Starts the screen without EXTRA_TITLE, so the title falls back to the option_group string.
     */
    public static void start(@NotNull final Activity activityFrom) {
        final Intent intent = new Intent(activityFrom, SmallGroupsActivity.class);

        activityFrom.startActivity(intent);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_my_groups;
    }

    @NotNull
    @Override
    public String getScreenTitle() {
        // A caller may pass EXTRA_TITLE to override the title; without it the option_group string
        // is used.
        if (getIntent().hasExtra("EXTRA_TITLE"))
            return getIntent().getStringExtra("EXTRA_TITLE");

        return getString(R.string.option_group);
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 1950 is the request code given to the login prompt in associateTag and
            // disassociateTag, so a successful login reloads the lists for the now known user.
            case 1950:
                if (resultCode == Activity.RESULT_OK)
                    loadGroups();
            default:
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before loadGroups, because showLoading and the listeners use the
        // container fields.
        bindViews();

        enableHomeUp();

        loadGroups();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // An AsyncTask cancelled here gets onCancelled instead of onPostExecute, so no listener
        // runs against this finished activity.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }

        // Either call may still be null here if the user never tapped a tag during this screen's
        // life.
        CallCanceller.cancelCalls(associateCall, disassociateCall);
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreenView();
    }

    public final void bindViews() {
        rootView = findViewById(R.id.small_groups_view_root);
        loadingContainer = findViewById(R.id.view_container_load);
        mainContentContainer = findViewById(R.id.small_groups_view_main_content);
        availableGroupsView = findViewById(R.id.small_groups_tgv_available_groups);
        approvedGroupsView = findViewById(R.id.small_groups_tgv_approved_groups);
        pendingGroupsView = findViewById(R.id.small_groups_tgv_pending_groups);
        availableEmptyText = findViewById(R.id.small_groups_txt_available_groups_empty);
        approvedEmptyText = findViewById(R.id.small_groups_txt_approved_groups_empty);
        pendingEmptyText = findViewById(R.id.small_groups_txt_pending_groups_empty);
    }

    public final void loadGroups() {
        // Hides the main content until bindGroups or a failure listener calls showMainContent.
        showLoading();

        // Each call builds a new task and listener; onPostExecute invokes exactly one of the three
        // methods below.
        loadTask = new LoadGroupsTask(new GroupsListener() {
            @Override
            public void onNetworkFailed() {
                // The content area comes back with whatever lists were bound before, plus an
                // indefinite snackbar whose action restarts the whole load.
                showMainContent();

                // rootView comes from bindViews; the check skips the snackbar if the layout has no
                // such view.
                if (rootView != null) {
                    Snackbar.make(rootView, R.string.error_internet_unavailable, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.label_try_again), v -> loadGroups())
                            .show();
                }
            }

            @Override
            public void onLoadFailed() {
                // Same recovery as the network case but with a retrieval message, used for error
                // responses, empty bodies and exceptions other than UnknownHostException.
                showMainContent();

                if (rootView != null) {
                    Snackbar.make(rootView, R.string.small_groups_retrieving_my_groups_error, Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.label_try_again), v -> loadGroups())
                            .show();
                }
            }

            @Override
            public void onGroupsLoaded(Map<SmallGroupTag.Status, List<SmallGroupTag>> result) {
                bindGroups(result);
            }
        });

        //noinspection unchecked
        loadTask.execute();
    }

    /**
     * Wires each view with its empty listener, its list and its click action. The map from
     * LoadGroupsTask always holds all three keys, so no list passed here is null; open groups live
     * under UNKNOWN.
     */
    public final void bindGroups(final Map<SmallGroupTag.Status, List<SmallGroupTag>> result) {
        approvedGroupsView.setOnEmptyTagListener(emptyList -> updateApprovedVisibility(emptyList));
        approvedGroupsView.setSmallGroupTags(result.get(SmallGroupTag.Status.APPROVED));
        // Approved tags go through a confirmation dialog before leaving, while pending tags in the
        // next block are removed on a single tap.
        approvedGroupsView.setOnTagClicked((tag, position) -> showDeleteConfirmation(tag, position));

        pendingGroupsView.setOnEmptyTagListener(emptyList -> updatePendingVisibility(emptyList));
        pendingGroupsView.setSmallGroupTags(result.get(SmallGroupTag.Status.PENDING));
        pendingGroupsView.setOnTagClicked((tag, position) -> removePendingTag(tag, position));

        availableGroupsView.setOnEmptyTagListener(emptyList -> updateAvailableVisibility(emptyList));
        availableGroupsView.setSmallGroupTags(result.get(SmallGroupTag.Status.UNKNOWN));
        availableGroupsView.setOnTagClicked((tag, position) -> associateTagFromAvailable(tag, position));

        showMainContent();

        // The tutorial is offered only when there is at least one open group to point at.
        if (!availableGroupsView.isEmpty()) {

            // Stored count of times shown: 0 shows and stores 1, 1 shows and stores 2, and from 2
            // on it is skipped.
            int actualValue = PreferencesWrapper.getInstance().getInt("SHOWCASE_SMALL_GROUPS_DESCRIPTION", 0);

            // A descrição é exibida no máximo duas vezes.
            if (actualValue < 2) {
                PreferencesWrapper.getInstance().setInt("SHOWCASE_SMALL_GROUPS_DESCRIPTION", actualValue + 1);

                availableGroupsView.showTutorial(SmallGroupsActivity.this);
            }
        }
    }

    /**
     * Shows either the tag list or its empty message, never both; the two sibling methods do the
     * same for their lists.
     */
    private void updatePendingVisibility(boolean emptyList) {
        if (emptyList) {
            pendingGroupsView.setVisibility(View.GONE);
            pendingEmptyText.setVisibility(View.VISIBLE);
        } else {
            pendingGroupsView.setVisibility(View.VISIBLE);
            pendingEmptyText.setVisibility(View.GONE);
        }
    }

    private void updateAvailableVisibility(boolean emptyList) {
        if (emptyList) {
            availableGroupsView.setVisibility(View.GONE);
            availableEmptyText.setVisibility(View.VISIBLE);
        } else {
            availableGroupsView.setVisibility(View.VISIBLE);
            availableEmptyText.setVisibility(View.GONE);
        }
    }

    private void updateApprovedVisibility(boolean emptyList) {
        if (emptyList) {
            approvedGroupsView.setVisibility(View.GONE);
            approvedEmptyText.setVisibility(View.VISIBLE);
        } else {
            approvedGroupsView.setVisibility(View.VISIBLE);
            approvedEmptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the user to the group of the tapped available tag and moves the tag according to
     * whether the server approves it at once.
     */
    public final void associateTag(final SmallGroupTag tag, final int position) {
        final BasicUserPerson user = PreferencesWrapper.getInstance().getUser();

        // With no stored user there is no resource URI for the request, so a login prompt opens
        // instead; its result comes back to onActivityResult with code 1950.
        if (user == null) {
            DialogFactory.createLoginPromptDialog(this, 1950).show();

            return;
        }

        showProgressDialog(getString(R.string.small_groups_msg_adding_group));

        // Marks the tapped tag busy while the request runs; each failure path clears the mark,
        // while success removes the tag.
        availableGroupsView.markChildBusy(position);

        // The request links the user's resource URI with the group's resource URI.
        final AssociateSmallGroupRequest request = new AssociateSmallGroupRequest(user.getResourceUri(), tag.getResourceUri());

        associateCall = ApiFactory.create(VelreRixApi.class).associateSmallGroup(request);
        associateCall.enqueue(new GuardedCallback<>(new GuardedCallback.Listener<SmallGroupMembership>() {
            @Override
            public void onSuccess(@NotNull Call<SmallGroupMembership> call, @NotNull Response<SmallGroupMembership> response) {
                // The progress dialog closes first so it goes away on both the success and the
                // error branch.
                hideLoadingAfterAssociate();

                final SmallGroupMembership body = response.body();

                if (response.isSuccessful() && body != null) {
                    // The server decides: isApproved true puts the tag in approved, false in
                    // pending.
                    final SmallGroupTag.Status newStatus = body.isApproved() ? SmallGroupTag.Status.APPROVED : SmallGroupTag.Status.PENDING;

                    // The new tag keeps the group's data and adds the membership id from the
                    // response, which disassociateTag later needs to delete it.
                    final SmallGroupTag newTag = new SmallGroupTag(tag.getId(), tag.getName(), tag.getDescription(), newStatus, tag.getResourceUri(), body.getId());

                    getAvailableGroupsView().removeTag(tag);

                    if (SmallGroupTag.Status.APPROVED == newStatus) {
                        getApprovedGroupsView().addTag(newTag);
                    } else {
                        getPendingGroupsView().addTag(newTag);
                    }
                } else {
                    // An error response or empty body leaves the tag in available and only clears
                    // its busy mark.
                    ToastUtils.showLongCenteredToast(SmallGroupsActivity.this, R.string.small_groups_msg_associate_group_error);

                    getAvailableGroupsView().clearChildBusy(position);
                }
            }

            @Override
            public void onFailure(@NotNull Call<SmallGroupMembership> call, @NotNull Throwable t) {
                hideLoadingAfterAssociateFailure();

                getAvailableGroupsView().clearChildBusy(position);

                ToastUtils.showLongCenteredToast(SmallGroupsActivity.this, R.string.small_groups_msg_associate_group_error);
            }
        }, this));
    }

    /**
     * Deletes the membership behind an approved or pending tag and returns the group to the
     * available list.
     */
    public final void disassociateTag(final SmallGroupTag tag, final int position) {
        final BasicUserPerson user = PreferencesWrapper.getInstance().getUser();

        if (user == null) {
            DialogFactory.createLoginPromptDialog(this, 1950).show();

            return;
        }

        showProgressDialog(getString(R.string.small_groups_msg_removing_group));

        // The call is keyed by the membership id, which approved and pending tags carry from the
        // load or from associateTag.
        disassociateCall = ApiFactory.create(VelreRixApi.class).disassociateSmallGroup(tag.getMembershipId());
        disassociateCall.enqueue(new GuardedCallback<>(new GuardedCallback.Listener<Void>() {
            @Override
            public void onSuccess(@NotNull Call<Void> call, @NotNull Response<Void> response) {
                hideLoadingAfterDisassociate();

                if (response.isSuccessful()) {
                    // The returned tag drops the membership id and goes back to UNKNOWN, matching
                    // the tags LoadGroupsTask builds for open groups.
                    final SmallGroupTag newTag = new SmallGroupTag(tag.getId(), tag.getName(), tag.getDescription(), SmallGroupTag.Status.UNKNOWN, tag.getResourceUri());

                    // The tag's own status tells which list it was tapped in, so it is removed
                    // from that list; the same test picks the list on the failure branches.
                    if (tag.getStatus() == SmallGroupTag.Status.APPROVED) {
                        getApprovedGroupsView().removeTag(tag);
                    } else {
                        getPendingGroupsView().removeTag(tag);
                    }

                    getAvailableGroupsView().addTag(newTag);
                } else {
                    // On an error response the tag stays where it was and the user sees a toast.
                    if (tag.getStatus() == SmallGroupTag.Status.APPROVED) {
                        getApprovedGroupsView().clearChildBusy(position);
                    } else {
                        getPendingGroupsView().clearChildBusy(position);
                    }

                    ToastUtils.showLongCenteredToast(SmallGroupsActivity.this, R.string.small_groups_msg_disassociate_group_error);
                }
            }

            @Override
            public void onFailure(@NotNull Call<Void> call, @NotNull Throwable t) {
                hideLoadingAfterDisassociateFailure();

                if (tag.getStatus() == SmallGroupTag.Status.APPROVED) {
                    getApprovedGroupsView().clearChildBusy(position);
                } else {
                    getPendingGroupsView().clearChildBusy(position);
                }

                ToastUtils.showLongCenteredToast(SmallGroupsActivity.this, R.string.small_groups_msg_disassociate_group_error);
            }
        }, this));
    }

    private TagGroupView getApprovedGroupsView() {
        return approvedGroupsView;
    }

    private TagGroupView getAvailableGroupsView() {
        return availableGroupsView;
    }

    private TagGroupView getPendingGroupsView() {
        return pendingGroupsView;
    }

    /**
     * Pending memberships are withdrawn at once, without the confirmation that approved ones get.
     */
    private void removePendingTag(final SmallGroupTag tag, final int position) {
        disassociateTag(tag, position);
    }

    /**
     * The first listener and label pair only dismisses, under the no label; the second dismisses
     * and then deletes, under the yes label.
     */
    private void showDeleteConfirmation(final SmallGroupTag tag, final int position) {
        DialogFactory.createTwoButtonDialog(this,
                getString(R.string.label_confirm),
                getString(R.string.small_groups_msg_approved_groups_confirm_delete),
                (dialog, which) -> dismissDialog(dialog, which),
                getString(R.string.label_no),
                (dialog, id) -> removeTagAfterConfirm(tag, position, dialog, id),
                getString(R.string.label_yes))
                .show();
    }

    /**
     * Closes the dialog, then runs the same removal used for pending tags.
     */
    private void removeTagAfterConfirm(final SmallGroupTag tag, final int position, final DialogInterface dialog, final int id) {
        dialog.dismiss();

        disassociateTag(tag, position);
    }

    private void associateTagFromAvailable(final SmallGroupTag tag, final int position) {
        associateTag(tag, position);
    }

    private void hideLoadingAfterAssociateFailure() {
        dismissProgressDialog();
    }

    private void hideLoadingAfterAssociate() {
        dismissProgressDialog();
    }

    private void hideLoadingAfterDisassociateFailure() {
        dismissProgressDialog();
    }

    private void hideLoadingAfterDisassociate() {
        dismissProgressDialog();
    }

    /**
     * Static handler for the no button; it only closes the dialog.
     */
    public static void dismissDialog(final DialogInterface dialogInterface, final int id) {
        dialogInterface.dismiss();
    }

    /**
     * Called from onResume, so a screen view is logged each time the screen returns to the
     * foreground, not only on creation.
     */
    public final void trackScreenView() {
        final AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder();
        eventBuilder.putString("screen_name", "small_groups_home");
        eventBuilder.logEvent(this, "screen_view");
    }

    /**
     * showMainContent and showLoading flip the same two containers so only one is visible at a
     * time.
     */
    public void showMainContent() {
        mainContentContainer.setVisibility(View.VISIBLE);
        loadingContainer.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingContainer.setVisibility(View.VISIBLE);
        mainContentContainer.setVisibility(View.GONE);
    }

    /**
     * Inner class so onPostExecute can call isFinishingOrDestroyed and clear the activity's
     * loadTask field.
     */
    public class LoadGroupsTask extends AsyncTask<Void, Void, Map<SmallGroupTag.Status, List<SmallGroupTag>>> {

        public final SmallGroupsActivity.GroupsListener listener;

        // 0 indica falha de conexão; 1 indica falha na resposta.
        public int errorCode;
        /**
         * Set on every early return from doInBackground and read in onPostExecute on the main
         * thread, where errorCode picks the listener; a null result alone is not checked.
         */
        public boolean failed;

        public LoadGroupsTask(SmallGroupsActivity.GroupsListener listener) {
            this.listener = listener;
        }

        /**
         * Runs two synchronous requests in order, memberships first, then open groups, and returns
         * null on the first failure. UnknownHostException sets errorCode 0, while an error
         * response, a null body or any other exception sets 1.
         */
        @Override
        public Map<SmallGroupTag.Status, List<SmallGroupTag>> doInBackground(final Void... params) {
            final VelreRixApi service = ApiFactory.create(VelreRixApi.class);
            final Response<BaseListResponse<SmallGroupMembership>> mySmallGroupsResponse;
            final Response<BaseListResponse<SmallGroup>> availableGroupsResponse;

            // Tenta buscar a lista de grupos pequenos do usuário.
            try {
                // Requisição síncrona. É desejável que seja executada em background.
                mySmallGroupsResponse = service.getMySmallGroups().execute();

                if (!mySmallGroupsResponse.isSuccessful() || mySmallGroupsResponse.body() == null) {
                    errorCode = 1;
                    failed = true;

                    return null;
                }
            } catch (UnknownHostException e) {
                failed = true;
                errorCode = 0;

                return null;
            } catch (Exception e) {
                failed = true;
                errorCode = 1;

                return null;
            }

            // Tenta buscar a lista de grupos pequenos disponíveis para inscrição.
            try {
                // Reached only when the membership request succeeded with a body.
                availableGroupsResponse = service.getAvailableSmallGroups().execute();

                if (!availableGroupsResponse.isSuccessful() || availableGroupsResponse.body() == null) {
                    errorCode = 1;
                    failed = true;

                    return null;
                }
            } catch (UnknownHostException e) {
                failed = true;
                errorCode = 0;

                return null;
            } catch (Exception e) {
                failed = true;
                errorCode = 1;

                return null;
            }

            // Both bodies were checked for null above, so getObjects is called on real responses.
            final List<SmallGroupMembership> myGroupsList = mySmallGroupsResponse.body().getObjects();
            final List<SmallGroup> availableGroupsList = availableGroupsResponse.body().getObjects();
            final List<SmallGroupTag> unknownGroups = new ArrayList<>();

            // With no open groups the UNKNOWN list stays empty and the id lookup is skipped.
            if (!availableGroupsList.isEmpty()) {
                // Collects the group id of each membership. For memberships in groups 3 and 7 and
                // open groups 3, 5 and 7, only group 5 becomes an UNKNOWN tag.
                final Long[] myGroupsIds = new Long[myGroupsList.size()];

                for (int i = 0; i < myGroupsList.size(); i++) {
                    myGroupsIds[i] = myGroupsList.get(i).getSmallGroup().getId();
                }

                for (SmallGroup smallGroup : availableGroupsList) {
                    // ArrayUtils.contains on an Object array compares with equals, so boxed Long
                    // ids match by value, not by identity.
                    if (!ArrayUtils.contains(myGroupsIds, smallGroup.getId())) {
                        unknownGroups.add(new SmallGroupTag(smallGroup.getId(),
                                smallGroup.getName(),
                                smallGroup.getDescription(),
                                SmallGroupTag.Status.UNKNOWN,
                                smallGroup.getResourceUri()));
                    }
                }
            }

            // All three keys are put up front, so the get in the loop below never returns null and
            // bindGroups receives a list for every status; insertion order is UNKNOWN, APPROVED,
            // PENDING.
            final Map<SmallGroupTag.Status, List<SmallGroupTag>> mySmallGroupsMap = new LinkedHashMap<>(3);
            mySmallGroupsMap.put(SmallGroupTag.Status.UNKNOWN, unknownGroups);
            mySmallGroupsMap.put(SmallGroupTag.Status.APPROVED, new ArrayList<>());
            mySmallGroupsMap.put(SmallGroupTag.Status.PENDING, new ArrayList<>());

            // Each membership becomes one tag in APPROVED or PENDING by isApproved, carrying its
            // membership id for later deletion.
            for (SmallGroupMembership myGroup : myGroupsList) {
                final SmallGroupTag.Status status = myGroup.isApproved() ? SmallGroupTag.Status.APPROVED : SmallGroupTag.Status.PENDING;
                final List<SmallGroupTag> groupList = mySmallGroupsMap.get(status);

                groupList.add(new SmallGroupTag(myGroup.getSmallGroup().getId(),
                        myGroup.getSmallGroup().getName(),
                        myGroup.getSmallGroup().getDescription(),
                        status,
                        myGroup.getSmallGroup().getResourceUri(),
                        myGroup.getId()));

                mySmallGroupsMap.put(status, groupList);
            }

            return mySmallGroupsMap;
        }

        @Override
        public void onPostExecute(final Map<SmallGroupTag.Status, List<SmallGroupTag>> groups) {
            super.onPostExecute(groups);

            // Results are dropped once the activity is finishing or destroyed, so listeners never
            // run against a dead screen; loadTask is cleared only in the live case.
            if (!isFinishingOrDestroyed()) {
                if (failed) {
                    // errorCode 0 comes only from UnknownHostException and gives the no-internet
                    // message; 1 gives the retrieval error message.
                    if (errorCode == 0) {
                        listener.onNetworkFailed();
                    } else {
                        listener.onLoadFailed();
                    }
                } else {
                    listener.onGroupsLoaded(groups);
                }

                loadTask = null;
            }
        }
    }

    /**
     * Outcome callbacks of LoadGroupsTask, invoked on the main thread from onPostExecute, one per
     * completed load.
     */
    public interface GroupsListener {
        void onGroupsLoaded(Map<SmallGroupTag.Status, List<SmallGroupTag>> groups);

        void onLoadFailed();

        void onNetworkFailed();
    }
}
