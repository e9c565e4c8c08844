/*
 * Exposes the card, icon and label of the paymentnew_credit_card_header_item layout. The inflate
 * pair builds that layout for a given parent and returns the binding. No data variables are
 * declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.card.MaterialCardView;

public abstract class PaymentnewCreditCardHeaderItemBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final ImageView icon;
    public final TextView label;

    public PaymentnewCreditCardHeaderItemBinding(Object obj, View view, int i10, MaterialCardView materialCardView, ImageView imageView, TextView textView) {
        super(obj, view, i10);
        this.card = materialCardView;
        this.icon = imageView;
        this.label = textView;
    }

    public static PaymentnewCreditCardHeaderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        // Uses DataBindingUtil's default component, and passes the parent and the attach flag
        // through unchanged.
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentnewCreditCardHeaderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        // If z10 is true, the root is added to viewGroup at once. If false, viewGroup only
        // supplies layout params and the caller attaches the root later.
        return (PaymentnewCreditCardHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.paymentnew_credit_card_header_item, viewGroup, z10, obj);
    }
}
