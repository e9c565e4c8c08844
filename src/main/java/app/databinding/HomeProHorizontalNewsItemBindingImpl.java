/*
 * Holds the views of a horizontal news card (cover image, exclusive-content star component, title
 * and subtitle) with nothing bound by expression. Construction maps five slots, clears the root's
 * tag, stores the binding on the root and calls invalidateAll. The only dirty state is the
 * first-pass bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent;

public class HomeProHorizontalNewsItemBindingImpl extends HomeProHorizontalNewsItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image_cover, 1);
        viewIdMap.put(R.id.item_home_news_exclusive_content, 2);
        viewIdMap.put(R.id.text_title, 3);
        viewIdMap.put(R.id.text_subtitle, 4);
    }


    /**
     * Starts with all bits set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public HomeProHorizontalNewsItemBindingImpl(DataBindingComponent component, View root) {
        // Five slots: the card root in 0, then the four ids mapped above in 1 to 4; no layouts are
        // included.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewIdMap));
    }
    public HomeProHorizontalNewsItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never receives a change and returns false.
        super(component, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (SmallGroupStarComponent) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root, before setRootTag attaches this
        // binding to it.
        this.newsCard.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that the first bind has not yet happened; executeBindings has no values to
            // apply.
            dirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so each call returns false.
        return false;
    }
}
