/*
 * Binds a finish dialog to a FinishedFlowHandler, showing its title, a progress bar and a footer
 * string that embeds the same percent value. No fields are observed, so the views refresh only
 * when a new handler is set (bit 0x1) or the binding is invalidated (bit 0x2). Values read later
 * from the handler do not reach the screen until one of these happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.TextBindingAdapter;
import app.ui.binding.ResourceBindingsKt;
import finished.FinishedFlowHandler;

import br.com.velrerix.comuvidaplena.R;

public class ProfileFinishedLastFlowDialogBindingImpl extends ProfileFinishedLastFlowDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the ids of four views that take no binding expressions to slots 4 to 7 of the
        // 8-slot bindings array.
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.event_ticket_purchase_with_billet_item_content, 4);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.profile_finished_flow_dialog_item_title, 5);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.profile_finished_flow_dialog_item_code_content, 6);
        sViewsWithIds.put(br.com.velrerix.comuvidaplena.R.id.profile_finished_flow_dialog_confirm_button, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    public ProfileFinishedLastFlowDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProfileFinishedLastFlowDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.progressBar.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which falls inside the 0x3 mask, so the next pass rebinds all three
                // views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the viewModel variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setViewModel((FinishedFlowHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FinishedFlowHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting the same handler again still marks 0x1 and rebinds, re-reading title and
            // percent from it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTextName = null;
        int viewModelPercent = 0;
        int viewModelPercent1 = 0;
        java.lang.String ViewModelPercentViewModelPercent = null;
        FinishedFlowHandler viewModel = this.viewModel;

        // Both bits lead to the same work, so a new handler and a full refresh rebind identically.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null handler the title stays null and the percent stays 0, so the bar shows 0
            // and the footer is formatted with 0.
            if (viewModel != null) {
                viewModelTextName = viewModel.getTitle();
                viewModelPercent = viewModel.getPercent();
                viewModelPercent1 = viewModel.getPercent();
            }


            // The percent is formatted into the footer string resource. For example, a percent of
            // 40 becomes the format argument 40.
            ViewModelPercentViewModelPercent = footerText.getResources().getString(R.string.profile_basic_info_finish_dialog_percent_text, viewModelPercent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ResourceBindingsKt.setTextByName(this.title, viewModelTextName);
            // getPercent is read twice above; the second reading drives the bar while the first is
            // used in the footer text.
            this.progressBar.setProgress(viewModelPercent1);
            TextBindingAdapter.setText(this.footerText, ViewModelPercentViewModelPercent);
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;
}
