package app.menu;

import android.content.Context;

import java.util.List;

/**
 * What a menu entry does when tapped, run with the entry's arguments and title.
 */
public interface MenuAction {
    void execute(Context context, List<MenuArgument> arguments, String title);
}
