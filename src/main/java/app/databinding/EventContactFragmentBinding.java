/*
 * Declares the data binding for the layout event_contact_fragment. It holds a phone EditText, a
 * CountryCodePicker from the hbb20 library and six AppCompatTextView labels, all passed to the
 * constructor and kept as final fields. A TransactionDetailPresenter is kept in mModel. Both
 * inflate overloads inflate with no parent and attachToRoot false, so the caller must add the
 * returned root view to a container itself; the one-argument form uses DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.event.model.TransactionDetailPresenter;

import com.hbb20.CountryCodePicker;

public abstract class EventContactFragmentBinding extends ViewDataBinding {

    public TransactionDetailPresenter mModel;
    public final EditText phoneInput;
    public final CountryCodePicker countryPicker;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;

    public EventContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneInput, CountryCodePicker countryPicker, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.countryPicker = countryPicker;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

    public static EventContactFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventContactFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, LayoutInflater does not resolve the root's layout parameters against
        // any container.
        return (EventContactFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_contact_fragment, null, false, component);
    }

    /**
     * Abstract: a subclass implements it; no code here assigns mModel.
     */
    public abstract void setModel(TransactionDetailPresenter Model);
}
