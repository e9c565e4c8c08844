/*
 * Binds the live detail screen: a player, a content container, three action buttons whose
 * visibility follows the view model's selected screen, and six included reaction-item bindings.
 * Changes arrive as dirty bits in mDirtyFlags, set by setViewModel, by the observed
 * selected-screen field and by the reaction items. executeBindings consumes those bits to update
 * button visibility, attach listeners, set up the reaction items and pass the view model down, and
 * it runs each included binding at the end. Button clicks come back through
 * _internalCallbackOnClick, which asks the view model to select a screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BindingAdapters;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.youtube.VelreRixPlayerView;
import callback.ClickHandler;

import com.google.android.material.button.MaterialButton;

public class LiveDetailActivityBindingImpl extends LiveDetailActivityBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 the reaction options layout, 2 to 4 the buttons, 5 to
        // 10 the reaction items and 11 to 16 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is the parent of six includes of the same reaction item layout, placed into slots
        // 5 to 10; each one becomes a child binding rather than a plain view.
        sIncludes.setIncludes(1,
            new String[] {"live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item", "live_detail_reaction_item"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item,
                R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item,
                R.layout.live_detail_reaction_item, R.layout.live_detail_reaction_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.velrerix_player_view, 11);
        sViewsWithIds.put(R.id.layout_live_reaction_options_layout, 12);
        sViewsWithIds.put(R.id.layout_live_reaction_options, 13);
        sViewsWithIds.put(R.id.layout_live_screen_options, 14);
        sViewsWithIds.put(R.id.viewSeparatorActions, 15);
        sViewsWithIds.put(R.id.viewContainerContent, 16);
    }
    public final ConstraintLayout mRoot;
    public final LinearLayout mReactionOptionsLayout;
    public final View.OnClickListener mCallbackAskForPrayer;
    public final View.OnClickListener mCallbackDonation;
    public final View.OnClickListener mCallbackLordeVia;

    public LiveDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LiveDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids, 0 to 6, that onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (VelreRixPlayerView) bindings[11]
            , (HorizontalScrollView) bindings[13]
            , (LinearLayout) bindings[12]
            , (HorizontalScrollView) bindings[14]
            , (LiveDetailReactionItemBinding) bindings[6]
            , (LiveDetailReactionItemBinding) bindings[7]
            , (LiveDetailReactionItemBinding) bindings[8]
            , (LiveDetailReactionItemBinding) bindings[5]
            , (LiveDetailReactionItemBinding) bindings[9]
            , (LiveDetailReactionItemBinding) bindings[10]
            , (FragmentContainerView) bindings[16]
            , (View) bindings[15]
            );
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.watchButton.setTag(null);
        // Registering each reaction item as a contained binding makes this binding the item's
        // container, so a rebind the item requests is routed through here.
        setContainedBinding(this.tabOne);
        setContainedBinding(this.tabTwo);
        setContainedBinding(this.tabThree);
        setContainedBinding(this.tabFour);
        setContainedBinding(this.tabFive);
        setContainedBinding(this.tabSix);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mReactionOptionsLayout = (LinearLayout) bindings[1];
        this.mReactionOptionsLayout.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // selects DONATION, 2 ACCEPT_JESUS and 3 ASK_FOR_PRAYER.
        mCallbackAskForPrayer = new ClickHandler(this, 3);
        mCallbackDonation = new ClickHandler(this, 1);
        mCallbackLordeVia = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, the full-rebind bit; the children are invalidated too, so their
                // own views refresh when executeBindingsOn runs them.
                mDirtyFlags = 256L;
        }
        tabFour.invalidateAll();
        tabOne.invalidateAll();
        tabTwo.invalidateAll();
        tabThree.invalidateAll();
        tabFive.invalidateAll();
        tabSix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, under the lock; the children are then asked outside it, and
        // any single pending child makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabFour.hasPendingBindings()) {
            return true;
        }
        if (tabOne.hasPendingBindings()) {
            return true;
        }
        if (tabTwo.hasPendingBindings()) {
            return true;
        }
        if (tabThree.hasPendingBindings()) {
            return true;
        }
        if (tabFive.hasPendingBindings()) {
            return true;
        }
        if (tabSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each reaction item gets the same owner, so lifecycle-aware data in the items follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tabFour.setLifecycleOwner(lifecycleOwner);
        tabOne.setLifecycleOwner(lifecycleOwner);
        tabTwo.setLifecycleOwner(lifecycleOwner);
        tabThree.setLifecycleOwner(lifecycleOwner);
        tabFive.setLifecycleOwner(lifecycleOwner);
        tabSix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected-screen field registered in executeBindings; ids 1 to 6 send a
        // reaction item to its own bit. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreen((ObservableField<LiveDetailViewModel.LiveScreen>) object, fieldId);
            case 1 :
                return onChangeReactionItemAmen((LiveDetailReactionItemBinding) object, fieldId);
            case 2 :
                return onChangeReactionItemCry((LiveDetailReactionItemBinding) object, fieldId);
            case 3 :
                return onChangeReactionItemWow((LiveDetailReactionItemBinding) object, fieldId);
            case 4 :
                return onChangeReactionItemGlory((LiveDetailReactionItemBinding) object, fieldId);
            case 5 :
                return onChangeReactionItemLove((LiveDetailReactionItemBinding) object, fieldId);
            case 6 :
                return onChangeReactionItemLike((LiveDetailReactionItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelScreen(ObservableField<LiveDetailViewModel.LiveScreen> ViewModelScreen, int fieldId) {
        // fieldId 0 means the whole field changed, which is how an ObservableField reports set;
        // any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each reaction handler follows the same rule with its own bit: amen 0x2, cry 0x4, wow 0x8,
     * glory 0x10, love 0x20 and like 0x40.
     */
    public final boolean onChangeReactionItemAmen(LiveDetailReactionItemBinding ReactionItemAmen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItemCry(LiveDetailReactionItemBinding ReactionItemCry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItemWow(LiveDetailReactionItemBinding ReactionItemWow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItemGlory(LiveDetailReactionItemBinding ReactionItemGlory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItemLove(LiveDetailReactionItemBinding ReactionItemLove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReactionItemLike(LiveDetailReactionItemBinding ReactionItemLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 marks a new view model; 23 is its id for property listeners and
            // setVariable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDetailViewModel viewModel = this.mViewModel;
        boolean viewModelSelectedScreenLORDEVIA = false;
        // 0x181 covers a new field value (0x1), a new view model (0x80) and a full rebind (0x100),
        // the three cases in which button visibility must be worked out again.
        long screenDirtyFlags = dirtyFlags & 0x181L;
        boolean viewModelSelectedScreenDONATION;
        boolean viewModelSelectedScreenASKFORPRAYER;

        if (screenDirtyFlags != 0) {
                LiveDetailViewModel.LiveScreen viewModelSelectedScreenValue = null;
                ObservableField<LiveDetailViewModel.LiveScreen> viewModelSelectedScreen;
                if (viewModel != null) {
                    // Read again on every recompute, so a new view model's field replaces the old
                    // one.
                    viewModelSelectedScreen = viewModel.getSelectedScreen();
                } else {
                    viewModelSelectedScreen = null;
                }
                // Moves the listener for local id 0 onto the current field, or drops it when there
                // is none, so later set calls on the field reach onChangeViewModelScreen.
                updateRegistration(0, viewModelSelectedScreen);

                if (viewModelSelectedScreen != null) {
                    viewModelSelectedScreenValue = viewModelSelectedScreen.get();
                }

                // Each button shows on the live's home screen, to open its screen, and while its
                // own screen is open, to close it (selecting it again goes back home); while
                // another screen is open it is hidden. With no view model every button is hidden.
                boolean viewModelSelectedScreenHOME = (viewModelSelectedScreenValue) == (LiveDetailViewModel.LiveScreen.HOME);
                // Worked case: with DONATION selected, HOME is false, this flag is true and the
                // other two stay false, so only watchButton is shown.
                viewModelSelectedScreenDONATION = viewModelSelectedScreenHOME || (viewModelSelectedScreenValue) == (LiveDetailViewModel.LiveScreen.DONATION);
                viewModelSelectedScreenASKFORPRAYER = viewModelSelectedScreenHOME || (viewModelSelectedScreenValue) == (LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER);
                if (viewModelSelectedScreenHOME || (viewModelSelectedScreenValue) == (LiveDetailViewModel.LiveScreen.ACCEPT_JESUS)) {
                    viewModelSelectedScreenLORDEVIA = true;
                }
        } else {
            // These defaults are never read, because visibility below is applied only under the
            // same screenDirtyFlags test.
            viewModelSelectedScreenDONATION = false;
            viewModelSelectedScreenASKFORPRAYER = false;
        }

        // 0x100 is only set by invalidateAll, so listeners and reaction items are set up once per full rebind
        if ((dirtyFlags & 0x100L) != 0) {
            // shareButton opens ACCEPT_JESUS (source 2), favoriteButton ASK_FOR_PRAYER (3) and
            // watchButton DONATION (1), matching the flags that drive their visibility below.
            this.shareButton.setOnClickListener(mCallbackLordeVia);
            this.favoriteButton.setOnClickListener(mCallbackAskForPrayer);
            this.watchButton.setOnClickListener(mCallbackDonation);
            // Each item gets a drawable resource through setPosition and a fixed title; tabOne to
            // tabSix get amen, glory, like, love, sad and wow, in that order.
            this.tabOne.setPosition(R.drawable.ic_reaction_amen);
            this.tabOne.setTitle("amen");
            this.tabTwo.setPosition(R.drawable.ic_reaction_glory);
            this.tabTwo.setTitle("glory");
            this.tabThree.setPosition(R.drawable.ic_reaction_like);
            this.tabThree.setTitle("liked");
            this.tabFour.setPosition(R.drawable.ic_reaction_love);
            this.tabFour.setTitle("loved");
            this.tabFive.setPosition(R.drawable.ic_reaction_sad);
            this.tabFive.setTitle("cry");
            this.tabSix.setPosition(R.drawable.ic_reaction_wow);
            this.tabSix.setTitle("wow");
        }
        if (screenDirtyFlags != 0) {
            BindingAdapters.setVisible(this.shareButton, viewModelSelectedScreenLORDEVIA);
            BindingAdapters.setVisible(this.favoriteButton, viewModelSelectedScreenASKFORPRAYER);
            BindingAdapters.setVisible(this.watchButton, viewModelSelectedScreenDONATION);
        }
        // 0x180 is a new view model or a full rebind; a change to the screen field alone leaves
        // the items' view model as it is.
        if ((dirtyFlags & 0x180L) != 0) {
            this.tabOne.setViewModel(viewModel);
            this.tabTwo.setViewModel(viewModel);
            this.tabThree.setViewModel(viewModel);
            this.tabFour.setViewModel(viewModel);
            this.tabFive.setViewModel(viewModel);
            this.tabSix.setViewModel(viewModel);
        }
        // The children run last, after their variables are set above, so each binds with the
        // values from this pass.
        executeBindingsOn(tabFour);
        executeBindingsOn(tabOne);
        executeBindingsOn(tabTwo);
        executeBindingsOn(tabThree);
        executeBindingsOn(tabFive);
        executeBindingsOn(tabSix);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A source id outside 1 to 3 matches no case, and a null view model turns any click into a
        // no-op.
        switch(sourceId) {
            case 3: {
                LiveDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectScreen(LiveDetailViewModel.LiveScreen.ASK_FOR_PRAYER);
                }
                break;
            }
            case 1: {
                LiveDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectScreen(LiveDetailViewModel.LiveScreen.DONATION);
                }
                break;
            }
            case 2: {
                LiveDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.selectScreen(LiveDetailViewModel.LiveScreen.ACCEPT_JESUS);
                }
                break;
            }
        }
    }
    /**
     * 23 is the id of the viewModel variable (the id setViewModel notifies).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            setViewModel((LiveDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x100 alone.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
