/*
 * Replaces the fragment in a container with a tagged fragment, optionally with slide animations
 * and a back-stack entry; replaceContentFragment targets content_fragment with neither.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.velrerix.comuvidaplena.R;

public abstract class FragmentTransactions {
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int id, String tag, boolean addToBackStack, boolean animate) {
        FragmentTransaction t = fragmentManager.beginTransaction();
        if (animate) {
            // The four animations are enter, exit, pop enter and pop exit; the last two play when
            // the back stack is popped.
            t.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }
        if (addToBackStack) {
            // The tag also names the back-stack entry, so it can be used to pop back to this
            // entry.
            t.addToBackStack(tag);
        }
        t.replace(id, fragment, tag);
        // commit runs later on the main thread and throws IllegalStateException if called after
        // the host saved its state.
        t.commit();
    }

    public static void replaceContentFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        replaceFragment(fragmentManager, fragment, R.id.content_fragment, tag, false, false);
    }
}
