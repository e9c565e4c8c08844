/*
 * Binding base class for live_detail_ask_for_prayer_fragment. It exposes the layout's four
 * buttons, a check box, text inputs with their TextInputLayouts, an AutoCompleteTextView, texts, a
 * scroll view, containers and an included footer binding. The inflate overloads create it detached
 * from any parent, either with the default DataBindingComponent or with one the caller gives. The
 * view model slot can be read through getViewModel, while setting it is left to the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LiveDetailAskForPrayerFragmentBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton submitButton;

    public final MaterialButton backButton;

    public final MaterialButton retryButton;

    public final CheckBox anonymousCheck;

    public final TextInputEditText prayerInput;

    public final ImageView imageView;

    public final FrameLayout container;

    public final AutoCompleteTextView categoryInput;

    public final TextInputLayout prayerLayout;

    public final TextInputLayout categoryLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final ScrollView scrollView;

    /**
     * No code in this class assigns this field, so getViewModel returns null until a subclass or
     * caller writes it.
     */
    public LiveDetailAskForPrayerViewModel mViewModel;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    /**
     * Typed as another binding, so the footer's views are reached through it rather than through
     * fields here.
     */
    public final ViewLoadBinding footerInclude;

    public static LiveDetailAskForPrayerFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // layout.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static LiveDetailAskForPrayerFragmentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The root comes back with no parent, so the caller must attach it. The cast relies on the
        // layout's binding extending this class.
        return (LiveDetailAskForPrayerFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_detail_ask_for_prayer_fragment, null, false, obj);
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and when bindings rerun.
     */
    public abstract void setViewModel(LiveDetailAskForPrayerViewModel liveDetailAskForPrayerViewModel);

    public LiveDetailAskForPrayerViewModel getViewModel() {
        // Reads the field directly without a lock. It returns the last value written even if no
        // rebind has happened yet.
        return mViewModel;
    }

    public LiveDetailAskForPrayerFragmentBinding(Object obj, View view, int i, MaterialButton cancelButton, MaterialButton submitButton, MaterialButton backButton, MaterialButton retryButton, CheckBox anonymousCheck, TextInputEditText prayerInput, ImageView imageView, FrameLayout container, AutoCompleteTextView categoryInput, TextInputLayout prayerLayout, TextInputLayout categoryLayout, TextView titleText, TextView subtitleText, TextView hintText, ScrollView scrollView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ViewLoadBinding footerInclude) {
        super(obj, view, i);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.retryButton = retryButton;
        this.anonymousCheck = anonymousCheck;
        this.prayerInput = prayerInput;
        this.imageView = imageView;
        this.container = container;
        this.categoryInput = categoryInput;
        this.prayerLayout = prayerLayout;
        this.categoryLayout = categoryLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerInclude = footerInclude;
    }
}
