/*
 * Binds a text detail screen to the DallatixTextModel held in item. The text of the model's
 * dallatix goes into the title. Two controls are dimmed at the scroll-scale bounds, and clicks on
 * four views are routed back to the model. The model's scroll-scale LiveData is observed as local
 * field 0. Its changes set bit 0x1, setItem sets 0x2 and invalidateAll sets 0x4. executeBindings
 * snapshots and clears these bits under the lock, then recomputes only what the set bits require.
 * Clicks pass through ClickHandler objects, which call onCallbackClick with a source id.
 */
package app.databinding;

import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel;

import callback.ClickHandler;

public class DallatixDetailTextFragmentBindingImpl extends DallatixDetailTextFragmentBinding implements ClickHandler.Listener {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        // Views without expressions are found by id in slots 6 to 8. Slots 0 to 5 are the tagged
        // views that the constructor casts.
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_text_options_content, 6);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_text_options_separator_3, 7);
        viewIndexes.put(br.com.velrerix.comuvidaplena.R.id.dallatix_detail_text_content, 8);
    }
    // views
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback7;
    // variables
    public long dirtyFlags = -1L;

    public DallatixDetailTextFragmentBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root
    ) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
            .mapBindings(bindingComponent, root, 9, includes, viewIndexes));
    }

    public DallatixDetailTextFragmentBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root,
        Object[] bindings
    ) {
        // The 1 is the single observed field, the scroll-scale LiveData, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1,
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (androidx.core.widget.NestedScrollView) bindings[8],
            (android.widget.HorizontalScrollView) bindings[6],
            (android.widget.LinearLayout) bindings[3],
            (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2],
            (android.widget.LinearLayout) bindings[4],
            (android.view.View) bindings[7],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.title.setTag(null);
        this.footer.setTag(null);
        this.divider.setTag(null);
        this.reference.setTag(null);
        this.verse.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The source ids are what onCallbackClick switches on. With the listeners set in
        // executeBindings, the verse click is 4 (onVerseClicked), reference is 2
        // (increaseScrollScale), footer is 3 (onFooterClicked) and divider is 1
        // (decreaseScrollScale).
        this.mCallback5 = new ClickHandler(this, 4);
        this.mCallback6 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback7 = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is the full-rebind bit. It falls inside both the 0x7 and 0x6 masks, and on its
            // own it triggers listener wiring.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onItemScrollScale((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change in the LiveData's value, sets bit 0x1. Other ids report no change.
     */
    public final boolean onItemScrollScale(androidx.lifecycle.LiveData<java.lang.Float> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setItem(DallatixTextModel Item) {

        // The field is set before the dirty bit, so a pass triggered by requestRebind reads the
        // new item. Id 23 is the same id that setVariable accepts.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change that arrives mid-pass sets
            // fresh bits and schedules another pass, instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel item = this.item;
        boolean f_scale_above_max = false;
        boolean f_scale_below_min = false;
        float item_scrolledBelowMin_opacityFloat = 0;
        float item_scrolledAboveMax_opacityFloat = 0;
        java.lang.String itemDallatix_text = null;
        androidx.lifecycle.LiveData<java.lang.Float> item_scrollScale = null;
        java.lang.Float item_scrollScaleValue = null;
        br.com.velrerix.domain.model.dallatix.Dallatix itemDallatix = null;
        int itemMaxScrollScale = 0;
        int itemMinScrollScale = 0;
        int item_scrollScaleGetValue = 0;

        // Any of the three bits, scale change, new item or full rebind, recomputes both opacities.
        // The dallatix text is handled by the 0x6 test nested inside this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.scrollScale
                    item_scrollScale = item.getScrollScale();
                    // read item.maxScrollScale
                    itemMaxScrollScale = item.getMaxScrollScale();
                    // read item.minScrollScale
                    itemMinScrollScale = item.getMinScrollScale();
                }
                // Slot 0 follows whatever LiveData the current item returns. With a null item it
                // is registered as null, so later value changes from the old item's LiveData no
                // longer reach onItemScrollScale.
                updateLiveDataRegistration(0, item_scrollScale);


                if (item_scrollScale != null) {
                    // read item.scrollScale.getValue()
                    item_scrollScaleValue = item_scrollScale.getValue();
                }
                // A null item, null LiveData or null value leaves the scale at 0. intValue
                // truncates, so a value of 2.7f compares as 2.
                if (item_scrollScaleValue != null) {
                    item_scrollScaleGetValue = item_scrollScaleValue.intValue();
                }


                // read item.scrollScale.getValue() > item.minScrollScale
                f_scale_above_max = (item_scrollScaleGetValue) > (itemMinScrollScale);
                // read item.scrollScale.getValue() < item.maxScrollScale
                f_scale_below_min = (item_scrollScaleGetValue) < (itemMaxScrollScale);
            if ((dirtyFlags & 0x7L) != 0) {
                if(f_scale_above_max) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(f_scale_below_min) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (item.scrollScale.getValue() > item.minScrollScale) ? 1.0f : 0.5f
                item_scrolledAboveMax_opacityFloat = ((f_scale_above_max) ? (1.0f) : (0.5f));
                // read (item.scrollScale.getValue() < item.maxScrollScale) ? 1.0f : 0.5f
                item_scrolledBelowMin_opacityFloat = ((f_scale_below_min) ? (1.0f) : (0.5f));


        // Dallatix text depends only on the item or a full rebind, not on scroll scale changes.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.dallatix
                    itemDallatix = item.getDallatix();
                }


                // A null item or null dallatix leaves the text null, and null is what bindText
                // receives.
                if (itemDallatix != null) {
                    // read item.dallatix.text
                    itemDallatix_text = itemDallatix.getText();
                }
        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.ui.binding.BindingAdapters.bindText(this.title, itemDallatix_text);
        }
        // Listeners are attached only on a full rebind. They read item when clicked, so they do
        // not need rewiring when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.footer.setOnClickListener(mCallback3);
            this.divider.setOnClickListener(mCallback7);
            this.reference.setOnClickListener(mCallback6);
            this.verse.setOnClickListener(mCallback5);
        }
        // Worked example with min 1, max 5 and value 1: 1 > 1 is false, so the divider (decrease)
        // gets alpha 0.5. 1 < 5 is true, so the reference (increase) gets 1.0. At value 5 the
        // divider is 1.0 and the reference is 0.5.
        if ((dirtyFlags & 0x7L) != 0) {
            // setAlpha exists on View only from API 11, hence the SDK check.
            if(getBuildSdkInt() >= 11) {
                    this.divider.setAlpha(item_scrolledAboveMax_opacityFloat);
                    this.reference.setAlpha(item_scrolledBelowMin_opacityFloat);
            }
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // item::onVerseClicked
                br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel item = this.item;
                // item null check
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {





                    item.onVerseClicked();
                }
                break;
            }
            case 2: {
                // item::increaseScrollScale
                br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel item = this.item;
                // item null check
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {





                    item.increaseScrollScale();
                }
                break;
            }
            case 3: {
                // item::onFooterClicked
                br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel item = this.item;
                // item null check
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {





                    item.onFooterClicked();
                }
                break;
            }
            case 1: {
                // item::decreaseScrollScale
                br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel item = this.item;
                // item null check
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {





                    item.decreaseScrollScale();
                }
                break;
            }
        }
    }

    /** 23 is the item variable's id, as setItem notifies. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (variableId == 23) {
            // A non-null object of another type fails this cast with a ClassCastException. Null
            // passes the cast and clears the item.
            setItem((DallatixTextModel) variable);
            return true;
        }
        return false;
    }
}
