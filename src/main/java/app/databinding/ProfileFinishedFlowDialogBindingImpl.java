/*
 * Concrete binding for the finished-flow dialog, driven by a handler that supplies title, confirm
 * and percent numbers plus a description resource name. setHandler and invalidateAll record dirty
 * bits and request a rebind. executeBindings takes and clears the bits under the lock and, if
 * either is set, formats three string resources with the handler's numbers. It then writes those
 * strings, the description and the progress into the views. A null handler gives zero for every
 * number and a null description name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ResourceBindingsKt;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

import finished.FinishedFlowHandler;

public class ProfileFinishedFlowDialogBindingImpl extends ProfileFinishedFlowDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots 6 to 8; slots 1 to 5 are the bound
     * views found through their tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_ticket_purchase_with_billet_item_content, 6);
        sViewsWithIds.put(R.id.profile_finished_flow_dialog_item_code_content, 7);
        sViewsWithIds.put(R.id.profile_finished_flow_dialog_back_button, 8);
    }

    /**
     * The root constraint layout, kept so that its binding tag can be cleared.
     */
    public final ConstraintLayout mboundView0;

    // Number of views mapped from the layout
    private static final int FIELD_COUNT = 9;

    // Dirty bits: 0x1 handler, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public ProfileFinishedFlowDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates FIELD_COUNT slots, so a view mapped to a higher index would also need this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, FIELD_COUNT, sIncludes, sViewsWithIds));
    }

    public ProfileFinishedFlowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order, so each
        // cast must match the view type the layout has at that slot.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[5]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on, for the root and for the five bound views.
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets the all-views bit, so the first pass fills every view even when no handler has been
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 already covers everything 0x1 would
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the handler variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setHandler((FinishedFlowHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(FinishedFlowHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 10, the same id setVariable accepts for the handler.
        notifyPropertyChanged(10);
        // Only schedules the rebind; the views change when executeBindings next runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FinishedFlowHandler handler = this.mHandler;
        int handlerPercentProgress = 0;
        // Both bits lead to the same work, so one 0x3 mask decides; for example, flags of 0x2
        // after invalidateAll give a nonzero value and a full refresh.
        long handlerDirtyFlags = dirtyFlags & 0x3L;
        String confirmButtonText;
        String percentText;
        String titleString;
        String handlerDescriptionName;
        if (handlerDirtyFlags != 0L) {
            int handlerConfirmValue;
            int handlerPercent;
            int handlerTitleValue;
            if (handler != null) {
                handlerConfirmValue = handler.getConfirmValue();
                handlerDescriptionName = handler.getDescriptionName();
                handlerPercent = handler.getPercent();
                handlerTitleValue = handler.getTitleValue();
                // The percent is read twice, once for the footer string and once for the progress
                // bar, so both show the same value.
                handlerPercentProgress = handler.getPercent();
            } else {
                // With a null handler every number becomes 0, so the string resources still
                // format, and the description name is null.
                handlerConfirmValue = 0;
                handlerDescriptionName = null;
                handlerPercent = 0;
                handlerTitleValue = 0;
                handlerPercentProgress = 0;
            }
            // Each string resource takes one integer argument and is fetched through its own
            // target view, so it follows that view's context.
            confirmButtonText = confirmButton.getResources()
                    .getString(R.string.profile_basic_info_finish_dialog_confirm_button_text, Integer.valueOf(handlerConfirmValue));
            percentText = footerText.getResources()
                    .getString(R.string.profile_basic_info_finish_dialog_percent_text, Integer.valueOf(handlerPercent));
            titleString = titleText.getResources()
                    .getString(R.string.profile_basic_info_finish_dialog_title, Integer.valueOf(handlerTitleValue));
        } else {
            handlerDescriptionName = null;
            confirmButtonText = null;
            percentText = null;
            titleString = null;
        }

        if (handlerDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
            // The description arrives as a resource name and goes to a helper that sets text by
            // name, unlike the three formatted strings, which use resource ids.
            ResourceBindingsKt.setTextByName(this.messageText, handlerDescriptionName);
            TextViewBindingAdapter.setText(this.titleText, titleString);
            this.progressBar.setProgress(handlerPercentProgress);
            TextViewBindingAdapter.setText(this.footerText, percentText);
        }
    }
}
