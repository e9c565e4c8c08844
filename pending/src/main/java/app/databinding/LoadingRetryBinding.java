package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import br.com.velrerix.comuvidaplena.R;

import com.google.android.material.button.MaterialButton;

/**
 * Loading/retry row with no bound expressions; the views are just located for the caller.
 */
public class LoadingRetryBinding extends PageStateItemBinding  {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.pgbLoading, 1);
        viewIdMap.put(R.id.txtTitle, 2);
        viewIdMap.put(R.id.btnRetry, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public LoadingRetryBinding(f_2 component, View root) {
        // Four slots: the root layout plus the progress bar, the title and the retry button.
        this(component, root, ViewDataBinding.G(component, root, 4, includes, viewIdMap));
    }
    public LoadingRetryBinding(f_2 component, View root, Object[] bindings) {
        super(component, root, 0
            , (MaterialButton) bindings[3]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.T(root);
        this.D();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void D() {
        synchronized (this) {
            // Bit 1 marks the first pass only; n() just clears it.
            dirtyFlags = 1;
        }
        this.M();
    }
    @Override
    public boolean I(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
