/*
 * Exposes the views of the dallatix_detail_text_fragment layout plus one data variable, item, of
 * type DallatixTextModel. The constructor keeps each passed view in a final field, and inflate
 * creates the view tree from the layout. setItem is abstract, so storing the model and writing it
 * into the views happen in a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixTextModel;

/**
 * Binding for the dallatix text detail screen, with scrolling content, a verse, a reference and a
 * footer, all bound from the item.
 */
public abstract class DallatixDetailTextFragmentBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final NestedScrollView scrollView;
    public final HorizontalScrollView horizontalScroll;
    public final LinearLayout content;
    public final AppCompatTextView verse;
    public final AppCompatTextView reference;
    public final LinearLayout footer;
    public final View divider;
    public final ConstraintLayout root;
    /**
     * Not assigned anywhere in this class, so it stays null until a subclass writes it.
     */
    public DallatixTextModel item;

    /**
     * The views after i10, which is the observable local field count, are matched to fields by
     * position. The three AppCompatTextViews fill title, verse and reference in that order, and
     * the two LinearLayouts fill content then footer.
     */
    public DallatixDetailTextFragmentBinding(Object obj, View view, int i10, AppCompatTextView appCompatTextView, NestedScrollView nestedScrollView, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LinearLayout linearLayout2, View view2, ConstraintLayout constraintLayout) {
        super(obj, view, i10);
        this.title = appCompatTextView;
        this.scrollView = nestedScrollView;
        this.horizontalScroll = horizontalScrollView;
        this.content = linearLayout;
        this.verse = appCompatTextView2;
        this.reference = appCompatTextView3;
        this.footer = linearLayout2;
        this.divider = view2;
        this.root = constraintLayout;
    }

    public static DallatixDetailTextFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DallatixDetailTextFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Builds the tree with no parent and attachToParent false, so the returned root is
        // unattached and the caller adds it to a container.
        return (DallatixDetailTextFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dallatix_detail_text_fragment, null, false, obj);
    }

    public abstract void setItem(DallatixTextModel dallatixTextModel);
}
