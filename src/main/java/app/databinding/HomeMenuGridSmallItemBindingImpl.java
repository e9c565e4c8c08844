/*
 * Binds one MenuItemModel card. The icon and title come from the item, and a highlight view is
 * enabled and shown only when the item is live and the presenter's LiveData holds true. A tap on
 * the card runs the item's action with its entity. mDirtyFlags uses 0x1 for the presenter
 * LiveData, 0x2 for the menu item, 0x4 for the presenter and 0x8 for a full invalidate, while
 * executeBindings adds 0x20 or 0x10 locally for a live or a non-live item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.binding.BindingAdapters;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.home.model.MenuItemModel;
import home.menu.adapter.InteractionHandler;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding for a {@link MenuItemModel} card.
 */
public class HomeMenuGridSmallItemBindingImpl
        extends HomeMenuGridSmallItemBinding
        implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 is located by view id; slot 0 is the card root and slots 1 to 3 are passed to the
        // superclass.
        sViewsWithIds.put(R.id.relativeLayout2, 4);
    }

    public HomeMenuGridSmallItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    public HomeMenuGridSmallItemBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // 1 observed local field id: the presenter's LiveData at id 0.
        super(
                bindingComponent,
                root,
                1,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (ConstraintLayout) bindings[4]
        );

        this.icon.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);

        setRootTag(root);

        // Handler with source id 1, attached to the card root only on a full invalidate.
        this.onClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    public final MaterialCardView root;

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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setPresenter(InteractionHandler presenter) {
        this.presenter = presenter;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        // 9 is the presenter's variable id, the one setVariable maps to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setMenuItem(MenuItemModel menuItem) {
        this.menuItem = menuItem;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        // 10 is the menu item's variable id.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // The item and its action are read at tap time; a null item or a null action makes the tap
        // do nothing, and the Unit the action returns is discarded.
        MenuItemModel menuItem = this.menuItem;
        boolean hasMenuItem = menuItem != null ? true : false;
        if (hasMenuItem) {
            Function1 action = menuItem.getAction();
            boolean hasFunction = action != null ? true : false;
            if (hasFunction) {
                Unit unit = (Unit) action.invoke(menuItem.getEntity());
            }
        }
    }

    public final boolean onChangeLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MenuItemModel model = this.menuItem;
        InteractionHandler presenter = this.presenter;

        int image = 0;
        String title = null;
        boolean visible = false;
        boolean enable = false;

        LiveData enable$livePresenterLiveData = null;

        // 0xf covers every external bit, while title and image are re-read only when the item
        // changed or on a full invalidate (0xa).
        if ((0xfL & flags) != 0L) {
            if ((0xaL & flags) != 0L) {
                title = model != null ? model.getTitle() : null;
                image = model != null ? model.getImage() : 0;
            }

            // Live status is re-read on every change, including a LiveData change, because it
            // decides whether the LiveData is consulted at all.
            visible = model != null ? model.isLives() : false;

            if ((0xfL & flags) != 0L) {
                // 0x20 marks a live item; only in that case is the presenter's LiveData registered
                // and read below.
                flags |= visible ? 0x20L : 0x10L;
            }
        }

        if ((0x20L & flags) != 0L) {
            if (presenter != null) {
                enable$livePresenterLiveData = presenter.getLiveData();
            }

            // Registers the LiveData under local id 0 so that its value changes reach
            // onChangeLiveData; a null presenter registers null.
            updateLiveDataRegistration(0, enable$livePresenterLiveData);

            // A null LiveData or a null value counts as false.
            enable = safeUnbox(enable$livePresenterLiveData != null ? (Boolean) enable$livePresenterLiveData.getValue() : null);
        }

        if ((0xfL & flags) != 0L) {
            // The result is live AND enabled. A live item whose LiveData is true shows the
            // highlight; a live item with false or null hides it; a non-live item stays false
            // without reading the LiveData.
            if (visible) {
                visible = enable;
            }
        }

        if ((0xaL & flags) != 0L) {
            // The item's image is passed as the image resource value.
            BindingAdapters.setImageResource(this.icon, image);
            TextBindingAdapter.setText(this.title, title);
        }

        if ((0xfL & flags) != 0L) {
            // The same flag drives both enabled state and visibility, so a disabled marker is also
            // hidden.
            BindingAdapters.setEnabled(this.highlight, visible);
            BindingAdapters.setVisible(this.highlight, visible);
        }

        if ((0x8L & flags) != 0L) {
            // The listener is constant, so it is set only on a full invalidate.
            this.root.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any id other than 9 or 10 returns false and changes nothing.
        if (9 == variableId) {
            setPresenter((InteractionHandler) variable);
            return true;
        } else if (10 == variableId) {
            setMenuItem((MenuItemModel) variable);
            return true;
        }
        return false;
    }
}
