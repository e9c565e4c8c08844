/*
 * Binds a news item card whose six child views are mapped by id and handed to the superclass; the
 * layout declares no variables or observed fields. The constructor clears the card's tag, ties the
 * root to this binding and schedules a pass, which only resets the dirty flag. Content is not set
 * here, so the superclass fields must be filled by whatever holds this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

public class NewsItemBindingImpl extends NewsItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 1 to 6 follow this order; the root card is slot 0.
        VIEWS_WITH_IDS.put(R.id.news_img_cover, 1);
        VIEWS_WITH_IDS.put(R.id.news_info_container, 2);
        VIEWS_WITH_IDS.put(R.id.news_text_container, 3);
        VIEWS_WITH_IDS.put(R.id.news_txt_title, 4);
        VIEWS_WITH_IDS.put(R.id.news_txt_subtitle, 5);
        VIEWS_WITH_IDS.put(R.id.news_item_small_groups_component, 6);
    }

    public long dirtyFlags = -1;

    public NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the group tag component (slot 6)
        // comes before the text container (slot 3), and the subtitle (slot 5) before the title
        // (slot 4).
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Only the root card had a tag to clear; the other views are found by id.
        this.card.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the flag consistent with a concurrent executeBindings.
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding as up to date.
            this.dirtyFlags = 0;
        }
    }


    /** The layout has no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
