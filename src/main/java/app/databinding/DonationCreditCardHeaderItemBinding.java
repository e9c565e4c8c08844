/*
 * Binds the card, image and title of a donation credit-card header item and inflates its layout
 * into an optional parent. The constructor only stores the three views. The two inflate overloads
 * differ only in whether the caller passes a binding component or takes the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DonationCreditCardHeaderItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView image;
    public final TextView title;

    public DonationCreditCardHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  MaterialCardView cardView, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.title = title;
    }

    public static DonationCreditCardHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil. With a null root,
        // the attach flag has no parent to act on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DonationCreditCardHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (DonationCreditCardHeaderItemBinding) ViewDataBinding.inflateInternal
                (inflater, br.com.velrerix.comuvidaplena.R.layout.donation_credit_card_header_item, root, attachToRoot, component);
    }

}
