/*
 * Gives typed access to a share bottom view: icon and label pairs for WhatsApp, Facebook,
 * Instagram, copy link and more options, plus a getLink text and a LinearLayout held as rootView.
 * The inflate pair accepts a parent and an attach flag, and bindViewModel connects a
 * ShareDialogModel whose last value is kept in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.ShareDialogModel;
import br.com.velrerix.comuvidaplena.R;

public abstract class ShareBottomViewBinding extends ViewDataBinding {

    /**
     * Each share target has an icon and a separate text label; they are distinct views, so a click
     * listener set on one does not cover the other.
     */
    @NonNull
    public final AppCompatImageView shareWhatsapp;

    @NonNull
    public final AppCompatTextView tvWhatsapp;

    @NonNull
    public final AppCompatImageView shareFacebook;

    @NonNull
    public final AppCompatTextView tvFacebook;

    @NonNull
    public final AppCompatImageView shareInstagram;

    @NonNull
    public final AppCompatTextView tvInstagram;

    @NonNull
    public final TextView getLink;

    @NonNull
    public final AppCompatImageView ivCopyLink;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final AppCompatImageView shareMore;

    @NonNull
    public final AppCompatTextView tvMoreShare;

    /**
     * rootView is a LinearLayout field of its own; the binding's root view is returned separately
     * by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @Bindable
    public ShareDialogModel mViewModel;

    /**
     * Stores each view handed in, in declaration order, in a final field.
     */
    public ShareBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView shareWhatsapp, AppCompatTextView tvWhatsapp, AppCompatImageView shareFacebook,
            AppCompatTextView tvFacebook, AppCompatImageView shareInstagram, AppCompatTextView tvInstagram,
            TextView getLink, AppCompatImageView ivCopyLink, TextView tvCopyLink, AppCompatImageView shareMore,
            AppCompatTextView tvMoreShare, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareWhatsapp = shareWhatsapp;
        this.tvWhatsapp = tvWhatsapp;
        this.shareFacebook = shareFacebook;
        this.tvFacebook = tvFacebook;
        this.shareInstagram = shareInstagram;
        this.tvInstagram = tvInstagram;
        this.getLink = getLink;
        this.ivCopyLink = ivCopyLink;
        this.tvCopyLink = tvCopyLink;
        this.shareMore = shareMore;
        this.tvMoreShare = tvMoreShare;
        this.rootView = rootView;
    }

    @NonNull
    public static ShareBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the root takes the parent's layout parameters
        // without being added; with true, it is added immediately.
        return ViewDataBinding.<ShareBottomViewBinding>inflateInternal(inflater, R.layout.share_bottom_view, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete subclass; null is permitted.
     */
    public abstract void bindViewModel(@Nullable ShareDialogModel viewModel);
}
