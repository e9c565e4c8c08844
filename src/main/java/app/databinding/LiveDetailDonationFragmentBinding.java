/*
 * Wraps a layout whose single view is a fragment container for a donation section. inflate loads
 * it detached, and callers place a fragment into donationContainer through a FragmentManager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.comuvidaplena.R;

public abstract class LiveDetailDonationFragmentBinding extends ViewDataBinding {

    /**
     * Fragment transactions target a container by id, so use donationContainer.getId() as the
     * container id when adding a fragment.
     */
    @NonNull public final FragmentContainerView donationContainer;

    public LiveDetailDonationFragmentBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView donationContainer) {
        super(bindingComponent, root, localFieldCount);
        this.donationContainer = donationContainer;
    }

    @NonNull
    public static LiveDetailDonationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDetailDonationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent leaves the root detached, and its XML layout parameters apply only once
        // a container adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_donation_fragment, null, false, bindingComponent);
    }
}
