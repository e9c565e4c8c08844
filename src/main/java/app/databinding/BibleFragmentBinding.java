/*
 * Gives typed handles to the views of the bible_fragment layout, so callers use fields instead of
 * looking views up by id. The constructor stores each passed view in a final field. The static
 * inflate pair builds the view tree from the layout and returns its binding. No data variables are
 * declared, so nothing here is bound from a model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BibleFragmentBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final ImageView icon;
    public final TextView countText;
    public final TextView emptyText;
    public final LinearLayout bottomLayout;
    public final FloatingActionButton addButton;
    public final FloatingActionButton shareButton;
    public final RecyclerView list;
    public final LinearLayout footer;
    /**
     * Holds the included toolbar layout's binding rather than a plain view, so the toolbar's own
     * views stay reachable through it.
     */
    public final ToolbarWithInsetStartBinding toolbarBinding;

    /**
     * i10 is the number of observable local fields handed to ViewDataBinding. The views after it
     * go to fields purely by position, so swapping two arguments of the same type, such as the
     * five TextViews, binds the wrong view with no error.
     */
    public BibleFragmentBinding(Object obj, View view, int i10, FrameLayout frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, LinearLayout linearLayout2, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, RecyclerView recyclerView, LinearLayout linearLayout3, ToolbarWithInsetStartBinding appBarToolbarBinding) {
        super(obj, view, i10);
        this.frame = frameLayout;
        this.headerLayout = relativeLayout;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dateText = textView3;
        this.icon = imageView;
        this.countText = textView4;
        this.emptyText = textView5;
        this.bottomLayout = linearLayout2;
        this.addButton = floatingActionButton;
        this.shareButton = floatingActionButton2;
        this.list = recyclerView;
        this.footer = linearLayout3;
        this.toolbarBinding = appBarToolbarBinding;
    }

    public static BibleFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static BibleFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToParent false, the root is added nowhere and gets no
        // parent layout params, so the caller must place it.
        return (BibleFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bible_fragment, null, false, obj);
    }
}
