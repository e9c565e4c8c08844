/*
 * Connects the member search screen to its view model through a bitmask of dirty flags. Setters
 * and LiveData callbacks set bits and request a rebind, and executeBindings clears the mask under
 * the lock, then refreshes only what those bits cover. The view model supplies a members LiveData,
 * whose current value is handed to the results list's adapter. It also receives add-member button
 * clicks through a ClickHandler with source id 1. The included toolbar is a child binding, so
 * invalidation, pending checks, the lifecycle owner and execution are each forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.Bindable;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel;
import callback.ClickHandler;

/**
 * Binding of the member search of the meeting report (report_cell_meeting_register_search_member_activity):
 * the included toolbar, the results list, which receives each search answer of the view model, and the
 * button that opens the new-member form.
 */
public class ReportCellMeetingRegisterSearchMemberActivityBinding extends ViewDataBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots: the toolbar include sits inside the view in slot 1, and
        // its binding lands in slot 4, which the constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"toolbar_default"}, new int[] {4}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = null;
    }

    @NonNull
    public final ToolbarBinding toolbarDefault;
    @NonNull
    public final PowerfulRecyclerView listView;
    @NonNull
    public final MaterialButton addMemberButton;
    @NonNull
    public final LinearLayout contentLayout;

    @Nullable
    public ReportCellMeetingRegisterSearchMemberViewModel mViewModel;

    public final View.OnClickListener addMemberClickListener;

    /** Dirty bits: 0x1 toolbar, 0x2 members, 0x4 view model, 0x8 full rebind. */
    public long mDirtyFlags = -1L;

    public ReportCellMeetingRegisterSearchMemberActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingRegisterSearchMemberActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed locals: 0 is the toolbar and 1 is the members LiveData, matching the bits
        // that onFieldChange sets.
        super(bindingComponent, root, 2);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.listView = (PowerfulRecyclerView) bindings[2];
        this.listView.setTag(null);
        this.addMemberButton = (MaterialButton) bindings[3];
        this.addMemberButton.setTag(null);
        this.toolbarDefault = (ToolbarBinding) bindings[4];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarDefault);
        setRootTag(root);
        // The id 1 given here comes back as the sourceId that onClick checks.
        this.addMemberClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Nullable
    public ReportCellMeetingRegisterSearchMemberViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable ReportCellMeetingRegisterSearchMemberViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 23 is the property id of viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 == variableId) {
            setViewModel((ReportCellMeetingRegisterSearchMemberViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so a clean parent with a dirty toolbar still
        // reports true.
        return toolbarDefault.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so a full refresh also covers its bindings.
        toolbarDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the toolbar so both bindings share one lifecycle owner.
        toolbarDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the observed value, counts; local 0 then sets bit 0x1 and
        // local 1 sets 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return localFieldId == 0 || localFieldId == 1;
    }

    @Override
    public void onClick(int sourceId, View view) {
        ReportCellMeetingRegisterSearchMemberViewModel viewModel = this.mViewModel;
        // A click that arrives before any view model is set is dropped.
        if (sourceId == 1 && viewModel != null) {
            viewModel.onAddMemberClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCellMeetingRegisterSearchMemberViewModel viewModel = this.mViewModel;
        // 0xe is the members, view model and full-rebind bits, so a toolbar-only change (0x1)
        // skips this block. For example, setViewModel leaves 0x4, and 0x4 & 0xe = 0x4, so the
        // members source is fetched and registered again.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<?> members = viewModel != null ? viewModel.getMembersLiveData() : null;
            // Registering at local 1 moves observation to the current view model's LiveData; a
            // null source stops observing.
            updateLiveDataRegistration(1, members);
            Object answer = members != null ? members.getValue() : null;
            // Each answer of the search (a page, empty or an error) goes to the list's adapter.
            if (answer != null && listView.getRecyclerView().getAdapter() instanceof Bindable) {
                ((Bindable) listView.getRecyclerView().getAdapter()).onResult(answer);
            }
        }
        // The click listener never changes, so it is set only on a full rebind; for example, flags
        // 0x4 & 0x8 = 0 leave it alone.
        if ((dirtyFlags & 0x8L) != 0) {
            addMemberButton.setOnClickListener(addMemberClickListener);
        }
        // Runs on every pass, including one triggered only by bit 0x1, so toolbar changes are
        // applied here.
        executeBindingsOn(toolbarDefault);
    }
}
