package app.menu;

import android.content.Context;

import java.util.List;

/**
 * Loads with the given context, width list and file name.
 */
public interface MenuAction {
    void load(Context context, List widths, String fileName);
}
