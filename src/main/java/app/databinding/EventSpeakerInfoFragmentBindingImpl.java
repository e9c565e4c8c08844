/*
 * Binds a speaker-info screen to an event-detail view model. executeBindings reads the selected
 * ticket from the view model's LiveData, fills name, role, photo and bio, and shows the footer
 * only when TextUtils.isNotBlank accepts the ticket's URL. setViewModel, LiveData changes routed
 * through onFieldChange, and invalidateAll each set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose masks match. Two click handlers made in the constructor reach the view model through
 * _internalCallbackOnClick and do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import analytics.TextUtils;
import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.TicketOptionModel;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;
import callback.ClickHandler;

/**
 * Shows the selected ticket's speaker details and a share footer. Bits: 0x1 ticket data, 0x2
 * footer data, 0x4 view model, 0x8 full bind.
 */
public class EventSpeakerInfoFragmentBindingImpl extends EventSpeakerInfoFragmentBinding implements ClickHandler.Listener {

    /**
     * With no included layouts, mapBindings collects only views from this layout itself.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views at indices 7 to 9 are found by resource id; the lower indices are views located by
        // their binding tags.
        sViewsWithIds.put(R.id.event_detail_speaker_info, 7);
        sViewsWithIds.put(R.id.event_speaker_item_content, 8);
        sViewsWithIds.put(R.id.event_speaker_item_social_media, 9);
    }

    /**
     * Every bit starts set, so the binding reports pending work before the constructor narrows the
     * flags to 0x8 via invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener onShareClickListener;
    public final android.view.View.OnClickListener onDetailClickListener;

    public EventSpeakerInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 covers indices 0 to 9, with the root at 0 and the id-mapped views
        // at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public EventSpeakerInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: LiveData slots 0 and 1, both backed by
        // getSelectedTicket().
        super(bindingComponent, root, 2, ((androidx.constraintlayout.widget.ConstraintLayout) (bindings[7])), ((androidx.appcompat.widget.AppCompatImageView) (bindings[1])), ((android.widget.LinearLayout) (bindings[8])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[6])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[4])), ((br.com.velrerix.presentation.base.components.RoundCornerImageView) (bindings[2])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[3])), ((androidx.appcompat.widget.AppCompatTextView) (bindings[9])), ((android.widget.LinearLayout) (bindings[5])));
        // Clearing the tags that mapBindings used to find these views gives them back to the
        // views.
        this.avatarBadge.setTag(null);
        this.nameView.setTag(null);
        this.roleView.setTag(null);
        this.photoImage.setTag(null);
        this.bioView.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = ((CoordinatorLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Click source ids 2 and 1 must match the cases in _internalCallbackOnClick.
        this.onShareClickListener = new ClickHandler(this, 2);
        this.onDetailClickListener = new ClickHandler(this, 1);
        // This has to come after both listeners are created, because the first pass attaches them
        // under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-bind bit is set, yet every mask below includes 0x8, so all views are
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so this binding's own flags are the only pending
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel ViewModel) {
        // The field is stored before the bit is set, so the requested rebind reads the new view
        // model; 23 is the same id that setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the speaker data and slot 1 is the footer; only fieldId 0, a
                // whole-value change, marks them dirty.
                return onChangeEventDetailData(((LiveData) object), fieldId);
            }
            case 1: {
                return onChangeEventDetailText(((LiveData) object), fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeEventDetailData(LiveData EventDetailData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEventDetailText(LiveData EventDetailText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so one set after construction is used without
        // rebuilding the listeners.
        br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetNavigation();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.accessSite();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set during this pass, for example by
            // a LiveData change, stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start null, so a null view model, LiveData or value leaves the texts set to
        // null and the image load given a null URL.
        LiveData viewModelGetSelectedTicket = null;
        TicketOptionModel selectedTicket = null;
        LiveData footerTicketData = null;
        TicketOptionModel footerTicket = null;
        java.lang.String link = null;
        java.lang.String forgetValueGetImage = null;
        br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel viewModel = this.mViewModel;
        java.lang.String forgetValueGetBio = null;
        java.lang.String forgetValueGetName = null;
        java.lang.String forgetValueGetRole = null;
        boolean linkNotBlank = false;

        // The mask 0xf covers every bit, so this outer check only skips the reads when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is ticket data, view model or full bind. Registering even a null LiveData keeps
            // slot 0 tracking the current source.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSeeMoreSpeakerInfo()
                    viewModelGetSelectedTicket = viewModel.getSeeMoreSpeakerInfo();
                }
                // Registration happens before the value is read. Each later change to this
                // LiveData then calls onFieldChange for slot 0.
                updateLiveDataRegistration(0, viewModelGetSelectedTicket);

                if (viewModelGetSelectedTicket != null) {
                    // read viewModel.getSeeMoreSpeakerInfo().getValue()
                    selectedTicket = (TicketOptionModel) viewModelGetSelectedTicket.getValue();
                }

                if (selectedTicket != null) {
                    forgetValueGetBio = selectedTicket.getDescription();
                    forgetValueGetImage = selectedTicket.getPhoto();
                    forgetValueGetRole = selectedTicket.getTitle();
                    forgetValueGetName = selectedTicket.getName();
                }
            }
            // 0xe is footer data, view model or full bind; this reads the same LiveData again and
            // registers it under slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSeeMoreSpeakerInfo()
                    footerTicketData = viewModel.getSeeMoreSpeakerInfo();
                }
                // Example: setViewModel alone sets 0x4, which matches both 0xd and 0xe, so both
                // slots re-register and the text and the footer refresh. A slot-1 change sets 0x2,
                // which matches only 0xe.
                updateLiveDataRegistration(1, footerTicketData);

                if (footerTicketData != null) {
                    footerTicket = (TicketOptionModel) footerTicketData.getValue();
                }
                if (footerTicket != null) {
                    link = footerTicket.getUrl();
                }
                // A missing ticket leaves link null; the footer then stays hidden, assuming
                // isNotBlank returns false for null.
                linkNotBlank = TextUtils.isNotBlank(link);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on a full bind, because they never change after construction.
            this.avatarBadge.setOnClickListener(onDetailClickListener);
            this.footerLayout.setOnClickListener(onShareClickListener);
        }
        // A slot-0 change (0x1) refreshes these four views, while a slot-1 change (0x2) alone
        // skips them and touches only the footer.
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.nameView, forgetValueGetName);
            TextBindingAdapter.setText(this.roleView, forgetValueGetRole);
            // The six nulls leave the adapter's optional image settings unset.
            BindingAdapters.loadImage(this.photoImage, forgetValueGetImage, null, null, null, null, null, null);
            TextBindingAdapter.setText(this.bioView, forgetValueGetBio);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisible(this.footerLayout, linkNotBlank);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 23 is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            setViewModel((EventDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
