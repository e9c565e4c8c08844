/*
 * Binds a FlowItem to a card row. The button text, the two images, the title, the subtitle's
 * visibility and the caption all come from the item in one pass, and a button click calls the
 * item's notifyFlowChanged. Bit 0x1 marks a new item and bit 0x2 a full invalidation; the click
 * listener is installed only on a full invalidation. No observable fields are registered, so
 * changes inside a FlowItem only show after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CustomProgressBar;

import app.binding.TextBindingAdapter;
import app.ui.binding.ResourceBindingsKt;
import callback.ClickHandler;
import profile.flow.FlowItem;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ProfileHomeFlowItemBindingImpl extends ProfileHomeFlowItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 7 to 11; the
        // tagged views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_home_flow_item_icon_expand, 7);
        sViewsWithIds.put(R.id.profile_home_flow_item_notification_count_tv, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.profile_home_flow_item_warning_layout, 10);
        sViewsWithIds.put(R.id.profile_home_flow_item_filled_recycler_view, 11);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener clickListener;

    public ProfileHomeFlowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the tagged views 0 to 6 and the id-mapped views 7 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ProfileHomeFlowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (RecyclerView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[3]
            , (LinearLayoutCompat) bindings[10]
            , (CardView) bindings[0]
            , (CustomProgressBar) bindings[9]
            );
        this.button.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the initial all-ones flags with 0x2, so the first pass installs the click
        // listener and applies the item's values.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlowItem viewModel = this.mViewModel;
        // 0x3 covers both a new item and a full invalidation, so either one applies all the item's
        // values again.
        long viewModelDirtyFlags = dirtyFlags & 0x3L;
        int viewModelButtonText;
        String viewModelHighlight;
        String viewModelIcon;
        int viewModelHighlightVisibility;
        String viewModelTitle;

        // The getters are read only when something is dirty and an item is set. Otherwise the
        // defaults below are used, 0 for the button resource id and 0 (View.VISIBLE) for the
        // subtitle's visibility.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            viewModelButtonText = viewModel.getActionLabelRes();
            viewModelHighlight = viewModel.getFlowTitle();
            viewModelIcon = viewModel.getFlowImage();
            viewModelHighlightVisibility = viewModel.getProgressVisibility();
            // The progress text needs a Context, which is taken from the root view.
            viewModelTitle = viewModel.getProgressText(getRoot().getContext());
        } else {
            viewModelButtonText = 0;
            viewModelHighlight = null;
            viewModelTitle = null;
            viewModelIcon = null;
            viewModelHighlightVisibility = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed once per full invalidation; the listener reads mViewModel at click time,
            // so a later setViewModel needs no new listener.
            this.button.setOnClickListener(clickListener);
        }
        if (viewModelDirtyFlags != 0) {
            this.button.setText(viewModelButtonText);
            // Both images are loaded from the same resource name, the one getFlowImage returns.
            ResourceBindingsKt.setImageResourceByName(this.avatar, viewModelIcon);
            ResourceBindingsKt.setImageResourceByName(this.icon, viewModelIcon);
            TextBindingAdapter.setText(this.title, viewModelTitle);
            this.subtitle.setVisibility(viewModelHighlightVisibility);
            this.caption.setText(viewModelHighlight);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, which both the listener test and the 0x3 mask include.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change reported here can trigger a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 10 is the viewModel variable, as notifyPropertyChanged below names it.
        if (10 == variableId) {
            setViewModel((FlowItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FlowItem ViewModel) {
        // Bit 0x1 makes the next pass read the item again without reinstalling the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void onClick(int location, View view){
        FlowItem viewModel = ProfileHomeFlowItemBindingImpl.this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyFlowChanged();
        }
    }
}
