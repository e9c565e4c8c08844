/*
 * Binds the terms-of-use screen to a TermsOfUseFragment and embeds an included toolbar binding.
 * Pending state, invalidation, lifecycle owner and execution are all forwarded from this class to
 * that toolbar binding. The constructor maps eight views, creates three click listeners and
 * invalidates. executeBindings installs those listeners only on a full invalidation (bit 0x4) and
 * then always runs the toolbar binding. Clicks read the fragment when they happen, so setFragment
 * only needs to set bit 0x2 and notify id 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.termsofuse.TermsOfUseFragment;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;

public class TermsOfUseBinding4 extends TermsOfUseBinding3 implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Eight binding slots; the included toolbar_default layout sits inside the view at slot 1
        // and fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1,
                new String[]{"toolbar_default"},
                new int[]{5},
                new int[]{R.layout.toolbar_default}
        );
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The list and the checkbox are found by id in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_of_use_rv, 6);
        sViewsWithIds.put(R.id.terms_of_use_checkbox, 7);
    }

    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView closeButtonImage;

    public final View.OnClickListener closeListener;
    public final View.OnClickListener acceptListener;
    public final View.OnClickListener checkboxListener;

    public long mDirtyFlags = -1L;

    public TermsOfUseBinding4(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TermsOfUseBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the included toolbar binding.
        super(
                bindingComponent,
                root,
                1,
                (CheckBox) bindings[7],
                (MaterialButton) bindings[4],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[6],
                (ToolbarBinding) bindings[5]
        );

        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);

        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);

        closeButtonImage = (AppCompatImageView) bindings[3];
        closeButtonImage.setTag(null);

        continueButton.setTag(null);
        title.setTag(null);

        // Registers the toolbar as a child binding of this one, so it is rebound along with this
        // binding.
        setContainedBinding(contentBinding);

        setRootTag(root);
        // Ids: 1 and 2 open the subscription page and 3 submits acceptance; id 1 is attached to
        // the title view.
        closeListener = new ClickHandler(this, 2);
        acceptListener = new ClickHandler(this, 3);
        checkboxListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included toolbar also counts as pending here.
        if (contentBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also covers it.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        return onChangeContentBinding((ToolbarBinding) object, fieldId);
    }

    /**
     * A fieldId 0 change from the toolbar sets bit 0x1. executeBindings does not test 0x1, but it
     * still reaches the toolbar through executeBindingsOn.
     */
    public final boolean onChangeContentBinding(ToolbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only 0x4 installs listeners; a fragment change (0x2) needs no view work because onClick
        // reads mFragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            closeButtonImage.setOnClickListener(closeListener);
            continueButton.setOnClickListener(acceptListener);
            title.setOnClickListener(checkboxListener);
        }

        // Runs the toolbar's pending bindings in the same pass, whatever this class's own flags
        // were.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    // Dispatches a click by the id its ClickHandler was created with
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case acts only when mFragment is non-null, so a click before setFragment is
        // ignored.
        switch (sourceId) {
            case 1: {
                TermsOfUseFragment frag = mFragment;
                boolean fragNotNull = frag != null;
                if (fragNotNull) {
                    frag.openSubscriptionPage();
                }
                break;
            }
            case 2: {
                TermsOfUseFragment frag = mFragment;
                boolean fragNotNull = frag != null;
                if (fragNotNull) {
                    frag.openSubscriptionPage();
                }
                break;
            }
            case 3: {
                TermsOfUseFragment frag = mFragment;
                boolean fragNotNull = frag != null;
                if (fragNotNull) {
                    frag.submitAcceptance();
                }
                break;
            }
        }
    }

    // Instance Methods
    /**
     * Sets the variable whose id is given (8, the fragment); false for an id this layout has no
     * variable for.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setFragment((TermsOfUseFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable TermsOfUseFragment fragment) {
        // Stored before bit 0x2 is set and the rebind is requested, so the next pass sees the new
        // fragment.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
