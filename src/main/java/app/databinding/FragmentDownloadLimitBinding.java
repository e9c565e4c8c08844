/*
 * Binds the download limit screen: hint and quantity texts, a limit label, a progress bar, a radio
 * group of plans and a download button. It carries two variables, the DownloadLimitFragment and
 * its DownloadLimitViewModel, each set through its own abstract setter. No inflate helper is
 * declared here, so instances are obtained through the data-binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.CustomizableProgressBar;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitFragment;
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentDownloadLimitBinding extends ViewDataBinding {

    /**
     * Both variables are independent fields and are null until set; nothing here ties one to the
     * other or requires a setter order.
     */
    public DownloadLimitFragment fragment;
    public DownloadLimitViewModel viewModel;

    public final TextView hintText;
    public final MaterialButton downloadButton;
    public final CustomizableProgressBar progressBar;
    public final RadioGroup plansRadioGroup;
    public final AppCompatTextView quantityHintText;
    public final AppCompatTextView limitLabel;

    public FragmentDownloadLimitBinding(Object bindingComponent, View root,
        int localFieldCount, TextView hintText, MaterialButton downloadButton,
        CustomizableProgressBar progressBar, RadioGroup plansRadioGroup,
        AppCompatTextView quantityHintText, AppCompatTextView limitLabel) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.downloadButton = downloadButton;
        this.progressBar = progressBar;
        this.plansRadioGroup = plansRadioGroup;
        this.quantityHintText = quantityHintText;
        this.limitLabel = limitLabel;
    }

    /**
     * Sets the view model.
     */
    public abstract void setViewModel(DownloadLimitViewModel viewModel);

    /**
     * Sets the fragment.
     */
    public abstract void setFragment(DownloadLimitFragment fragment);
}
