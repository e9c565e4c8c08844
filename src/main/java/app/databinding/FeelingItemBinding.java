/*
 * Binds a feeling item layout that exposes no view fields, only the selectable feeling type model.
 * Callers inflate R.layout.feeling_item through the static factories and then pass the type to
 * setFeelingType.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.feeling.pages.main.FeelingTypeSelectable;

public abstract class FeelingItemBinding extends ViewDataBinding {

    public FeelingTypeSelectable mFeelingType;

    /**
     * No views are passed, so anything on screen is reached through getRoot() or updated by the
     * concrete binding.
     */
    public FeelingItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FeelingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the layout's binding class extends this type; attachToRoot true
     * adds the inflated root to root immediately.
     */
    public static FeelingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FeelingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feeling_item, root, attachToRoot, component);
    }

    public abstract void setFeelingType(FeelingTypeSelectable feelingType);
}
