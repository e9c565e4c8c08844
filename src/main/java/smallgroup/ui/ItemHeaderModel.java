/*
 * Model that supplies a FragmentManager to whoever holds it.
 */
package smallgroup.ui;

import androidx.fragment.app.FragmentManager;

public interface ItemHeaderModel {
   FragmentManager getFragmentManager();
}
