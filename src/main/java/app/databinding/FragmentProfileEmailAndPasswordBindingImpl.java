/*
 * Binds the profile email and password form, which has no variables of its own and only hosts two
 * included bindings: a toolbar and a loading view. The view tree maps into fourteen slots: the
 * includes sit in slots 2 and 3, and the labels, inputs and save button in slots 4 to 13. Field-0
 * changes reported by either include set a bit in dirtyFlags, and hasPendingBindings also checks
 * both includes. executeBindings clears the flags and hands the pass to the toolbar, then to the
 * loading view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentProfileEmailAndPasswordBindingImpl extends FragmentProfileEmailAndPasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The toolbar is included under view slot 0, the root container, and the loading view
        // under slot 1, the content container; their bindings land in slots 2 and 3.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[] {"toolbar_with_padding_on_left"}, new int[] {2}, new int[] {R.layout.toolbar_with_padding_on_left});
        includes.setIncludes(1, new String[] {"view_load"}, new int[] {3}, new int[] {R.layout.view_load});
        viewIdMap.put(R.id.main_layout, 4);
        viewIdMap.put(R.id.profile_email_label, 5);
        viewIdMap.put(R.id.profile_email_input_layout, 6);
        viewIdMap.put(R.id.profile_email_edit_text, 7);
        viewIdMap.put(R.id.profile_password_label, 8);
        viewIdMap.put(R.id.profile_password_input_layout, 9);
        viewIdMap.put(R.id.profile_password_edit_text, 10);
        viewIdMap.put(R.id.profile_confirm_password_input_layout, 11);
        viewIdMap.put(R.id.profile_confirm_password_edit_text, 12);
        viewIdMap.put(R.id.profile_email_and_password_save_button, 13);
    }

    public final LinearLayout profileContainer;
    public final LinearLayout profileContent;
    public long dirtyFlags = -1L;

    public FragmentProfileEmailAndPasswordBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, includes, viewIdMap));
    }
    public FragmentProfileEmailAndPasswordBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There are two observable local fields: id 0 for the loading view and id 1 for the
        // toolbar, matching the cases in onFieldChange.
        super(component, root, 2
            , (LoadingViewBinding) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (MaterialButton) bindings[13]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[8]
            , (ToolbarWithPaddingOnLeftBinding) bindings[2]
            );
        // Both includes are registered as contained, so their rebind requests pass through this
        // binding.
        setContainedBinding(progressLayout);
        this.profileContainer = (LinearLayout) bindings[0];
        this.profileContainer.setTag(null);
        this.profileContent = (LinearLayout) bindings[1];
        this.profileContent.setTag(null);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return (toolbarLayout.hasPendingBindings() || progressLayout.hasPendingBindings());
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits above the include bits 1 and 2; a toolbar change after invalidateAll
            // leaves the flags at 6.
            dirtyFlags = 4;
        }
        // The includes are invalidated too, so a full rebind also reaches their views.
        toolbarLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is matched in turn; any id other than 0 or 1 returns false and asks
        // for no rebind.
        switch (localFieldId) {
            case 0
                : return onChangeLoadData((ViewLoadBinding) object, fieldId);
        }
        switch (localFieldId) {
            case 1
                : return onChangeToolbarData((ToolbarWithPaddingOnLeftBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadData(ViewLoadBinding LoadData, int fieldId) {
        // Only field id 0 marks the include as changed; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeToolbarData(ToolbarWithPaddingOnLeftBinding ToolbarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag bits are not read here; clearing them is what makes hasPendingBindings
            // depend only on the includes' own state.
            dirtyFlags = 0;
        }
        // the included layouts bind themselves
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(progressLayout);
    }
}
