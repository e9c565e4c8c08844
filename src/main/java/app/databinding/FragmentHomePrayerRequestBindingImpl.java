/*
 * Binds a layout with a toolbar and an included prayer request layout but no variables of its own.
 * The included binding is a contained binding and observed local field 0, so it follows this
 * binding. hasPendingBindings asks it, invalidateAll cascades to it, and executeBindings runs it
 * after clearing this binding's flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class FragmentHomePrayerRequestBindingImpl extends FragmentHomePrayerRequestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        // The size 3 matches the bindings array: the root container at 0, the included layout at 1
        // and the toolbar at 2. The include is declared on slot 0, the root container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"live_detail_ask_for_prayer_fragment"}, 
            new int[] {1}, 
            new int[] {R.layout.live_detail_ask_for_prayer_fragment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public FragmentHomePrayerRequestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHomePrayerRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (LiveDetailAskForPrayerFragmentBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.container.setTag(null);
        // Makes the included binding a child of this one, so it is executed along with this
        // binding rather than on its own.
        setContainedBinding(this.askForPrayer);
        setRootTag(root);
        // Marks the variable values have changed
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because it is executed only
        // through this binding.
        if (askForPrayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        askForPrayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAskForPrayer((LiveDetailAskForPrayerFragmentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAskForPrayer(LiveDetailAskForPrayerFragmentBinding AskForPrayer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 only. executeBindings tests no bits, so any set bit just
                        // means a pass is due.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending expressions as part of this pass.
        executeBindingsOn(askForPrayer);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
