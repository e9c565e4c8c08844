/*
 * Exposes the views of the profile_home_flow_item layout and a FlowItem variable. The views are a
 * button, a nested RecyclerView, three image views, four text views, a container, a CardView and a
 * CustomProgressBar. The variable sits in a protected field read through getViewModel, while
 * setViewModel stays abstract for a subclass. The inflate pair builds the layout for a given
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import profile.flow.FlowItem;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.components.CustomProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHomeFlowItemBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView list;
    public final AppCompatImageView avatar;
    public final AppCompatImageView icon;
    public final AppCompatImageView arrow;
    public final TextView label;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialTextView caption;
    public final LinearLayoutCompat container;
    public final CardView card;
    public final CustomProgressBar progressBar;
    /**
     * Not assigned in this class, so getViewModel returns null until a subclass writes it.
     */
    protected FlowItem mViewModel;

    /**
     * The views after i10 are matched by position. The three AppCompatImageViews fill avatar, icon
     * and arrow, and the three MaterialTextViews fill title, subtitle and caption, in that order.
     */
    public ProfileHomeFlowItemBinding(Object obj, View view, int i10, MaterialButton materialButton, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, LinearLayoutCompat linearLayoutCompat, CardView cardView, CustomProgressBar customProgressBar) {
        super(obj, view, i10);
        this.button = materialButton;
        this.list = recyclerView;
        this.avatar = appCompatImageView;
        this.icon = appCompatImageView2;
        this.arrow = appCompatImageView3;
        this.label = textView;
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.caption = materialTextView3;
        this.container = linearLayoutCompat;
        this.card = cardView;
        this.progressBar = customProgressBar;
    }

    public static ProfileHomeFlowItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHomeFlowItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        // z10 decides whether the root joins viewGroup now or only takes its layout params from
        // it.
        return (ProfileHomeFlowItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.profile_home_flow_item, viewGroup, z10, obj);
    }

    public abstract void setViewModel(FlowItem flowItem);

    /**
     * Returns the stored FlowItem, which is null before any assignment.
     */
    public FlowItem getViewModel() {
        return mViewModel;
    }
}
