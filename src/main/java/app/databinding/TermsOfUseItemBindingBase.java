/*
 * Binds a terms-of-use item's title and content texts to a TermsOfUse domain object. Static
 * factories inflate R.layout.item_terms_of_user under a caller-given parent, and the object is
 * supplied afterwards through setTermsOfUse.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.termsofuse.TermsOfUse;

public abstract class TermsOfUseItemBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public final TextView contentText;

    public TermsOfUse mTermsOfUse;

    public TermsOfUseItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * Uses the default binding component, which is null unless one was installed.
     */
    public static TermsOfUseItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the layout's binding class extends this type; with attachToRoot
     * true the root is added to the parent at once, and the binding is still what's returned.
     */
    public static TermsOfUseItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TermsOfUseItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_terms_of_user, root, attachToRoot, component);
    }

    public abstract void setTermsOfUse(TermsOfUse termsOfUse);
}
