/*
 * Binds a donation screen whose two pages, each an included binding, sit in a ViewFlipper, plus a
 * DonationViewModel variable whose setter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

public abstract class FragmentDonationInfoBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    /**
     * firstPage and secondPage are bindings of included layouts, so each page's own views are
     * reached through them rather than through this class.
     */
    public final FragmentDonationValueBinding firstPage;
    public final FragmentDonationPaymentOptionsBinding secondPage;
    public final ViewFlipper flipper;
    public DonationViewModel viewModel;

    public FragmentDonationInfoBinding(Object obj, View view, int i10, ConstraintLayout constraintLayout,
                           FragmentDonationValueBinding donationViewBinding, FragmentDonationPaymentOptionsBinding donationFragmentBinding,
                           ViewFlipper viewFlipper) {
        super(obj, view, i10);
        this.root = constraintLayout;
        this.firstPage = donationViewBinding;
        this.secondPage = donationFragmentBinding;
        this.flipper = viewFlipper;
    }

    public abstract void setViewModel(DonationViewModel donationViewModel);
}
