/*
 * Binds one large grid menu card: an icon and title from a MenuItemModel, a badge whose visibility
 * can follow a LiveData from an InteractionHandler, and a click on the card that runs the item's
 * action. setItem and setClickHandler store their variable and raise a dirty bit, and observed
 * LiveData changes raise another bit through onFieldChange. executeBindings snapshots and clears
 * those bits, then updates only the views each bit touches. Clicks come back through
 * onCallbackClick, which reads mItem at click time, so a later setItem changes what a click does
 * without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.home.model.MenuItemModel;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.BindingAdapters;
import callback.ClickHandler;
import home.menu.adapter.InteractionHandler;
import kotlin.jvm.functions.Function1;

public class HomeMenuGridLargeItemBindingImpl extends HomeMenuGridLargeItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner layout is found by id. The icon, label and badge are tagged and fill
        // slots 1 to 3.
        sViewsWithIds.put(R.id.relativeLayout2, 4);
    }
    // views
    public final MaterialCardView mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public HomeMenuGridLargeItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeMenuGridLargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0 holds the badge visibility LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Field initializers have already run by this point, so this replaces the all-ones start
        // value of mDirtyFlags with the single full-rebind bit. Just before this, mCallback1 is
        // built with this binding and id 1, and executeBindings attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit map: 0x1 badge LiveData changed, 0x2 item set, 0x4 click handler set, 0x8 full
            // rebind. Only 0x8 attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(LiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable InteractionHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under the same id that setVariable maps to the click handler.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MenuItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a bit set while binding runs is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItemModel item = mItem;
        InteractionHandler clickHandler = mClickHandler;
        boolean itemBadgeIsVisible = false;
        LiveData item_badgeIsVisibleLiveData = null;
        java.lang.String itemTitle = null;
        int itemImage = 0;
        boolean itemBadge = false;
        boolean itemBadgeIsVisibleBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // Image and title depend only on the item, so a LiveData or handler change (0x1 or
                // 0x4 alone) does not re-read them.
                if ((dirtyFlags & 0xaL) != 0 && item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // The badge flag reads isLives on the item, not a field named badge.
                if (item != null) {
                    // read item.badge
                    itemBadge = item.isLives();
                }
            // 0x20: the badge is enabled, so its visibility follows the handler's LiveData
            if ((dirtyFlags & 0xfL) != 0) {
                // When the item has no badge, bit 0x10 is set instead and the LiveData block below
                // is skipped.
                if (itemBadge) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler.badgeVisible
                    item_badgeIsVisibleLiveData = clickHandler.getBadgeVisible();
                }

            // Registering at local id 0 makes later changes of this LiveData call onChangeLiveData
            // and raise 0x1. Passing null when there is no handler drops any earlier registration.
            // safeUnbox then turns a missing LiveData or a null value into false.
            updateLiveDataRegistration(0, item_badgeIsVisibleLiveData);

                // read clickHandler.badgeVisible.getValue()
                itemBadgeIsVisibleBoolean = safeUnbox(item_badgeIsVisibleLiveData != null ? (java.lang.Boolean) item_badgeIsVisibleLiveData.getValue() : null);
        }

        // Example: an item whose isLives() returns false leaves the badge flag false, so the badge
        // is gone whatever the LiveData holds. With isLives() true and a LiveData value of true,
        // the badge is shown.
        if ((dirtyFlags & 0xfL) != 0 && itemBadge) {
                itemBadgeIsVisible = itemBadgeIsVisibleBoolean;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setImageResource(this.icon, itemImage);
            TextViewBindingAdapter.setText(this.label, itemTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both adapters get the same boolean after any change bit, so the badge is refreshed
            // even when only the handler or its LiveData changed.
            BindingAdapters.setFlag(this.badge, itemBadgeIsVisible);
            BindingAdapters.setVisibleOrGone(this.badge, itemBadgeIsVisible);
        }
        // The listener is attached only on a full rebind, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCallbackClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        MenuItemModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A click with no item, or on an item without an action, does nothing.
        if (itemJavaLangObjectNull) {

            // if item.action != null
            boolean itemActionJavaLangObjectNull = false;
            // item.action
            Function1 itemAction = null;

            itemAction = item.getAction();

            itemActionJavaLangObjectNull = (itemAction) != (null);
            if (itemActionJavaLangObjectNull) {

                // The action receives the item's entity, not the item itself.
                itemAction.invoke(item.getEntity());
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 9 and 10 are the same ids that setClickHandler and setItem notify. An object of the
        // wrong type here fails at the cast.
        if (9 == variableId) {
            setClickHandler((InteractionHandler) variable);
            return true;
        } else if (10 == variableId) {
            setItem((MenuItemModel) variable);
            return true;
        }
        return false;
    }
}
