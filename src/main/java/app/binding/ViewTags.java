package app.binding;

import android.util.SparseArray;
import android.view.View;

public abstract class ViewTags {
    public static final SparseArray tagCache;
    // Stores the value under the given tag id and returns the previous one
    public static Object swapTag(View view, Object value, int id) {
        // Returns null when nothing was stored under id before; id must be an application resource
        // id or setTag throws.
        Object previous = view.getTag(id);
        view.setTag(id, value);
        return previous;
    }
    static {
        tagCache = new SparseArray();
    }
}
