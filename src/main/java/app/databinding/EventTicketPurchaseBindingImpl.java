/*
 * Binds a ticket purchase screen made of a step view, a view pager and an included toolbar layout
 * named bottomBar. The binding itself writes no values. invalidateAll and executeBindings pass
 * work down to bottomBar, and hasPendingBindings and setLifecycleOwner also reach into it. The
 * view model given through setViewModel or setVariable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class EventTicketPurchaseBindingImpl extends EventTicketPurchaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0's layout includes toolbar_default at slot 1, which becomes bottomBar. The 5 is
        // the size of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_default"}
            , new int[] {1}
            , new int[] {br.com.velrerix.comuvidaplena.R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_ticket_purchase_step_view_content, 2);
        sViewsWithIds.put(R.id.event_ticket_purchase_step_view, 3);
        sViewsWithIds.put(R.id.event_ticket_purchase_view_pager, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventTicketPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EventTicketPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, id 0, which is the included bar handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view.StepView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (br.com.velrerix.presentation.base.components.CachesLastItemNotScrollableViewPager) bindings[4]
            , (ToolbarBinding) bindings[1]
            );
        // Registering bottomBar as a contained binding links it to this binding as a child.
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 marks a full rebind. No step in executeBindings reads it.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the child still has work, even when this binding's
        // own flags are clear.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel ViewModel) {
        // Only the reference is stored. No flag is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner as the screen.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included ToolbarBinding, which goes to onChangeViewModel as
                // named.
                return onChangeViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ToolbarBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x1 marks the bar as changed. A change counts only for field id 0.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The own flags are cleared and then the child runs its pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The match is made on the type of the value, not on variableId, so a value of this view
        // model type is taken under any id.
        if (variable instanceof br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel) {
            setViewModel((br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel) variable);
            return true;
        }
        return false;
    }
}
