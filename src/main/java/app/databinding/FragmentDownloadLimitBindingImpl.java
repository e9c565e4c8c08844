/*
 * Binds a download-limit screen to a DownloadLimitViewModel and a DownloadLimitFragment. The
 * selected SubscriptionPlan fills two hint texts and decides whether the download button shows.
 * The multiple-plans LiveData shows or hides the plan radio group, and a tap on the button calls
 * the fragment's requestDownload. mDirtyFlags uses 0x1 for the selected plan, 0x2 for multiple
 * plans, 0x4 for the fragment, 0x10 for the view model and 0x20 for a full invalidate.
 * executeBindings also sets 0x40 or 0x80 on its local copy to record whether the plan's limit is
 * non-zero or zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.subscription.SubscriptionPlan;
import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for [DownloadLimitFragment].
 */
public class FragmentDownloadLimitBindingImpl
        extends FragmentDownloadLimitBinding
        implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 (title) and 6 (progress bar) are located by view id; slot 0 is the root and slots 1
     * to 4 hold the views this class updates.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.download_limit_title, 5);
        sViewsWithIds.put(R.id.download_limit_progress_bar, 6);
    }

    public FragmentDownloadLimitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public FragmentDownloadLimitBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 2 observed local field ids: 0 is the selected plan LiveData and 1 is the multiple-plans
        // LiveData.
        super(
                bindingComponent,
                root,
                2,
                (TextView) bindings[3],
                (MaterialButton) bindings[4],
                (CustomizableProgressBar) bindings[6],
                (RadioGroup) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5]
        );

        this.quantityHintText.setTag(null);
        this.downloadButton.setTag(null);
        this.plansRadioGroup.setTag(null);
        this.hintText.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);

        // Handler with source id 1 for the download button; it is attached only on a full
        // invalidate.
        this.onClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout root;

    public final View.OnClickListener onClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataPlan((LiveData) object, fieldId);
            case 1:
                return onChangeLiveDataEnabled((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setFragment(DownloadLimitFragment fragment) {
        this.fragment = fragment;

        synchronized (this) {
            // executeBindings tests no 0x4 mask; the click handler reads the fragment field at tap
            // time instead.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DownloadLimitViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Field id 0 means the multiple-plans value changed; 0x2 makes the 0x32 branch re-read it.
     */
    public final boolean onChangeLiveDataEnabled(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 means the selected plan changed; 0x1 makes the 0x31 branch rebuild the hints and
     * the button visibility.
     */
    public final boolean onChangeLiveDataPlan(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // With no fragment set, the tap is dropped.
        DownloadLimitFragment fragment = this.fragment;
        boolean hasFragment = fragment != null ? true : false;
        if (hasFragment) {
            fragment.requestDownload();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing the flags under one lock lets a change made during this pass
        // schedule the next one.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DownloadLimitViewModel viewModel = this.viewModel;

        LiveData enabledLiveData = null;
        boolean enabled = false;
        LiveData planLiveData = null;
        Long limit = null;
        Long downloads = null;
        long limitValue = 0L;
        String title = null;
        String plan = null;
        String quantity = null;
        boolean unlimited = false;
        boolean visible = false;

        // 0x33 covers both LiveData bits, the view model and a full invalidate; the 0x31 and 0x32
        // branches then split the plan work from the radio-group work.
        if ((0x33L & flags) != 0L) {
            if ((0x31L & flags) != 0L) {
                if (viewModel != null) {
                    planLiveData = viewModel.getSelectedPlan();
                }

                updateLiveDataRegistration(0, planLiveData);

                // A null view model, LiveData or plan leaves limit, title and downloads all null.
                final SubscriptionPlan subscriptionPlan = planLiveData != null ? (SubscriptionPlan) planLiveData.getValue() : null;
                if (subscriptionPlan != null) {
                    limit = subscriptionPlan.getLimit();
                    title = subscriptionPlan.getTitle();
                    downloads = subscriptionPlan.getDownloads();
                }

                // safeUnbox turns a null limit into 0, so a missing plan is treated as having a
                // zero limit.
                limitValue = safeUnbox(limit);

                // The first hint receives title and limit, the second receives downloads and
                // limit, in that order; null values are passed through as they are.
                plan = String.format(
                        hintText.getResources().getString(R.string.download_limit_hint), title, limit
                );
                quantity = String.format(
                        quantityHintText.getResources().getString(R.string.download_limit_quantity_hint), downloads, limit
                );

                // With a zero limit the download button is always shown
                unlimited = limitValue == 0L;

                if ((flags & 0x31L) != 0L) {
                    // Records the branch on the local copy: 0x80 for a zero limit and 0x40
                    // otherwise; only the 0x40 case compares downloads against the limit.
                    flags |= unlimited ? 0x80L : 0x40L;
                }
            }

            if ((0x32L & flags) != 0L) {
                if (viewModel != null) {
                    enabledLiveData = viewModel.getMultiplePlans();
                }

                updateLiveDataRegistration(1, enabledLiveData);

                // A null LiveData or value unboxes to false, which hides the radio group.
                enabled = safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
            }
        }

        // Null downloads unbox to 0. With a limit of 5, 3 downloads give true and the button
        // shows, while 5 downloads give false and it hides. A limit of 0 skips the comparison
        // because 0x40 is not set.
        boolean belowLimit = (flags & 0x40L) != 0L && safeUnbox(downloads) < limitValue;
        if ((0x31L & flags) != 0L) {
            visible = unlimited || belowLimit;
        }

        if ((0x31L & flags) != 0L) {
            TextBindingAdapter.setText(this.quantityHintText, quantity);
            BindingAdapters.setVisible(this.downloadButton, visible);
            TextBindingAdapter.setText(this.hintText, plan);
        }

        // The listener is constant, so it is set only on a full invalidate.
        if ((0x20L & flags) != 0L) {
            this.downloadButton.setOnClickListener(this.onClickListener);
        }

        if ((0x32L & flags) != 0L) {
            // This toggles plansRadioGroup only, not the download button.
            BindingAdapters.setVisible(this.plansRadioGroup, enabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8 is the fragment's variable id and 23 the view model's; any other id returns false and
        // changes nothing.
        if (8 == variableId) {
            setFragment((DownloadLimitFragment) variable);
        } else if (23 == variableId) {
            setViewModel((DownloadLimitViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
