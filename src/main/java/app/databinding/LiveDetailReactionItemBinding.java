/*
 * Base binding of a reaction item on the live detail screen. It holds the container and label
 * views, and the position, view model and title values that subclasses set through the three
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;

public abstract class LiveDetailReactionItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final AppCompatTextView label;
    public Integer position;
    public LiveDetailViewModel viewModel;
    public String title;

    /**
     * i10 is the local field count passed on to ViewDataBinding.
     */
    public LiveDetailReactionItemBinding(Object obj, View view, int i10, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        super(obj, view, i10);
        this.container = linearLayoutCompat;
        this.label = appCompatTextView;
    }

    public abstract void setPosition(Integer num);

    public abstract void setTitle(String str);

    public abstract void setViewModel(LiveDetailViewModel liveDetailViewModel);
}
