/*
 * Binds a news item card: the root CardView and four id-only views (a cover image, a
 * SmallGroupStarComponent, a description and a title) are mapped into slots and handed to the
 * superclass as fields. No variables or expressions exist, so executeBindings only clears the
 * pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

public class HomeProGridNewsItemBindingImpl extends HomeProGridNewsItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static
    {
        // Slot 0 is the root card itself, so the ids start at slot 1 and mapBindings allocates 5
        // slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_home_news_img_cover, 1);
        viewsWithIds.put(R.id.item_home_news_exclusive_content, 2);
        viewsWithIds.put(R.id.item_home_news_txt_title, 3);
        viewsWithIds.put(R.id.item_home_news_txt_description, 4);
    }

    public HomeProGridNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public HomeProGridNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card is passed as a named field. Zero local field ids are reserved because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (SmallGroupStarComponent) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pending rebind. executeBindings clears it without touching any view.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit set of the binding expressions that need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are declared, so every id is refused.
        return false;
    }
}
