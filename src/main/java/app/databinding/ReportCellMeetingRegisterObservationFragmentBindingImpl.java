/*
 * Binds the observation step's layout: six id-only views fill slots 1 to 6 after the root at slot
 * 0, and pending work is tracked as dirty bits under the object's lock. Only the full-rebind bit
 * 0x2 triggers any view work, which attaches the action button's click listener. Setting the view
 * model sets bit 0x1 and requests a rebind, but no view reads from it then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel;

/**
 * Binding of the observation step of the meeting report (report_cell_meeting_register_observation_fragment):
 * its views are found by id; the send button reports through the view model, the fragment wires the rest.
 */
public class ReportCellMeetingRegisterObservationFragmentBindingImpl extends ReportCellMeetingRegisterObservationFragmentBinding {

    /**
     * Each id's slot number must match the index cast for that view in the three-argument
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textLabel, 1);
        sViewsWithIds.put(R.id.buttonAction, 2);
        sViewsWithIds.put(R.id.fieldType, 3);
        sViewsWithIds.put(R.id.valueDescription, 4);
        sViewsWithIds.put(R.id.observationRecyclerview, 5);
        sViewsWithIds.put(R.id.textEmptyObservationList, 6);
    }

    /** Dirty bits: 0x1 view model, 0x2 full rebind. */
    public long mDirtyFlags = -1L;

    public ReportCellMeetingRegisterObservationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ReportCellMeetingRegisterObservationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (MaterialButton) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4], (PowerfulRecyclerView) bindings[5], (TextView) bindings[6]);
        this.observationContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 covers all the work
            // here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 23 is the view model variable, the same id passed to notifyPropertyChanged in
        // bindViewModel.
        if (23 == variableId) {
            bindViewModel((ReportCellMeetingRegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void bindViewModel(@Nullable ReportCellMeetingRegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under one lock means bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The step's button sends the report through the view model held at click time.
            this.buttonAction.setOnClickListener(v -> {
                // mViewModel is read on each click, so a later view model is used without
                // rebinding; with none set, the click does nothing.
                if (mViewModel != null) mViewModel.registerMeeting();
            });
        }
    }
}
