/*
 * Gives typed access to a single donate button in the live_detail_donation_type_item layout, with
 * inflate overloads that take a parent and an attachToRoot flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

public abstract class LiveDetailDonationTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton donateButton;

    public LiveDetailDonationTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton donateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateButton = donateButton;
    }

    @NonNull
    public static LiveDetailDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDetailDonationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When a parent is given and attachToRoot is false, the root takes the parent's layout
        // parameters without being added to it; with true, it is added at once.
        return ViewDataBinding.<LiveDetailDonationTypeItemBinding>inflateInternal(inflater, R.layout.live_detail_donation_type_item, root, attachToRoot, component);
    }

}
