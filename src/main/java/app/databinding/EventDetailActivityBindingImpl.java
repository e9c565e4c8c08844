/*
 * Binds the event detail screen to an EventDetailViewModel whose event LiveData wraps a status and
 * an EventDetailModel. executeBindings turns the status into error, loading and success flags, and
 * turns the detail into fragment visibility, FAB colors, alpha, and whether one FAB or both are
 * shown. Three included layouts are kept in step by forwarding invalidation, the lifecycle owner,
 * pending checks and execution to them. Dirty bits set under the lock by the setter and the
 * LiveData callback decide which views are touched. The primary FAB's click goes through
 * ClickHandler into onClick, which calls the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.TransactionDetailPresenter;
import br.com.velrerix.presentation.event.model.EventBaseModel;
import br.com.velrerix.presentation.event.model.EventDetailModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;
import br.com.velrerix.presentation.model.Status;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import app.resources.Response2;

public class EventDetailActivityBindingImpl extends EventDetailActivityBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots. The three includes are declared in the root (slot 0) and fill slots 7, 8
        // and 9, while slots 10 and 11 are found by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_default", "event_view_error", "view_load"}, new int[]{7, 8, 9}, new int[]{R.layout.toolbar_default, R.layout.event_view_error, R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_detail_fragment, 10);
        sViewsWithIds.put(R.id.event_detail_coordinator_layout_to_hold_snackbar, 11);
    }

    public final ConstraintLayout rootLayout;

    public final ViewLoadBinding loadingInclude;

    public final LinearLayout snackbarLayout;

    public final View.OnClickListener retryClickListener;

    /**
     * Bits: 0x1 event LiveData, 0x2 and 0x4 the included error and toolbar bindings, 0x8 view
     * model, 0x10 full rebind. 0x20 and 0x40 (not success, success) and 0x80 and 0x100 (FAB
     * hidden, FAB shown) are derived inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public EventDetailActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public EventDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed as toolbarBinding and slot 7 as toolbarInclude; slot 9 is cast below as
        // loadingInclude.
        super(bindingComponent, root, 3, (FragmentContainerView) bindings[4], (CoordinatorLayout) bindings[11], (FragmentContainerView) bindings[10], (EventViewErrorBinding) bindings[8], (FragmentContainerView) bindings[2], (FragmentContainerView) bindings[3], (ExtendedFloatingActionButton) bindings[6], (ExtendedFloatingActionButton) bindings[5], (ToolbarBinding) bindings[7]);

        this.bottomFragment.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.footerFragment.setTag(null);
        this.topFragment.setTag(null);
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.loadingInclude = (ViewLoadBinding) bindings[9];
        setContainedBinding(this.loadingInclude);

        this.snackbarLayout = (LinearLayout) bindings[1];
        this.snackbarLayout.setTag(null);

        setContainedBinding(this.toolbarInclude);

        setRootTag(root);

        // Only one click listener exists, which is why onClick ignores its sourceId.
        this.retryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Any included layout with a pending pass makes this binding report pending as well.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings tests (0x19, 0x18 and 0x10), so this
            // reruns every block; each include is invalidated too.
            mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        toolbarBinding.invalidateAll();
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches updateLiveDataRegistration(0, ...) for the event LiveData; returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeStatus((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeEventViewError((EventViewErrorBinding) object, fieldId);
            }
            case 2: {
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData used inside the includes is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable EventDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 23 is the id that setVariable accepts for the view model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeEventViewError(EventViewErrorBinding EventViewError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatus(LiveData StatusIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click while none is set does nothing.
        EventDetailViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.purchaseTicket();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EventDetailViewModel viewModel = this.mViewModel;
        // 0x19 means a full rebind, a view model change or an event LiveData change; status and
        // detail are recomputed when any of these is set.
        long viewModelFlags = dirtyFlags & 0x19L;
        EventDetailModel detail;
        boolean isError;
        boolean isLoading;
        boolean isSuccess;
        int textColor;
        int buttonColor;
        boolean hasScheduleDays;
        boolean contactVisible;
        boolean hasTicketOptions;
        float alpha;
        if (viewModelFlags != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.getEvent();
            } else {
                data = null;
            }
            // Slot 0 now observes the current view model's event LiveData, or nothing when the
            // view model is null.
            updateLiveDataRegistration(0, data);
            Response2 response;
            if (data != null) {
                response = (Response2) data.getValue();
            } else {
                response = null;
            }
            Object value;
            Status status;
            if (response != null) {
                value = response.getData();
                status = response.getStatus();
            } else {
                status = null;
                value = null;
            }
            if (value != null) {
                detail = (EventDetailModel) value;
            } else {
                detail = null;
            }
            // A null response or a null status makes all three flags false, so every view tied to
            // them is hidden.
            isError = status == Status.ERROR;
            isLoading = status == Status.LOADING;
            isSuccess = status == Status.SUCCESS;
            if (viewModelFlags != 0L) {
                if (isSuccess) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            List scheduleDays;
            TransactionDetailPresenter contact;
            List ticketOptions;
            if (detail != null) {
                scheduleDays = detail.getScheduleDays();
                contact = detail.getContactPresenter();
                // getStatusColor and getSecondaryColor return color resource ids, which are
                // resolved with the root's context; a null detail leaves both colors at 0.
                textColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), detail.getStatusColor());
                buttonColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), detail.getSecondaryColor());
                alpha = detail.getAlpha();
                ticketOptions = detail.getTicketOptions();
            } else {
                scheduleDays = null;
                contact = null;
                textColor = 0;
                buttonColor = 0;
                alpha = 0.0F;
                ticketOptions = null;
            }
            // These are only null checks, so an empty list still counts as present.
            hasScheduleDays = scheduleDays != null;
            hasTicketOptions = ticketOptions != null;
            if (contact != null) {
                // Without a contact presenter, the bottom fragment is hidden.
                contactVisible = contact.hasContact();
            } else {
                contactVisible = false;
            }
        } else {
            isSuccess = false;
            detail = null;
            isError = false;
            isLoading = false;
            hasScheduleDays = false;
            contactVisible = false;
            textColor = 0;
            buttonColor = 0;
            alpha = 0.0F;
            hasTicketOptions = false;
        }

        // the inscription button is only shown on success for events that need a subscription
        boolean showPrimaryFab;
        // Bit 0x40 was set above only for the SUCCESS status. Example: a success response with a
        // null detail gives a null inscription status, which differs from
        // NO_NEED_FOR_SUBSCRIPTION, so showPrimaryFab becomes true.
        if ((dirtyFlags & 0x40L) != 0L
                && (detail != null ? detail.getInscriptionStatus() : null) != EventBaseModel.EventBaseInscriptionStatus.NO_NEED_FOR_SUBSCRIPTION) {
            showPrimaryFab = true;
        } else {
            showPrimaryFab = false;
        }
        long successFlags = dirtyFlags & 0x19L;
        if (successFlags != 0L) {
            // Forces the FAB off for any status other than success, then records the result as bit
            // 0x100 (shown) or 0x80 (hidden).
            if (!isSuccess) {
                showPrimaryFab = false;
            }
            if (successFlags != 0L) {
                if (showPrimaryFab) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            showPrimaryFab = false;
        }
        boolean translucent;
        // Example: a shown FAB with alpha 0.5 is translucent, and one with alpha 1.0 is not; a
        // null detail gives alpha 0.0, so a shown FAB with no detail is translucent.
        if ((dirtyFlags & 0x100L) != 0L && alpha < 1.0F) {
            translucent = true;
        } else {
            translucent = false;
        }
        long bindFlags = dirtyFlags & 0x19L;
        // The secondary FAB appears only together with a translucent primary FAB: with alpha 0.5
        // both are visible, with alpha 1.0 only the primary.
        boolean showSecondaryFab = bindFlags != 0L && showPrimaryFab && translucent;

        if (bindFlags != 0L) {
            BindingAdapters.visibleOrGone(bottomFragment, contactVisible);
            // The root of toolbarBinding is shown only for the ERROR status.
            BindingAdapters.visibleOrGone(toolbarBinding.getRoot(), isError);
            BindingAdapters.visibleOrGone(footerFragment, hasTicketOptions);
            BindingAdapters.visibleOrGone(topFragment, hasScheduleDays);
            BindingAdapters.visibleOrGone(primaryFab, showPrimaryFab);
            BindingAdapters.setBackgroundTint(primaryFab, buttonColor);
            BindingAdapters.setTextColor(primaryFab, textColor);
            BindingAdapters.visibleOrGone(secondaryFab, showSecondaryFab);
            // The loading include is named loadingInclude; it is shown only while the status is
            // LOADING.
            BindingAdapters.visibleOrGone(loadingInclude.getRoot(), isLoading);
            // The snackbar holder is visible only on success.
            BindingAdapters.visibleOrGone(snackbarLayout, isSuccess);
            // setAlpha exists from API level 11; the primary FAB takes the detail's alpha, which
            // is 0.0 when there is no detail.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                primaryFab.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Runs only on a view model change or a full rebind, not on event updates, because the
            // toolbar receives the view model object itself.
            toolbarBinding.setItem(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0L) {

            // The subtitle string and the click listener never change, so they are set only on a
            // full rebind.
            toolbarBinding.setSubtitle(getRoot().getResources().getString(R.string.event_error_text));
            primaryFab.setOnClickListener(retryClickListener);
        }
        // The child bindings execute after this one has set their values, so setItem and
        // setSubtitle reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(loadingInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing.
        if (23 == variableId) {
            setViewModel((EventDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
