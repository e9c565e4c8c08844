/*
 * Binds a meeting report detail screen. The constructor maps a 27-slot view array into named
 * views, and each executeBindings pass copies the current ReportCellMeetingUI from the view
 * model's meeting-state LiveData into texts, visibility flags and two RecyclerViews. Work is
 * driven by mDirtyFlags: setViewModel, invalidateAll and the two onChange methods set bits and a
 * rebind is requested, then executeBindings takes and clears the bits under the lock before acting
 * on them. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * along with this one. Three click listeners reach _internalCallbackOnClick, which calls
 * viewModel.navigate with one fixed option per listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.BindingAdapters;
import app.ui.binding.RecyclerViewExtensionsKt;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailNavigationOption;
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailViewModel;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMaterialUI;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;

import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * Implements ClickHandler.Listener so that each ClickHandler created in the constructor calls back
 * into _internalCallbackOnClick with its own id.
 */
public class ReportCellMeetingDetailBindingImpl extends BelbeVanDetailBinding implements ClickHandler.Listener {

    /**
     * Its size of 27 matches the slot count passed to mapBindings, so every index from 0 to 26
     * used in the constructor exists.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    /**
     * Gives views that are found by their id, rather than by a binding tag, fixed slots from 19 to
     * 26 in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Slot 10 is shown only when the participants list is null or empty.
     */
    @NonNull
    public final TextView mboundView10;
    /**
     * Slot 15 is shown only when the meeting is canceled.
     */
    @NonNull
    public final ConstraintLayout mboundView15;
    /**
     * Slot 8 is shown only when the visitors list is null or empty.
     */
    @NonNull
    public final TextView mboundView8;
    // click callbacks
    public final View.OnClickListener mCallback6;
    /**
     * mCallback6, mCallback7 and mCallback8 carry listener ids 1, 2 and 3 and are attached to
     * saveButton, titleText and dateText respectively.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;

    static {
        // the toolbar layout is included at binding index 18 inside the view at index 1
        sIncludes.setIncludes(1, new String[]{"toolbar_default"}, new int[]{18}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 19);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_title, 20);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_participants_layout, 21);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_visitors_layout, 22);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_observation, 23);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_contribution, 24);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_edit_button_separator, 25);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_canceled_title, 26);
    }

    /**
     * Walks root once with 27 slots, the include table and the id table to fill the bindings
     * array, then hands that array to the other constructor.
     */
    public ReportCellMeetingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Each bindings index is cast to the view type the layout places there, so a mismatch fails
     * with ClassCastException during construction. The 2 passed to super is the number of observed
     * fields, matching the two cases in onFieldChange.
     */
    public ReportCellMeetingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[16]
                , (View) bindings[25]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (TextView) bindings[12]
                , (MaterialButton) bindings[14]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (LinearLayoutCompat) bindings[21]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[20]
                , (TextView) bindings[3]
                , (LinearLayoutCompat) bindings[22]
                , (RecyclerView) bindings[9]
                , (ScrollView) bindings[19]
                , (ToolbarBinding) bindings[18]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tags that mapBindings used to locate bound views are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.emptyText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        this.participantsText.setTag(null);
        this.dateText.setTag(null);
        this.saveButton.setTag(null);
        this.rootContainer.setTag(null);
        this.notesText.setTag(null);
        this.choicesList.setTag(null);
        this.contentContainer.setTag(null);
        this.footerText.setTag(null);
        this.locationText.setTag(null);
        this.attendeesList.setTag(null);
        // Makes this binding the container of the included toolbar binding, so that rebind
        // requests from the toolbar go through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.mCallback7 = new ClickHandler(this, 2);
        this.mCallback8 = new ClickHandler(this, 3);
        this.mCallback6 = new ClickHandler(this, 1);
        // Schedules the first bind. That pass, or any later one after invalidateAll, is the only
        // kind that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local dirty bit is set or if the toolbar reports its own
        // pending bindings. Only this binding's flags are read under the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with bit 8 rather than ORed with it, and bit 8 satisfies both
            // the 0xe data mask and the 0x8 listener check in executeBindings. The toolbar is
            // invalidated before a single rebind is requested.
            mDirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 carries the toolbar binding and 1 carries the meeting-state LiveData
        // registered in executeBindings. Returning true tells the base class that a rebind is
        // needed, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeReportCellMeetingDetailToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included toolbar binding follows the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ReportCellMeetingDetailViewModel ViewModel) {
        // Bit 4 falls inside the 0xe mask, so the next pass calls getMeetingState on the new view
        // model and registers its LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeReportCellMeetingDetailToolbar(ToolbarBinding ReportCellMeetingDetailToolbar, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets bit 1. That bit lies outside both
        // masks in executeBindings, so it leads only to the executeBindingsOn(toolbar) call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLiveData(LiveData ViewModelLiveData, int fieldId) {
        // Bit 2 is set when the LiveData emits. It lies inside the 0xe mask, so texts, visibility
        // and both lists are refreshed from the new value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read into a local once per click, and a null view model makes the
        // click do nothing. For example, sourceId 2 comes from mCallback7 on titleText and
        // navigates BACK.
        switch (sourceId) {
            case 1: {
                ReportCellMeetingDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingDetailNavigationOption.VIEW_MATERIAL);
                }
                break;
            }
            case 2: {
                ReportCellMeetingDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingDetailNavigationOption.BACK);
                }
                break;
            }
            case 3: {
                ReportCellMeetingDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigate(ReportCellMeetingDetailNavigationOption.EDIT_REPORT);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReportCellMeetingDetailViewModel viewModel = this.viewModel;
        boolean viewModelLiveDataValueCanceled = false;
        String viewModelLiveDataValueObservation = null;
        String viewModelLiveDataValueCancelReasonDisplay = null;
        boolean androidTextTextUtilsIsEmptyViewModelLiveDataValueObservation = false;
        boolean viewModelLiveDataValueParticipantsSizeInt0 = false;
        String viewModelLiveDataValueFormattedLocationAndDayHour = null;
        String viewModelLiveDataValueCancelReasonText = null;
        List viewModelLiveDataValueParticipants = null;
        boolean viewModelLiveDataValueMaterialJavaLangObjectNull = false;
        String viewModelLiveDataValueContributionToString = null;
        String viewModelLiveDataValueMaterialTheme = null;
        List viewModelLiveDataValueVisitors = null;
        boolean viewModelLiveDataValueVisitorsSizeInt0 = false;
        boolean viewModelLiveDataValueCanceledNot = false;
        boolean androidTextTextUtilsIsEmptyViewModelLiveDataValueContributionToString = false;

        // Mask 0xe covers bits 2, 4 and 8, so a LiveData emission, a new view model or a full
        // invalidation all re-read the meeting state. A toolbar-only change (bit 1) skips this
        // block.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData viewModelLiveData = viewModel != null ? viewModel.getMeetingState() : null;
            // Registering slot 1 on every pass moves the observer to the current view model's
            // LiveData, or drops it when that LiveData is null, so emissions from a replaced view
            // model stop arriving.
            updateLiveDataRegistration(1, viewModelLiveData);
            // A null view model, LiveData or value leaves every derived local at its default,
            // false or null, and the list sizes below become 0.
            ReportCellMeetingUI viewModelLiveDataValue = viewModelLiveData != null ? (ReportCellMeetingUI) viewModelLiveData.getValue() : null;
            Money viewModelLiveDataValueContribution = null;
            ReportCellMeetingMaterialUI viewModelLiveDataValueMaterial = null;
            if (viewModelLiveDataValue != null) {
                viewModelLiveDataValueContribution = viewModelLiveDataValue.getContribution();
                viewModelLiveDataValueVisitors = viewModelLiveDataValue.getVisitors();
                viewModelLiveDataValueMaterial = viewModelLiveDataValue.getMaterial();
                viewModelLiveDataValueCanceled = viewModelLiveDataValue.isCanceled();
                viewModelLiveDataValueFormattedLocationAndDayHour = viewModelLiveDataValue.getFormattedLocationAndDayHour();
                viewModelLiveDataValueCancelReasonText = viewModelLiveDataValue.getCancelReasonText();
                viewModelLiveDataValueParticipants = viewModelLiveDataValue.getParticipants();
                viewModelLiveDataValueObservation = viewModelLiveDataValue.getObservation();
                viewModelLiveDataValueCancelReasonDisplay = viewModelLiveDataValue.getCancelReasonDisplay();
            }
            // A null contribution yields a null string, which TextUtils.isEmpty counts as empty,
            // so participantsText later shows "-".
            viewModelLiveDataValueContributionToString = viewModelLiveDataValueContribution != null ? viewModelLiveDataValueContribution.toString() : null;
            // A null list counts as size 0. For example, with no value loaded, visitorsSizeInt0 is
            // true and mboundView8 is shown.
            int viewModelLiveDataValueVisitorsSize = viewModelLiveDataValueVisitors != null ? viewModelLiveDataValueVisitors.size() : 0;
            // True when a material exists, despite the variable's name. It drives the visibility
            // of saveButton, contentContainer and footerText.
            viewModelLiveDataValueMaterialJavaLangObjectNull = viewModelLiveDataValueMaterial != null;
            viewModelLiveDataValueCanceledNot = !viewModelLiveDataValueCanceled;
            androidTextTextUtilsIsEmptyViewModelLiveDataValueObservation = TextUtils.isEmpty(viewModelLiveDataValueObservation);
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidTextTextUtilsIsEmptyViewModelLiveDataValueObservation) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            viewModelLiveDataValueMaterialTheme = viewModelLiveDataValueMaterial != null ? viewModelLiveDataValueMaterial.getTheme() : null;
            int viewModelLiveDataValueParticipantsSize = viewModelLiveDataValueParticipants != null ? viewModelLiveDataValueParticipants.size() : 0;
            androidTextTextUtilsIsEmptyViewModelLiveDataValueContributionToString = TextUtils.isEmpty(viewModelLiveDataValueContributionToString);
            viewModelLiveDataValueVisitorsSizeInt0 = viewModelLiveDataValueVisitorsSize == 0;
            viewModelLiveDataValueParticipantsSizeInt0 = viewModelLiveDataValueParticipantsSize == 0;
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidTextTextUtilsIsEmptyViewModelLiveDataValueContributionToString) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // TextUtils.isEmpty(viewModelLiveDataValueObservation) ? "-" : viewModelLiveDataValueObservation
        String viewModelLiveDataValueObservationTmp = null;
        // TextUtils.isEmpty(viewModelLiveDataValueContributionToString) ? "-" : viewModelLiveDataValueContributionToString
        String viewModelLiveDataValueContributionToStringTmp = null;
        if ((dirtyFlags & 0xeL) != 0) {
            viewModelLiveDataValueContributionToStringTmp = androidTextTextUtilsIsEmptyViewModelLiveDataValueContributionToString ? "-" : viewModelLiveDataValueContributionToString;
            viewModelLiveDataValueObservationTmp = androidTextTextUtilsIsEmptyViewModelLiveDataValueObservation ? "-" : viewModelLiveDataValueObservation;
        }
        // Visibility and text are set in the same pass so that the canceled and active sections
        // switch together: a canceled meeting shows mboundView15 and hides rootContainer, and a
        // meeting that isn't canceled does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.mboundView10, viewModelLiveDataValueParticipantsSizeInt0);
            BindingAdapters.setVisible(this.mboundView15, viewModelLiveDataValueCanceled);
            BindingAdapters.setVisible(this.mboundView8, viewModelLiveDataValueVisitorsSizeInt0);
            TextBindingAdapter.setText(this.emptyText, viewModelLiveDataValueCancelReasonText);
            TextBindingAdapter.setText(this.summaryText, viewModelLiveDataValueCancelReasonDisplay);
            TextBindingAdapter.setText(this.participantsText, viewModelLiveDataValueContributionToStringTmp);
            BindingAdapters.setVisible(this.saveButton, viewModelLiveDataValueMaterialJavaLangObjectNull);
            BindingAdapters.setVisible(this.rootContainer, viewModelLiveDataValueCanceledNot);
            TextBindingAdapter.setText(this.notesText, viewModelLiveDataValueObservationTmp);
            // Visitors go to choicesList and participants to attendeesList, and a null list is
            // passed through unchanged to bindRecyclerViewItems.
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.choicesList, viewModelLiveDataValueVisitors);
            BindingAdapters.setVisible(this.contentContainer, viewModelLiveDataValueMaterialJavaLangObjectNull);
            TextBindingAdapter.setText(this.footerText, viewModelLiveDataValueMaterialTheme);
            // footerText takes both its text and its visibility from the material. With no
            // material it receives a null theme and a visibility flag of false.
            BindingAdapters.setVisible(this.footerText, viewModelLiveDataValueMaterialJavaLangObjectNull);
            TextBindingAdapter.setText(this.locationText, viewModelLiveDataValueFormattedLocationAndDayHour);
            RecyclerViewExtensionsKt.bindRecyclerViewItems(this.attendeesList, viewModelLiveDataValueParticipants);
        }
        // Listeners are attached only when bit 8 is set. A new view model needs no rewiring,
        // because the callbacks read this.viewModel when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleText.setOnClickListener(mCallback7);
            this.dateText.setOnClickListener(mCallback8);
            this.saveButton.setOnClickListener(mCallback6);
        }
        // The toolbar's pending bindings run on every pass regardless of the flags, after this
        // binding's own views are updated.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Field initialisers run before the constructor body, so this starts at -1 with all bits set,
     * and the constructor's invalidateAll then replaces it with 8. Bit 1 is the toolbar, 2 the
     * meeting-state LiveData, 4 the view model and 8 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the id of the viewModel variable, as setViewModel notifies.
        if (23 == variableId) {
            // A value of another type fails this cast with ClassCastException. Any other id
            // returns false, which tells the caller that this layout has no such variable.
            setViewModel((ReportCellMeetingDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
