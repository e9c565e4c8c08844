package app.res;

import br.com.velrerix.comuvidaplena.R;

/**
 * View tag keys the binding adapters store their listeners under.
 */
public final class BindingIds {
    public static final int textWatcher = R.id.textWatcher;

    private BindingIds() {
    }
}
